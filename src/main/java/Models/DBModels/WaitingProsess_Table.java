/*
 * Gives each WaitingProsess column a typed property object for building queries, and maps a column
 * name back to that property. PROPERTY_CONVERTER forwards to getProperty, so name lookups from a
 * content provider go through the same switch as direct calls.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * It is generated code that servers as a convenience to provide Typed access to the {@link WaitingProsess}
 *
 */
public final class WaitingProsess_Table {

  /**
   * Lets code that only has a column name as text obtain the typed property, with the same failure
   * for unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {return getProperty(name);}
  };

  public static final Property<Long> ID = new Property<Long>(WaitingProsess.class, "ID");

  public static final Property<String> STATEMENT = new Property<String>(WaitingProsess.class, "STATEMENT");

  public static final Property<String> CATEGORY = new Property<String>(WaitingProsess.class, "CATEGORY");

  public static final Property<String> DATA = new Property<String>(WaitingProsess.class, "DATA");

  public static final Property<String> CRE_DAT = new Property<String>(WaitingProsess.class, "CRE_DAT");

  /**
   * Returns a new array on every call, in the same column order the container binds statements in.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{ID,STATEMENT,CATEGORY,DATA,CRE_DAT};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are quoted before matching, so "ID" and "`ID`" both resolve to ID. The switch is
    // case-sensitive, so "id" falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`ID`":
        return ID;
      case "`STATEMENT`":
        return STATEMENT;
      case "`CATEGORY`":
        return CATEGORY;
      case "`DATA`":
        return DATA;
      case "`CRE_DAT`":
        return CRE_DAT;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
