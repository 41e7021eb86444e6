/*
 * Defines the typed Property objects for the PK and weekday columns of DeletedGpsWeekdays, giving
 * query builders and the two adapters a single source for those names. getAllColumnProperties
 * returns them in table order. getProperty turns a column name back into its Property, and
 * PROPERTY_CONVERTER offers that lookup to a content provider.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DeletedGpsWeekdays_Table {
  public static final Property<Long> PK = new Property<>(DeletedGpsWeekdays.class, "PK");

  public static final Property<String> weekday = new Property<>(DeletedGpsWeekdays.class, "weekday");

  /**
   * Creates an array of all {@link IProperty} associated with this table.
   * @return An array of all {@link IProperty}
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK,weekday};
  }

  public static BaseProperty getProperty(String columnName) {
    // The case labels are backticked, so the name is first passed through quoteIfNeeded before
    // matching; any name other than the two columns throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`weekday`": {
        return weekday;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Wraps getProperty for content-provider code, so unknown names raise the same exception there.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };
}
