/*
 * Maps Modules objects to and from rows of the SQLite table `Modules` for DBFlow's ModelAdapter.
 * Writes go either through ContentValues (bindToInsertValues) or through a prepared statement
 * whose fourteen ? placeholders are filled in the same column order as the INSERT text. Reads copy
 * a Cursor row back into an existing Modules instance. All fourteen columns are TEXT and carried
 * as Java strings, with a null field and SQL NULL mapping to each other in both directions. Rows
 * are identified by ProjectID alone, the table's primary key, which both exists and
 * getPrimaryConditionClause rely on.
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

public final class Modules_Adapter extends ModelAdapter<Modules> {
    public Modules_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        // Only the database definition is handed to the ModelAdapter base.
        super(databaseDefinition);
    }
    @Override
    public final Class<Modules> getModelClass() {
        return Modules.class;
    }
    @Override
    public final IProperty[] getAllColumnProperties() {
        // The column list comes from Modules_Table rather than being built here, so the table
        // class and this adapter must describe the same fourteen columns.
        return Modules_Table.getAllColumnProperties();
    }
    @Override
    public final void bindToInsertValues(ContentValues values, Modules model) {
        if (model.ProjectID != null) {
            values.put(Modules_Table.ProjectID.getCursorKey(), model.ProjectID);
        } else {
            values.putNull(Modules_Table.ProjectID.getCursorKey());
        }
        if (model.ClmProject != null) {
            values.put(Modules_Table.ClmProject.getCursorKey(), model.ClmProject);
        } else {
            values.putNull(Modules_Table.ClmProject.getCursorKey());
        }
        if (model.GetCLMGPS != null) {
            values.put(Modules_Table.GetCLMGPS.getCursorKey(), model.GetCLMGPS);
        } else {
            values.putNull(Modules_Table.GetCLMGPS.getCursorKey());
        }
        if (model.GPSLimit != null) {
            values.put(Modules_Table.GPSLimit.getCursorKey(), model.GPSLimit);
        } else {
            values.putNull(Modules_Table.GPSLimit.getCursorKey());
        }
        if (model.GPSModule != null) {
            values.put(Modules_Table.GPSModule.getCursorKey(), model.GPSModule);
        } else {
            values.putNull(Modules_Table.GPSModule.getCursorKey());
        }
        if (model.GroupName != null) {
            values.put(Modules_Table.GroupName.getCursorKey(), model.GroupName);
        } else {
            values.putNull(Modules_Table.GroupName.getCursorKey());
        }
        if (model.ProjectIcon != null) {
            values.put(Modules_Table.ProjectIcon.getCursorKey(), model.ProjectIcon);
        } else {
            values.putNull(Modules_Table.ProjectIcon.getCursorKey());
        }
        if (model.ProjectOrderIndex != null) {
            values.put(Modules_Table.ProjectOrderIndex.getCursorKey(), model.ProjectOrderIndex);
        } else {
            values.putNull(Modules_Table.ProjectOrderIndex.getCursorKey());
        }
        if (model.ProjectShortDesc != null) {
            values.put(Modules_Table.ProjectShortDesc.getCursorKey(), model.ProjectShortDesc);
        } else {
            values.putNull(Modules_Table.ProjectShortDesc.getCursorKey());
        }
        if (model.UniqID != null) {
            values.put(Modules_Table.UniqID.getCursorKey(), model.UniqID);
        } else {
            values.putNull(Modules_Table.UniqID.getCursorKey());
        }
        if (model.WelcomePage != null) {
            values.put(Modules_Table.WelcomePage.getCursorKey(), model.WelcomePage);
        } else {
            values.putNull(Modules_Table.WelcomePage.getCursorKey());
        }
        if (model.ProjectIconURL != null) {
            values.put(Modules_Table.ProjectIconURL.getCursorKey(), model.ProjectIconURL);
        } else {
            values.putNull(Modules_Table.ProjectIconURL.getCursorKey());
        }
        if (model.MakePrivateCLM != null) {
            values.put(Modules_Table.MakePrivateCLM.getCursorKey(), model.MakePrivateCLM);
        } else {
            values.putNull(Modules_Table.MakePrivateCLM.getCursorKey());
        }
        if (model.IsHomePage != null) {
            values.put(Modules_Table.IsHomePage.getCursorKey(), model.IsHomePage);
        } else {
            values.putNull(Modules_Table.IsHomePage.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Modules model) {
        // Updates through ContentValues reuse the insert binding, so they write all fourteen
        // columns, ProjectID included, and not just the changed ones.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Modules model, int start) {
        if (model.ProjectID != null) {
            statement.bindString(start + 1, model.ProjectID);
        } else {
            statement.bindNull(start + 1);
        }
        if (model.ClmProject != null) {
            statement.bindString(start + 2, model.ClmProject);
        } else {
            statement.bindNull(start + 2);
        }
        if (model.GetCLMGPS != null) {
            statement.bindString(start + 3, model.GetCLMGPS);
        } else {
            statement.bindNull(start + 3);
        }
        if (model.GPSLimit != null) {
            statement.bindString(start + 4, model.GPSLimit);
        } else {
            statement.bindNull(start + 4);
        }
        if (model.GPSModule != null) {
            statement.bindString(start + 5, model.GPSModule);
        } else {
            statement.bindNull(start + 5);
        }
        if (model.GroupName != null) {
            statement.bindString(start + 6, model.GroupName);
        } else {
            statement.bindNull(start + 6);
        }
        if (model.ProjectIcon != null) {
            statement.bindString(start + 7, model.ProjectIcon);
        } else {
            statement.bindNull(start + 7);
        }
        if (model.ProjectOrderIndex != null) {
            // The value is bound as a string into a TEXT column, so SQL ordering on it compares
            // text. For example, "10" sorts before "9".
            statement.bindString(start + 8, model.ProjectOrderIndex);
        } else {
            statement.bindNull(start + 8);
        }
        if (model.ProjectShortDesc != null) {
            statement.bindString(start + 9, model.ProjectShortDesc);
        } else {
            statement.bindNull(start + 9);
        }
        if (model.UniqID != null) {
            statement.bindString(start + 10, model.UniqID);
        } else {
            statement.bindNull(start + 10);
        }
        if (model.WelcomePage != null) {
            statement.bindString(start + 11, model.WelcomePage);
        } else {
            statement.bindNull(start + 11);
        }
        if (model.ProjectIconURL != null) {
            statement.bindString(start + 12, model.ProjectIconURL);
        } else {
            statement.bindNull(start + 12);
        }
        if (model.MakePrivateCLM != null) {
            statement.bindString(start + 13, model.MakePrivateCLM);
        } else {
            statement.bindNull(start + 13);
        }
        if (model.IsHomePage != null) {
            statement.bindString(start + 14, model.IsHomePage);
        } else {
            statement.bindNull(start + 14);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Modules model) {
        // An offset of 0 makes the fourteen fields fill placeholders 1 through 14, which is
        // exactly the placeholder count in the insert query.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Modules model) {
        int index_ProjectID = cursor.getColumnIndex("ProjectID");
        if (index_ProjectID != -1 && !cursor.isNull(index_ProjectID)) {
            model.ProjectID = cursor.getString(index_ProjectID);
        } else {
            model.ProjectID = null;
        }
        int index_ClmProject = cursor.getColumnIndex("ClmProject");
        if (index_ClmProject != -1 && !cursor.isNull(index_ClmProject)) {
            model.ClmProject = cursor.getString(index_ClmProject);
        } else {
            model.ClmProject = null;
        }
        int index_GetCLMGPS = cursor.getColumnIndex("GetCLMGPS");
        if (index_GetCLMGPS != -1 && !cursor.isNull(index_GetCLMGPS)) {
            model.GetCLMGPS = cursor.getString(index_GetCLMGPS);
        } else {
            model.GetCLMGPS = null;
        }
        int index_GPSLimit = cursor.getColumnIndex("GPSLimit");
        if (index_GPSLimit != -1 && !cursor.isNull(index_GPSLimit)) {
            model.GPSLimit = cursor.getString(index_GPSLimit);
        } else {
            model.GPSLimit = null;
        }
        int index_GPSModule = cursor.getColumnIndex("GPSModule");
        if (index_GPSModule != -1 && !cursor.isNull(index_GPSModule)) {
            model.GPSModule = cursor.getString(index_GPSModule);
        } else {
            model.GPSModule = null;
        }
        int index_GroupName = cursor.getColumnIndex("GroupName");
        if (index_GroupName != -1 && !cursor.isNull(index_GroupName)) {
            model.GroupName = cursor.getString(index_GroupName);
        } else {
            model.GroupName = null;
        }
        int index_ProjectIcon = cursor.getColumnIndex("ProjectIcon");
        if (index_ProjectIcon != -1 && !cursor.isNull(index_ProjectIcon)) {
            model.ProjectIcon = cursor.getString(index_ProjectIcon);
        } else {
            model.ProjectIcon = null;
        }
        int index_ProjectOrderIndex = cursor.getColumnIndex("ProjectOrderIndex");
        if (index_ProjectOrderIndex != -1 && !cursor.isNull(index_ProjectOrderIndex)) {
            model.ProjectOrderIndex = cursor.getString(index_ProjectOrderIndex);
        } else {
            model.ProjectOrderIndex = null;
        }
        int index_ProjectShortDesc = cursor.getColumnIndex("ProjectShortDesc");
        if (index_ProjectShortDesc != -1 && !cursor.isNull(index_ProjectShortDesc)) {
            model.ProjectShortDesc = cursor.getString(index_ProjectShortDesc);
        } else {
            model.ProjectShortDesc = null;
        }
        int index_UniqID = cursor.getColumnIndex("UniqID");
        if (index_UniqID != -1 && !cursor.isNull(index_UniqID)) {
            model.UniqID = cursor.getString(index_UniqID);
        } else {
            model.UniqID = null;
        }
        int index_WelcomePage = cursor.getColumnIndex("WelcomePage");
        if (index_WelcomePage != -1 && !cursor.isNull(index_WelcomePage)) {
            model.WelcomePage = cursor.getString(index_WelcomePage);
        } else {
            model.WelcomePage = null;
        }
        int index_ProjectIconURL = cursor.getColumnIndex("ProjectIconURL");
        if (index_ProjectIconURL != -1 && !cursor.isNull(index_ProjectIconURL)) {
            model.ProjectIconURL = cursor.getString(index_ProjectIconURL);
        } else {
            model.ProjectIconURL = null;
        }
        int index_MakePrivateCLM = cursor.getColumnIndex("MakePrivateCLM");
        if (index_MakePrivateCLM != -1 && !cursor.isNull(index_MakePrivateCLM)) {
            model.MakePrivateCLM = cursor.getString(index_MakePrivateCLM);
        } else {
            model.MakePrivateCLM = null;
        }
        int index_IsHomePage = cursor.getColumnIndex("IsHomePage");
        if (index_IsHomePage != -1 && !cursor.isNull(index_IsHomePage)) {
            model.IsHomePage = cursor.getString(index_IsHomePage);
        } else {
            model.IsHomePage = null;
        }
    }

    @Override
    public final boolean exists(Modules model, DatabaseWrapper wrapper) {
        // A COUNT query restricted by the primary-key clause is run, and any count above zero
        // means the row is present. The answer therefore depends only on ProjectID, never on the
        // other thirteen fields.
        return new Select(Method.count()).from(Modules.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Modules model) {
        // The clause holds a single equality on ProjectID, matching PRIMARY KEY(`ProjectID`) in
        // the creation query. Any lookup that uses this clause treats two models with the same
        // ProjectID as the same row.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Modules_Table.ProjectID.eq(model.ProjectID));
        return clause;
    }

    @Override
    public final Modules newInstance() {
        // A model is created through the no-argument constructor with its fields unset;
        // loadFromCursor is what fills them.
        return new Modules();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // Name lookup is delegated to Modules_Table, so the names it accepts are defined there.
        return Modules_Table.getProperty(name);
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The text is identical to the insert query, so the compiled statement takes the same
        // fourteen placeholders that bindToInsertStatement fills.
        return "INSERT INTO `Modules`(`ProjectID`,`ClmProject`,`GetCLMGPS`,`GPSLimit`,`GPSModule`,`GroupName`,`ProjectIcon`,`ProjectOrderIndex`,`ProjectShortDesc`,`UniqID`,`WelcomePage`,`ProjectIconURL`,`MakePrivateCLM`,`IsHomePage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table is already present. A column added here
        // therefore does not reach an existing database by itself.
        return "CREATE TABLE IF NOT EXISTS `Modules`(`ProjectID` TEXT,`ClmProject` TEXT,`GetCLMGPS` TEXT,`GPSLimit` TEXT,`GPSModule` TEXT,`GroupName` TEXT,`ProjectIcon` TEXT,`ProjectOrderIndex` TEXT,`ProjectShortDesc` TEXT,`UniqID` TEXT,`WelcomePage` TEXT,`ProjectIconURL` TEXT,`MakePrivateCLM` TEXT,`IsHomePage` TEXT, PRIMARY KEY(`ProjectID`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Modules`(`ProjectID`,`ClmProject`,`GetCLMGPS`,`GPSLimit`,`GPSModule`,`GroupName`,`ProjectIcon`,`ProjectOrderIndex`,`ProjectShortDesc`,`UniqID`,`WelcomePage`,`ProjectIconURL`,`MakePrivateCLM`,`IsHomePage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // The name is wrapped in backticks, matching how it is quoted inside the query strings
        // above.
        return "`Modules`";
    }
}
