/*
 * Converts Fields rows between a key-value ModelContainer, Android ContentValues, prepared
 * DatabaseStatements and Cursors, addressing every column by its literal name string. The
 * constructor registers the sixteen column names and types in columnMap. Writes come in pairs: the
 * insert variants bind only the fifteen string columns, and the full variants bind ID first and
 * then delegate to the insert variant, so both produce the same column order. loadFromCursor fills
 * a container from a query row, and toModel copies a container into a plain Fields object. exists
 * and getPrimaryConditionClause identify a row by its ID alone.
 */
package Models;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This is generated code. This module is the DBFlow {@link ModelContainerAdapter} for {@link Fields}.
 */
public final class Fields_Container extends ModelContainerAdapter<Fields> {
    /**
     * Registers each column name with its Java type: ID as Long and every other column as String.
     * These strings must match, character for character, the keys passed to getStringValue,
     * getLongValue, put and putDefault below, and the cursor column names, because every lookup in
     * this class goes by name.
     */
    public Fields_Container(DatabaseHolder holder, DatabaseDefinition global_holder) {
        super(global_holder);
        // ID is the only numeric column and the only one used to identify a row.
        columnMap.put("ID", Long.class);
        columnMap.put("computedFieldFormula", String.class);
        columnMap.put("dataSourceForm", String.class);
        columnMap.put("dataSourceFormType", String.class);
        columnMap.put("dependouterselecttype", String.class);
        columnMap.put("dependselecttype", String.class);
        columnMap.put("fieldDepends", String.class);
        columnMap.put("fieldID", String.class);
        columnMap.put("fieldName", String.class);
        columnMap.put("fieldProperties", String.class);
        columnMap.put("fieldType", String.class);
        columnMap.put("filteredField", String.class);
        columnMap.put("formID", String.class);
        columnMap.put("formType", String.class);
        columnMap.put("orderIndex", String.class);
        columnMap.put("recordStatus", String.class);
    }

    /**
     * Tells the adapter's callers which model class the containers hold.
     */
    @Override
    public final Class<Fields> getModelClass() {
        return Fields.class;
    }

    /**
     * Copies the fifteen non-ID columns into ContentValues under each property's cursor key, in
     * the same order as Fields_Table.getAllColumnProperties after ID. ID is left out here;
     * bindToContentValues adds it.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues,
            ModelContainer<Fields, ?> model) {
        String computedFieldFormulaRef = model.getStringValue("computedFieldFormula");
        // A null value is stored with putNull rather than skipped, so the key is always present
        // and the column is written as SQL NULL instead of being absent from the values.
        if (computedFieldFormulaRef!= null) {
            contentValues.put(Fields_Table.computedFieldFormula.getCursorKey(), computedFieldFormulaRef);
        } else {
            contentValues.putNull(Fields_Table.computedFieldFormula.getCursorKey());
        }
        String dataSourceFormRef = model.getStringValue("dataSourceForm");
        if (dataSourceFormRef!= null) {
            contentValues.put(Fields_Table.dataSourceForm.getCursorKey(), dataSourceFormRef);
        } else {
            contentValues.putNull(Fields_Table.dataSourceForm.getCursorKey());
        }
        String dataSourceFormTypeRef = model.getStringValue("dataSourceFormType");
        if (dataSourceFormTypeRef!= null) {
            contentValues.put(Fields_Table.dataSourceFormType.getCursorKey(), dataSourceFormTypeRef);
        } else {
            contentValues.putNull(Fields_Table.dataSourceFormType.getCursorKey());
        }
        String dependouterselecttypeRef = model.getStringValue("dependouterselecttype");
        if (dependouterselecttypeRef!= null) {
            contentValues.put(Fields_Table.dependouterselecttype.getCursorKey(), dependouterselecttypeRef);
        } else {
            contentValues.putNull(Fields_Table.dependouterselecttype.getCursorKey());
        }
        String dependselecttypeRef = model.getStringValue("dependselecttype");
        if (dependselecttypeRef!= null) {
            contentValues.put(Fields_Table.dependselecttype.getCursorKey(), dependselecttypeRef);
        } else {
            contentValues.putNull(Fields_Table.dependselecttype.getCursorKey());
        }
        String fieldDependsRef = model.getStringValue("fieldDepends");
        if (fieldDependsRef!= null) {
            contentValues.put(Fields_Table.fieldDepends.getCursorKey(), fieldDependsRef);
        } else {
            contentValues.putNull(Fields_Table.fieldDepends.getCursorKey());
        }
        String fieldIDRef = model.getStringValue("fieldID");
        if (fieldIDRef!= null) {
            contentValues.put(Fields_Table.fieldID.getCursorKey(), fieldIDRef);
        } else {
            contentValues.putNull(Fields_Table.fieldID.getCursorKey());
        }
        String fieldNameRef = model.getStringValue("fieldName");
        if (fieldNameRef!= null) {
            contentValues.put(Fields_Table.fieldName.getCursorKey(), fieldNameRef);
        } else {
            contentValues.putNull(Fields_Table.fieldName.getCursorKey());
        }
        String fieldPropertiesRef = model.getStringValue("fieldProperties");
        if (fieldPropertiesRef!= null) {
            contentValues.put(Fields_Table.fieldProperties.getCursorKey(), fieldPropertiesRef);
        } else {
            contentValues.putNull(Fields_Table.fieldProperties.getCursorKey());
        }
        String fieldTypeRef = model.getStringValue("fieldType");
        if (fieldTypeRef!= null) {
            contentValues.put(Fields_Table.fieldType.getCursorKey(), fieldTypeRef);
        } else {
            contentValues.putNull(Fields_Table.fieldType.getCursorKey());
        }
        String filteredFieldRef = model.getStringValue("filteredField");
        if (filteredFieldRef!= null) {
            contentValues.put(Fields_Table.filteredField.getCursorKey(), filteredFieldRef);
        } else {
            contentValues.putNull(Fields_Table.filteredField.getCursorKey());
        }
        String formIDRef = model.getStringValue("formID");
        if (formIDRef!= null) {
            contentValues.put(Fields_Table.formID.getCursorKey(), formIDRef);
        } else {
            contentValues.putNull(Fields_Table.formID.getCursorKey());
        }
        String formTypeRef = model.getStringValue("formType");
        if (formTypeRef!= null) {
            contentValues.put(Fields_Table.formType.getCursorKey(), formTypeRef);
        } else {
            contentValues.putNull(Fields_Table.formType.getCursorKey());
        }
        String orderIndexRef = model.getStringValue("orderIndex");
        if (orderIndexRef!= null) {
            contentValues.put(Fields_Table.orderIndex.getCursorKey(), orderIndexRef);
        } else {
            contentValues.putNull(Fields_Table.orderIndex.getCursorKey());
        }
        // Last of the fifteen string columns; any column added to Fields needs a matching block
        // here, in bindToInsertStatement, in loadFromCursor and in toModel.
        String recordStatusRef = model.getStringValue("recordStatus");
        if (recordStatusRef!= null) {
            contentValues.put(Fields_Table.recordStatus.getCursorKey(), recordStatusRef);
        } else {
            contentValues.putNull(Fields_Table.recordStatus.getCursorKey());
        }
    }

    /**
     * Produces the full row: ID goes in first, then the call to bindToInsertValues appends the
     * other fifteen columns to the same ContentValues.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues,
            ModelContainer<Fields, ?> model) {
        Long IDRef = model.getLongValue("ID");
        // A container without an ID still gets an explicit ID key holding NULL.
        if (IDRef!= null) {
            contentValues.put(Fields_Table.ID.getCursorKey(), IDRef);
        } else {
            contentValues.putNull(Fields_Table.ID.getCursorKey());
        }
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds the fifteen string columns to placeholder positions start+1 through start+15, in the
     * fixed column order used throughout this class. With start 0 they fill positions 1 to 15, and
     * with start 1 they fill 2 to 16. The order must match the column order of the statement being
     * bound.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
            ModelContainer<Fields, ?> model, int start) {
        String computedFieldFormulaRef = model.getStringValue("computedFieldFormula");
        if (computedFieldFormulaRef!= null) {
            // Statement parameters are 1-based, which is why the first column uses start + 1
            // rather than start.
            statement.bindString(start + 1, computedFieldFormulaRef);
        } else {
            statement.bindNull(start + 1);
        }
        String dataSourceFormRef = model.getStringValue("dataSourceForm");
        if (dataSourceFormRef!= null) {
            statement.bindString(start + 2, dataSourceFormRef);
        } else {
            statement.bindNull(start + 2);
        }
        String dataSourceFormTypeRef = model.getStringValue("dataSourceFormType");
        if (dataSourceFormTypeRef!= null) {
            statement.bindString(start + 3, dataSourceFormTypeRef);
        } else {
            statement.bindNull(start + 3);
        }
        String dependouterselecttypeRef = model.getStringValue("dependouterselecttype");
        if (dependouterselecttypeRef!= null) {
            statement.bindString(start + 4, dependouterselecttypeRef);
        } else {
            statement.bindNull(start + 4);
        }
        String dependselecttypeRef = model.getStringValue("dependselecttype");
        if (dependselecttypeRef!= null) {
            statement.bindString(start + 5, dependselecttypeRef);
        } else {
            statement.bindNull(start + 5);
        }
        String fieldDependsRef = model.getStringValue("fieldDepends");
        if (fieldDependsRef!= null) {
            statement.bindString(start + 6, fieldDependsRef);
        } else {
            statement.bindNull(start + 6);
        }
        String fieldIDRef = model.getStringValue("fieldID");
        if (fieldIDRef!= null) {
            statement.bindString(start + 7, fieldIDRef);
        } else {
            statement.bindNull(start + 7);
        }
        String fieldNameRef = model.getStringValue("fieldName");
        if (fieldNameRef!= null) {
            statement.bindString(start + 8, fieldNameRef);
        } else {
            statement.bindNull(start + 8);
        }
        String fieldPropertiesRef = model.getStringValue("fieldProperties");
        if (fieldPropertiesRef!= null) {
            statement.bindString(start + 9, fieldPropertiesRef);
        } else {
            statement.bindNull(start + 9);
        }
        String fieldTypeRef = model.getStringValue("fieldType");
        if (fieldTypeRef!= null) {
            statement.bindString(start + 10, fieldTypeRef);
        } else {
            statement.bindNull(start + 10);
        }
        String filteredFieldRef = model.getStringValue("filteredField");
        if (filteredFieldRef!= null) {
            statement.bindString(start + 11, filteredFieldRef);
        } else {
            statement.bindNull(start + 11);
        }
        String formIDRef = model.getStringValue("formID");
        if (formIDRef!= null) {
            statement.bindString(start + 12, formIDRef);
        } else {
            statement.bindNull(start + 12);
        }
        String formTypeRef = model.getStringValue("formType");
        if (formTypeRef!= null) {
            statement.bindString(start + 13, formTypeRef);
        } else {
            statement.bindNull(start + 13);
        }
        String orderIndexRef = model.getStringValue("orderIndex");
        if (orderIndexRef!= null) {
            statement.bindString(start + 14, orderIndexRef);
        } else {
            statement.bindNull(start + 14);
        }
        String recordStatusRef = model.getStringValue("recordStatus");
        if (recordStatusRef!= null) {
            statement.bindString(start + 15, recordStatusRef);
        } else {
            // recordStatus always takes the highest offset, start + 15, so a statement bound by
            // this method needs at least start + 15 placeholders.
            statement.bindNull(start + 15);
        }
    }

    /**
     * Binds a complete row: ID at position 1, then the remaining columns through
     * bindToInsertStatement.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement,
            ModelContainer<Fields, ?> model) {
        Long IDRef = model.getLongValue("ID");
        if (IDRef!= null) {
            // bindLong is used because ID is the one Long column; the value is unboxed here only
            // after the null check above.
            statement.bindLong(1, IDRef);
        } else {
            statement.bindNull(1);
        }
        // Passing start 1 shifts the string columns past ID, so computedFieldFormula lands at 2
        // and recordStatus at 16.
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Returns true only if the ID passes a local check and a COUNT query filtered by
     * getPrimaryConditionClause finds at least one row. When the ID is non-null and not positive,
     * the expression short-circuits and no query runs.
     */
    @Override
    public final boolean exists(ModelContainer<Fields, ?> model, DatabaseWrapper wrapper) {
        // Trace: ID 0 gives false && ... || false, so the result is false without touching the
        // database; ID 5 passes the first group and the result depends on the count where ID
        // equals 5; a null ID also passes the first group, so the query still runs. The null test
        // comes before the > 0 comparison so unboxing never sees null.
        return (model.getLongValue("ID")!= null && model.getLongValue("ID") > 0 || model.getLongValue("ID") == null) && new Select(
                Method.count()).from(Fields.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Builds the WHERE condition for this model as a single equality on ID; no other column takes
     * part in identifying a row.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<Fields, ?> model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Fields_Table.ID.eq(model.getLongValue("ID")));
        return clause;
    }

    /**
     * Builds a new Fields object, reading every column back out of the container by name. Nothing
     * is looked up in the database here.
     */
    @Override
    public final Fields toModel(ModelContainer<Fields, ?> model) {
        Fields newModel = new Fields();
        // ID keeps whatever the container holds, including null, because the model field accepts a
        // Long reference.
        newModel.ID = model.getLongValue("ID");
        newModel.computedFieldFormula = model.getStringValue("computedFieldFormula");
        newModel.dataSourceForm = model.getStringValue("dataSourceForm");
        newModel.dataSourceFormType = model.getStringValue("dataSourceFormType");
        newModel.dependouterselecttype = model.getStringValue("dependouterselecttype");
        newModel.dependselecttype = model.getStringValue("dependselecttype");
        newModel.fieldDepends = model.getStringValue("fieldDepends");
        newModel.fieldID = model.getStringValue("fieldID");
        newModel.fieldName = model.getStringValue("fieldName");
        newModel.fieldProperties = model.getStringValue("fieldProperties");
        newModel.fieldType = model.getStringValue("fieldType");
        newModel.filteredField = model.getStringValue("filteredField");
        newModel.formID = model.getStringValue("formID");
        newModel.formType = model.getStringValue("formType");
        newModel.orderIndex = model.getStringValue("orderIndex");
        newModel.recordStatus = model.getStringValue("recordStatus");
        return newModel;
    }

    /**
     * Reads one cursor row into the container. For each column, getColumnIndex returns -1 when the
     * query did not select that column. In that case, or when the value is SQL NULL, the key is
     * filled through putDefault instead of being read.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<Fields, ?> model) {
        int index_ID = cursor.getColumnIndex("ID");
        // Checking both conditions lets the adapter load projections that select only some columns
        // without failing on the missing ones.
        if(index_ID != -1 && !cursor.isNull(index_ID)) {
            model.put("ID",cursor.getLong(index_ID));
        } else {
            // putDefault is used for both a missing column and a NULL value, so a container cannot
            // show which of the two occurred.
            model.putDefault("ID");
        }
        int index_computedFieldFormula = cursor.getColumnIndex("computedFieldFormula");
        if(index_computedFieldFormula != -1 && !cursor.isNull(index_computedFieldFormula)) {
            model.put("computedFieldFormula",cursor.getString(index_computedFieldFormula));
        } else {
            model.putDefault("computedFieldFormula");
        }
        int index_dataSourceForm = cursor.getColumnIndex("dataSourceForm");
        if(index_dataSourceForm != -1 && !cursor.isNull(index_dataSourceForm)) {
            model.put("dataSourceForm",cursor.getString(index_dataSourceForm));
        } else {
            model.putDefault("dataSourceForm");
        }
        int index_dataSourceFormType = cursor.getColumnIndex("dataSourceFormType");
        if(index_dataSourceFormType != -1 && !cursor.isNull(index_dataSourceFormType)) {
            model.put("dataSourceFormType",cursor.getString(index_dataSourceFormType));
        } else {
            model.putDefault("dataSourceFormType");
        }
        int index_dependouterselecttype = cursor.getColumnIndex("dependouterselecttype");
        if(index_dependouterselecttype != -1 && !cursor.isNull(index_dependouterselecttype)) {
            model.put("dependouterselecttype",cursor.getString(index_dependouterselecttype));
        } else {
            model.putDefault("dependouterselecttype");
        }
        int index_dependselecttype = cursor.getColumnIndex("dependselecttype");
        if(index_dependselecttype != -1 && !cursor.isNull(index_dependselecttype)) {
            model.put("dependselecttype",cursor.getString(index_dependselecttype));
        } else {
            model.putDefault("dependselecttype");
        }
        int index_fieldDepends = cursor.getColumnIndex("fieldDepends");
        if(index_fieldDepends != -1 && !cursor.isNull(index_fieldDepends)) {
            model.put("fieldDepends",cursor.getString(index_fieldDepends));
        } else {
            model.putDefault("fieldDepends");
        }
        int index_fieldID = cursor.getColumnIndex("fieldID");
        if(index_fieldID != -1 && !cursor.isNull(index_fieldID)) {
            model.put("fieldID",cursor.getString(index_fieldID));
        } else {
            model.putDefault("fieldID");
        }
        int index_fieldName = cursor.getColumnIndex("fieldName");
        if(index_fieldName != -1 && !cursor.isNull(index_fieldName)) {
            model.put("fieldName",cursor.getString(index_fieldName));
        } else {
            model.putDefault("fieldName");
        }
        int index_fieldProperties = cursor.getColumnIndex("fieldProperties");
        if(index_fieldProperties != -1 && !cursor.isNull(index_fieldProperties)) {
            model.put("fieldProperties",cursor.getString(index_fieldProperties));
        } else {
            model.putDefault("fieldProperties");
        }
        int index_fieldType = cursor.getColumnIndex("fieldType");
        if(index_fieldType != -1 && !cursor.isNull(index_fieldType)) {
            model.put("fieldType",cursor.getString(index_fieldType));
        } else {
            model.putDefault("fieldType");
        }
        int index_filteredField = cursor.getColumnIndex("filteredField");
        if(index_filteredField != -1 && !cursor.isNull(index_filteredField)) {
            model.put("filteredField",cursor.getString(index_filteredField));
        } else {
            model.putDefault("filteredField");
        }
        int index_formID = cursor.getColumnIndex("formID");
        if(index_formID != -1 && !cursor.isNull(index_formID)) {
            model.put("formID",cursor.getString(index_formID));
        } else {
            model.putDefault("formID");
        }
        int index_formType = cursor.getColumnIndex("formType");
        if(index_formType != -1 && !cursor.isNull(index_formType)) {
            model.put("formType",cursor.getString(index_formType));
        } else {
            model.putDefault("formType");
        }
        int index_orderIndex = cursor.getColumnIndex("orderIndex");
        if(index_orderIndex != -1 && !cursor.isNull(index_orderIndex)) {
            model.put("orderIndex",cursor.getString(index_orderIndex));
        } else {
            model.putDefault("orderIndex");
        }
        int index_recordStatus = cursor.getColumnIndex("recordStatus");
        if(index_recordStatus != -1 && !cursor.isNull(index_recordStatus)) {
            model.put("recordStatus",cursor.getString(index_recordStatus));
        } else {
            model.putDefault("recordStatus");
        }
    }

    /**
     * Wraps a Fields object as a foreign-key reference that carries only its primary key, ID; no
     * other column is copied.
     */
    @Override
    public final ForeignKeyContainer<Fields> toForeignKeyContainer(Fields model) {
        ForeignKeyContainer<Fields> foreignKeyContainer = new ForeignKeyContainer<Fields>(Fields.class);
        foreignKeyContainer.put(Fields_Table.ID, model.ID);
        return foreignKeyContainer;
    }

    /**
     * Returns the table name quoted in backticks, matching the quoting used on column names in
     * Fields_Table.getProperty.
     */
    @Override
    public final String getTableName() {
        return "`" + "Fields" + "`";
    }
}
