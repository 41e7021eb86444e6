/*
 * Maps Options objects to and from the `Options` SQLite table for DBFlow. It writes field values
 * into ContentValues or a prepared statement, reads them back from a cursor, and supplies the
 * table's SQL text. All binding methods share one column order (PK, ID, contentid, name, pagetype,
 * pageid) with getCompiledStatementQuery and getInsertStatementQuery. The insert variants leave PK
 * out so SQLite assigns it, and updateAutoIncrement then writes the new key back into the model.
 */
package Models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class Options_Adapter extends ModelAdapter<Options> {

    /**
     * The holder argument is not used; only the database definition is passed to the superclass.
     */
    public Options_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Options> getModelClass() {
        return Options.class;
    }

    @Override
    public final void updateAutoIncrement(Options model, Number id) {
        model.PK = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(Options model) {
        return model.PK;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return Options_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Options model) {

        if (model.ID != null) {
            values.put(Options_Table.ID.getCursorKey(), model.ID);
        } else {
            values.putNull(Options_Table.ID.getCursorKey());
        }

        if (model.contentid != null) {
            values.put(Options_Table.contentid.getCursorKey(), model.contentid);
        } else {
            values.putNull(Options_Table.contentid.getCursorKey());
        }

        if (model.name != null) {
            values.put(Options_Table.name.getCursorKey(), model.name);
        } else {
            values.putNull(Options_Table.name.getCursorKey());
        }

        if (model.pagetype != null) {
            values.put(Options_Table.pagetype.getCursorKey(), model.pagetype);
        } else {
            values.putNull(Options_Table.pagetype.getCursorKey());
        }

        if (model.pageid != null) {
            values.put(Options_Table.pageid.getCursorKey(), model.pageid);
        } else {
            values.putNull(Options_Table.pageid.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues values, Options model) {
        if (model.PK != null) {
            values.put(Options_Table.PK.getCursorKey(), model.PK);
        } else {
            values.putNull(Options_Table.PK.getCursorKey());
        }

        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Options model, int start) {

        if (model.ID != null) {
            statement.bindLong(1 + start, model.ID);
        } else {
            statement.bindNull(1 + start);
        }

        if (model.contentid != null) {
            statement.bindLong(2 + start, model.contentid);
        } else {
            statement.bindNull(2 + start);
        }

        if (model.name != null) {
            statement.bindString(3 + start, model.name);
        } else {
            statement.bindNull(3 + start);
        }

        if (model.pagetype != null) {
            statement.bindLong(4 + start, model.pagetype);
        } else {
            statement.bindNull(4 + start);
        }

        if (model.pageid != null) {
            statement.bindString(5 + start, model.pageid);
        } else {
            statement.bindNull(5 + start);
        }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Options model) {
        if (model.PK != null) {
            statement.bindLong(1, model.PK);
        } else {
            statement.bindNull(1);
        }

        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Options model) {

        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            model.PK = cursor.getLong(index_PK);
        } else {
            model.PK = null;
        }

        int index_ID = cursor.getColumnIndex("ID");
        if (index_ID != -1 && !cursor.isNull(index_ID)) {
            model.ID = cursor.getInt(index_ID);
        } else {
            model.ID = null;
        }

        int index_contentid = cursor.getColumnIndex("contentid");
        if (index_contentid != -1 && !cursor.isNull(index_contentid)) {
            model.contentid = cursor.getInt(index_contentid);
        } else {
            model.contentid = null;
        }

        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1 && !cursor.isNull(index_name)) {
            model.name = cursor.getString(index_name);
        } else {
            model.name = null;
        }

        int index_pagetype = cursor.getColumnIndex("pagetype");
        if (index_pagetype != -1 && !cursor.isNull(index_pagetype)) {
            model.pagetype = cursor.getInt(index_pagetype);
        } else {
            model.pagetype = null;
        }

        int index_pageid = cursor.getColumnIndex("pageid");
        if (index_pageid != -1 && !cursor.isNull(index_pageid)) {
            model.pageid = cursor.getString(index_pageid);
        } else {
            model.pageid = null;
        }

    }

    @Override
    public final boolean exists(Options model, DatabaseWrapper wrapper) {
        // A PK of 0 or below returns false without running a query. A null PK passes the guard and
        // reaches the count query, which compares the key against null. Otherwise the model exists
        // when at least one row matches its PK.
        return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(Options.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Options model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Options_Table.PK.eq(model.PK));
        return clause;
    }

    @Override
    public final Options newInstance() {
        return new Options();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return Options_Table.getProperty(columnName);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "PK";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Options`(`PK`,`ID`,`contentid`,`name`,`pagetype`,`pageid`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Options`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`ID` INTEGER,`contentid` INTEGER,`name` TEXT,`pagetype` INTEGER,`pageid` TEXT);";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Options`(`ID`,`contentid`,`name`,`pagetype`,`pageid`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`Options`";
    }
}
