/*
 * Names the three LogContact columns as typed Property objects and resolves a column name back to
 * its Property, for use by the adapters and by queries.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is used to reference a specific {@link com.raizlabs.android.dbflow.sql.language.property.IProperty} in a {@link com.raizlabs.android.dbflow.structure.BaseModel}.
 */
public final class LogContact_Table {
  /**
   * Forwards names to getProperty, so an unknown name throws IllegalArgumentException.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return LogContact_Table.getProperty(propertyName);
    }
  };

  /**
   * Typed Long to match the INTEGER key column; ContactID and CreDate are text.
   */
  public static final Property<Long> PK = new Property<Long>(LogContact.class, "PK");

  public static final Property<String> ContactID = new Property<String>(LogContact.class, "ContactID");

  public static final Property<String> CreDate = new Property<String>(LogContact.class, "CreDate");

  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{PK,ContactID,CreDate};
  }

  /**
   * Quotes the name first, so PK and `PK` both return the PK property; the match is
   * case-sensitive, so pk throws.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
            case "`PK`":
        return PK;
            case "`CreDate`":
        return CreDate;
            case "`ContactID`":
        return ContactID;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
