/*
 * Moves rows of the Modules table between SQLite and a key-value ModelContainer holding Modules
 * data, and between that container and a Modules object. Writes go through bindToInsertValues or
 * bindToInsertStatement. Both read each of the fourteen string columns from the container and
 * write NULL where a value is absent. Reads go through loadFromCursor and then toModel. Column
 * keys and binding positions follow the column order of Modules_Table.getAllColumnProperties, and
 * ProjectID alone identifies a row for exists and for foreign-key references.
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
 * Adapter for the Modules container type; beyond the column map filled in the constructor, each
 * method works only on the container, cursor or statement passed to it.
 */
public final class Modules_Container extends ModelContainerAdapter<Modules> {
    /**
     * Registers each of the fourteen column names with String as its type in the inherited
     * columnMap. These names are the same keys that getStringValue and put use below, so a renamed
     * column has to change in both places.
     */
    public Modules_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        columnMap.put("ProjectID", String.class);
        columnMap.put("ClmProject", String.class);
        columnMap.put("GetCLMGPS", String.class);
        columnMap.put("GPSLimit", String.class);
        columnMap.put("GPSModule", String.class);
        columnMap.put("GroupName", String.class);
        columnMap.put("ProjectIcon", String.class);
        columnMap.put("ProjectOrderIndex", String.class);
        columnMap.put("ProjectShortDesc", String.class);
        columnMap.put("UniqID", String.class);
        columnMap.put("WelcomePage", String.class);
        columnMap.put("ProjectIconURL", String.class);
        columnMap.put("MakePrivateCLM", String.class);
        columnMap.put("IsHomePage", String.class);
    }

    public final Class<Modules> getModelClass() {
        return Modules.class;
    }

    /**
     * Returns the name already wrapped in backticks, the SQLite identifier quoting, so it can be
     * dropped into SQL unchanged.
     */
    public final String getTableName() {
        return "`Modules`";
    }

    /**
     * For each column, reads the string stored under the column name and puts it under the
     * matching property's cursor key. A null value is written with putNull, so the ContentValues
     * always end up holding all fourteen keys. For example, a container with only ProjectID set
     * yields ProjectID with its value plus thirteen explicit NULLs.
     */
    public final void bindToInsertValues(ContentValues values, ModelContainer<Modules, ?> model) {
        String typeConverter = model.getStringValue("ProjectID");
        // Non-null strings are stored as they are, empty ones included; only null leads to
        // putNull.
        if ((typeConverter != null ? 0 : 1) == 0 && typeConverter != null) {
            values.put(Modules_Table.ProjectID.getCursorKey(), typeConverter);
        } else {
            values.putNull(Modules_Table.ProjectID.getCursorKey());
        }
        String typeConverter2 = model.getStringValue("ClmProject");
        if ((typeConverter2 != null ? 0 : 1) == 0 && typeConverter2 != null) {
            values.put(Modules_Table.ClmProject.getCursorKey(), typeConverter2);
        } else {
            values.putNull(Modules_Table.ClmProject.getCursorKey());
        }
        String typeConverter3 = model.getStringValue("GetCLMGPS");
        if ((typeConverter3 != null ? 0 : 1) == 0 && typeConverter3 != null) {
            values.put(Modules_Table.GetCLMGPS.getCursorKey(), typeConverter3);
        } else {
            values.putNull(Modules_Table.GetCLMGPS.getCursorKey());
        }
        String typeConverter4 = model.getStringValue("GPSLimit");
        if ((typeConverter4 != null ? 0 : 1) == 0 && typeConverter4 != null) {
            values.put(Modules_Table.GPSLimit.getCursorKey(), typeConverter4);
        } else {
            values.putNull(Modules_Table.GPSLimit.getCursorKey());
        }
        String typeConverter5 = model.getStringValue("GPSModule");
        if ((typeConverter5 != null ? 0 : 1) == 0 && typeConverter5 != null) {
            values.put(Modules_Table.GPSModule.getCursorKey(), typeConverter5);
        } else {
            values.putNull(Modules_Table.GPSModule.getCursorKey());
        }
        String typeConverter6 = model.getStringValue("GroupName");
        if ((typeConverter6 != null ? 0 : 1) == 0 && typeConverter6 != null) {
            values.put(Modules_Table.GroupName.getCursorKey(), typeConverter6);
        } else {
            values.putNull(Modules_Table.GroupName.getCursorKey());
        }
        String typeConverter7 = model.getStringValue("ProjectIcon");
        if ((typeConverter7 != null ? 0 : 1) == 0 && typeConverter7 != null) {
            values.put(Modules_Table.ProjectIcon.getCursorKey(), typeConverter7);
        } else {
            values.putNull(Modules_Table.ProjectIcon.getCursorKey());
        }
        String typeConverter8 = model.getStringValue("ProjectOrderIndex");
        if ((typeConverter8 != null ? 0 : 1) == 0 && typeConverter8 != null) {
            values.put(Modules_Table.ProjectOrderIndex.getCursorKey(), typeConverter8);
        } else {
            values.putNull(Modules_Table.ProjectOrderIndex.getCursorKey());
        }
        String typeConverter9 = model.getStringValue("ProjectShortDesc");
        if ((typeConverter9 != null ? 0 : 1) == 0 && typeConverter9 != null) {
            values.put(Modules_Table.ProjectShortDesc.getCursorKey(), typeConverter9);
        } else {
            values.putNull(Modules_Table.ProjectShortDesc.getCursorKey());
        }
        String typeConverter10 = model.getStringValue("UniqID");
        if ((typeConverter10 != null ? 0 : 1) == 0 && typeConverter10 != null) {
            values.put(Modules_Table.UniqID.getCursorKey(), typeConverter10);
        } else {
            values.putNull(Modules_Table.UniqID.getCursorKey());
        }
        String typeConverter11 = model.getStringValue("WelcomePage");
        if ((typeConverter11 != null ? 0 : 1) == 0 && typeConverter11 != null) {
            values.put(Modules_Table.WelcomePage.getCursorKey(), typeConverter11);
        } else {
            values.putNull(Modules_Table.WelcomePage.getCursorKey());
        }
        String typeConverter12 = model.getStringValue("ProjectIconURL");
        if ((typeConverter12 != null ? 0 : 1) == 0 && typeConverter12 != null) {
            values.put(Modules_Table.ProjectIconURL.getCursorKey(), typeConverter12);
        } else {
            values.putNull(Modules_Table.ProjectIconURL.getCursorKey());
        }
        String typeConverter13 = model.getStringValue("MakePrivateCLM");
        if ((typeConverter13 != null ? 0 : 1) == 0 && typeConverter13 != null) {
            values.put(Modules_Table.MakePrivateCLM.getCursorKey(), typeConverter13);
        } else {
            values.putNull(Modules_Table.MakePrivateCLM.getCursorKey());
        }
        // IsHomePage is handled as text like every other column; no boolean conversion happens
        // here.
        String str = model.getStringValue("IsHomePage");
        if ((str != null ? 0 : 1) == 0 && str != null) {
            values.put(Modules_Table.IsHomePage.getCursorKey(), str);
        } else {
            values.putNull(Modules_Table.IsHomePage.getCursorKey());
        }
    }

    /**
     * Content values reuse the insert binding, so they carry every column, the key ProjectID
     * included, under the same null rules.
     */
    public final void bindToContentValues(ContentValues values, ModelContainer<Modules, ?> model) {
        bindToInsertValues(values, model);
    }

    /**
     * Binds the fourteen columns to positions start+1 through start+14 in the order ProjectID,
     * ClmProject, GetCLMGPS, GPSLimit, GPSModule, GroupName, ProjectIcon, ProjectOrderIndex,
     * ProjectShortDesc, UniqID, WelcomePage, ProjectIconURL, MakePrivateCLM, IsHomePage, which is
     * the order of getAllColumnProperties. SQLite parameters are 1-based, so with start 0
     * ProjectID goes to 1 and IsHomePage to 14. Moving one column here without moving it in the
     * statement would write its value into another field.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<Modules, ?> model, int start) {
        boolean _singleNull;
        String _temp2 = model.getStringValue("ProjectID");
        if (_temp2 != null) {
            _singleNull = false;
        } else {
            _singleNull = true;
        }
        // A null value is bound as SQL NULL; a non-null one, empty included, is bound as text.
        if (_singleNull || _temp2 == null) {
            statement.bindNull(start + 1);
        } else {
            statement.bindString(start + 1, _temp2);
        }
        String _temp3 = model.getStringValue("ClmProject");
        if ((_temp3 != null ? false : true) || _temp3 == null) {
            statement.bindNull(start + 2);
        } else {
            statement.bindString(start + 2, _temp3);
        }
        String _temp4 = model.getStringValue("GetCLMGPS");
        if ((_temp4 != null ? false : true) || _temp4 == null) {
            statement.bindNull(start + 3);
        } else {
            statement.bindString(start + 3, _temp4);
        }
        String _temp5 = model.getStringValue("GPSLimit");
        if ((_temp5 != null ? false : true) || _temp5 == null) {
            statement.bindNull(start + 4);
        } else {
            statement.bindString(start + 4, _temp5);
        }
        String _temp6 = model.getStringValue("GPSModule");
        if ((_temp6 != null ? false : true) || _temp6 == null) {
            statement.bindNull(start + 5);
        } else {
            statement.bindString(start + 5, _temp6);
        }
        String _temp7 = model.getStringValue("GroupName");
        if ((_temp7 != null ? false : true) || _temp7 == null) {
            statement.bindNull(start + 6);
        } else {
            statement.bindString(start + 6, _temp7);
        }
        String _temp8 = model.getStringValue("ProjectIcon");
        if ((_temp8 != null ? false : true) || _temp8 == null) {
            statement.bindNull(start + 7);
        } else {
            statement.bindString(start + 7, _temp8);
        }
        String _temp9 = model.getStringValue("ProjectOrderIndex");
        if ((_temp9 != null ? false : true) || _temp9 == null) {
            statement.bindNull(start + 8);
        } else {
            statement.bindString(start + 8, _temp9);
        }
        String _temp10 = model.getStringValue("ProjectShortDesc");
        if ((_temp10 != null ? false : true) || _temp10 == null) {
            statement.bindNull(start + 9);
        } else {
            statement.bindString(start + 9, _temp10);
        }
        String _temp11 = model.getStringValue("UniqID");
        if ((_temp11 != null ? false : true) || _temp11 == null) {
            statement.bindNull(start + 10);
        } else {
            statement.bindString(start + 10, _temp11);
        }
        String _temp12 = model.getStringValue("WelcomePage");
        if ((_temp12 != null ? false : true) || _temp12 == null) {
            statement.bindNull(start + 11);
        } else {
            statement.bindString(start + 11, _temp12);
        }
        String _temp13 = model.getStringValue("ProjectIconURL");
        if ((_temp13 != null ? false : true) || _temp13 == null) {
            statement.bindNull(start + 12);
        } else {
            statement.bindString(start + 12, _temp13);
        }
        String _temp14 = model.getStringValue("MakePrivateCLM");
        if ((_temp14 != null ? false : true) || _temp14 == null) {
            statement.bindNull(start + 13);
        } else {
            statement.bindString(start + 13, _temp14);
        }
        String _temp15 = model.getStringValue("IsHomePage");
        if ((_temp15 != null ? false : true) || _temp15 == null) {
            statement.bindNull(start + 14);
        } else {
            statement.bindString(start + 14, _temp15);
        }
    }

    /**
     * Offset 0 makes the binding start at parameter 1.
     */
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<Modules, ?> model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Runs SELECT COUNT(*) FROM Modules WHERE ProjectID equals the container's ProjectID on the
     * given wrapper. Any count above zero gives true, so several rows sharing the key still count
     * as existing.
     */
    public final boolean exists(ModelContainer<Modules, ?> model, DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(Modules.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * ProjectID is the only column in the key condition; the other thirteen columns play no part
     * in matching a row.
     */
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<Modules, ?> model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Modules_Table.ProjectID.eq(model.getStringValue("ProjectID")));
        return clause;
    }

    /**
     * Creates a new Modules and assigns all fourteen fields directly from the container by column
     * name. No defaults are applied here, so whatever the container holds, null included, is what
     * the model gets.
     */
    public final Modules toModel(ModelContainer<Modules, ?> container) {
        Modules model = new Modules();
        model.ProjectID = container.getStringValue("ProjectID");
        model.ClmProject = container.getStringValue("ClmProject");
        model.GetCLMGPS = container.getStringValue("GetCLMGPS");
        model.GPSLimit = container.getStringValue("GPSLimit");
        model.GPSModule = container.getStringValue("GPSModule");
        model.GroupName = container.getStringValue("GroupName");
        model.ProjectIcon = container.getStringValue("ProjectIcon");
        model.ProjectOrderIndex = container.getStringValue("ProjectOrderIndex");
        model.ProjectShortDesc = container.getStringValue("ProjectShortDesc");
        model.UniqID = container.getStringValue("UniqID");
        model.WelcomePage = container.getStringValue("WelcomePage");
        model.ProjectIconURL = container.getStringValue("ProjectIconURL");
        model.MakePrivateCLM = container.getStringValue("MakePrivateCLM");
        model.IsHomePage = container.getStringValue("IsHomePage");
        return model;
    }

    /**
     * For each column, looks up its index by unquoted name. getColumnIndex gives -1 when the
     * cursor lacks that column; in that case, or when the cell is SQL NULL, the container receives
     * putDefault for the key instead of a value. A query that selects only some columns therefore
     * still loads. For example, a cursor with just ProjectID and GroupName sets those two keys and
     * defaults the other twelve.
     */
    public final void loadFromCursor(Cursor cursor, ModelContainer<Modules, ?> container) {
        int index_ProjectID = cursor.getColumnIndex("ProjectID");
        // The -1 test comes first so that isNull is only asked about a column the cursor actually
        // has.
        if (index_ProjectID != -1 && !cursor.isNull(index_ProjectID)) {
            container.put("ProjectID", cursor.getString(index_ProjectID));
        } else {
            container.putDefault("ProjectID");
        }
        int index_ClmProject = cursor.getColumnIndex("ClmProject");
        if (index_ClmProject != -1 && !cursor.isNull(index_ClmProject)) {
            container.put("ClmProject", cursor.getString(index_ClmProject));
        } else {
            container.putDefault("ClmProject");
        }
        int index_GetCLMGPS = cursor.getColumnIndex("GetCLMGPS");
        if (index_GetCLMGPS != -1 && !cursor.isNull(index_GetCLMGPS)) {
            container.put("GetCLMGPS", cursor.getString(index_GetCLMGPS));
        } else {
            container.putDefault("GetCLMGPS");
        }
        int index_GPSLimit = cursor.getColumnIndex("GPSLimit");
        if (index_GPSLimit != -1 && !cursor.isNull(index_GPSLimit)) {
            container.put("GPSLimit", cursor.getString(index_GPSLimit));
        } else {
            container.putDefault("GPSLimit");
        }
        int index_GPSModule = cursor.getColumnIndex("GPSModule");
        if (index_GPSModule != -1 && !cursor.isNull(index_GPSModule)) {
            container.put("GPSModule", cursor.getString(index_GPSModule));
        } else {
            container.putDefault("GPSModule");
        }
        int index_GroupName = cursor.getColumnIndex("GroupName");
        if (index_GroupName != -1 && !cursor.isNull(index_GroupName)) {
            container.put("GroupName", cursor.getString(index_GroupName));
        } else {
            container.putDefault("GroupName");
        }
        int index_ProjectIcon = cursor.getColumnIndex("ProjectIcon");
        if (index_ProjectIcon != -1 && !cursor.isNull(index_ProjectIcon)) {
            container.put("ProjectIcon", cursor.getString(index_ProjectIcon));
        } else {
            container.putDefault("ProjectIcon");
        }
        int index_ProjectOrderIndex = cursor.getColumnIndex("ProjectOrderIndex");
        if (index_ProjectOrderIndex != -1 && !cursor.isNull(index_ProjectOrderIndex)) {
            container.put("ProjectOrderIndex", cursor.getString(index_ProjectOrderIndex));
        } else {
            container.putDefault("ProjectOrderIndex");
        }
        int index_ProjectShortDesc = cursor.getColumnIndex("ProjectShortDesc");
        if (index_ProjectShortDesc != -1 && !cursor.isNull(index_ProjectShortDesc)) {
            container.put("ProjectShortDesc", cursor.getString(index_ProjectShortDesc));
        } else {
            container.putDefault("ProjectShortDesc");
        }
        int index_UniqID = cursor.getColumnIndex("UniqID");
        if (index_UniqID != -1 && !cursor.isNull(index_UniqID)) {
            container.put("UniqID", cursor.getString(index_UniqID));
        } else {
            container.putDefault("UniqID");
        }
        int index_WelcomePage = cursor.getColumnIndex("WelcomePage");
        if (index_WelcomePage != -1 && !cursor.isNull(index_WelcomePage)) {
            container.put("WelcomePage", cursor.getString(index_WelcomePage));
        } else {
            container.putDefault("WelcomePage");
        }
        int index_ProjectIconURL = cursor.getColumnIndex("ProjectIconURL");
        if (index_ProjectIconURL != -1 && !cursor.isNull(index_ProjectIconURL)) {
            container.put("ProjectIconURL", cursor.getString(index_ProjectIconURL));
        } else {
            container.putDefault("ProjectIconURL");
        }
        int index_MakePrivateCLM = cursor.getColumnIndex("MakePrivateCLM");
        if (index_MakePrivateCLM != -1 && !cursor.isNull(index_MakePrivateCLM)) {
            container.put("MakePrivateCLM", cursor.getString(index_MakePrivateCLM));
        } else {
            container.putDefault("MakePrivateCLM");
        }
        int index_IsHomePage = cursor.getColumnIndex("IsHomePage");
        if (index_IsHomePage != -1 && !cursor.isNull(index_IsHomePage)) {
            container.put("IsHomePage", cursor.getString(index_IsHomePage));
        } else {
            container.putDefault("IsHomePage");
        }
    }

    /**
     * Builds a container holding only ProjectID, which is the key another table needs in order to
     * point at this row; the other fields are not copied.
     */
    public final ForeignKeyContainer<Modules> toForeignKeyContainer(Modules model) {
        ForeignKeyContainer<Modules> foreignKeyContainer = new ForeignKeyContainer<>(Modules.class);
        foreignKeyContainer.put(Modules_Table.ProjectID, model.ProjectID);
        return foreignKeyContainer;
    }
}
