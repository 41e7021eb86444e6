/*
 * Declares the typed column properties of the ContactSelection table (PK, ID and SelectionName)
 * and resolves a column name to its property.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. Adds the {@link Table} ContactSelection into the Database
 */
public final class ContactSelection_Table {
  /**
   * Exposes getProperty to content-provider code that maps a name string to a property.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return ContactSelection_Table.getProperty(name);
    }
  };

  public static final Property<Long> PK = new Property<Long>(ContactSelection.class, "PK");

  public static final Property<String> ID = new Property<String>(ContactSelection.class, "ID");

  public static final Property<String> SelectionName = new Property<String>(ContactSelection.class, "SelectionName");

  public static final IProperty[] getAllColumnProperties() {
    // Order is PK, ID, SelectionName, the same as the columns in the adapter's creation and
    // compiled insert queries.
    return new IProperty[]{PK,ID,SelectionName};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are quoted before matching, so PK and `PK` both return the PK property; unknown names
    // throw IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`ID`": {
        return ID;
      }
      case "`SelectionName`": {
        return SelectionName;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
