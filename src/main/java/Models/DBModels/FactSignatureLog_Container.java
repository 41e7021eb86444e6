/*
 * Does the same table mapping as FactSignatureLog_Adapter, but for ModelContainer objects that
 * hold column values by string key instead of in FactSignatureLog fields. The constructor records
 * the Java type of each key in columnMap. The bind and exists methods read values through typed
 * getters by those keys, loadFromCursor writes them back with put or putDefault, and toModel
 * copies a container into a new FactSignatureLog. PK-including methods call the PK-free ones with
 * the placeholder index shifted, as in the adapter, so placeholder order must match the adapter's
 * SQL strings.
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
 * This is generated code. This module helps insert/update data
 * into the FactSignatureLog table.
 *
 */
public final class FactSignatureLog_Container extends ModelContainerAdapter<FactSignatureLog> {

    /**
     * Keys here are the exact strings later passed to getLongValue, getIntegerValue,
     * getStringValue and getBooleanValue, and the classes record each column's Java type, e.g.
     * issent as Boolean although it is stored as INTEGER.
     */
    public FactSignatureLog_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        columnMap.put("PK", Long.class);
        columnMap.put("contact_id", Integer.class);
        columnMap.put("image_text", String.class);
        columnMap.put("issent", Boolean.class);
        columnMap.put("cre_date", String.class);
    }

    @Override
    public final Class<FactSignatureLog> getModelClass() {
        return FactSignatureLog.class;
    }

    /**
     * Reads each value from the container by key and writes NULL for any that comes back null, so
     * all four non-key columns are always present in values.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<FactSignatureLog, ?> model) {
        Integer refcontact_id = model.getIntegerValue("contact_id");
        if (refcontact_id != null) {
          values.put(FactSignatureLog_Table.contact_id.getCursorKey(), refcontact_id);
          } else {
          values.putNull(FactSignatureLog_Table.contact_id.getCursorKey());
        }
        String refimage_text = model.getStringValue("image_text");
        if (refimage_text != null) {
          values.put(FactSignatureLog_Table.image_text.getCursorKey(), refimage_text);
          } else {
          values.putNull(FactSignatureLog_Table.image_text.getCursorKey());
        }
        // Unlike the adapter, the converter is called even when the Boolean is null; only its
        // result is checked before the column is written.
        Integer refissent = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getBooleanValue("issent"));
        if (refissent != null) {
          values.put(FactSignatureLog_Table.issent.getCursorKey(), refissent);
          } else {
          values.putNull(FactSignatureLog_Table.issent.getCursorKey());
        }
        String refcre_date = model.getStringValue("cre_date");
        if (refcre_date != null) {
          values.put(FactSignatureLog_Table.cre_date.getCursorKey(), refcre_date);
          } else {
          values.putNull(FactSignatureLog_Table.cre_date.getCursorKey());
        }
    }

    /**
     * Adds the PK key ahead of the four data columns, for writes that must name the key.
     */
    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<FactSignatureLog, ?> model) {
        Long aPK = model.getLongValue("PK");
        if (aPK != null) {
            values.put(FactSignatureLog_Table.PK.getCursorKey(), aPK);
        } else {
            values.putNull(FactSignatureLog_Table.PK.getCursorKey());
        }
        bindToInsertValues(values, model);
    }

    /**
     * Placeholder indexes are start+1 to start+4: start 0 fits the four-column insert SQL, and
     * start 1 leaves placeholder 1 free for PK.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ModelContainer<FactSignatureLog, ?> model, int start) {
        Integer refcontact_id = model.getIntegerValue("contact_id");
        if (refcontact_id != null) {
          sqLiteStatement.bindLong(1 + start, refcontact_id);
          } else {
          sqLiteStatement.bindNull(1 + start);
        }
        String refimage_text = model.getStringValue("image_text");
        if (refimage_text != null) {
          sqLiteStatement.bindString(2 + start, refimage_text);
          } else {
          sqLiteStatement.bindNull(2 + start);
        }
        Integer refissent = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.getBooleanValue("issent"));
        if (refissent != null) {
          sqLiteStatement.bindLong(3 + start, refissent);
          } else {
          sqLiteStatement.bindNull(3 + start);
        }
        String refcre_date = model.getStringValue("cre_date");
        if (refcre_date != null) {
          sqLiteStatement.bindString(4 + start, refcre_date);
          } else {
          sqLiteStatement.bindNull(4 + start);
        }
    }

    /**
     * With PK at 1 and start 1, contact_id goes to 2 and cre_date to 4 + 1 = 5, filling the five
     * placeholders of the PK-first insert.
     */
    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, ModelContainer<FactSignatureLog, ?> model) {
        Long aPK = model.getLongValue("PK");
        if (aPK != null) {
            sqLiteStatement.bindLong(1, aPK);
        } else {
            sqLiteStatement.bindNull(1);
        }
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    /**
     * getLongValue is read up to three times; a zero or negative PK returns false without
     * querying, while a null or positive one runs a COUNT on the PK condition.
     */
    @Override
    public final boolean exists(ModelContainer<FactSignatureLog, ?> model, DatabaseWrapper wrapper) {
        return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0) || model.getLongValue("PK") == null) && new Select(Method.count()).from(FactSignatureLog.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<FactSignatureLog, ?> model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(FactSignatureLog_Table.PK.eq(model.getLongValue("PK")));
        return clause;
    }

    /**
     * Builds a new FactSignatureLog from the container's values, one field per key registered in
     * the constructor; the container itself is not changed.
     */
    @Override
    public final FactSignatureLog toModel(ModelContainer<FactSignatureLog, ?> model) {
        FactSignatureLog obj = new FactSignatureLog();
        obj.PK = model.getLongValue("PK");
        obj.contact_id = model.getIntegerValue("contact_id");
        obj.image_text = model.getStringValue("image_text");
        obj.issent = model.getBooleanValue("issent");
        obj.cre_date = model.getStringValue("cre_date");
        return obj;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<FactSignatureLog, ?> container) {
        // An index of -1 means the cursor has no such column; that case and SQL NULL both go
        // through putDefault and never through put with a cursor value.
        int index_PK = cursor.getColumnIndex("PK");
        if(index_PK != -1 && !cursor.isNull(index_PK)) {
            container.put("PK", cursor.getLong(index_PK));
        } else {
            container.putDefault("PK");
        }
        int index_contact_id = cursor.getColumnIndex("contact_id");
        if(index_contact_id != -1 && !cursor.isNull(index_contact_id)) {
            container.put("contact_id", cursor.getInt(index_contact_id));
        } else {
            container.putDefault("contact_id");
        }
        int index_image_text = cursor.getColumnIndex("image_text");
        if(index_image_text != -1 && !cursor.isNull(index_image_text)) {
            container.put("image_text", cursor.getString(index_image_text));
        } else {
            container.putDefault("image_text");
        }
        int index_issent = cursor.getColumnIndex("issent");
        if(index_issent != -1 && !cursor.isNull(index_issent)) {
            // The INTEGER column is turned back into a Boolean by the registered converter before
            // it is stored.
            container.put("issent", (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_issent)));
        } else {
            container.putDefault("issent");
        }
        int index_cre_date = cursor.getColumnIndex("cre_date");
        if(index_cre_date != -1 && !cursor.isNull(index_cre_date)) {
            container.put("cre_date", cursor.getString(index_cre_date));
        } else {
            container.putDefault("cre_date");
        }
    }

    /**
     * Only PK is copied, so the resulting container identifies the row but carries none of its
     * other columns.
     */
    @Override
    public final ForeignKeyContainer<FactSignatureLog> toForeignKeyContainer(FactSignatureLog model) {
        ForeignKeyContainer<FactSignatureLog> foreignKeyContainer = new ForeignKeyContainer<>(FactSignatureLog.class);
        foreignKeyContainer.put(FactSignatureLog_Table.PK, model.PK);
        return foreignKeyContainer;
    }

    /**
     * Returned with backticks, the same as the adapter's table name.
     */
    @Override
    public final String getTableName() {
        return "`FactSignatureLog`";
    }
}
