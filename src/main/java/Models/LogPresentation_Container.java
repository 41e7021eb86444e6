/*
 * Maps LogPresentation rows between a DBFlow ModelContainer (values looked up by column name),
 * Android ContentValues, prepared statements and cursors. The string keys used here must match the
 * Property names in LogPresentation_Table, because each writer reads a value by key and stores it
 * under that Property's cursor key. PK is handled apart from the other fourteen string columns.
 * The insert binders skip PK, and the full binders write PK and then delegate to the insert
 * binders, so both paths share one column order. Existence checks and the primary condition
 * identify a row by PK alone.
 */
package Models;

import static Models.LogPresentation_Table.*;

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
 * The same fifteen column names appear in the constructor, every binder, toModel and
 * loadFromCursor, and in LogPresentation_Table, so adding or renaming a column means changing each
 * of those places together.
 */
public final class LogPresentation_Container extends ModelContainerAdapter<LogPresentation> {

    /**
     * Registers each column's Java type in the inherited columnMap: PK is the only Long and the
     * other fourteen are String, matching the Property types declared in LogPresentation_Table.
     */
    public LogPresentation_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        columnMap.put("PK", Long.class);
        columnMap.put("Session_Id", String.class);
        columnMap.put("Pre_Id", String.class);
        columnMap.put("pre_Desc", String.class);
        columnMap.put("Action", String.class);
        columnMap.put("Create_date", String.class);
        columnMap.put("contact_Id", String.class);
        columnMap.put("contact_Name", String.class);
        columnMap.put("longitude", String.class);
        columnMap.put("latitude", String.class);
        columnMap.put("comment_button", String.class);
        columnMap.put("visit_type", String.class);
        columnMap.put("page_name", String.class);
        columnMap.put("presentation_id", String.class);
        columnMap.put("double_visit", String.class);

    }

    @Override
    public final Class<LogPresentation> getModelClass() {
        return LogPresentation.class;
    }

    /**
     * Writes the fourteen non-key columns into values under each Property's cursor key. A null
     * string is stored with putNull rather than left out, so the result always holds all fourteen
     * keys. PK is not written here; bindToContentValues adds it.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<LogPresentation,?> model) {
        // The value is fetched twice, once for the null test and once to store, and both fetches
        // go through getStringValue with the same key.
        if (model.getStringValue("Session_Id") != null) {
        values.put(Session_Id.getCursorKey(), model.getStringValue("Session_Id"));
        } else {
        values.putNull(Session_Id.getCursorKey());
        }
        if (model.getStringValue("Pre_Id") != null) {
        values.put(Pre_Id.getCursorKey(), model.getStringValue("Pre_Id"));
        } else {
        values.putNull(Pre_Id.getCursorKey());
        }
        if (model.getStringValue("pre_Desc") != null) {
        values.put(pre_Desc.getCursorKey(), model.getStringValue("pre_Desc"));
        } else {
        values.putNull(pre_Desc.getCursorKey());
        }
        if (model.getStringValue("Action") != null) {
        values.put(Action.getCursorKey(), model.getStringValue("Action"));
        } else {
        values.putNull(Action.getCursorKey());
        }
        if (model.getStringValue("Create_date") != null) {
        values.put(Create_date.getCursorKey(), model.getStringValue("Create_date"));
        } else {
        values.putNull(Create_date.getCursorKey());
        }
        if (model.getStringValue("contact_Id") != null) {
        values.put(contact_Id.getCursorKey(), model.getStringValue("contact_Id"));
        } else {
        values.putNull(contact_Id.getCursorKey());
        }
        if (model.getStringValue("contact_Name") != null) {
        values.put(contact_Name.getCursorKey(), model.getStringValue("contact_Name"));
        } else {
        values.putNull(contact_Name.getCursorKey());
        }
        if (model.getStringValue("longitude") != null) {
        values.put(longitude.getCursorKey(), model.getStringValue("longitude"));
        } else {
        values.putNull(longitude.getCursorKey());
        }
        if (model.getStringValue("latitude") != null) {
        values.put(latitude.getCursorKey(), model.getStringValue("latitude"));
        } else {
        values.putNull(latitude.getCursorKey());
        }
        if (model.getStringValue("comment_button") != null) {
        values.put(comment_button.getCursorKey(), model.getStringValue("comment_button"));
        } else {
        values.putNull(comment_button.getCursorKey());
        }
        if (model.getStringValue("visit_type") != null) {
        values.put(visit_type.getCursorKey(), model.getStringValue("visit_type"));
        } else {
        values.putNull(visit_type.getCursorKey());
        }
        if (model.getStringValue("page_name") != null) {
        values.put(page_name.getCursorKey(), model.getStringValue("page_name"));
        } else {
        values.putNull(page_name.getCursorKey());
        }
        if (model.getStringValue("presentation_id") != null) {
        values.put(presentation_id.getCursorKey(), model.getStringValue("presentation_id"));
        } else {
        values.putNull(presentation_id.getCursorKey());
        }
        if (model.getStringValue("double_visit") != null) {
        values.put(double_visit.getCursorKey(), model.getStringValue("double_visit"));
        } else {
        values.putNull(double_visit.getCursorKey());
        }
    }

    /**
     * Puts PK, or an explicit NULL when the container has none, and then the fourteen columns from
     * bindToInsertValues, giving a full row of fifteen keys.
     */
    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<LogPresentation,?> model) {
        if (model.getLongValue("PK") != null) {
            values.put(PK.getCursorKey(), model.getLongValue("PK"));
        } else {
            values.putNull(PK.getCursorKey());
        }
        bindToInsertValues(values, model);
    }

    /**
     * Binds the fourteen non-key columns to positions start+1 through start+14, in the fixed order
     * Session_Id, Pre_Id, pre_Desc, Action, Create_date, contact_Id, contact_Name, longitude,
     * latitude, comment_button, visit_type, page_name, presentation_id, double_visit. The offset
     * lets a caller reserve leading positions. With start 0, Session_Id goes to 1 and double_visit
     * to 14. With start 1, as bindToStatement passes, they move to 2 and 15. Nulls are bound with
     * bindNull, so each position is set on every call.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ModelContainer<LogPresentation,?> model, int start) {
        if (model.getStringValue("Session_Id") != null) {
            sqLiteStatement.bindString(start + 1, model.getStringValue("Session_Id"));
        } else {
            sqLiteStatement.bindNull(start + 1);
        }
        if (model.getStringValue("Pre_Id") != null) {
            sqLiteStatement.bindString(start + 2, model.getStringValue("Pre_Id"));
        } else {
            sqLiteStatement.bindNull(start + 2);
        }
        if (model.getStringValue("pre_Desc") != null) {
            sqLiteStatement.bindString(start + 3, model.getStringValue("pre_Desc"));
        } else {
            sqLiteStatement.bindNull(start + 3);
        }
        if (model.getStringValue("Action") != null) {
            sqLiteStatement.bindString(start + 4, model.getStringValue("Action"));
        } else {
            sqLiteStatement.bindNull(start + 4);
        }
        if (model.getStringValue("Create_date") != null) {
            sqLiteStatement.bindString(start + 5, model.getStringValue("Create_date"));
        } else {
            sqLiteStatement.bindNull(start + 5);
        }
        if (model.getStringValue("contact_Id") != null) {
            sqLiteStatement.bindString(start + 6, model.getStringValue("contact_Id"));
        } else {
            sqLiteStatement.bindNull(start + 6);
        }
        if (model.getStringValue("contact_Name") != null) {
            sqLiteStatement.bindString(start + 7, model.getStringValue("contact_Name"));
        } else {
            sqLiteStatement.bindNull(start + 7);
        }
        if (model.getStringValue("longitude") != null) {
            sqLiteStatement.bindString(start + 8, model.getStringValue("longitude"));
        } else {
            sqLiteStatement.bindNull(start + 8);
        }
        if (model.getStringValue("latitude") != null) {
            sqLiteStatement.bindString(start + 9, model.getStringValue("latitude"));
        } else {
            sqLiteStatement.bindNull(start + 9);
        }
        if (model.getStringValue("comment_button") != null) {
            sqLiteStatement.bindString(start + 10, model.getStringValue("comment_button"));
        } else {
            sqLiteStatement.bindNull(start + 10);
        }
        if (model.getStringValue("visit_type") != null) {
            sqLiteStatement.bindString(start + 11, model.getStringValue("visit_type"));
        } else {
            sqLiteStatement.bindNull(start + 11);
        }
        if (model.getStringValue("page_name") != null) {
            sqLiteStatement.bindString(start + 12, model.getStringValue("page_name"));
        } else {
            sqLiteStatement.bindNull(start + 12);
        }
        if (model.getStringValue("presentation_id") != null) {
            sqLiteStatement.bindString(start + 13, model.getStringValue("presentation_id"));
        } else {
            sqLiteStatement.bindNull(start + 13);
        }
        if (model.getStringValue("double_visit") != null) {
            sqLiteStatement.bindString(start + 14, model.getStringValue("double_visit"));
        } else {
            sqLiteStatement.bindNull(start + 14);
        }
    }

    /**
     * Binds PK at position 1 and then calls bindToInsertStatement with start 1, so the other
     * columns land at positions 2 through 15. Changing the PK position or that offset without the
     * other would shift every column onto the wrong placeholder.
     */
    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, ModelContainer<LogPresentation,?> model) {
        if (model.getLongValue("PK") != null) {
            sqLiteStatement.bindLong(1, model.getLongValue("PK"));
        } else {
            sqLiteStatement.bindNull(1);
        }
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    /**
     * Returns false without querying when PK is present but zero or negative. A null or positive
     * PK goes on to a COUNT query filtered by getPrimaryConditionClause, and the row exists when
     * the count is above zero. For example, PK 0 returns false at once, while PK 42 counts rows
     * whose PK equals 42. The && short-circuits, so the database is only touched after the PK test
     * passes.
     */
    @Override
    public final boolean exists(ModelContainer<LogPresentation,?> model, DatabaseWrapper wrapper) {
    return ((model.getLongValue("PK") != null
    && model.getLongValue("PK")> 0)
    || model.getLongValue("PK") == null )
     && new Select(Method.count())
    .from(LogPresentation.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }


    /**
     * Builds a condition group with a single equality on PK. The container's PK value is passed
     * through as is, including when it is null.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<LogPresentation,?> model) {
      ConditionGroup clause = ConditionGroup.clause();
      clause.and(PK.eq(model.getLongValue("PK")));
      return clause;
    }

    /**
     * Creates a new LogPresentation and copies all fifteen container values into its same-named
     * fields by key, with no conversion or validation.
     */
    @Override
    public final LogPresentation toModel(ModelContainer<LogPresentation,?> container) {
        LogPresentation LogPresentation = new LogPresentation();
        LogPresentation.PK = container.getLongValue("PK");
        LogPresentation.Session_Id = container.getStringValue("Session_Id");
        LogPresentation.Pre_Id = container.getStringValue("Pre_Id");
        LogPresentation.pre_Desc = container.getStringValue("pre_Desc");
        LogPresentation.Action = container.getStringValue("Action");
        LogPresentation.Create_date = container.getStringValue("Create_date");
        LogPresentation.contact_Id = container.getStringValue("contact_Id");
        LogPresentation.contact_Name = container.getStringValue("contact_Name");
        LogPresentation.longitude = container.getStringValue("longitude");
        LogPresentation.latitude = container.getStringValue("latitude");
        LogPresentation.comment_button = container.getStringValue("comment_button");
        LogPresentation.visit_type = container.getStringValue("visit_type");
        LogPresentation.page_name = container.getStringValue("page_name");
        LogPresentation.presentation_id = container.getStringValue("presentation_id");
        LogPresentation.double_visit = container.getStringValue("double_visit");
        return LogPresentation;
    }

    /**
     * For each of the fifteen columns, looks up the column's index in the cursor. getColumnIndex
     * returns -1 when the cursor lacks that column, so a cursor with a narrower projection still
     * loads. A column that is absent or SQL NULL is handed to putDefault instead of being read, so
     * every key gets an entry in the container either way.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<LogPresentation,?> container) {
        int index;

        index = cursor.getColumnIndex("PK");
        // The -1 test has to come before isNull, because -1 is not a column position the cursor
        // can be asked about.
        if(index != -1 && !cursor.isNull(index)) {
        container.put("PK", cursor.getLong(index));
        } else {
            container.putDefault("PK");
        }
        index = cursor.getColumnIndex("Session_Id");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("Session_Id" ,cursor.getString(index));
        } else {
            container.putDefault("Session_Id");
        }
        index = cursor.getColumnIndex("Pre_Id");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("Pre_Id" ,cursor.getString(index));
        } else {
            container.putDefault("Pre_Id");
        }
        index = cursor.getColumnIndex("pre_Desc");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("pre_Desc" ,cursor.getString(index));
        } else {
            container.putDefault("pre_Desc");
        }
        index = cursor.getColumnIndex("Action");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("Action" ,cursor.getString(index));
        } else {
            container.putDefault("Action");
        }
        index = cursor.getColumnIndex("Create_date");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("Create_date" ,cursor.getString(index));
        } else {
            container.putDefault("Create_date");
        }
        index = cursor.getColumnIndex("contact_Id");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("contact_Id" ,cursor.getString(index));
        } else {
            container.putDefault("contact_Id");
        }
        index = cursor.getColumnIndex("contact_Name");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("contact_Name" ,cursor.getString(index));
        } else {
            container.putDefault("contact_Name");
        }
        index = cursor.getColumnIndex("longitude");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("longitude" ,cursor.getString(index));
        } else {
            container.putDefault("longitude");
        }
        index = cursor.getColumnIndex("latitude");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("latitude" ,cursor.getString(index));
        } else {
            container.putDefault("latitude");
        }
        index = cursor.getColumnIndex("comment_button");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("comment_button" ,cursor.getString(index));
        } else {
            container.putDefault("comment_button");
        }
        index = cursor.getColumnIndex("visit_type");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("visit_type" ,cursor.getString(index));
        } else {
            container.putDefault("visit_type");
        }
        index = cursor.getColumnIndex("page_name");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("page_name" ,cursor.getString(index));
        } else {
            container.putDefault("page_name");
        }
        index = cursor.getColumnIndex("presentation_id");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("presentation_id" ,cursor.getString(index));
        } else {
            container.putDefault("presentation_id");
        }
        index = cursor.getColumnIndex("double_visit");
        if(index != -1 && !cursor.isNull(index)) {
        container.put("double_visit" ,cursor.getString(index));
        } else {
            container.putDefault("double_visit");
        }
    }

    /**
     * Builds a container that carries only the model's PK under the PK Property. The other
     * fourteen fields of model are not copied into it.
     */
    @Override
    public final ForeignKeyContainer<LogPresentation> toForeignKeyContainer(LogPresentation model) {
        ForeignKeyContainer<LogPresentation> foreignKeyContainer = new ForeignKeyContainer<>(LogPresentation.class);
        foreignKeyContainer.put(LogPresentation_Table.PK, model.PK);
        return foreignKeyContainer;
    }

    /**
     * Returns the name already wrapped in backticks, the same quoted form that
     * LogPresentation_Table's getProperty matches column names against.
     */
    @Override
    public final String getTableName() {
        return "`LogPresentation`";
    }
}
