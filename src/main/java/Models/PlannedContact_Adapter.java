/*
 * Maps PlannedContact objects to and from the `PlannedContact` table for DBFlow, over three
 * columns: PK, ContactID and PlanDate. Insert binding leaves PK out so SQLite assigns it, and
 * updateAutoIncrement stores the returned id on the model. Full binding puts PK first and shifts
 * the other two placeholders by one. Cursor loading and exists follow the same rules as for
 * Options.
 */
package Models;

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

public final class PlannedContact_Adapter extends ModelAdapter<PlannedContact> {

    public PlannedContact_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<PlannedContact> getModelClass() {
        return PlannedContact.class;
    }

    @Override
    public final void updateAutoIncrement(PlannedContact model, Number id) {
        model.PK = id.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(PlannedContact model) {
        return model.PK;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return PlannedContact_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, PlannedContact model) {

        if (model.ContactID != null) {
            values.put(PlannedContact_Table.ContactID.getCursorKey(), model.ContactID);
        } else {
            values.putNull(PlannedContact_Table.ContactID.getCursorKey());
        }

        if (model.PlanDate != null) {
            values.put(PlannedContact_Table.PlanDate.getCursorKey(), model.PlanDate);
        } else {
            values.putNull(PlannedContact_Table.PlanDate.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues values, PlannedContact model) {
        if (model.PK != null) {
            values.put(PlannedContact_Table.PK.getCursorKey(), model.PK);
        } else {
            values.putNull(PlannedContact_Table.PK.getCursorKey());
        }

        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PlannedContact model, int start) {

        if (model.ContactID != null) {
            statement.bindString(1 + start, model.ContactID);
        } else {
            statement.bindNull(1 + start);
        }

        if (model.PlanDate != null) {
            statement.bindString(2 + start, model.PlanDate);
        } else {
            statement.bindNull(2 + start);
        }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, PlannedContact model) {
        if (model.PK != null) {
            statement.bindLong(1, model.PK);
        } else {
            statement.bindNull(1);
        }

        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, PlannedContact model) {

        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            model.PK = cursor.getLong(index_PK);
        } else {
            model.PK = null;
        }

        int index_ContactID = cursor.getColumnIndex("ContactID");
        if (index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
            model.ContactID = cursor.getString(index_ContactID);
        } else {
            model.ContactID = null;
        }

        int index_PlanDate = cursor.getColumnIndex("PlanDate");
        if (index_PlanDate != -1 && !cursor.isNull(index_PlanDate)) {
            model.PlanDate = cursor.getString(index_PlanDate);
        } else {
            model.PlanDate = null;
        }

    }

    @Override
    public final boolean exists(PlannedContact model, DatabaseWrapper wrapper) {
        return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(PlannedContact.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(PlannedContact model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(PlannedContact_Table.PK.eq(model.PK));
        return clause;
    }

    @Override
    public final PlannedContact newInstance() {
        return new PlannedContact();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return PlannedContact_Table.getProperty(columnName);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "PK";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `PlannedContact`(`PK`,`ContactID`,`PlanDate`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PlannedContact`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`ContactID` TEXT,`PlanDate` TEXT);";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `PlannedContact`(`ContactID`,`PlanDate`) VALUES (?,?)";
    }

    @Override
    public final String getTableName() {
        return "`PlannedContact`";
    }
}
