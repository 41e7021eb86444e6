/*
 * Holds one shared static Property descriptor for each column of the GPSDATA table.
 * GPSDATA_Adapter and GPSDATA_Container use these descriptors for cursor keys and primary-key
 * conditions. getProperty turns a column name into its descriptor, and PROPERTY_CONVERTER exposes
 * that lookup for BaseContentProvider.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class GPSDATA_Table {
  /**
   * Delegates to getProperty, so an unknown name throws IllegalArgumentException here as well.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return getProperty(propertyName);
    }
  };

  public static final Property<Long> Pk = new Property<Long>(GPSDATA.class, "Pk");

  public static final Property<String> LAT = new Property<String>(GPSDATA.class, "LAT");

  public static final Property<String> LON = new Property<String>(GPSDATA.class, "LON");

  public static final Property<Integer> BATLEVEL = new Property<Integer>(GPSDATA.class, "BATLEVEL");

  public static final Property<String> CREDAT = new Property<String>(GPSDATA.class, "CREDAT");

  public static final IProperty[] getAllColumnProperties() {
    // Returns a new array on each call, in the same column order as the creation query.
    return new IProperty[]{Pk,LAT,LON,BATLEVEL,CREDAT};
  }

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both LAT and `LAT` reach the backticked case labels. Matching is
    // case-sensitive, so lat throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Pk`": {
        return Pk;
      }
      case "`LAT`": {
        return LAT;
      }
      case "`LON`": {
        return LON;
      }
      case "`BATLEVEL`": {
        return BATLEVEL;
      }
      case "`CREDAT`": {
        return CREDAT;
      }
      default: {
        // Any name that is not one of this table's five columns ends up here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
