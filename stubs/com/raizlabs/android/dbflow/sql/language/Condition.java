// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// Property.eq/is/like/in/notIn. Values are inlined: NULL, numbers bare, everything else through
// DatabaseUtils.sqlEscapeString; a value with a registered TypeConverter (Boolean) is converted first.
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Collection;

public class Condition implements SQLCondition {
    final IProperty column;
    private final String operation;
    private final Object value;

    public Condition(IProperty column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public String getQuery() {
        return column.getQuery() + operation + toSqlValue(value);
    }

    @SuppressWarnings("unchecked")
    static String toSqlValue(Object value) {
        if (value != null) {
            TypeConverter converter = FlowManager.getTypeConverterForClass(value.getClass());
            if (converter != null) {
                value = converter.getDBValue(value);
            }
        }
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number) {
            return String.valueOf(value);
        }
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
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
                sql.append(separator).append(toSqlValue(v));
                separator = ",";
            }
            return sql.append(')').toString();
        }
    }
}
