/*
 * Maps FactOfflineVisit objects to and from the SQLite table FactOfflineVisit as a DBFlow
 * ModelAdapter. The three SQL strings fix the schema and the column order: getCreationQuery builds
 * the table, getInsertStatementQuery lists the eleven non-key columns so the database assigns PK,
 * and getCompiledStatementQuery adds PK first for twelve. The bind methods fill those placeholders
 * or ContentValues in exactly that order, with bindToStatement and bindToContentValues handling PK
 * and then delegating to the insert variants, while loadFromCursor reverses the mapping.
 * updateAutoIncrement and getAutoIncrementingId tie the generated key back to the model, and
 * exists and getPrimaryConditionClause look rows up by PK alone.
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

public final class FactOfflineVisit_Adapter extends ModelAdapter<FactOfflineVisit> {

    /**
     * Only the DatabaseDefinition is passed to the superclass; databaseHolder is not used here.
     */
    public FactOfflineVisit_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<FactOfflineVisit> getModelClass() {
        return FactOfflineVisit.class;
    }

    @Override
    public final void updateAutoIncrement(FactOfflineVisit model, Number id) {
        // Receives the key generated on insert; longValue accepts any Number subtype, so an
        // Integer 42 is stored in PK as 42L.
        model.PK = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(FactOfflineVisit model) {
        // Returns null for a model that was never inserted or loaded with a PK, since PK starts
        // unset.
        return model.PK;
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return FactOfflineVisit_Table.getProperty(columnName);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return FactOfflineVisit_Table.getAllColumnProperties();
    }

    @Override
    public final String getTableName() {
        // The backticks quote the name so it appears verbatim in the SQL built from it.
        return "`FactOfflineVisit`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "PK";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Twelve placeholders with PK first; bindToStatement fills them in this order, so any
        // column change must be mirrored there and in bindToInsertStatement.
        return "INSERT INTO `FactOfflineVisit`(`PK`,`ContactID`,`VisitDone`,`VisitNote`,`ReasenID`,`ProdID`,`VisitType`,`DoubleVisitID`,`ModelAndVersion`,`AppVersion`,`Samples`,`CreDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // PK is left out so SQLite's AUTOINCREMENT supplies it; the eleven placeholders line up
        // with indices 1 to 11 when bindToInsertStatement runs with start 0.
        return "INSERT INTO `FactOfflineVisit`(`ContactID`,`VisitDone`,`VisitNote`,`ReasenID`,`ProdID`,`VisitType`,`DoubleVisitID`,`ModelAndVersion`,`AppVersion`,`Samples`,`CreDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // VisitDone is kept as INTEGER and CreDate as TEXT; IF NOT EXISTS leaves an existing table
        // as it is, so this string never alters the columns of a table already created.
        return "CREATE TABLE IF NOT EXISTS `FactOfflineVisit`" +
                "(`PK` INTEGER PRIMARY KEY AUTOINCREMENT," +
                "`ContactID` INTEGER," +
                "`VisitDone` INTEGER," +
                "`VisitNote` TEXT," +
                "`ReasenID` TEXT," +
                "`ProdID` TEXT," +
                "`VisitType` TEXT," +
                "`DoubleVisitID` TEXT," +
                "`ModelAndVersion` TEXT," +
                "`AppVersion` TEXT," +
                "`Samples` TEXT," +
                "`CreDate` TEXT);";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, FactOfflineVisit model, int start) {
        if (model.ContactID != null) {
            statement.bindLong(1 + start, model.ContactID);
        } else {
            statement.bindNull(1 + start);
        }
        // The Boolean goes through the type converter registered for Boolean.class; the cast
        // expects an Integer to match the INTEGER column, and a null result is bound as NULL
        // below.
        Integer refVisitDone = null;
        if (model.VisitDone != null) {
            refVisitDone = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.VisitDone);
        }
        if (refVisitDone != null) {
            statement.bindLong(2 + start, refVisitDone);
        } else {
            statement.bindNull(2 + start);
        }
        if (model.VisitNote != null) {
            statement.bindString(3 + start, model.VisitNote);
        } else {
            statement.bindNull(3 + start);
        }
        if (model.ReasenID != null) {
            statement.bindString(4 + start, model.ReasenID);
        } else {
            statement.bindNull(4 + start);
        }
        if (model.ProdID != null) {
            statement.bindString(5 + start, model.ProdID);
        } else {
            statement.bindNull(5 + start);
        }
        if (model.VisitType != null) {
            statement.bindString(6 + start, model.VisitType);
        } else {
            statement.bindNull(6 + start);
        }
        if (model.DoubleVisitID != null) {
            statement.bindString(7 + start, model.DoubleVisitID);
        } else {
            statement.bindNull(7 + start);
        }
        if (model.ModelAndVersion != null) {
            statement.bindString(8 + start, model.ModelAndVersion);
        } else {
            statement.bindNull(8 + start);
        }
        if (model.AppVersion != null) {
            statement.bindString(9 + start, model.AppVersion);
        } else {
            statement.bindNull(9 + start);
        }
        if (model.Samples != null) {
            statement.bindString(10 + start, model.Samples);
        } else {
            statement.bindNull(10 + start);
        }
        if (model.CreDate != null) {
            statement.bindString(11 + start, model.CreDate);
        } else {
            statement.bindNull(11 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, FactOfflineVisit model) {
        if (model.PK != null) {
            statement.bindLong(1, model.PK);
        } else {
            statement.bindNull(1);
        }
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, FactOfflineVisit model) {
        if (model.PK != null) {
            contentValues.put(FactOfflineVisit_Table.PK.getCursorKey(), model.PK);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.PK.getCursorKey());
        }
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, FactOfflineVisit model) {
        if (model.ContactID != null) {
            contentValues.put(FactOfflineVisit_Table.ContactID.getCursorKey(), model.ContactID);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.ContactID.getCursorKey());
        }
        Integer refVisitDone = null;
        if (model.VisitDone != null) {
            refVisitDone = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.VisitDone);
        }
        if (refVisitDone != null) {
            contentValues.put(FactOfflineVisit_Table.VisitDone.getCursorKey(), refVisitDone);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.VisitDone.getCursorKey());
        }
        if (model.VisitNote != null) {
            contentValues.put(FactOfflineVisit_Table.VisitNote.getCursorKey(), model.VisitNote);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.VisitNote.getCursorKey());
        }
        if (model.ReasenID != null) {
            contentValues.put(FactOfflineVisit_Table.ReasenID.getCursorKey(), model.ReasenID);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.ReasenID.getCursorKey());
        }
        if (model.ProdID != null) {
            contentValues.put(FactOfflineVisit_Table.ProdID.getCursorKey(), model.ProdID);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.ProdID.getCursorKey());
        }
        if (model.VisitType != null) {
            contentValues.put(FactOfflineVisit_Table.VisitType.getCursorKey(), model.VisitType);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.VisitType.getCursorKey());
        }
        if (model.DoubleVisitID != null) {
            contentValues.put(FactOfflineVisit_Table.DoubleVisitID.getCursorKey(), model.DoubleVisitID);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.DoubleVisitID.getCursorKey());
        }
        if (model.ModelAndVersion != null) {
            contentValues.put(FactOfflineVisit_Table.ModelAndVersion.getCursorKey(), model.ModelAndVersion);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.ModelAndVersion.getCursorKey());
        }
        if (model.AppVersion != null) {
            contentValues.put(FactOfflineVisit_Table.AppVersion.getCursorKey(), model.AppVersion);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.AppVersion.getCursorKey());
        }
        if (model.Samples != null) {
            contentValues.put(FactOfflineVisit_Table.Samples.getCursorKey(), model.Samples);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.Samples.getCursorKey());
        }
        if (model.CreDate != null) {
            contentValues.put(FactOfflineVisit_Table.CreDate.getCursorKey(), model.CreDate);
        } else {
            contentValues.putNull(FactOfflineVisit_Table.CreDate.getCursorKey());
        }
    }

    @Override
    public final void loadFromCursor(Cursor cursor, FactOfflineVisit model) {
        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            model.PK = cursor.getLong(index_PK);
        } else {
            model.PK = null;
        }
        int index_ContactID = cursor.getColumnIndex("ContactID");
        if (index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
            model.ContactID = cursor.getInt(index_ContactID);
        } else {
            model.ContactID = null;
        }
        int index_VisitDone = cursor.getColumnIndex("VisitDone");
        // getInt reads the stored integer and the Boolean converter turns it back into the model
        // value, the reverse of the write path.
        if (index_VisitDone != -1 && !cursor.isNull(index_VisitDone)) {
            model.VisitDone = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_VisitDone));
        } else {
            model.VisitDone = null;
        }
        int index_VisitNote = cursor.getColumnIndex("VisitNote");
        if (index_VisitNote != -1 && !cursor.isNull(index_VisitNote)) {
            model.VisitNote = cursor.getString(index_VisitNote);
        } else {
            model.VisitNote = null;
        }
        int index_ReasenID = cursor.getColumnIndex("ReasenID");
        if (index_ReasenID != -1 && !cursor.isNull(index_ReasenID)) {
            model.ReasenID = cursor.getString(index_ReasenID);
        } else {
            model.ReasenID = null;
        }
        int index_ProdID = cursor.getColumnIndex("ProdID");
        if (index_ProdID != -1 && !cursor.isNull(index_ProdID)) {
            model.ProdID = cursor.getString(index_ProdID);
        } else {
            model.ProdID = null;
        }
        int index_VisitType = cursor.getColumnIndex("VisitType");
        if (index_VisitType != -1 && !cursor.isNull(index_VisitType)) {
            model.VisitType = cursor.getString(index_VisitType);
        } else {
            model.VisitType = null;
        }
        int index_DoubleVisitID = cursor.getColumnIndex("DoubleVisitID");
        if (index_DoubleVisitID != -1 && !cursor.isNull(index_DoubleVisitID)) {
            model.DoubleVisitID = cursor.getString(index_DoubleVisitID);
        } else {
            model.DoubleVisitID = null;
        }
        int index_ModelAndVersion = cursor.getColumnIndex("ModelAndVersion");
        if (index_ModelAndVersion != -1 && !cursor.isNull(index_ModelAndVersion)) {
            model.ModelAndVersion = cursor.getString(index_ModelAndVersion);
        } else {
            model.ModelAndVersion = null;
        }
        int index_AppVersion = cursor.getColumnIndex("AppVersion");
        if (index_AppVersion != -1 && !cursor.isNull(index_AppVersion)) {
            model.AppVersion = cursor.getString(index_AppVersion);
        } else {
            model.AppVersion = null;
        }
        int index_Samples = cursor.getColumnIndex("Samples");
        if (index_Samples != -1 && !cursor.isNull(index_Samples)) {
            model.Samples = cursor.getString(index_Samples);
        } else {
            model.Samples = null;
        }
        int index_CreDate = cursor.getColumnIndex("CreDate");
        if (index_CreDate != -1 && !cursor.isNull(index_CreDate)) {
            model.CreDate = cursor.getString(index_CreDate);
        } else {
            model.CreDate = null;
        }
    }

    @Override
    public final boolean exists(FactOfflineVisit model, DatabaseWrapper wrapper) {
        return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(FactOfflineVisit.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(FactOfflineVisit model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(FactOfflineVisit_Table.PK.eq(model.PK));
        return clause;
    }

    @Override
    public final FactOfflineVisit newInstance() {
        // Gives an empty instance whose fields are all null, ready to be filled by loadFromCursor.
        return new FactOfflineVisit();
    }
}
