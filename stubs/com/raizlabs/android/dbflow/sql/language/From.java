// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// select(..).from(X.class) and delete().from(X.class), followed by where(..) or a terminal.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.queriable.BaseQueriable;

public class From<T> extends BaseQueriable<T> {
    /** "SELECT <columns>", "DELETE", or null for SELECT *. */
    private final String head;

    From(Class<T> table, String head) {
        super(table);
        this.head = head;
    }

    /** Conditions are joined with AND; none gives no WHERE clause. */
    public Where<T> where(SQLCondition... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    public String getQuery() {
        return (head == null ? "SELECT *" : head) + " FROM " + getTableName();
    }

    @Override
    protected String getCountQuery() {
        return head == null ? "SELECT COUNT(*) FROM " + getTableName() : getQuery();
    }
}
