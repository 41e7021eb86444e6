/*
 * Declares one DBFlow Property per column of the PresentationOrder table and resolves column names
 * to them. These properties serve typed queries and the adapter and container classes.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PresentationOrder_Table {
  /**
   * Delegates to getProperty so content-provider requests resolve names the same way, including
   * the exception for unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  public static final Property<Long> PK = new Property<>(PresentationOrder.class, "PK");

  public static final Property<String> ContactID = new Property<>(PresentationOrder.class, "ContactID");

  public static final Property<String> PreID = new Property<>(PresentationOrder.class, "PreID");

  public static final Property<String> PreOrder = new Property<>(PresentationOrder.class, "PreOrder");

  public static final IProperty[] getAllColumnProperties() {
    // The order PK, ContactID, PreID, PreOrder matches the column order in the adapter's creation
    // and compiled insert SQL.
    return new IProperty[]{PK,ContactID,PreID,PreOrder};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first makes "PreID" and "`PreID`" equivalent. The match is case-sensitive, so any
    // other spelling throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`ContactID`": {
        return ContactID;
      }
      case "`PreID`": {
        return PreID;
      }
      case "`PreOrder`": {
        return PreOrder;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
