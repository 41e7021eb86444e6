/*
 * Moves ContactProd column values between a DBFlow ModelContainer and the database, where the
 * container holds those values by column name. The bind methods write the values into
 * ContentValues or a prepared statement, loadFromCursor reads a result row back into the
 * container, and toModel builds a ContactProd object from it. Every key used with the container
 * must match an entry put into columnMap by the constructor and the column names in
 * ContactProd_Table. The PK value alone drives the existence check, the primary-key condition and
 * the foreign-key reference.
 */
package Models.DBModels;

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

public final class ContactProd_Container extends ModelContainerAdapter<ContactProd> {

    /**
     * Records the value type for each container key; the same string keys are read back by
     * getLongValue and getIntegerValue in every other method.
     */
    public ContactProd_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);

        columnMap.put("PK", Long.class);
        columnMap.put("contact_id", Integer.class);
        columnMap.put("prod_id", Integer.class);
    }

    @Override
    public final Class<ContactProd> getModelClass() {
        return ContactProd.class;
    }

    /**
     * Writes only contact_id and prod_id, so PK is not set by values built here. A missing or null
     * container value becomes an explicit SQL NULL rather than an absent key.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<ContactProd, ?> modelContainer) {

        Integer contact_id = modelContainer.getIntegerValue("contact_id");
        if (contact_id != null) {
            contentValues.put(ContactProd_Table.contact_id.getCursorKey(), contact_id);
        } else {
            contentValues.putNull(ContactProd_Table.contact_id.getCursorKey());
        }
        Integer prod_id = modelContainer.getIntegerValue("prod_id");
        if (prod_id != null) {
            contentValues.put(ContactProd_Table.prod_id.getCursorKey(), prod_id);
        } else {
            contentValues.putNull(ContactProd_Table.prod_id.getCursorKey());
        }

    }

    /**
     * Puts PK first, then reuses bindToInsertValues, so the result carries all three columns.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<ContactProd, ?> modelContainer) {
        Long PK = modelContainer.getLongValue("PK");
        if (PK != null) {
            contentValues.put(ContactProd_Table.PK.getCursorKey(), PK);
        } else {
            contentValues.putNull(ContactProd_Table.PK.getCursorKey());
        }
        bindToInsertValues(contentValues, modelContainer);
    }

    /**
     * Parameters are numbered from 1 and shifted by start. With start 0 the two ids land at 1 and
     * 2; with start 1, as bindToStatement passes, they land at 2 and 3. Integer values widen to
     * long for bindLong.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ModelContainer<ContactProd, ?> modelContainer, int start) {

        Integer contact_id = modelContainer.getIntegerValue("contact_id");
        if (contact_id != null) {
            databaseStatement.bindLong(1 + start, contact_id);
        } else {
            databaseStatement.bindNull(1 + start);
        }
        Integer prod_id = modelContainer.getIntegerValue("prod_id");
        if (prod_id != null) {
            databaseStatement.bindLong(2 + start, prod_id);
        } else {
            databaseStatement.bindNull(2 + start);
        }
    }

    /**
     * PK takes parameter 1, so the other columns follow with start 1; the statement's placeholders
     * must list PK, contact_id and prod_id in that order.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, ModelContainer<ContactProd, ?> modelContainer) {
        Long PK = modelContainer.getLongValue("PK");
        if (PK != null) {
            databaseStatement.bindLong(1, PK);
        } else {
            databaseStatement.bindNull(1);
        }
        bindToInsertStatement(databaseStatement, modelContainer, 1);
    }

    /**
     * The count query runs only when PK is null or positive. A PK of 0 or -5 returns false without
     * touching the database, while a PK of 7 counts rows whose PK equals 7 and returns true for
     * one or more.
     */
    @Override
    public final boolean exists(ModelContainer<ContactProd, ?> modelContainer, DatabaseWrapper wrapper) {
        return ((modelContainer.getLongValue("PK") != null && modelContainer.getLongValue("PK") > 0) || modelContainer.getLongValue("PK") == null)
                && new Select(Method.count())
                .from(ContactProd.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<ContactProd, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(ContactProd_Table.PK.eq(modelContainer.getLongValue("PK")));
        return clause;
    }

    @Override
    public final ContactProd toModel(ModelContainer<ContactProd, ?> modelContainer) {
        ContactProd model = new ContactProd();
        model.PK = modelContainer.getLongValue("PK");
        model.contact_id = modelContainer.getIntegerValue("contact_id");
        model.prod_id = modelContainer.getIntegerValue("prod_id");
        return model;
    }

    /**
     * getColumnIndex gives -1 when the cursor lacks a column. In that case, or when the value is
     * SQL NULL, the key gets putDefault instead of a cursor read, so a query selecting fewer
     * columns does not fail.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<ContactProd, ?> modelContainer) {

        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            modelContainer.put("PK", cursor.getLong(index_PK));
        } else {
            modelContainer.putDefault("PK");
        }

        int index_contact_id = cursor.getColumnIndex("contact_id");
        if (index_contact_id != -1 && !cursor.isNull(index_contact_id)) {
            modelContainer.put("contact_id", cursor.getInt(index_contact_id));
        } else {
            modelContainer.putDefault("contact_id");
        }

        int index_prod_id = cursor.getColumnIndex("prod_id");
        if (index_prod_id != -1 && !cursor.isNull(index_prod_id)) {
            modelContainer.put("prod_id", cursor.getInt(index_prod_id));
        } else {
            modelContainer.putDefault("prod_id");
        }
    }


    /**
     * The reference holds only PK, the single column of the primary-key clause; contact_id and
     * prod_id are not copied.
     */
    @Override
    public final ForeignKeyContainer<ContactProd> toForeignKeyContainer(ContactProd model) {
        ForeignKeyContainer<ContactProd> foreignKeyContainer = new ForeignKeyContainer<>(ContactProd.class);
        foreignKeyContainer.put(ContactProd_Table.PK, model.PK);
        return foreignKeyContainer;

    }

    @Override
    public final String getTableName() {
        return "`ContactProd`";
    }

}
