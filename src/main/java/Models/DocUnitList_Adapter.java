/*
 * Maps the DocUnitList model to and from its SQLite table for DBFlow. Fields are read and written
 * directly on the model: into ContentValues for content-style writes, into positional statement
 * parameters for inserts, and back out of a Cursor for reads. The adapter owns the table's SQL:
 * the creation query, two insert queries with and without PK, and the PK-only condition used for
 * existence checks. The statement binders depend on the column order in those insert queries, so
 * changing a column's position means changing the binders and the queries together.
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

public final class DocUnitList_Adapter extends ModelAdapter<DocUnitList> {
    public DocUnitList_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<DocUnitList> getModelClass() {
        return DocUnitList.class;
    }

    @Override
    public final void updateAutoIncrement(DocUnitList model, Number id) {
        // Writes the database-assigned row id back into the model. Calling longValue() on a null
        // id would throw, so a non-null id is required.
        model.PK = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(DocUnitList model) {
        // Returns the model's PK, which stays null until a row id has been stored or loaded.
        return model.PK;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return DocUnitList_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, DocUnitList model) {
        // PK is left out here so SQLite can assign it through AUTOINCREMENT. A null field is
        // written as an explicit SQL NULL rather than being left out of the ContentValues.
        if (model.ContactID != null) {
            values.put(DocUnitList_Table.ContactID.getCursorKey(), model.ContactID);
        } else {
            values.putNull(DocUnitList_Table.ContactID.getCursorKey());
        }
        if (model.UnitID != null) {
            values.put(DocUnitList_Table.UnitID.getCursorKey(), model.UnitID);
        } else {
            values.putNull(DocUnitList_Table.UnitID.getCursorKey());
        }
        if (model.UnitLine != null) {
            values.put(DocUnitList_Table.UnitLine.getCursorKey(), model.UnitLine);
        } else {
            values.putNull(DocUnitList_Table.UnitLine.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, DocUnitList model) {
        // Adds PK before the three insert columns, giving a full four-column set suitable for
        // updates by key.
        if (model.PK != null) {
            values.put(DocUnitList_Table.PK.getCursorKey(), model.PK);
        } else {
            values.putNull(DocUnitList_Table.PK.getCursorKey());
        }
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DocUnitList model, int start) {
        // Parameters are placed at start+1 to start+3. With start 0 they fill the three
        // placeholders of getInsertStatementQuery in order: ContactID, UnitID, UnitLine.
        if (model.ContactID != null) {
            statement.bindString(start + 1, model.ContactID);
        } else {
            statement.bindNull(start + 1);
        }
        if (model.UnitID != null) {
            statement.bindString(start + 2, model.UnitID);
        } else {
            statement.bindNull(start + 2);
        }
        if (model.UnitLine != null) {
            statement.bindString(start + 3, model.UnitLine);
        } else {
            statement.bindNull(start + 3);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DocUnitList model) {
        if (model.PK != null) {
            // PK takes parameter 1, and passing start 1 shifts the other columns to 2, 3 and 4.
            // That matches the order of getCompiledStatementQuery.
            statement.bindLong(1, model.PK);
        } else {
            statement.bindNull(1);
        }
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, DocUnitList model) {
        // getColumnIndex returns -1 when the cursor has no such column, for example after a
        // narrower projection. A missing column and a SQL NULL both set the field to null, so
        // earlier values on the model are overwritten.
        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            model.PK = cursor.getLong(index_PK);
        } else {
            model.PK = null;
        }

        int index_ContactID = cursor.getColumnIndex("ContactID");
        if (index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
            model.ContactID = cursor.getString(index_ContactID);
        } else {
            model.ContactID = null;
        }

        int index_UnitID = cursor.getColumnIndex("UnitID");
        if (index_UnitID != -1 && !cursor.isNull(index_UnitID)) {
            model.UnitID = cursor.getString(index_UnitID);
        } else {
            model.UnitID = null;
        }

        int index_UnitLine = cursor.getColumnIndex("UnitLine");
        if (index_UnitLine != -1 && !cursor.isNull(index_UnitLine)) {
            model.UnitLine = cursor.getString(index_UnitLine);
        } else {
            model.UnitLine = null;
        }
    }

    @Override
    public final boolean exists(DocUnitList model, DatabaseWrapper wrapper) {
        // Returns false without a query when PK is non-null and zero or negative, for example PK
        // 0. Otherwise it counts rows matching the PK condition; for PK 5 that is a count of rows
        // with PK 5. A null PK also reaches the query.
        return ((model.PK != null && model.PK > 0)
        || model.PK == null) && new Select(Method.count()).from(DocUnitList.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(DocUnitList model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Only PK identifies a row, so updates, deletes and exists all key on it alone.
        clause.and(DocUnitList_Table.PK.eq(model.PK));
        return clause;
    }

    @Override
    public final DocUnitList newInstance() {
        return new DocUnitList();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return DocUnitList_Table.getProperty(columnName);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "PK";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `DocUnitList`(`PK`,`ContactID`,`UnitID`,`UnitLine`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // No column is NOT NULL, so the null handling in the binders is accepted by the schema.
        return "CREATE TABLE IF NOT EXISTS `DocUnitList`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`ContactID` TEXT,`UnitID` TEXT,`UnitLine` TEXT);";
    }

    @Override
    public final String getInsertStatementQuery() {
        // This query has three placeholders and no PK, so the database generates the key.
        return "INSERT INTO `DocUnitList`(`ContactID`,`UnitID`,`UnitLine`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        // The name is returned already backtick-quoted, matching the quoting in the SQL strings
        // above.
        return "`DocUnitList`";
    }
}
