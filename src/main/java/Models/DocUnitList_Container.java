/*
 * Does the same table mapping as DocUnitList_Adapter, but on a ModelContainer key-value map
 * instead of DocUnitList fields. Each value is looked up by column name. The constructor registers
 * each column's Java type in columnMap. toModel turns a container into a DocUnitList, and
 * toForeignKeyContainer builds a reference that holds only PK. Parameter positions and the exists
 * rule match the adapter's, so both bind in the same order.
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

public final class DocUnitList_Container extends ModelContainerAdapter<DocUnitList> {
    public DocUnitList_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The column names registered here with their Java types are the same string keys the
        // methods below pass to getLongValue, getStringValue, put and putDefault. A rename has to
        // change all of them.
        columnMap.put("PK", Long.class);
        columnMap.put("ContactID", String.class);
        columnMap.put("UnitID", String.class);
        columnMap.put("UnitLine", String.class);
    }

    @Override
    public final Class<DocUnitList> getModelClass() {
        return DocUnitList.class;
    }

    @Override
    public final void bindToInsertValues(ContentValues values,
                                         ModelContainer<DocUnitList, ?> model) {
        // A null value from the container is written as SQL NULL. PK is left out so the database
        // assigns it.
        String value_ContactID = model.getStringValue("ContactID");
        if (value_ContactID != null) {
            values.put(DocUnitList_Table.ContactID.getCursorKey(), value_ContactID);
        } else {
            values.putNull(DocUnitList_Table.ContactID.getCursorKey());
        }

        String value_UnitID = model.getStringValue("UnitID");
        if (value_UnitID != null) {
            values.put(DocUnitList_Table.UnitID.getCursorKey(), value_UnitID);
        } else {
            values.putNull(DocUnitList_Table.UnitID.getCursorKey());
        }

        String value_UnitLine = model.getStringValue("UnitLine");
        if (value_UnitLine != null) {
            values.put(DocUnitList_Table.UnitLine.getCursorKey(), value_UnitLine);
        } else {
            values.putNull(DocUnitList_Table.UnitLine.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues values,
                                          ModelContainer<DocUnitList, ?> model) {
        // PK is read as a Long and bound before the insert columns, giving the full four-column
        // set.
        Long value_PK = model.getLongValue("PK");
        if (value_PK != null) {
            values.put(DocUnitList_Table.PK.getCursorKey(), value_PK);
        } else {
            values.putNull(DocUnitList_Table.PK.getCursorKey());
        }
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
                                            ModelContainer<DocUnitList, ?> model, int start) {
        // Same positions as the adapter: start+1 to start+3 for ContactID, UnitID and UnitLine.
        String value_ContactID = model.getStringValue("ContactID");
        if (value_ContactID != null) {
            statement.bindString(start + 1, value_ContactID);
        } else {
            statement.bindNull(start + 1);
        }

        String value_UnitID = model.getStringValue("UnitID");
        if (value_UnitID != null) {
            statement.bindString(start + 2, value_UnitID);
        } else {
            statement.bindNull(start + 2);
        }

        String value_UnitLine = model.getStringValue("UnitLine");
        if (value_UnitLine != null) {
            statement.bindString(start + 3, value_UnitLine);
        } else {
            statement.bindNull(start + 3);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement,
                                      ModelContainer<DocUnitList, ?> model) {
        Long value_PK = model.getLongValue("PK");
        if (value_PK != null) {
            // PK at 1, then start 1 moves the remaining columns to 2 to 4, matching the compiled
            // four-column insert.
            statement.bindLong(1 , value_PK);
        } else {
            statement.bindNull(1);
        }
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final boolean exists(ModelContainer<DocUnitList, ?> model, DatabaseWrapper wrapper) {
        // Same rule as the adapter: a non-null PK of zero or less returns false without querying.
        // getLongValue is called up to three times, once for each check.
        return ((model.getLongValue("PK") != null && model.getLongValue(
                "PK") > 0)
                || model.getLongValue("PK") == null)
                && new Select(Method.count()).from(DocUnitList.class)
                .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(
            ModelContainer<DocUnitList, ?> model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The condition keys only on the container's PK value.
        clause.and(DocUnitList_Table.PK.eq(model.getLongValue("PK")));
        return clause;
    }

    @Override
    public final DocUnitList toModel(ModelContainer<DocUnitList, ?> model) {
        // Copies all four values into a new DocUnitList and leaves the container unchanged.
        DocUnitList modelQueriable = new DocUnitList();
        modelQueriable.PK = model.getLongValue("PK");
        modelQueriable.ContactID = model.getStringValue("ContactID");
        modelQueriable.UnitID = model.getStringValue("UnitID");
        modelQueriable.UnitLine = model.getStringValue("UnitLine");
        return modelQueriable;
    }

    @Override
    public final void loadFromCursor(Cursor cursor,
                                     ModelContainer<DocUnitList, ?> model) {
        // When the cursor lacks the column or holds NULL, putDefault is called instead of storing
        // a cursor value.
        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            model.put("PK", cursor.getLong(index_PK));
        } else {
            model.putDefault("PK");
        }

        int index_ContactID = cursor.getColumnIndex("ContactID");
        if (index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
            model.put("ContactID", cursor.getString(index_ContactID));
        } else {
            model.putDefault("ContactID");
        }

        int index_UnitID = cursor.getColumnIndex("UnitID");
        if (index_UnitID != -1 && !cursor.isNull(index_UnitID)) {
            model.put("UnitID", cursor.getString(index_UnitID));
        } else {
            model.putDefault("UnitID");
        }

        int index_UnitLine = cursor.getColumnIndex("UnitLine");
        if (index_UnitLine != -1 && !cursor.isNull(index_UnitLine)) {
            model.put("UnitLine", cursor.getString(index_UnitLine));
        } else {
            model.putDefault("UnitLine");
        }
    }

    @Override
    public final ForeignKeyContainer<DocUnitList> toForeignKeyContainer(
            DocUnitList model) {
        // Only PK is put into the foreign-key container, so the reference identifies the row by
        // key alone. A model whose PK is null puts a null key.
        ForeignKeyContainer<DocUnitList> foreignKeyContainer =
                new ForeignKeyContainer<DocUnitList>(DocUnitList.class);
        foreignKeyContainer.put(DocUnitList_Table.PK, model.PK);
        return foreignKeyContainer;
    }

    @Override
    public final String getTableName() {
        return "`DocUnitList`";
    }
}
