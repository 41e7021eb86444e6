/*
 * Names the four ContactGPSList columns as typed Property constants, and turns a column name
 * string back into its constant. This lookup is available directly through getProperty and through
 * PROPERTY_CONVERTER, which only forwards to it.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ContactGPSList_Table {
  public static final Property<Long> PK = new Property<Long>(ContactGPSList.class, "PK");

  public static final Property<String> ID = new Property<String>(ContactGPSList.class, "ID");

  public static final Property<String> Latitude = new Property<String>(ContactGPSList.class, "Latitude");

  public static final Property<String> Longitude = new Property<String>(ContactGPSList.class, "Longitude");

  /**
   * Builds a new array on each call, in column order PK, ID, Latitude, Longitude.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK,ID,Latitude,Longitude};
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  public static BaseProperty getProperty(String columnName) {
    // The name is quoted before the switch, so a bare name such as PK is compared against the
    // backtick-quoted case labels. Any name that matches none of them, including a different
    // letter case such as pk, throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`ID`": {
        return ID;
      }
      case "`Latitude`": {
        return Latitude;
      }
      case "`Longitude`": {
        return Longitude;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
