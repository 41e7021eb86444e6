// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// bindString/bindNull/bindLong in the generated bindTo*Statement methods; wraps SQLiteStatement.
package com.raizlabs.android.dbflow.structure.database;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

public class DatabaseStatement {
    private final SQLiteStatement statement;

    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Binds args to ?1, ?2, ... by type (null, numbers, Boolean as 1/0, anything else as text). */
    public void bindArgs(Object[] args) {
        for (int i = 0; i < args.length; i++) {
            DatabaseUtils.bindObjectToProgram(statement, i + 1, args[i]);
        }
    }

    /** The new row id, or -1 if the insert failed. */
    public long executeInsert() {
        return statement.executeInsert();
    }

    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
