// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the return type of the generated *_Table.getProperty / *_Adapter.getProperty.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public abstract class BaseProperty implements IProperty {
    private final String quotedName;

    protected BaseProperty(String columnName) {
        this.quotedName = QueryBuilder.quoteIfNeeded(columnName);
    }

    /** The backtick-quoted column name, used as ContentValues key by the generated code. */
    public String getCursorKey() {
        return quotedName;
    }

    @Override
    public String getQuery() {
        return quotedName;
    }
}
