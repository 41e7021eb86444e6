// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// getWritableDatabase().rawQuery(sql, args) in ContactListFragment and the count(wrapper)/exists
// calls of the generated code; a thin wrapper over android.database.sqlite.SQLiteDatabase.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Cursor rawQuery(String query, String[] selectionArgs) {
        return database.rawQuery(query, selectionArgs);
    }

    public void execSQL(String query) {
        database.execSQL(query);
    }

    /** Binds each arg by type (null, Long/Integer, Double, String...) to the query's ? in order. */
    public void execSQL(String query, Object[] bindArgs) {
        database.execSQL(query, bindArgs);
    }

    public DatabaseStatement compileStatement(String query) {
        return new DatabaseStatement(database.compileStatement(query));
    }

    public int updateWithOnConflict(String table, ContentValues values, String whereClause, String[] whereArgs, int conflictAlgorithm) {
        return database.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
