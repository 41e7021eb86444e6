/*
 * Converts Presentations rows between model containers, Android ContentValues, prepared statements
 * and cursors for the `Presentations` table. Each column is looked up in the container by name
 * with a typed getter and written either as a value or as an explicit null. The PK column is kept
 * apart from the other fifteen columns. The insert binders leave PK out, while bindToContentValues
 * and bindToStatement write PK first and then delegate to the matching insert binder. exists and
 * getPrimaryConditionClause match a row on PK alone. toModel and loadFromCursor copy the same
 * sixteen columns in the same order as the binders.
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
 * Adapter bound to the Presentations model; all column keys and the primary-key condition come
 * from the Presentations_Table properties.
 */
public final class Presentations_Container extends ModelContainerAdapter<Presentations> {


    /**
     * Create an instance of {@link ModelContainerAdapter} for model: {@link Presentations}
     */
    public Presentations_Container(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
        // columnMap records the Java type expected for each column name: Long for PK, Integer for
        // PresentationOrder and String for the other fourteen. These names are also the keys
        // passed to getStringValue, getIntegerValue and put below, so renaming a column means
        // changing this map, every binder, loadFromCursor and Presentations_Table together.
        columnMap.put("PK", Long.class);
        columnMap.put("Description", String.class);
        columnMap.put("PresentationTypeID", String.class);
        columnMap.put("RecordID", String.class);
        columnMap.put("Title", String.class);
        columnMap.put("URL", String.class);
        columnMap.put("ZipFile", String.class);
        columnMap.put("ZipName", String.class);
        columnMap.put("Downloaded", String.class);
        columnMap.put("ScreenType", String.class);
        columnMap.put("Archived", String.class);
        columnMap.put("DateTime", String.class);
        columnMap.put("PresentationOrder", Integer.class);
        columnMap.put("CategoryID", String.class);
        columnMap.put("MainPageID", String.class);
        columnMap.put("PresentationID", String.class);
    }

    @Override
    public final Class<Presentations> getModelClass() {
        return Presentations.class;
    }

    @Override
    public final String getTableName() {
        // The name is returned already wrapped in backticks, the same quoting that
        // Presentations_Table.getProperty expects for column names.
        return "`Presentations`";
    }

    @Override
    public final ForeignKeyContainer<Presentations> toForeignKeyContainer(Presentations realModel) {
        // The foreign-key container holds only the primary key. A model that references a
        // Presentations row therefore keeps just its PK, and no other field of realModel is
        // copied.
        ForeignKeyContainer<Presentations> container = new ForeignKeyContainer<>(Presentations.class);
        // primary
        container.put(Presentations_Table.PK, realModel.PK);
        return container;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<Presentations, ?> model) {
        // Fills the fifteen non-key columns only. putNull keeps the key present with SQL NULL
        // instead of leaving it absent. For example, a container with Title "Intro" and no URL
        // yields Title=Intro and URL=NULL.
        String _Description = model.getStringValue("Description");
        if (_Description != null) {
            values.put(Presentations_Table.Description.getCursorKey(), _Description);
        } else {
            values.putNull(Presentations_Table.Description.getCursorKey());
        }

        String _PresentationTypeID = model.getStringValue("PresentationTypeID");
        if (_PresentationTypeID != null) {
            values.put(Presentations_Table.PresentationTypeID.getCursorKey(), _PresentationTypeID);
        } else {
            values.putNull(Presentations_Table.PresentationTypeID.getCursorKey());
        }

        String _RecordID = model.getStringValue("RecordID");
        if (_RecordID != null) {
            values.put(Presentations_Table.RecordID.getCursorKey(), _RecordID);
        } else {
            values.putNull(Presentations_Table.RecordID.getCursorKey());
        }

        String _Title = model.getStringValue("Title");
        if (_Title != null) {
            values.put(Presentations_Table.Title.getCursorKey(), _Title);
        } else {
            values.putNull(Presentations_Table.Title.getCursorKey());
        }

        String _URL = model.getStringValue("URL");
        if (_URL != null) {
            values.put(Presentations_Table.URL.getCursorKey(), _URL);
        } else {
            values.putNull(Presentations_Table.URL.getCursorKey());
        }

        String _ZipFile = model.getStringValue("ZipFile");
        if (_ZipFile != null) {
            values.put(Presentations_Table.ZipFile.getCursorKey(), _ZipFile);
        } else {
            values.putNull(Presentations_Table.ZipFile.getCursorKey());
        }

        String _ZipName = model.getStringValue("ZipName");
        if (_ZipName != null) {
            values.put(Presentations_Table.ZipName.getCursorKey(), _ZipName);
        } else {
            values.putNull(Presentations_Table.ZipName.getCursorKey());
        }

        String _Downloaded = model.getStringValue("Downloaded");
        if (_Downloaded != null) {
            values.put(Presentations_Table.Downloaded.getCursorKey(), _Downloaded);
        } else {
            values.putNull(Presentations_Table.Downloaded.getCursorKey());
        }

        String _ScreenType = model.getStringValue("ScreenType");
        if (_ScreenType != null) {
            values.put(Presentations_Table.ScreenType.getCursorKey(), _ScreenType);
        } else {
            values.putNull(Presentations_Table.ScreenType.getCursorKey());
        }

        String _Archived = model.getStringValue("Archived");
        if (_Archived != null) {
            values.put(Presentations_Table.Archived.getCursorKey(), _Archived);
        } else {
            values.putNull(Presentations_Table.Archived.getCursorKey());
        }

        String _DateTime = model.getStringValue("DateTime");
        if (_DateTime != null) {
            values.put(Presentations_Table.DateTime.getCursorKey(), _DateTime);
        } else {
            values.putNull(Presentations_Table.DateTime.getCursorKey());
        }

        // PresentationOrder is the only column read with getIntegerValue, so it is stored as an
        // integer rather than as text.
        Integer _PresentationOrder = model.getIntegerValue("PresentationOrder");
        if (_PresentationOrder != null) {
            values.put(Presentations_Table.PresentationOrder.getCursorKey(), _PresentationOrder);
        } else {
            values.putNull(Presentations_Table.PresentationOrder.getCursorKey());
        }

        String _CategoryID = model.getStringValue("CategoryID");
        if (_CategoryID != null) {
            values.put(Presentations_Table.CategoryID.getCursorKey(), _CategoryID);
        } else {
            values.putNull(Presentations_Table.CategoryID.getCursorKey());
        }

        String _MainPageID = model.getStringValue("MainPageID");
        if (_MainPageID != null) {
            values.put(Presentations_Table.MainPageID.getCursorKey(), _MainPageID);
        } else {
            values.putNull(Presentations_Table.MainPageID.getCursorKey());
        }

        String _PresentationID = model.getStringValue("PresentationID");
        if (_PresentationID != null) {
            values.put(Presentations_Table.PresentationID.getCursorKey(), _PresentationID);
        } else {
            values.putNull(Presentations_Table.PresentationID.getCursorKey());
        }

    }

    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<Presentations, ?> model) {
        // PK is written before delegating to bindToInsertValues, so the full set holds all sixteen
        // columns. A null PK still gives an explicit PK=NULL entry.
        Long _PK = model.getLongValue("PK");
        if (_PK != null) {
            values.put(Presentations_Table.PK.getCursorKey(), _PK);
        } else {
            values.putNull(Presentations_Table.PK.getCursorKey());
        }

        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<Presentations, ?> model, int start) {
        // Each parameter position is start plus a fixed offset from 1 to 15, in column order,
        // because statement indexes are one-based. With start 0, Description binds at 1 and
        // PresentationID at 15. The offsets must match the column order of the SQL the statement
        // was prepared from.
        String _Description = model.getStringValue("Description");
        if (_Description != null) {
            statement.bindString(1 + start, _Description);
        } else {
            statement.bindNull(1 + start);
        }

        String _PresentationTypeID = model.getStringValue("PresentationTypeID");
        if (_PresentationTypeID != null) {
            statement.bindString(2 + start, _PresentationTypeID);
        } else {
            statement.bindNull(2 + start);
        }

        String _RecordID = model.getStringValue("RecordID");
        if (_RecordID != null) {
            statement.bindString(3 + start, _RecordID);
        } else {
            statement.bindNull(3 + start);
        }

        String _Title = model.getStringValue("Title");
        if (_Title != null) {
            statement.bindString(4 + start, _Title);
        } else {
            statement.bindNull(4 + start);
        }

        String _URL = model.getStringValue("URL");
        if (_URL != null) {
            statement.bindString(5 + start, _URL);
        } else {
            statement.bindNull(5 + start);
        }

        String _ZipFile = model.getStringValue("ZipFile");
        if (_ZipFile != null) {
            statement.bindString(6 + start, _ZipFile);
        } else {
            statement.bindNull(6 + start);
        }

        String _ZipName = model.getStringValue("ZipName");
        if (_ZipName != null) {
            statement.bindString(7 + start, _ZipName);
        } else {
            statement.bindNull(7 + start);
        }

        String _Downloaded = model.getStringValue("Downloaded");
        if (_Downloaded != null) {
            statement.bindString(8 + start, _Downloaded);
        } else {
            statement.bindNull(8 + start);
        }

        String _ScreenType = model.getStringValue("ScreenType");
        if (_ScreenType != null) {
            statement.bindString(9 + start, _ScreenType);
        } else {
            statement.bindNull(9 + start);
        }

        String _Archived = model.getStringValue("Archived");
        if (_Archived != null) {
            statement.bindString(10 + start, _Archived);
        } else {
            statement.bindNull(10 + start);
        }

        String _DateTime = model.getStringValue("DateTime");
        if (_DateTime != null) {
            statement.bindString(11 + start, _DateTime);
        } else {
            statement.bindNull(11 + start);
        }

        Integer _PresentationOrder = model.getIntegerValue("PresentationOrder");
        if (_PresentationOrder != null) {
            // The Integer value is bound through bindLong and widened to long. This is the only
            // numeric column in the insert set.
            statement.bindLong(12 + start, _PresentationOrder);
        } else {
            statement.bindNull(12 + start);
        }

        String _CategoryID = model.getStringValue("CategoryID");
        if (_CategoryID != null) {
            statement.bindString(13 + start, _CategoryID);
        } else {
            statement.bindNull(13 + start);
        }

        String _MainPageID = model.getStringValue("MainPageID");
        if (_MainPageID != null) {
            statement.bindString(14 + start, _MainPageID);
        } else {
            statement.bindNull(14 + start);
        }

        String _PresentationID = model.getStringValue("PresentationID");
        if (_PresentationID != null) {
            statement.bindString(15 + start, _PresentationID);
        } else {
            statement.bindNull(15 + start);
        }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<Presentations, ?> model) {
        // PK takes slot 1, and the call below passes start 1, which shifts every other column up
        // by one. Description lands at 2, PresentationOrder at 13 and PresentationID at 16.
        Long _PK = model.getLongValue("PK");
        if (_PK != null) {
            statement.bindLong(1, _PK);
        } else {
            statement.bindNull(1);
        }

        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final boolean exists(ModelContainer<Presentations, ?> model, DatabaseWrapper wrapper) {
        // The check short-circuits. A non-null PK of zero or less returns false without touching
        // the database. A positive or null PK runs a COUNT over rows matching
        // getPrimaryConditionClause and is true when at least one row matches. For example, PK 0
        // gives false, while PK 7 with a stored row 7 gives count 1 and so true.
        return (model.getLongValue("PK") != null && model.getLongValue("PK") > 0
                || model.getLongValue("PK") == null) && new Select(Method.count()).from(Presentations.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<Presentations, ?> model) {
        // Builds a single AND condition, PK equal to the container's PK value. exists reuses this
        // clause, so a row's identity is decided by PK only.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Presentations_Table.PK.eq(model.getLongValue("PK")));
        return clause;
    }

    @Override
    public final Presentations toModel(ModelContainer<Presentations, ?> model) {
        // Builds a new Presentations purely from the container's values, assigning fields directly
        // without any database access. PresentationOrder stays null when the container has no
        // value for it.
        Presentations _temp = new Presentations();
        _temp.PK = model.getLongValue("PK");
        _temp.Description = model.getStringValue("Description");
        _temp.PresentationTypeID = model.getStringValue("PresentationTypeID");
        _temp.RecordID = model.getStringValue("RecordID");
        _temp.Title = model.getStringValue("Title");
        _temp.URL = model.getStringValue("URL");
        _temp.ZipFile = model.getStringValue("ZipFile");
        _temp.ZipName = model.getStringValue("ZipName");
        _temp.Downloaded = model.getStringValue("Downloaded");
        _temp.ScreenType = model.getStringValue("ScreenType");
        _temp.Archived = model.getStringValue("Archived");
        _temp.DateTime = model.getStringValue("DateTime");
        _temp.PresentationOrder = model.getIntegerValue("PresentationOrder");
        _temp.CategoryID = model.getStringValue("CategoryID");
        _temp.MainPageID = model.getStringValue("MainPageID");
        _temp.PresentationID = model.getStringValue("PresentationID");
        return _temp;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<Presentations, ?> model) {
        // getColumnIndex returns -1 when the cursor lacks a column. A projection that omits a
        // column and a SQL NULL in that column both fall back to putDefault for that key instead
        // of throwing. Because every lookup is by name, the cursor's column order does not matter.
        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            model.put("PK", cursor.getLong(index_PK));
        } else {
            model.putDefault("PK");
        }

        int index_Description = cursor.getColumnIndex("Description");
        if (index_Description != -1 && !cursor.isNull(index_Description)) {
            model.put("Description", cursor.getString(index_Description));
        } else {
            model.putDefault("Description");
        }

        int index_PresentationTypeID = cursor.getColumnIndex("PresentationTypeID");
        if (index_PresentationTypeID != -1 && !cursor.isNull(index_PresentationTypeID)) {
            model.put("PresentationTypeID", cursor.getString(index_PresentationTypeID));
        } else {
            model.putDefault("PresentationTypeID");
        }

        int index_RecordID = cursor.getColumnIndex("RecordID");
        if (index_RecordID != -1 && !cursor.isNull(index_RecordID)) {
            model.put("RecordID", cursor.getString(index_RecordID));
        } else {
            model.putDefault("RecordID");
        }

        int index_Title = cursor.getColumnIndex("Title");
        if (index_Title != -1 && !cursor.isNull(index_Title)) {
            model.put("Title", cursor.getString(index_Title));
        } else {
            model.putDefault("Title");
        }

        int index_URL = cursor.getColumnIndex("URL");
        if (index_URL != -1 && !cursor.isNull(index_URL)) {
            model.put("URL", cursor.getString(index_URL));
        } else {
            model.putDefault("URL");
        }

        int index_ZipFile = cursor.getColumnIndex("ZipFile");
        if (index_ZipFile != -1 && !cursor.isNull(index_ZipFile)) {
            model.put("ZipFile", cursor.getString(index_ZipFile));
        } else {
            model.putDefault("ZipFile");
        }

        int index_ZipName = cursor.getColumnIndex("ZipName");
        if (index_ZipName != -1 && !cursor.isNull(index_ZipName)) {
            model.put("ZipName", cursor.getString(index_ZipName));
        } else {
            model.putDefault("ZipName");
        }

        int index_Downloaded = cursor.getColumnIndex("Downloaded");
        if (index_Downloaded != -1 && !cursor.isNull(index_Downloaded)) {
            model.put("Downloaded", cursor.getString(index_Downloaded));
        } else {
            model.putDefault("Downloaded");
        }

        int index_ScreenType = cursor.getColumnIndex("ScreenType");
        if (index_ScreenType != -1 && !cursor.isNull(index_ScreenType)) {
            model.put("ScreenType", cursor.getString(index_ScreenType));
        } else {
            model.putDefault("ScreenType");
        }

        int index_Archived = cursor.getColumnIndex("Archived");
        if (index_Archived != -1 && !cursor.isNull(index_Archived)) {
            model.put("Archived", cursor.getString(index_Archived));
        } else {
            model.putDefault("Archived");
        }

        int index_DateTime = cursor.getColumnIndex("DateTime");
        if (index_DateTime != -1 && !cursor.isNull(index_DateTime)) {
            model.put("DateTime", cursor.getString(index_DateTime));
        } else {
            model.putDefault("DateTime");
        }

        int index_PresentationOrder = cursor.getColumnIndex("PresentationOrder");
        if (index_PresentationOrder != -1 && !cursor.isNull(index_PresentationOrder)) {
            // getInt is used here to match the Integer type that columnMap declares for
            // PresentationOrder.
            model.put("PresentationOrder", cursor.getInt(index_PresentationOrder));
        } else {
            model.putDefault("PresentationOrder");
        }

        int index_CategoryID = cursor.getColumnIndex("CategoryID");
        if (index_CategoryID != -1 && !cursor.isNull(index_CategoryID)) {
            model.put("CategoryID", cursor.getString(index_CategoryID));
        } else {
            model.putDefault("CategoryID");
        }

        int index_MainPageID = cursor.getColumnIndex("MainPageID");
        if (index_MainPageID != -1 && !cursor.isNull(index_MainPageID)) {
            model.put("MainPageID", cursor.getString(index_MainPageID));
        } else {
            model.putDefault("MainPageID");
        }

        int index_PresentationID = cursor.getColumnIndex("PresentationID");
        if (index_PresentationID != -1 && !cursor.isNull(index_PresentationID)) {
            model.put("PresentationID", cursor.getString(index_PresentationID));
        } else {
            model.putDefault("PresentationID");
        }

    }
}
