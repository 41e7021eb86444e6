/*
 * Holds the column Property objects for the Products table and resolves a column name to one of
 * them, either directly or through PROPERTY_CONVERTER for content-provider lookups.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Products_Table {
    public static final Property<Integer> id = new Property(Products.class, "id");
    public static final Property<Integer> presentationid = new Property(Products.class, "presentationid");
    public static final Property<Long> PK = new Property(Products.class, "PK");
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String str) {
            return Products_Table.getProperty(str);
        }
    };

    /**
     * Builds a new array on each call, in the same PK, id, presentationid order as the adapters'
     * CREATE and INSERT strings.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{PK, id, presentationid};
    }

    /**
     * The name is backtick-quoted first if needed, so "PK" and "`PK`" both resolve to PK. Matching
     * is case-sensitive, and a name that fits none of the three columns throws
     * IllegalArgumentException.
     */
    public static BaseProperty getProperty(String str) {
        str = QueryBuilder.quoteIfNeeded(str);
        switch (str) {
            case "`PK`":
                return PK;
            case "`id`":
                return id;
            default:
                break;
        }
        switch (str) {
            case "`presentationid`":
                return presentationid;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
