/*
 * Binds ContactReason objects straight to the database. Their fields go out through ContentValues
 * or a prepared insert statement, come back in through loadFromCursor, and PK alone decides
 * existence. The table schema and both insert queries list PK, contact_id and reason_id in that
 * order, and every statement binding depends on that order. Column properties and name lookup come
 * from ContactReason_Table.
 */
package Models.DBModels;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class ContactReason_Adapter extends ModelAdapter<ContactReason> {

    public ContactReason_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ContactReason> getModelClass() {
        return ContactReason.class;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ContactReason_Table.getAllColumnProperties();
    }

    /**
     * Includes PK and writes SQL NULL when it is unset. SQLite assigns a new rowid when NULL goes
     * into an INTEGER PRIMARY KEY column like the one in getCreationQuery.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ContactReason model) {
        if (model.PK != null) {
            values.put(ContactReason_Table.PK.getCursorKey(), model.PK);
        } else {
            values.putNull(ContactReason_Table.PK.getCursorKey());
        }
        if (model.contact_id != null) {
            values.put(ContactReason_Table.contact_id.getCursorKey(), model.contact_id);
        } else {
            values.putNull(ContactReason_Table.contact_id.getCursorKey());
        }
        if (model.reason_id != null) {
            values.put(ContactReason_Table.reason_id.getCursorKey(), model.reason_id);
        } else {
            values.putNull(ContactReason_Table.reason_id.getCursorKey());
        }
    }

    /**
     * Same values as for an insert, since PK is already among them.
     */
    @Override
    public final void bindToContentValues(ContentValues values, ContactReason model) {
        bindToInsertValues(values, model);
    }

    /**
     * Positions are 1+start, 2+start and 3+start. With start 0 from bindToStatement, they match
     * the three placeholders of getInsertStatementQuery in order.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ContactReason model, int start) {
        if (model.PK != null) {
            statement.bindLong(1 + start, model.PK);
        } else {
            statement.bindNull(1 + start);
        }
        if (model.contact_id != null) {
            statement.bindLong(2 + start, model.contact_id);
        } else {
            statement.bindNull(2 + start);
        }
        if (model.reason_id != null) {
            statement.bindLong(3 + start, model.reason_id);
        } else {
            statement.bindNull(3 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ContactReason model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * A column missing from the cursor (index -1) or holding SQL NULL sets the field to null, so
     * any value the object held before is cleared rather than kept.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ContactReason model) {
        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            model.PK = cursor.getLong(index_PK);
        } else {
            model.PK = null;
        }

        int index_contact_id = cursor.getColumnIndex("contact_id");
        if (index_contact_id != -1 && !cursor.isNull(index_contact_id)) {
            model.contact_id = cursor.getInt(index_contact_id);
        } else {
            model.contact_id = null;
        }

        int index_reason_id = cursor.getColumnIndex("reason_id");
        if (index_reason_id != -1 && !cursor.isNull(index_reason_id)) {
            model.reason_id = cursor.getInt(index_reason_id);
        } else {
            model.reason_id = null;
        }
    }

    /**
     * Counts rows whose PK equals the model's PK and returns true for one or more; the query runs
     * for any PK value, null included.
     */
    @Override
    public final boolean exists(ContactReason model, DatabaseWrapper wrapper) {
        return new Select(Method.count())
                .from(ContactReason.class)
                .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ConditionGroup getPrimaryConditionClause(ContactReason model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(ContactReason_Table.PK.eq(model.PK));
        return clause;
    }

    @Override
    public final ContactReason newInstance() {
        return new ContactReason();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return ContactReason_Table.getProperty(columnName);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ContactReason`(`PK`,`contact_id`,`reason_id`) VALUES (?,?,?)";
    }

    /**
     * PK is declared INTEGER with a single-column PRIMARY KEY, which SQLite treats as the rowid;
     * IF NOT EXISTS leaves an existing table untouched.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ContactReason`(`PK` INTEGER,`contact_id` INTEGER,`reason_id` INTEGER, PRIMARY KEY(`PK`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `ContactReason`(`PK`,`contact_id`,`reason_id`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`ContactReason`";
    }

}
