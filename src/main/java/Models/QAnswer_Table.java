/*
 * Holds one typed Property per QAnswer column, used to build query conditions such as the PK
 * equality in QAnswer_Container, and resolves column names back to those properties.
 * getAllColumnProperties and getProperty cover the same nine columns, and PROPERTY_CONVERTER
 * routes a content provider's name lookups through getProperty.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class QAnswer_Table {
    public static final Property<Integer> PK = new Property<Integer>(QAnswer.class, "PK");

    public static final Property<String> answer = new Property<String>(QAnswer.class, "answer");

    public static final Property<String> cre_date = new Property<String>(QAnswer.class, "cre_date");

    public static final Property<Integer> q_id = new Property<Integer>(QAnswer.class, "q_id");

    public static final Property<Integer> q_type = new Property<Integer>(QAnswer.class, "q_type");

    public static final Property<Integer> contact_id = new Property<Integer>(QAnswer.class, "contact_id");

    public static final Property<Integer> content_id = new Property<Integer>(QAnswer.class, "content_id");

    public static final Property<String> pre_id = new Property<String>(QAnswer.class, "pre_id");

    public static final Property<Integer> sent = new Property<Integer>(QAnswer.class, "sent");

    public static final IProperty[] getAllColumnProperties() {
        // A new array is built on each call. It lists PK first and then the other eight columns,
        // in the same order the container binds them.
        return new IProperty[]{PK,answer,cre_date,q_id,q_type,contact_id,content_id,pre_id,sent};
    }

    /**
     * Adapts getProperty to BaseContentProvider's converter interface, so an unknown name throws
     * the same IllegalArgumentException here.
     */
    public final static BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String propertyName) {
            return QAnswer_Table.getProperty(propertyName);
        }
    };

    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets a bare name and a backtick-quoted one both match: answer and `answer`
        // each return the answer property. Matching is case-sensitive, so Answer falls through to
        // the default branch.
        columnName = QueryBuilder.quoteIfNeeded(columnName);

        switch (columnName) {
            case "`PK`": {
                return PK;

            }

            case "`answer`": {
                return answer;

            }

            case "`cre_date`": {
                return cre_date;

            }

            case "`q_id`": {
                return q_id;

            }

            case "`q_type`": {
                return q_type;

            }

            case "`contact_id`": {
                return contact_id;

            }

            case "`content_id`": {
                return content_id;

            }

            case "`pre_id`": {
                return pre_id;

            }

            case "`sent`": {
                return sent;

            }
            default:
                // Any name outside the nine columns ends here; the method throws rather than
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
