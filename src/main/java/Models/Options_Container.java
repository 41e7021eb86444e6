/*
 * Binds Options rows through a DBFlow ModelContainer, which holds values keyed by column name,
 * instead of through the model's fields. The constructor records each column's Java type in
 * columnMap. The binding, cursor and exists methods then read and write values by column-name
 * string, using the same column order and PK handling as Options_Adapter. toModel copies a
 * container into a new Options object, and toForeignKeyContainer builds a container that holds
 * only the key, so a row can be referenced without its other columns.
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

public final class Options_Container extends ModelContainerAdapter<Options> {
    /**
     * The holder argument is unused. Each column-name string entered here must match the strings
     * used in the get…Value and put calls below. The types follow the table's columns, with PK as
     * Long and the INTEGER columns as Integer.
     */
    public Options_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        columnMap.put("PK", Long.class);
        columnMap.put("ID", Integer.class);
        columnMap.put("contentid", Integer.class);
        columnMap.put("name", String.class);
        columnMap.put("pagetype", Integer.class);
        columnMap.put("pageid", String.class);
    }

    @Override
    public final Class<Options> getModelClass() {
        return Options.class;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<Options, ?> model) {
        Integer value_ID = model.getIntegerValue("ID");
        if (value_ID != null) {
            values.put(Options_Table.ID.getCursorKey(), value_ID);
        } else {
            values.putNull(Options_Table.ID.getCursorKey());
        }

        Integer value_contentid = model.getIntegerValue("contentid");
        if (value_contentid != null) {
            values.put(Options_Table.contentid.getCursorKey(), value_contentid);
        } else {
            values.putNull(Options_Table.contentid.getCursorKey());
        }

        String value_name = model.getStringValue("name");
        if (value_name != null) {
            values.put(Options_Table.name.getCursorKey(), value_name);
        } else {
            values.putNull(Options_Table.name.getCursorKey());
        }

        Integer value_pagetype = model.getIntegerValue("pagetype");
        if (value_pagetype != null) {
            values.put(Options_Table.pagetype.getCursorKey(), value_pagetype);
        } else {
            values.putNull(Options_Table.pagetype.getCursorKey());
        }

        String value_pageid = model.getStringValue("pageid");
        if (value_pageid != null) {
            values.put(Options_Table.pageid.getCursorKey(), value_pageid);
        } else {
            values.putNull(Options_Table.pageid.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<Options, ?> model) {
        Long value_PK = model.getLongValue("PK");
        if (value_PK != null) {
            values.put(Options_Table.PK.getCursorKey(), value_PK);
        } else {
            values.putNull(Options_Table.PK.getCursorKey());
        }

        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<Options, ?> model, int start) {

        Integer value_ID = model.getIntegerValue("ID");
        if (value_ID != null) {
            statement.bindLong(1 + start, value_ID);
        } else {
            statement.bindNull(1 + start);
        }

        Integer value_contentid = model.getIntegerValue("contentid");
        if (value_contentid != null) {
            statement.bindLong(2 + start, value_contentid);
        } else {
            statement.bindNull(2 + start);
        }

        String value_name = model.getStringValue("name");
        if (value_name != null) {
            statement.bindString(3 + start, value_name);
        } else {
            statement.bindNull(3 + start);
        }

        Integer value_pagetype = model.getIntegerValue("pagetype");
        if (value_pagetype != null) {
            statement.bindLong(4 + start, value_pagetype);
        } else {
            statement.bindNull(4 + start);
        }

        String value_pageid = model.getStringValue("pageid");
        if (value_pageid != null) {
            statement.bindString(5 + start, value_pageid);
        } else {
            statement.bindNull(5 + start);
        }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<Options, ?> model) {
        Long value_PK = model.getLongValue("PK");
        if (value_PK != null) {
            statement.bindLong(1, value_PK);
        } else {
            statement.bindNull(1);
        }

        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final boolean exists(ModelContainer<Options, ?> model, DatabaseWrapper wrapper) {
        return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0) || model.getLongValue("PK") == null) && new Select(Method.count()).from(Options.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<Options, ?> model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Options_Table.PK.eq(model.getLongValue("PK")));
        return clause;
    }

    @Override
    public final Options toModel(ModelContainer<Options, ?> model) {
        Options newModel = new Options();
        newModel.PK = model.getLongValue("PK");
        newModel.ID = model.getIntegerValue("ID");
        newModel.contentid = model.getIntegerValue("contentid");
        newModel.name = model.getStringValue("name");
        newModel.pagetype = model.getIntegerValue("pagetype");
        newModel.pageid = model.getStringValue("pageid");
        return newModel;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<Options, ?> model) {

        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            model.put("PK", cursor.getLong(index_PK));
        } else {
            model.putDefault("PK");
        }

        int index_ID = cursor.getColumnIndex("ID");
        if (index_ID != -1 && !cursor.isNull(index_ID)) {
            model.put("ID", cursor.getInt(index_ID));
        } else {
            model.putDefault("ID");
        }

        int index_contentid = cursor.getColumnIndex("contentid");
        if (index_contentid != -1 && !cursor.isNull(index_contentid)) {
            model.put("contentid", cursor.getInt(index_contentid));
        } else {
            model.putDefault("contentid");
        }

        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1 && !cursor.isNull(index_name)) {
            model.put("name", cursor.getString(index_name));
        } else {
            model.putDefault("name");
        }

        int index_pagetype = cursor.getColumnIndex("pagetype");
        if (index_pagetype != -1 && !cursor.isNull(index_pagetype)) {
            model.put("pagetype", cursor.getInt(index_pagetype));
        } else {
            model.putDefault("pagetype");
        }

        int index_pageid = cursor.getColumnIndex("pageid");
        if (index_pageid != -1 && !cursor.isNull(index_pageid)) {
            model.put("pageid", cursor.getString(index_pageid));
        } else {
            model.putDefault("pageid");
        }

    }

    @Override
    public final ForeignKeyContainer<Options> toForeignKeyContainer(Options model) {
        ForeignKeyContainer<Options> foreignKeyContainer = new ForeignKeyContainer<>(Options.class);
        foreignKeyContainer.put(Options_Table.PK, model.PK);
        return foreignKeyContainer;
    }

    @Override
    public final String getTableName() {
        return "`Options`";
    }
}
