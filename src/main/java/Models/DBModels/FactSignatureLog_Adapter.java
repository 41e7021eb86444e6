/*
 * Maps FactSignatureLog objects to and from rows of the FactSignatureLog SQLite table for DBFlow's
 * ModelAdapter. Writes use either ContentValues or a prepared statement, and each PK-including
 * bind method calls its PK-free counterpart, so the four data columns are bound in one place.
 * Reads go through loadFromCursor, while exists and getPrimaryConditionClause find a row by PK
 * alone. Column names and their order come from FactSignatureLog_Table and must line up with the
 * SQL strings returned at the end of the class.
 */
package Models.DBModels;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This is generated code. This module helps insert/update data
 * into the FactSignatureLog table.
 *
 */
public final class FactSignatureLog_Adapter extends ModelAdapter<FactSignatureLog> {

    public FactSignatureLog_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<FactSignatureLog> getModelClass() {
        return FactSignatureLog.class;
    }

    @Override
    public final void updateAutoIncrement(FactSignatureLog model, Number id) {
        // Called after an insert to store the generated row id in PK; PK is a boxed Long, so the
        // Number is narrowed with longValue.
        model.PK = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(FactSignatureLog model) {
        // May return null for a model that has not been inserted yet, since PK is a boxed Long.
        return model.PK;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return FactSignatureLog_Table.getAllColumnProperties();
    }

    /**
     * Puts the four non-key columns; a null field is written with putNull rather than skipped, so
     * every key is present in values.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, FactSignatureLog model) {
        if (model.contact_id != null) {
          values.put(FactSignatureLog_Table.contact_id.getCursorKey(), model.contact_id);
          } else {
          values.putNull(FactSignatureLog_Table.contact_id.getCursorKey());
        }
        if (model.image_text != null) {
          values.put(FactSignatureLog_Table.image_text.getCursorKey(), model.image_text);
          } else {
          values.putNull(FactSignatureLog_Table.image_text.getCursorKey());
        }
        // issent is a Boolean in the model but an INTEGER column, so it goes through the
        // registered Boolean type converter, which is only called when the field is non-null.
        Integer refissent = null;
          if (model.issent != null) {
          refissent = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.issent);
        }
        if (refissent != null) {
          values.put(FactSignatureLog_Table.issent.getCursorKey(), refissent);
          } else {
          values.putNull(FactSignatureLog_Table.issent.getCursorKey());
        }
        if (model.cre_date != null) {
          values.put(FactSignatureLog_Table.cre_date.getCursorKey(), model.cre_date);
          } else {
          values.putNull(FactSignatureLog_Table.cre_date.getCursorKey());
        }
    }

    /**
     * Same as bindToInsertValues plus the PK key, for writes that must name the primary key.
     */
    @Override
    public final void bindToContentValues(ContentValues values, FactSignatureLog model) {
        if (model.PK != null) {
            values.put(FactSignatureLog_Table.PK.getCursorKey(), model.PK);
        } else {
            values.putNull(FactSignatureLog_Table.PK.getCursorKey());
        }
        bindToInsertValues(values, model);
    }

    /**
     * Binds contact_id, image_text, issent and cre_date at start+1 to start+4. With start 0 they
     * fill the four placeholders of getInsertStatementQuery; with start 1, as bindToStatement
     * passes, they fill placeholders 2 to 5 of getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, FactSignatureLog model, int start) {
        if (model.contact_id != null) {
          sqLiteStatement.bindLong(1 + start, model.contact_id);
          } else {
          sqLiteStatement.bindNull(1 + start);
        }
        if (model.image_text != null) {
          sqLiteStatement.bindString(2 + start, model.image_text);
          } else {
          sqLiteStatement.bindNull(2 + start);
        }
        Integer refissent = null;
          if (model.issent != null) {
          refissent = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.issent);
        }
        if (refissent != null) {
          sqLiteStatement.bindLong(3 + start, refissent);
          } else {
          sqLiteStatement.bindNull(3 + start);
        }
        if (model.cre_date != null) {
          sqLiteStatement.bindString(4 + start, model.cre_date);
          } else {
          sqLiteStatement.bindNull(4 + start);
        }
    }

    /**
     * Binds PK to placeholder 1 and shifts the rest by one, e.g. image_text lands at 2 + 1 = 3,
     * matching the PK-first column list of getCompiledStatementQuery.
     */
    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, FactSignatureLog model) {
        if (model.PK != null) {
            sqLiteStatement.bindLong(1, model.PK);
        } else {
            sqLiteStatement.bindNull(1);
        }
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, FactSignatureLog model) {
        // Columns are looked up by name, so their order in the query does not matter;
        // getColumnIndex gives -1 when the cursor lacks a column, and that case, like SQL NULL,
        // sets the field to null instead of keeping its earlier value.
        int index_PK = cursor.getColumnIndex("PK");
        if(index_PK != -1 && !cursor.isNull(index_PK)) {
            model.PK = cursor.getLong(index_PK);
        } else {
            model.PK = null;
        }
        int index_contact_id = cursor.getColumnIndex("contact_id");
        if(index_contact_id != -1 && !cursor.isNull(index_contact_id)) {
            model.contact_id = cursor.getInt(index_contact_id);
        } else {
            model.contact_id = null;
        }
        int index_image_text = cursor.getColumnIndex("image_text");
        if(index_image_text != -1 && !cursor.isNull(index_image_text)) {
            model.image_text = cursor.getString(index_image_text);
        } else {
            model.image_text = null;
        }
        int index_issent = cursor.getColumnIndex("issent");
        if(index_issent != -1 && !cursor.isNull(index_issent)) {
            // The stored integer is turned back into a Boolean by the same converter used when
            // binding.
            model.issent = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_issent));
        } else {
            model.issent = null;
        }
        int index_cre_date = cursor.getColumnIndex("cre_date");
        if(index_cre_date != -1 && !cursor.isNull(index_cre_date)) {
            model.cre_date = cursor.getString(index_cre_date);
        } else {
            model.cre_date = null;
        }
    }

    /**
     * Returns false without a query when PK is zero or negative; a null or positive PK runs a
     * COUNT over rows matching getPrimaryConditionClause and returns true for a count above zero.
     */
    @Override
    public final boolean exists(FactSignatureLog model, DatabaseWrapper wrapper) {
        return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(FactSignatureLog.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(FactSignatureLog model) {
        ConditionGroup clause = ConditionGroup.clause();
        // PK is the only key column, so equality on it alone identifies a row.
        clause.and(FactSignatureLog_Table.PK.eq(model.PK));
        return clause;
    }

    @Override
    public final FactSignatureLog newInstance() {
        return new FactSignatureLog();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return FactSignatureLog_Table.getProperty(name);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "PK";
    }

    /**
     * Lists PK first, matching bindToStatement; used when the key value is bound explicitly.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FactSignatureLog`(`PK`,`contact_id`,`image_text`,`issent`,`cre_date`) VALUES (?,?,?,?,?)";
    }

    /**
     * AUTOINCREMENT on PK lets SQLite assign the key, which updateAutoIncrement then copies back;
     * issent is stored as INTEGER and cre_date as TEXT.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `FactSignatureLog`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`contact_id` INTEGER,`image_text` TEXT,`issent` INTEGER,`cre_date` TEXT);";
    }

    /**
     * Leaves PK out so SQLite assigns it; the four placeholders match bindToInsertStatement with
     * start 0.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `FactSignatureLog`(`contact_id`,`image_text`,`issent`,`cre_date`) VALUES (?,?,?,?)";
    }

    /**
     * The backticks are part of the returned name, so it can be placed into SQL as is.
     */
    @Override
    public final String getTableName() {
        return "`FactSignatureLog`";
    }
}
