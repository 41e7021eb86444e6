// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// quoteIfNeeded in the generated *_Table.getProperty, also used by this stand-in to quote names;
// toStringArgs for the String[] arguments of rawQuery and of the update's whereArgs.
package com.raizlabs.android.dbflow.sql;

import java.util.List;

public final class QueryBuilder {
    private QueryBuilder() {
    }

    /** Wraps a column or table name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name.replace("`", "``") + "`";
    }

    /**
     * String.valueOf of each arg. SQLite gives a bound text the compared column's affinity, so '5'
     * still equals 5 on an INTEGER column (every column here is INTEGER or TEXT).
     */
    public static String[] toStringArgs(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }
}
