/*
 * Holds the typed DBFlow Property for each VisitProd column and maps a column name back to its
 * Property, for building queries and for the content-provider PropertyConverter.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class VisitProd_Table {
  public static final Property<Long> PK = new Property<>(VisitProd.class, "PK");

  public static final Property<String> id = new Property<>(VisitProd.class, "id");

  public static final Property<String> title = new Property<>(VisitProd.class, "title");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in column order PK, id, title.
    return new IProperty[]{PK, id, title};
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return VisitProd_Table.getProperty(propertyName);
    }
  };

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets callers pass either title or `title`. After that the match is exact and
    // case-sensitive, and any other name, such as Title, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case '`' + "PK" + '`': {
        return PK;
      }
      case '`' + "id" + '`': {
        return id;
      }
      case '`' + "title" + '`': {
        return title;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
