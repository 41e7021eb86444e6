// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the part ModelAdapter (models) and ModelContainerAdapter (JSONModel containers) share: the
// generated bind/exists/primary-clause methods, and save (exists -> update -> insert) built on them.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class InternalAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    protected InternalAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<?> getModelClass();

    /** Backtick-quoted, e.g. `Categories`. */
    public abstract String getTableName();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    /** Stores the id SQLite gave a new row; tables without AUTOINCREMENT keep the default no-op. */
    public void updateAutoIncrement(T model, Number id) {
    }

    /** The INSERT whose placeholders bindToInsertStatement(statement, model, 0) fills. */
    protected abstract String getInsertQuery();

    private DatabaseWrapper database() {
        return databaseDefinition.getWritableDatabase();
    }

    /** Updates the row with the model's primary key when there is one, else inserts the model. */
    public void save(T model) {
        // This stub sends no change notification for the saved row. DBFlow notifies registered
        // model listeners of the insert or update.
        if (!exists(model, database()) || !update(model)) {
            insert(model);
        }
    }

    /** Inserts and hands the new row id to updateAutoIncrement. */
    private void insert(T model) {
        DatabaseStatement statement = database().compileStatement(getInsertQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            if (id > -1) {
                updateAutoIncrement(model, id);
            }
        } finally {
            statement.close();
        }
    }

    /**
     * UPDATE OR ABORT of every column of the row matched by the primary key (bound as whereArgs);
     * true when one matched.
     */
    private boolean update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        ConditionGroup primaryKey = getPrimaryConditionClause(model);
        List<Object> whereArgs = new ArrayList<>();
        primaryKey.appendArgs(whereArgs);
        return database().updateWithOnConflict(getTableName(), values, primaryKey.getQuery(),
                QueryBuilder.toStringArgs(whereArgs), SQLiteDatabase.CONFLICT_ABORT) > 0;
    }
}
