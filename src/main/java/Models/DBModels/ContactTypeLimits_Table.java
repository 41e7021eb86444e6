/*
 * Defines one typed Property per column of the ContactTypeLimits table, giving query builders and
 * the two adapters a single place to name PK, size and id. getAllColumnProperties returns them in
 * table order. getProperty maps a column name back to its Property, and PROPERTY_CONVERTER exposes
 * that lookup to a content provider.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ContactTypeLimits_Table {
  public static final Property<Long> PK = new Property<>(ContactTypeLimits.class, "PK");

  public static final Property<Integer> size = new Property<>(ContactTypeLimits.class, "size");

  public static final Property<Integer> id = new Property<>(ContactTypeLimits.class, "id");

  /**
   * Creates an array of all {@link IProperty} associated with this table.
   * @return An array of all {@link IProperty}
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK,size,id};
  }

  public static BaseProperty getProperty(String columnName) {
    // The case labels carry backticks, so the name is first passed through quoteIfNeeded before
    // matching; any name outside the three columns throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`size`": {
        return size;
      }
      case "`id`": {
        return id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Wraps getProperty so content-provider code can turn a column name into its Property, including
   * the same exception for unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };
}
