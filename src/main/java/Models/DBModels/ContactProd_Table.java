/*
 * Declares one typed Property per ContactProd column for building conditions and cursor keys. It
 * also resolves a column-name string back to its Property, both directly and through
 * PROPERTY_CONVERTER.
 */
package Models.DBModels;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ContactProd_Table {

    public static final Property<Long> PK = new Property<Long>(ContactProd.class, "PK");

    public static final Property<Integer> contact_id = new Property<Integer>(ContactProd.class, "contact_id");

    public static final Property<Integer> prod_id = new Property<Integer>(ContactProd.class, "prod_id");

    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{PK, contact_id, prod_id};
    }

    public static BaseProperty getProperty(String columnName) {
        // Quoting the name first lets both PK and `PK` reach the same case. Matching stays
        // case-sensitive, so pk or an unknown name falls to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {

            case "`PK`":
                return PK;

            case "`contact_id`":
                return contact_id;

            case "`prod_id`":
                return prod_id;

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Delegates to getProperty, so an unknown name throws IllegalArgumentException rather than
     * returning null.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return getProperty(columnName);
        }
    };
}
