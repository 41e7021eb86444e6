/*
 * Performs the same table mapping as Products_Adapter, but for ModelContainer objects, which hold
 * column values under column-name keys instead of in Products fields. The constructor registers
 * each key's Java type in columnMap, and loadFromCursor fills the container. The binders read it
 * back through getLongValue and getIntegerValue in the order PK, id, presentationid, and toModel
 * turns a container into a Products. Rows are identified by the PK key only, which is also the
 * only value toForeignKeyContainer carries.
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

public final class Products_Container extends ModelContainerAdapter<Products> {
    /**
     * Registers the type expected under each column key: PK as Long, and id and presentationid as
     * Integer, matching the INTEGER columns and the Products field types.
     */
    public Products_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.columnMap.put("PK", Long.class);
        this.columnMap.put("id", Integer.class);
        this.columnMap.put("presentationid", Integer.class);
    }

    public final Class<Products> getModelClass() {
        return Products.class;
    }

    public final String getTableName() {
        return "`Products`";
    }

    /**
     * A column missing from the cursor or NULL in it goes through putDefault for that key instead
     * of put, so all three keys are written on every call.
     */
    public final void loadFromCursor(Cursor cursor, ModelContainer<Products, ?> modelContainer) {
        int columnIndex = cursor.getColumnIndex("PK");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            modelContainer.putDefault("PK");
        } else {
            modelContainer.put("PK", Long.valueOf(cursor.getLong(columnIndex)));
        }
        columnIndex = cursor.getColumnIndex("id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            modelContainer.putDefault("id");
        } else {
            modelContainer.put("id", Integer.valueOf(cursor.getInt(columnIndex)));
        }
        columnIndex = cursor.getColumnIndex("presentationid");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            modelContainer.putDefault("presentationid");
        } else {
            modelContainer.put("presentationid", Integer.valueOf(cursor.getInt(columnIndex)));
        }
    }

    /**
     * Each value is fetched by its column key. A null result is written as an explicit NULL, so
     * the ContentValues always carries all three columns.
     */
    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<Products, ?> modelContainer) {
        Long l = modelContainer.getLongValue("PK");
        if (l != null) {
            contentValues.put(Products_Table.PK.getCursorKey(), l);
        } else {
            contentValues.putNull(Products_Table.PK.getCursorKey());
        }
        Integer integerValue = modelContainer.getIntegerValue("id");
        if (integerValue != null) {
            contentValues.put(Products_Table.id.getCursorKey(), integerValue);
        } else {
            contentValues.putNull(Products_Table.id.getCursorKey());
        }
        Integer integerValue2 = modelContainer.getIntegerValue("presentationid");
        if (integerValue2 != null) {
            contentValues.put(Products_Table.presentationid.getCursorKey(), integerValue2);
        } else {
            contentValues.putNull(Products_Table.presentationid.getCursorKey());
        }
    }

    /**
     * Delegates to the insert binding because PK is supplied rather than generated, so both sets
     * of columns are the same.
     */
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<Products, ?> modelContainer) {
        bindToInsertValues(contentValues, modelContainer);
    }

    /**
     * Placeholders are 1-based and shifted by i: with i = 0, PK binds to 1, id to 2 and
     * presentationid to 3. Integer values are widened to long for bindLong.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ModelContainer<Products, ?> modelContainer, int i) {
        Long l = modelContainer.getLongValue("PK");
        if (l != null) {
            databaseStatement.bindLong(i + 1, l.longValue());
        } else {
            databaseStatement.bindNull(i + 1);
        }
        Integer integerValue = modelContainer.getIntegerValue("id");
        if (integerValue != null) {
            databaseStatement.bindLong(i + 2, (long) integerValue.intValue());
        } else {
            databaseStatement.bindNull(i + 2);
        }
        Integer integerValue2 = modelContainer.getIntegerValue("presentationid");
        if (integerValue2 != null) {
            databaseStatement.bindLong(i + 3, (long) integerValue2.intValue());
        } else {
            databaseStatement.bindNull(i + 3);
        }
    }

    /**
     * Offset 0 matches the three placeholders of the Products insert queries.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, ModelContainer<Products, ?> modelContainer) {
        bindToInsertStatement(databaseStatement, modelContainer, 0);
    }

    /**
     * Returns true when at least one row has the PK value read from the container.
     */
    public final boolean exists(ModelContainer<Products, ?> modelContainer, DatabaseWrapper databaseWrapper) {
        return new Select(Method.count()).from(Products.class).where(getPrimaryConditionClause(modelContainer)).count(databaseWrapper) > 0;
    }

    /**
     * Reads PK from the container's "PK" key rather than from a Products field, so the condition
     * uses whatever value is stored under that key.
     */
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<Products, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Products_Table.PK.eq(modelContainer.getLongValue("PK")));
        return clause;
    }

    /**
     * Builds a new Products and copies the three keyed values into its fields; the container
     * itself is not modified.
     */
    public final Products toModel(ModelContainer<Products, ?> modelContainer) {
        Products products = new Products();
        products.PK = modelContainer.getLongValue("PK");
        products.id = modelContainer.getIntegerValue("id");
        products.presentationid = modelContainer.getIntegerValue("presentationid");
        return products;
    }

    /**
     * Only PK is copied, since it alone identifies a Products row; id and presentationid are not
     * put into the foreign-key container.
     */
    public final ForeignKeyContainer<Products> toForeignKeyContainer(Products products) {
        ForeignKeyContainer foreignKeyContainer = new ForeignKeyContainer(Products.class);
        foreignKeyContainer.put(Products_Table.PK, products.PK);
        return foreignKeyContainer;
    }
}
