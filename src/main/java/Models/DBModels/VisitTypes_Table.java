/*
 * Holds one typed Property for each column of the `VisitTypes` table, used to build query
 * conditions: PK as Long, and id, description and orderindex as String. getProperty turns a column
 * name into the matching Property, and PROPERTY_CONVERTER routes its name lookups through it, so
 * both resolve names the same way.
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
public final class VisitTypes_Table  {
  public static final Property<Long> PK = new Property<Long>(VisitTypes.class, "PK");

  public static final Property<String> id = new Property<String>(VisitTypes.class, "id");

  public static final Property<String> description = new Property<String>(VisitTypes.class, "description");

  public static final Property<String> orderindex = new Property<String>(VisitTypes.class, "orderindex");

  /**
   * Lists the columns in table order PK, id, description, orderindex, building a new array on
   * every call.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK, id, description, orderindex};
  }


  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return VisitTypes_Table.getProperty(propertyName);
    }
  };
  public static BaseProperty getProperty(String name) {
    // Quoting first makes "orderindex" and "`orderindex`" resolve alike; a name that matches no
    // column throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`PK`": return PK;

      case "`id`": return id;

      case "`description`": return description;

      case "`orderindex`": return orderindex;

      default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
