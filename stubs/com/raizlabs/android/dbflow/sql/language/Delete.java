// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// SQLite.delete().from(X.class)... and the static Delete.table(X.class) / Delete.tables(...).
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, "DELETE");
    }

    /** Deletes every row of the table (DELETE FROM `X`). */
    public static void table(Class<?> table) {
        new Delete().from(table).execute();
    }

    public static void tables(Class<?>... tables) {
        for (Class<?> table : tables) {
            table(table);
        }
    }
}
