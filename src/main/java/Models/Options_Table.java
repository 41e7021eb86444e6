/*
 * Holds one typed Property per column of the Options table. The adapter and container use these
 * properties to name columns in ContentValues, conditions and queries. getProperty resolves a
 * column name back to its property, and PROPERTY_CONVERTER exposes that lookup to DBFlow's
 * content-provider code.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Options_Table {
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER =
            new BaseContentProvider.PropertyConverter() {
                @Override
                public IProperty fromName(String name) {
                    return getProperty(name);
                }
            };
    public static final Property<Long> PK = new Property<Long>(Options.class, "PK");

    public static final Property<Integer> ID = new Property<Integer>(Options.class, "ID");

    public static final Property<Integer> contentid = new Property<Integer>(Options.class, "contentid");

    public static final Property<String> name = new Property<String>(Options.class, "name");

    public static final Property<Integer> pagetype = new Property<Integer>(Options.class, "pagetype");

    public static final Property<String> pageid = new Property<String>(Options.class, "pageid");

    public static final IProperty[] getAllColumnProperties() {
        // Returns a new array on each call, in the same column order as the compiled insert
        // statement.
        return new IProperty[]{PK, ID, contentid, name, pagetype, pageid};
    }

    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets a plain name reach the backticked cases; for example "pageid" becomes
        // "`pageid`" and returns the pageid property.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`PK`": {
                return PK;
            }
            case "`ID`": {
                return ID;
            }
            case "`contentid`": {
                return contentid;
            }
            case "`name`": {
                return name;
            }
            case "`pagetype`": {
                return pagetype;
            }
            case "`pageid`": {
                return pageid;
            }
            default: {
                // Matching is case-sensitive, so "pk" or a column name from another table falls
                // through to this exception.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
