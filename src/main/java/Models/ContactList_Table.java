/*
 * Maps column names of the ContactList table to typed DBFlow Property objects used to build
 * queries. The six static Property fields name the PK, ID, ContactName, ContactSelection,
 * ContactStatus and DetailText columns. getAllColumnProperties returns them in that order, and
 * getProperty and PROPERTY_CONVERTER resolve a column name string back to the matching field.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. Adds the {@link Table} ContactList into the Database
 */
public final class ContactList_Table {
  /**
   * Lets content-provider code turn a column name into its property by delegating to getProperty,
   * so a name that is not a column of this table throws.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return ContactList_Table.getProperty(name);
    }
  };

  public static final Property<Long> PK = new Property<Long>(ContactList.class, "PK");

  public static final Property<String> ID = new Property<String>(ContactList.class, "ID");

  public static final Property<String> ContactName = new Property<String>(ContactList.class, "ContactName");

  public static final Property<String> ContactSelection = new Property<String>(ContactList.class, "ContactSelection");

  public static final Property<String> ContactStatus = new Property<String>(ContactList.class, "ContactStatus");

  public static final Property<String> DetailText = new Property<String>(ContactList.class, "DetailText");

  public static final IProperty[] getAllColumnProperties() {
    // Order is PK, ID, ContactName, ContactSelection, ContactStatus, DetailText, the same order
    // the static fields are declared in.
    return new IProperty[]{PK,ID,ContactName,ContactSelection,ContactStatus,DetailText};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets callers pass either PK or `PK`; both reach the backtick-quoted case
    // labels below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`ID`": {
        return ID;
      }
      case "`ContactName`": {
        return ContactName;
      }
      case "`ContactSelection`": {
        return ContactSelection;
      }
      case "`ContactStatus`": {
        return ContactStatus;
      }
      case "`DetailText`": {
        return DetailText;
      }
      // Any other name, including a column of a different table, is rejected with an exception
      // instead of returning null.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
