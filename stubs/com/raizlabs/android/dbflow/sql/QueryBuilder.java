// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// quoteIfNeeded in the generated *_Table.getProperty, also used by this stand-in to quote names.
package com.raizlabs.android.dbflow.sql;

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
}
