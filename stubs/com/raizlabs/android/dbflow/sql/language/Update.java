// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// SQLite.update(X.class).set(a.eq(..), b.eq(..)).where(..).execute().
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {
    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    public Set<T> set(SQLCondition... conditions) {
        return new Set<>(table, conditions);
    }
}
