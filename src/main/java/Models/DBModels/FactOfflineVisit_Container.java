/*
 * Maps FactOfflineVisit rows between a column-keyed ModelContainer and the database. The
 * constructor registers each column's Java type. The bind methods copy container values into a
 * prepared statement or into ContentValues, loadFromCursor copies a cursor row back into the
 * container, and toModel builds a FactOfflineVisit from the container. The full-row binders write
 * PK first and then delegate to the insert binders, which handle the other eleven columns in one
 * fixed order. PK is the only column used to identify a row: exists and getPrimaryConditionClause
 * filter on it, and toForeignKeyContainer carries only it. Every column accepts null on both write
 * paths and stores it as SQL NULL.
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
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Auto generated file
 */
public final class FactOfflineVisit_Container extends ModelContainerAdapter<FactOfflineVisit> {

    /**
     * The keys put into columnMap must match the strings passed to getLongValue, getStringValue
     * and put further down. The registered class is the Java type each container value has: Long
     * for PK, Integer for ContactID, Boolean for VisitDone and String for the other nine columns.
     */
    public FactOfflineVisit_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        columnMap.put("PK", Long.class);
        columnMap.put("ContactID", Integer.class);
        columnMap.put("VisitDone", Boolean.class);
        columnMap.put("VisitNote", String.class);
        columnMap.put("ReasenID", String.class);
        columnMap.put("ProdID", String.class);
        columnMap.put("VisitType", String.class);
        columnMap.put("DoubleVisitID", String.class);
        columnMap.put("ModelAndVersion", String.class);
        columnMap.put("AppVersion", String.class);
        columnMap.put("Samples", String.class);
        columnMap.put("CreDate", String.class);
    }

    /**
     * TableName -> the "FROM TableName" of a query
     */
    public final String getTableName() {
        // The backticks quote the table name so it can be placed directly into SQL text.
        return "`FactOfflineVisit`";
    }

    /**
     * ModelClass -> The associated {@link Model} for this adapter
     */
    public final Class<FactOfflineVisit> getModelClass() {
        return FactOfflineVisit.class;
    }

    /**
     * The main bind method. This will bind the values of this {@link ModelContainer} to the {@link DatabaseStatement}
     *
     * @param sqLiteStatement The statement to bind to
     */
    public final void bindToStatement(DatabaseStatement sqLiteStatement, ModelContainer<FactOfflineVisit, ?> model) {
        // PK takes bind index 1, because SQLite statement indexes start at 1. Passing start = 1
        // below shifts ContactID to index 2 and CreDate to index 12, so the statement must have
        // twelve placeholders in exactly this column order.
        Long rPK = model.getLongValue("PK");
        if (rPK != null) {
            sqLiteStatement.bindLong(1 , (long) rPK);
        }
        else {
            sqLiteStatement.bindNull(1);
        }
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    /**
     * Will bind to the insert statement starting at the index rather than 0 (0, the default)
     *
     * @param sqLiteStatement The statement to bind to
     * @param start           The start index to continue binding at
     */
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ModelContainer<FactOfflineVisit, ?> model, int start) {
        // Each column binds at its fixed offset plus start. With start 0, ContactID goes to index
        // 1 and CreDate to index 11; with start 1 they go to 2 and 12. Moving any block in this
        // method sends its value to the wrong placeholder.
        Integer rContactID = model.getIntegerValue("ContactID");
        if (rContactID != null) {
            sqLiteStatement.bindLong(1 + start , (long) rContactID);
        }
        else {
            sqLiteStatement.bindNull(1 + start);
        }
        Boolean rVisitDone = model.getBooleanValue("VisitDone");
        // The Boolean is turned into its database form by the type converter FlowManager holds for
        // Boolean. The cast requires that converter to return an Integer, and a null result is
        // bound as SQL NULL.
        Integer fColumnConverterVisitDone = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(rVisitDone);
        if (fColumnConverterVisitDone != null) {
            sqLiteStatement.bindLong(2 + start , (long) fColumnConverterVisitDone);
        }
        else {
            sqLiteStatement.bindNull(2 + start);
        }
        String rVisitNote = model.getStringValue("VisitNote");
        if (rVisitNote != null) {
            sqLiteStatement.bindString(3 + start , (String) rVisitNote);
        }
        else {
            sqLiteStatement.bindNull(3 + start);
        }
        String rReasenID = model.getStringValue("ReasenID");
        if (rReasenID != null) {
            sqLiteStatement.bindString(4 + start , (String) rReasenID);
        }
        else {
            sqLiteStatement.bindNull(4 + start);
        }
        String rProdID = model.getStringValue("ProdID");
        if (rProdID != null) {
            sqLiteStatement.bindString(5 + start , (String) rProdID);
        }
        else {
            sqLiteStatement.bindNull(5 + start);
        }
        String rVisitType = model.getStringValue("VisitType");
        if (rVisitType != null) {
            sqLiteStatement.bindString(6 + start , (String) rVisitType);
        }
        else {
            sqLiteStatement.bindNull(6 + start);
        }
        String rDoubleVisitID = model.getStringValue("DoubleVisitID");
        if (rDoubleVisitID != null) {
            sqLiteStatement.bindString(7 + start , (String) rDoubleVisitID);
        }
        else {
            sqLiteStatement.bindNull(7 + start);
        }
        String rModelAndVersion = model.getStringValue("ModelAndVersion");
        if (rModelAndVersion != null) {
            sqLiteStatement.bindString(8 + start , (String) rModelAndVersion);
        }
        else {
            sqLiteStatement.bindNull(8 + start);
        }
        String rAppVersion = model.getStringValue("AppVersion");
        if (rAppVersion != null) {
            sqLiteStatement.bindString(9 + start , (String) rAppVersion);
        }
        else {
            sqLiteStatement.bindNull(9 + start);
        }
        String rSamples = model.getStringValue("Samples");
        if (rSamples != null) {
            sqLiteStatement.bindString(10 + start , (String) rSamples);
        }
        else {
            sqLiteStatement.bindNull(10 + start);
        }
        String rCreDate = model.getStringValue("CreDate");
        if (rCreDate != null) {
            sqLiteStatement.bindString(11 + start , (String) rCreDate);
        }
        else {
            sqLiteStatement.bindNull(11 + start);
        }
    }

    /**
     * Binds the content values to this row
     *
     * @param contentValues The content values that hold data for this insert
     */
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<FactOfflineVisit, ?> model) {
        // Uses the same split as bindToStatement, PK first and then the remaining columns. Values
        // are keyed by the cursor-key names from FactOfflineVisit_Table rather than by position,
        // so the order of puts does not matter here.
        Long rPK = model.getLongValue("PK");
        if (rPK != null) {
            contentValues.put(FactOfflineVisit_Table.PK.getCursorKey() , (long) rPK);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.PK.getCursorKey());
        }
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds the content values to this insert row
     *
     * @param contentValues The content values that hold data for this insert
     */
    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<FactOfflineVisit, ?> model) {
        // Unlike the statement path, which widens ContactID to long, ContentValues stores it as an
        // int.
        Integer rContactID = model.getIntegerValue("ContactID");
        if (rContactID != null) {
            contentValues.put(FactOfflineVisit_Table.ContactID.getCursorKey() , (int) rContactID);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.ContactID.getCursorKey());
        }
        Boolean rVisitDone = model.getBooleanValue("VisitDone");
        // Uses the same Boolean-to-Integer conversion as bindToInsertStatement, stored here as an
        // int.
        Integer fColumnConverterVisitDone = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(rVisitDone);
        if (fColumnConverterVisitDone != null) {
            contentValues.put(FactOfflineVisit_Table.VisitDone.getCursorKey() , (int) fColumnConverterVisitDone);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.VisitDone.getCursorKey());
        }
        String rVisitNote = model.getStringValue("VisitNote");
        if (rVisitNote != null) {
            contentValues.put(FactOfflineVisit_Table.VisitNote.getCursorKey() , (String) rVisitNote);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.VisitNote.getCursorKey());
        }
        String rReasenID = model.getStringValue("ReasenID");
        if (rReasenID != null) {
            contentValues.put(FactOfflineVisit_Table.ReasenID.getCursorKey() , (String) rReasenID);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.ReasenID.getCursorKey());
        }
        String rProdID = model.getStringValue("ProdID");
        if (rProdID != null) {
            contentValues.put(FactOfflineVisit_Table.ProdID.getCursorKey() , (String) rProdID);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.ProdID.getCursorKey());
        }
        String rVisitType = model.getStringValue("VisitType");
        if (rVisitType != null) {
            contentValues.put(FactOfflineVisit_Table.VisitType.getCursorKey() , (String) rVisitType);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.VisitType.getCursorKey());
        }
        String rDoubleVisitID = model.getStringValue("DoubleVisitID");
        if (rDoubleVisitID != null) {
            contentValues.put(FactOfflineVisit_Table.DoubleVisitID.getCursorKey() , (String) rDoubleVisitID);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.DoubleVisitID.getCursorKey());
        }
        String rModelAndVersion = model.getStringValue("ModelAndVersion");
        if (rModelAndVersion != null) {
            contentValues.put(FactOfflineVisit_Table.ModelAndVersion.getCursorKey() , (String) rModelAndVersion);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.ModelAndVersion.getCursorKey());
        }
        String rAppVersion = model.getStringValue("AppVersion");
        if (rAppVersion != null) {
            contentValues.put(FactOfflineVisit_Table.AppVersion.getCursorKey() , (String) rAppVersion);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.AppVersion.getCursorKey());
        }
        String rSamples = model.getStringValue("Samples");
        if (rSamples != null) {
            contentValues.put(FactOfflineVisit_Table.Samples.getCursorKey() , (String) rSamples);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.Samples.getCursorKey());
        }
        String rCreDate = model.getStringValue("CreDate");
        if (rCreDate != null) {
            contentValues.put(FactOfflineVisit_Table.CreDate.getCursorKey() , (String) rCreDate);
        }
        else {
            contentValues.putNull(FactOfflineVisit_Table.CreDate.getCursorKey());
        }
    }

    /**
     * Does a query to see if this data already exists in the DB.
     *
     * @param wrapper The DB to query
     * @return true if it exists in the DB.
     */
    public final boolean exists(ModelContainer<FactOfflineVisit, ?> model, DatabaseWrapper wrapper) {
        // A non-null PK must be positive before any query runs, so PK 0 or -5 returns false
        // without touching the database. PK 42, or a null PK, goes on to count the rows that match
        // getPrimaryConditionClause, and the method returns true only when that count is above
        // zero. The PK value is read from the container up to three times.
        return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0) || (model.getLongValue("PK") == null))
                && new Select(Method.count()).from(FactOfflineVisit.class)
                .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Get primary condition clause
     *
     * @return The {@link ConditionGroup} used in query single model in table
     */
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<FactOfflineVisit, ?> model) {
        // The clause holds a single equality on PK. It is the row filter used by exists.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(FactOfflineVisit_Table.PK.eq(model.getLongValue("PK")));
        return clause;
    }

    /**
     * Return a new {@link FactOfflineVisit} filled with the values held by the container.
     *
     * @param model The container to read from
     * @return A new {@link FactOfflineVisit} instance
     */
    public final FactOfflineVisit toModel(ModelContainer<FactOfflineVisit, ?> model) {
        // Copies every column from the container into the model's fields with no conversion.
        // VisitDone stays a Boolean here, because the container holds it as Boolean, the type
        // registered for it in columnMap.
        FactOfflineVisit ret = new FactOfflineVisit();
        ret.PK = model.getLongValue("PK");
        ret.ContactID = model.getIntegerValue("ContactID");
        ret.VisitDone = model.getBooleanValue("VisitDone");
        ret.VisitNote = model.getStringValue("VisitNote");
        ret.ReasenID = model.getStringValue("ReasenID");
        ret.ProdID = model.getStringValue("ProdID");
        ret.VisitType = model.getStringValue("VisitType");
        ret.DoubleVisitID = model.getStringValue("DoubleVisitID");
        ret.ModelAndVersion = model.getStringValue("ModelAndVersion");
        ret.AppVersion = model.getStringValue("AppVersion");
        ret.Samples = model.getStringValue("Samples");
        ret.CreDate = model.getStringValue("CreDate");
        return ret;
    }

    /**
     * Does a load of the {@link Model} from the cursor.
     *
     * @param cursor The cursor
     */
    public final void loadFromCursor(Cursor cursor, ModelContainer<FactOfflineVisit, ?> model) {
        // Columns are looked up by their bare names. getColumnIndex returns -1 when the cursor
        // does not have the column, and that case and an SQL NULL both fall through to putDefault.
        // A cursor that projects only some columns therefore still loads without error.
        int indexPK = cursor.getColumnIndex("PK");
        if(indexPK != -1 && !cursor.isNull(indexPK)) {
            model.put("PK", (long) cursor.getLong(indexPK));
        }
        else {
            model.putDefault("PK");
        }
        int indexContactID = cursor.getColumnIndex("ContactID");
        if(indexContactID != -1 && !cursor.isNull(indexContactID)) {
            model.put("ContactID", (int) cursor.getInt(indexContactID));
        }
        else {
            model.putDefault("ContactID");
        }
        int indexVisitDone = cursor.getColumnIndex("VisitDone");
        if(indexVisitDone != -1 && !cursor.isNull(indexVisitDone)) {
            // VisitDone is read as an int and turned back into a Boolean by the same Boolean type
            // converter used when binding, so the two directions depend on that converter agreeing
            // with itself.
            model.put("VisitDone", (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(indexVisitDone)));
        }
        else {
            model.putDefault("VisitDone");
        }
        int indexVisitNote = cursor.getColumnIndex("VisitNote");
        if(indexVisitNote != -1 && !cursor.isNull(indexVisitNote)) {
            model.put("VisitNote", (String) cursor.getString(indexVisitNote));
        }
        else {
            model.putDefault("VisitNote");
        }
        int indexReasenID = cursor.getColumnIndex("ReasenID");
        if(indexReasenID != -1 && !cursor.isNull(indexReasenID)) {
            model.put("ReasenID", (String) cursor.getString(indexReasenID));
        }
        else {
            model.putDefault("ReasenID");
        }
        int indexProdID = cursor.getColumnIndex("ProdID");
        if(indexProdID != -1 && !cursor.isNull(indexProdID)) {
            model.put("ProdID", (String) cursor.getString(indexProdID));
        }
        else {
            model.putDefault("ProdID");
        }
        int indexVisitType = cursor.getColumnIndex("VisitType");
        if(indexVisitType != -1 && !cursor.isNull(indexVisitType)) {
            model.put("VisitType", (String) cursor.getString(indexVisitType));
        }
        else {
            model.putDefault("VisitType");
        }
        int indexDoubleVisitID = cursor.getColumnIndex("DoubleVisitID");
        if(indexDoubleVisitID != -1 && !cursor.isNull(indexDoubleVisitID)) {
            model.put("DoubleVisitID", (String) cursor.getString(indexDoubleVisitID));
        }
        else {
            model.putDefault("DoubleVisitID");
        }
        int indexModelAndVersion = cursor.getColumnIndex("ModelAndVersion");
        if(indexModelAndVersion != -1 && !cursor.isNull(indexModelAndVersion)) {
            model.put("ModelAndVersion", (String) cursor.getString(indexModelAndVersion));
        }
        else {
            model.putDefault("ModelAndVersion");
        }
        int indexAppVersion = cursor.getColumnIndex("AppVersion");
        if(indexAppVersion != -1 && !cursor.isNull(indexAppVersion)) {
            model.put("AppVersion", (String) cursor.getString(indexAppVersion));
        }
        else {
            model.putDefault("AppVersion");
        }
        int indexSamples = cursor.getColumnIndex("Samples");
        if(indexSamples != -1 && !cursor.isNull(indexSamples)) {
            model.put("Samples", (String) cursor.getString(indexSamples));
        }
        else {
            model.putDefault("Samples");
        }
        int indexCreDate = cursor.getColumnIndex("CreDate");
        if(indexCreDate != -1 && !cursor.isNull(indexCreDate)) {
            model.put("CreDate", (String) cursor.getString(indexCreDate));
        }
        else {
            model.putDefault("CreDate");
        }
    }

    /**
     * Returns a new {@link ForeignKeyContainer} with the non-null {@link PrimaryKey} data embedded. This is usually from
     * {@link ForeignKey} but can be any method that has only the {@link com.raizlabs.android.dbflow.annotation.PrimaryKey}
     * set, otherwise use {@link FlowManager#newModelContainer(Class)} to save object values.
     *
     * @param value The value to convert
     * @return A new non-null {@link ForeignKeyContainer} (not model container)
     */
    public final ForeignKeyContainer<FactOfflineVisit> toForeignKeyContainer(FactOfflineVisit value) {
        // Only PK is put into the container, so the result identifies the row but carries none of
        // its other data. value must be non-null, or reading value.PK throws a
        // NullPointerException.
        ForeignKeyContainer<FactOfflineVisit> fkc = new ForeignKeyContainer<FactOfflineVisit>(FactOfflineVisit.class);
        fkc.put(FactOfflineVisit_Table.PK, value.PK);
        return fkc;
    }

}
