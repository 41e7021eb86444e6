/*
 * Holds the column descriptors for the Holidays table and maps a column name to its descriptor,
 * either through getProperty directly or through PROPERTY_CONVERTER, which delegates to it.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Do not modify. Please read the documentation
 * for {@link com.raizlabs.android.dbflow.annotation.Table} to further understand this class.
 */
public final class Holidays_Table {

  /**
   * Gives name-based callers a way to look up columns; an unknown name surfaces as the
   * IllegalArgumentException thrown by getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  /**
   * The column named PK.
   */
  public static final Property<Long> PK = new Property<Long>(Holidays.class, "PK");

  /**
   * The column named holiday.
   */
  public static final Property<String> holiday = new Property<String>(Holidays.class, "holiday");

  public static final IProperty[] getAllColumnProperties() {
    // Builds a new array on each call, in PK then holiday order.
    return new IProperty[]{PK,holiday};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are backtick-quoted before matching, so PK and `PK` reach the same case; string
    // switches are case-sensitive, so a name that differs only in case falls to the default and
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`holiday`": {
        return holiday;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
