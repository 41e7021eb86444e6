/*
 * Declares one typed Property per FactSignatureLog column and resolves column names to those
 * properties, both for the adapter and container and for a content provider through
 * PROPERTY_CONVERTER.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class FactSignatureLog_Table {
  /**
   * A new array is built on each call; its order PK, contact_id, image_text, issent, cre_date
   * matches the column order of the five-column insert SQL.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK, contact_id, image_text, issent, cre_date};
  }

  public static final Property<Long> PK = new Property<Long>(FactSignatureLog.class, "PK");

  public static final Property<Integer> contact_id = new Property<Integer>(FactSignatureLog.class, "contact_id");

  public static final Property<String> image_text = new Property<String>(FactSignatureLog.class, "image_text");

  public static final Property<Boolean> issent = new Property<Boolean>(FactSignatureLog.class, "issent");

  public static final Property<String> cre_date = new Property<String>(FactSignatureLog.class, "cre_date");

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both plain and backticked names reach the same case, e.g. issent becomes
    // `issent`.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PK`": {
        return PK;
      }
      case "`contact_id`": {
        return contact_id;
      }
      case "`image_text`": {
        return image_text;
      }
      case "`issent`": {
        return issent;
      }
      case "`cre_date`": {
        return cre_date;
      }
      default: {
        // A name that belongs to no column of this table throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new  BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return FactSignatureLog_Table.getProperty(name);
    }
  };
}
