/*
 * Holds one typed Property for each column of the `VisitReason` table, used to build query
 * conditions: PK as Long, and id and title as String. getProperty maps a column name back to its
 * Property, and PROPERTY_CONVERTER answers name lookups through the same method.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. This is used by DBFlow to generate tables.
 *
 * Table class that defines particular {@link IProperty}
 */
public final class VisitReason_Table  {
  public static final Property<Long> PK = new Property<Long>(VisitReason.class, "PK");

  public static final Property<String> id = new Property<String>(VisitReason.class, "id");

  public static final Property<String> title = new Property<String>(VisitReason.class, "title");

  /**
   * Returns the columns in table order PK, id, title, in a fresh array on each call.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK, id, title};
  }


  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return VisitReason_Table.getProperty(propertyName);
    }
  };
  public static BaseProperty getProperty(String name) {
    // Quoting first lets both "title" and "`title`" match the backticked cases; any other name
    // throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`PK`": return PK;

      case "`id`": return id;

      case "`title`": return title;

      default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
