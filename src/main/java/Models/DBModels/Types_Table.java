/*
 * Holds the typed DBFlow Property for each Types column and maps a column name back to its
 * Property, both for building queries and for the content-provider PropertyConverter.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Types_Table {
  public static final Property<Long> PK = new Property<>(Types.class, "PK");

  public static final Property<Integer> presentationid = new Property<>(Types.class, "presentationid");

  public static final Property<Integer> id = new Property<>(Types.class, "id");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in column order PK, presentationid, id.
    return new IProperty[]{PK, presentationid, id};
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return Types_Table.getProperty(propertyName);
    }
  };

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets callers pass either id or `id`. After that the match is exact and
    // case-sensitive, and any other name, such as pk, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case '`' + "PK" + '`': {
        return PK;
      }
      case '`' + "presentationid" + '`': {
        return presentationid;
      }
      case '`' + "id" + '`': {
        return id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
