/*
 * Holds DocUnitList's typed column descriptors as shared static fields for building queries. It
 * also resolves a column name, quoted or not, to its descriptor. The adapter and container use
 * these descriptors for cursor keys and the PK condition.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DocUnitList_Table {
    /**
     * Delegates to getProperty, so an unknown name throws instead of returning null.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String name) {
            return getProperty(name);
        }
    };

    public static final Property<Long> PK = new Property<Long>(DocUnitList.class, "PK");

    public static final Property<String> ContactID = new Property<String>(DocUnitList.class, "ContactID");

    public static final Property<String> UnitID = new Property<String>(DocUnitList.class, "UnitID");

    public static final Property<String> UnitLine = new Property<String>(DocUnitList.class, "UnitLine");

    public static final IProperty[] getAllColumnProperties() {
        // Builds a new array on each call. The order is PK, ContactID, UnitID, UnitLine, the same
        // as the compiled insert query.
        return new IProperty[]{PK, ContactID, UnitID, UnitLine};
    }

    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets both "PK" and "`PK`" reach the case "`PK`". The match is still
        // case-sensitive.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`PK`": {
                return PK;
            }
            case "`ContactID`": {
                return ContactID;
            }
            case "`UnitID`": {
                return UnitID;
            }
            case "`UnitLine`": {
                return UnitLine;
            }
            default:
                // Any name that is not one of the four columns ends here.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
