// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the SET list of SQLite.update(X.class).set(...), comma-separated, then where(..).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.queriable.BaseQueriable;

import java.util.List;

/**
 * Renders UPDATE `X` SET `a`=?,... and binds the SET values as args, whereas DBFlow 3 writes
 * values into the SQL text.
 */
public class Set<T> extends BaseQueriable<T> {
    private final SQLCondition[] assignments;

    Set(Class<T> table, SQLCondition[] assignments) {
        super(table);
        this.assignments = assignments;
    }

    public Where<T> where(SQLCondition... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    public String getQuery() {
        StringBuilder sql = new StringBuilder("UPDATE ").append(getTableName()).append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            sql.append(i == 0 ? "" : ",").append(assignments[i].getQuery());
        }
        return sql.toString();
    }

    @Override
    public void appendArgs(List<Object> args) {
        for (SQLCondition assignment : assignments) {
            assignment.appendArgs(args);
        }
    }
}
