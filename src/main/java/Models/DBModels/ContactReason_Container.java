/*
 * Moves ContactReason column values between a DBFlow ModelContainer, keyed by column name, and the
 * database. The bind methods write the values to ContentValues or a prepared statement,
 * loadFromCursor fills the container from a row, and toModel turns the container into a
 * ContactReason. The keys the constructor puts in columnMap are the strings every other method
 * reads, and they must stay equal to the column names in ContactReason_Table. PK alone forms the
 * primary-key condition, the existence check and the foreign-key reference.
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

public final class ContactReason_Container extends ModelContainerAdapter<ContactReason> {

    /**
     * Declares PK as Long and both ids as Integer, matching the getLongValue and getIntegerValue
     * calls used for them below.
     */
    public ContactReason_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);

        columnMap.put("PK", Long.class);
        columnMap.put("contact_id", Integer.class);
        columnMap.put("reason_id", Integer.class);
    }

    @Override
    public final Class<ContactReason> getModelClass() {
        return ContactReason.class;
    }

    /**
     * All three columns are written here, PK included, so bindToContentValues has nothing to add;
     * each null value becomes an explicit SQL NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<ContactReason, ?> modelContainer) {
        Long PK = modelContainer.getLongValue("PK");
        if (PK != null) {
            contentValues.put(ContactReason_Table.PK.getCursorKey(), PK);
        } else {
            contentValues.putNull(ContactReason_Table.PK.getCursorKey());
        }
        Integer contact_id = modelContainer.getIntegerValue("contact_id");
        if (contact_id != null) {
            contentValues.put(ContactReason_Table.contact_id.getCursorKey(), contact_id);
        } else {
            contentValues.putNull(ContactReason_Table.contact_id.getCursorKey());
        }
        Integer reason_id = modelContainer.getIntegerValue("reason_id");
        if (reason_id != null) {
            contentValues.put(ContactReason_Table.reason_id.getCursorKey(), reason_id);
        } else {
            contentValues.putNull(ContactReason_Table.reason_id.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<ContactReason, ?> modelContainer) {
        bindToInsertValues(contentValues, modelContainer);
    }

    /**
     * Binds PK, contact_id and reason_id to positions 1+start through 3+start; bindToStatement
     * passes 0, giving 1, 2 and 3. Integer ids widen to long for bindLong.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ModelContainer<ContactReason, ?> modelContainer, int start) {
        Long PK = modelContainer.getLongValue("PK");
        if (PK != null) {
            databaseStatement.bindLong(1 + start, PK);
        } else {
            databaseStatement.bindNull(1 + start);
        }
        Integer contact_id = modelContainer.getIntegerValue("contact_id");
        if (contact_id != null) {
            databaseStatement.bindLong(2 + start, contact_id);
        } else {
            databaseStatement.bindNull(2 + start);
        }
        Integer reason_id = modelContainer.getIntegerValue("reason_id");
        if (reason_id != null) {
            databaseStatement.bindLong(3 + start, reason_id);
        } else {
            databaseStatement.bindNull(3 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, ModelContainer<ContactReason, ?> modelContainer) {
        bindToInsertStatement(databaseStatement, modelContainer, 0);
    }

    /**
     * Runs the count for every PK, null included, and returns true when at least one row matches
     * the primary-key clause.
     */
    @Override
    public final boolean exists(ModelContainer<ContactReason, ?> modelContainer, DatabaseWrapper wrapper) {
        return new Select(Method.count())
                .from(ContactReason.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<ContactReason, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(ContactReason_Table.PK.eq(modelContainer.getLongValue("PK")));
        return clause;
    }

    /**
     * Copies the three container values into a new ContactReason without touching the database.
     */
    @Override
    public final ContactReason toModel(ModelContainer<ContactReason, ?> modelContainer) {
        ContactReason model = new ContactReason();
        model.PK = modelContainer.getLongValue("PK");
        model.contact_id = modelContainer.getIntegerValue("contact_id");
        model.reason_id = modelContainer.getIntegerValue("reason_id");
        return model;
    }

    /**
     * When the cursor has no such column (index -1) or the value is SQL NULL, putDefault fills
     * that key instead of a cursor read, so a row from a narrower select does not fail.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<ContactReason, ?> modelContainer) {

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

        int index_reason_id = cursor.getColumnIndex("reason_id");
        if (index_reason_id != -1 && !cursor.isNull(index_reason_id)) {
            modelContainer.put("reason_id", cursor.getInt(index_reason_id));
        } else {
            modelContainer.putDefault("reason_id");
        }
    }


    /**
     * Only PK goes into the reference, matching the single-column primary key.
     */
    @Override
    public final ForeignKeyContainer<ContactReason> toForeignKeyContainer(ContactReason model) {
        ForeignKeyContainer<ContactReason> foreignKeyContainer = new ForeignKeyContainer<>(ContactReason.class);
        foreignKeyContainer.put(ContactReason_Table.PK, model.PK);
        return foreignKeyContainer;

    }

    @Override
    public final String getTableName() {
        return "`ContactReason`";
    }

}
