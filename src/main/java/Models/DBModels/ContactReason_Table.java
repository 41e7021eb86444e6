/*
 * Declares a typed Property for each ContactReason column and maps a column-name string back to
 * that Property. The lookup serves both adapter calls and content-provider queries through
 * PROPERTY_CONVERTER.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ContactReason_Table {

    public static final Property<Long> PK = new Property<Long>(ContactReason.class, "PK");

    public static final Property<Integer> contact_id = new Property<Integer>(ContactReason.class, "contact_id");

    public static final Property<Integer> reason_id = new Property<Integer>(ContactReason.class, "reason_id");

    /**
     * Builds a new array on each call, ordered PK, contact_id, reason_id to match the adapter's
     * SQL column order.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{PK, contact_id, reason_id};
    }

    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets PK and `PK` hit the same case. Matching is case-sensitive, so pk or
        // any unlisted name throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {

            case "`PK`":
                return PK;

            case "`contact_id`":
                return contact_id;

            case "`reason_id`":
                return reason_id;

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return getProperty(columnName);
        }
    };
}
