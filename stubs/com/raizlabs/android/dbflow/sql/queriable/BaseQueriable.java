// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the terminals of the app's query chains (queryList, querySingle, flowQueryList, count, query,
// execute), shared by From, Where, Set and StringQuery. Runs on the table's database, binding the
// args of the conditions as parameters: rawQuery takes them as strings, the execSQL of UPDATE and
// DELETE (and their count) binds them by type.
package com.raizlabs.android.dbflow.sql.queriable;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQueriable<T> {
    private final Class<T> table;

    protected BaseQueriable(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /** The full SQL statement, with ? placeholders for the args. */
    public abstract String getQuery();

    /** Appends the values of getQuery()'s placeholders, in order; none here (StringQuery). */
    public void appendArgs(List<Object> args) {
    }

    private List<Object> args() {
        List<Object> args = new ArrayList<>();
        appendArgs(args);
        return args;
    }

    /** The statement count() runs; From/Where over SELECT * turn it into SELECT COUNT(*). */
    protected String getCountQuery() {
        return getQuery();
    }

    /** The statement querySingle() runs. */
    protected String getSingleQuery() {
        return getQuery() + " LIMIT 1";
    }

    /** The table's name as the generated adapter gives it (backtick-quoted). */
    protected String getTableName() {
        return FlowManager.getModelAdapter(table).getTableName();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private static boolean isSelect(String sql) {
        return sql.trim().regionMatches(true, 0, "SELECT", 0, 6);
    }

    /** Every row loaded through the table's adapter (columns matched by name); never null. */
    public List<T> queryList() {
        return load(getQuery(), new ArrayList<T>(), Integer.MAX_VALUE);
    }

    /** The first row (LIMIT 1), or null when there is none. */
    public T querySingle() {
        List<T> rows = load(getSingleQuery(), new ArrayList<T>(), 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Like queryList, but get(i) outside the list returns null instead of throwing. */
    public List<T> flowQueryList() {
        // Loads every row into a plain list at once. DBFlow's FlowQueryList reads rows from a
        // cursor as they are asked for.
        return load(getQuery(), new LenientList<T>(), Integer.MAX_VALUE);
    }

    private <L extends List<T>> L load(String sql, L into, int max) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        Cursor cursor = database().rawQuery(sql, QueryBuilder.toStringArgs(args()));
        try {
            while (into.size() < max && cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                into.add(model);
            }
        } finally {
            cursor.close();
        }
        return into;
    }

    public long count() {
        return count(database());
    }

    /**
     * For a SELECT: the first column of the first row as a long, 0 when there is no row (a row
     * count for plain select().from(..)). For DELETE/UPDATE: the number of rows changed.
     */
    public long count(DatabaseWrapper wrapper) {
        String sql = getCountQuery();
        if (isSelect(sql)) {
            Cursor cursor = wrapper.rawQuery(sql, QueryBuilder.toStringArgs(args()));
            try {
                return cursor.moveToFirst() ? cursor.getLong(0) : 0;
            } finally {
                cursor.close();
            }
        }
        DatabaseStatement statement = wrapper.compileStatement(sql);
        try {
            statement.bindArgs(args().toArray());
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** The open cursor of the statement; the caller closes it. */
    public Cursor query() {
        return database().rawQuery(getQuery(), QueryBuilder.toStringArgs(args()));
    }

    /** Runs the statement (a SELECT is run and its cursor closed). */
    public void execute() {
        String sql = getQuery();
        DatabaseWrapper wrapper = database();
        if (isSelect(sql)) {
            wrapper.rawQuery(sql, QueryBuilder.toStringArgs(args())).close();
        } else {
            wrapper.execSQL(sql, args().toArray());
        }
    }

    @Override
    public String toString() {
        return getQuery();
    }

    private static final class LenientList<E> extends ArrayList<E> {
        @Override
        public E get(int index) {
            return index >= 0 && index < size() ? super.get(index) : null;
        }
    }
}
