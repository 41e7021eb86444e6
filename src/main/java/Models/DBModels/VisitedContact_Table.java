/*
 * Names each VisitedContact column as a typed DBFlow Property and resolves column-name strings
 * back to those properties, which the adapter and container use for cursor keys, key conditions
 * and lookups.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class VisitedContact_Table {
  public static final Property<Long> PK = new Property<Long>(VisitedContact.class, "PK");

  public static final Property<String> contact_id = new Property<String>(VisitedContact.class, "contact_id");

  public static final Property<String> visit_done = new Property<String>(VisitedContact.class, "visit_done");

  public static final Property<String> entrydate = new Property<String>(VisitedContact.class, "entrydate");

  public static final Property<String> type = new Property<String>(VisitedContact.class, "type");

  /**
   * Lets a content provider turn a column name into a property; it delegates to getProperty, so an
   * unknown name throws.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return VisitedContact_Table.getProperty(name);
    }
  };

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in the order PK, contact_id, visit_done, entrydate, type,
    // which is the column order of the compiled insert query.
    return new IProperty[]{PK,contact_id,visit_done,entrydate,type};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets either "PK" or "`PK`" match the backtick-quoted cases; a name outside
    // these five throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`contact_id`": {
        return contact_id;
      }
      case "`visit_done`": {
        return visit_done;
      }
      case "`entrydate`": {
        return entrydate;
      }
      case "`type`": {
        return type;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
