// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// Property.eq/is/like/in/notIn. Values are bound as parameters: each renders as ? and appendArgs
// hands it, in order, to whoever runs the SQL; a null value renders as the keyword NULL and binds
// nothing. A value with a registered TypeConverter (Boolean) is converted first (to 1/0).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Condition implements SQLCondition {
    final IProperty column;
    private final String operation;
    private final Object value;

    public Condition(IProperty column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    /**
     * DBFlow 3 writes each value into the SQL text as an escaped literal; this stub binds a ?
     * parameter instead.
     */
    @Override
    public String getQuery() {
        return column.getQuery() + operation + placeholder(value);
    }

    @Override
    public void appendArgs(List<Object> args) {
        appendArg(args, value);
    }

    /** The value as stored: through its registered TypeConverter, if any. */
    @SuppressWarnings("unchecked")
    private static Object toDbValue(Object value) {
        if (value != null) {
            TypeConverter converter = FlowManager.getTypeConverterForClass(value.getClass());
            if (converter != null) {
                value = converter.getDBValue(value);
            }
        }
        return value;
    }

    /** NULL for a null value, else ?. */
    static String placeholder(Object value) {
        return toDbValue(value) == null ? "NULL" : "?";
    }

    /** Appends the value that placeholder(value) stands for; nothing for NULL. */
    static void appendArg(List<Object> args, Object value) {
        Object dbValue = toDbValue(value);
        if (dbValue != null) {
            args.add(dbValue);
        }
    }

    /** `col` IN (...) or `col` NOT IN (...). */
    public static class In extends Condition {
        private final boolean negated;
        private final Collection<?> values;

        public In(IProperty column, boolean negated, Collection<?> values) {
            super(column, negated ? " NOT IN " : " IN ", null);
            this.negated = negated;
            this.values = new ArrayList<>(values);
        }

        @Override
        public String getQuery() {
            StringBuilder sql = new StringBuilder(column.getQuery()).append(negated ? " NOT IN (" : " IN (");
            String separator = "";
            for (Object v : values) {
                sql.append(separator).append(placeholder(v));
                separator = ",";
            }
            return sql.append(')').toString();
        }

        @Override
        public void appendArgs(List<Object> args) {
            for (Object v : values) {
                appendArg(args, v);
            }
        }
    }
}
