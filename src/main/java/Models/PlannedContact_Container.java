/*
 * Maps a PlannedContact held in a DBFlow ModelContainer to and from the PlannedContact table's
 * three columns, PK, ContactID and PlanDate; the container is a store of values keyed by column
 * name rather than the model object itself. Writes go into ContentValues or into
 * prepared-statement placeholders. The full binders place PK first and then reuse the insert
 * binders, which leave PK out. Reads fill the container from a Cursor, and toModel copies the
 * container into a new model. exists and getPrimaryConditionClause find the row by PK equality
 * alone.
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

  public
  final
  class PlannedContact_Container extends ModelContainerAdapter<PlannedContact> {

     /**
      * Registers each column name with its Java type in the inherited columnMap; these names must
      * match the keys later passed to getStringValue and getLongValue.
      */
     public PlannedContact_Container(DatabaseHolder databaseHolder, DatabaseDefinition
   databaseDefinition) {

    super(databaseDefinition);

    columnMap.put("PK", Long.class);

    columnMap.put("ContactID", String.class);

    columnMap.put("PlanDate", String.class);

   }

    @Override
   public
   final Class<PlannedContact> getModelClass() {

    return PlannedContact. class;

   }

    /**
     * Puts only ContactID and PlanDate and leaves PK out; a null value is written as an explicit
     * SQL NULL rather than being dropped from the set.
     */
    @Override
   public
   final void bindToInsertValues(ContentValues contentValues, ModelContainer < PlannedContact, ?> modelContainer) {

    String _ContactID = modelContainer.getStringValue("ContactID");

    if (_ContactID != null) {

     contentValues.put(PlannedContact_Table.ContactID.getCursorKey(), _ContactID);

    } else {

     contentValues.putNull(PlannedContact_Table.ContactID.getCursorKey());

    }

    String _PlanDate = modelContainer.getStringValue("PlanDate");

    if (_PlanDate != null) {

     contentValues.put(PlannedContact_Table.PlanDate.getCursorKey(), _PlanDate);

    } else {

     contentValues.putNull(PlannedContact_Table.PlanDate.getCursorKey());

    }

   }

    /**
     * Adds PK, null included, and then delegates to bindToInsertValues, so the result holds all
     * three columns.
     */
    @Override
   public
   final void bindToContentValues(ContentValues contentValues, ModelContainer < PlannedContact, ?> modelContainer) {

    Long _PK = modelContainer.getLongValue("PK");

    if (_PK != null) {

     contentValues.put(PlannedContact_Table.PK.getCursorKey(), _PK);

    } else {

     contentValues.putNull(PlannedContact_Table.PK.getCursorKey());

    }

    bindToInsertValues(contentValues, modelContainer);

   }

    /**
     * Binds ContactID at start + 1 and PlanDate at start + 2. With start 0 they take placeholders
     * 1 and 2; with start 1, as bindToStatement passes, they take 2 and 3.
     */
    @Override
   public
   final void bindToInsertStatement(DatabaseStatement statement, ModelContainer < PlannedContact, ?> modelContainer, int start) {

    String _ContactID = modelContainer.getStringValue("ContactID");

    if (_ContactID != null) {

     statement.bindString(start + 1, _ContactID);

    } else {

     statement.bindNull(start + 1);

    }

    String _PlanDate = modelContainer.getStringValue("PlanDate");

    if (_PlanDate != null) {

     statement.bindString(start + 2, _PlanDate);

    } else {

     statement.bindNull(start + 2);

    }

   }

    /**
     * PK takes placeholder 1, which is why the insert binder is called with start 1, shifting the
     * other two columns past it.
     */
    @Override
   public
   final void bindToStatement(DatabaseStatement statement, ModelContainer < 
      PlannedContact, ?> modelContainer) {

    Long _PK = modelContainer.getLongValue("PK");

    if (_PK != null) {

     statement.bindLong(1, _PK);

    } else {

     statement.bindNull(1);

    }

    bindToInsertStatement(statement, modelContainer, 1);

   }

    /**
     * A non-null PK of zero or less returns false at once without touching the database. A null or
     * positive PK runs a COUNT of rows matching getPrimaryConditionClause and is true when that
     * count is above zero. For example, PK 5 with one stored row 5 gives true, and PK 0 gives
     * false.
     */
    @Override
   public
   final boolean exists(ModelContainer < PlannedContact, ?> modelContainer,
     DatabaseWrapper wrapper) {

    return (modelContainer.getLongValue("PK") != null && modelContainer.getLongValue("PK") > 0 || modelContainer.getLongValue("PK") == null)
      && new Select(Method.count()).from(PlannedContact. class)
      .where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;

   }

    /**
     * Builds a single PK-equals condition from the container's current PK value, which exists uses
     * for its count.
     */
    @Override
   public
   final ConditionGroup getPrimaryConditionClause(ModelContainer < 
      PlannedContact, ?> modelContainer) {

    ConditionGroup clause = ConditionGroup.clause();

    clause.and(PlannedContact_Table.PK
      .eq(modelContainer.getLongValue("PK")));

    return clause;

   }

    /**
     * Copies the three container values into a new PlannedContact by direct field access, so those
     * fields must stay visible to this package.
     */
    @Override
   public
   final PlannedContact toModel(ModelContainer < PlannedContact, ?> 
      modelContainer) {

    PlannedContact model = new PlannedContact();

    model.PK = modelContainer.getLongValue("PK");

    model.ContactID = modelContainer.getStringValue("ContactID");

    model.PlanDate = modelContainer.getStringValue("PlanDate");

    return model;

   }

    /**
     * getColumnIndex yields -1 when the cursor lacks a column. A missing column and an SQL NULL
     * both fall back to putDefault, so a projection without PlanDate still loads PK and ContactID.
     */
    @Override
   public
   final void loadFromCursor(Cursor cursor, ModelContainer < 
      PlannedContact, ?> modelContainer) {

    int index_PK = cursor.getColumnIndex("PK");

    if (index_PK != -1 && !cursor.isNull(index_PK)) {

     modelContainer.put("PK", cursor
       .getLong(index_PK));

    } else {

     modelContainer.putDefault("PK");

    }

    int index_ContactID = cursor.getColumnIndex("ContactID");

    if (index_ContactID != -1 && !cursor.isNull(index_ContactID)) {

     modelContainer.put("ContactID", cursor
       .getString(index_ContactID));

    } else {

     modelContainer.putDefault("ContactID");

    }

    int index_PlanDate = cursor.getColumnIndex("PlanDate");

    if (index_PlanDate != -1 && !cursor.isNull(index_PlanDate)) {

     modelContainer.put("PlanDate", cursor
       .getString(index_PlanDate));

    } else {

     modelContainer.putDefault("PlanDate");

    }

   }

    /**
     * Carries only the model's PK, the key that identifies this row.
     */
    @Override
   public
   final ForeignKeyContainer<PlannedContact> toForeignKeyContainer(PlannedContact 
      model) {

    ForeignKeyContainer<PlannedContact> foreignKeyContainer = new ForeignKeyContainer<>(
      PlannedContact. class);

    foreignKeyContainer.put(PlannedContact_Table.PK, model.PK);

    return foreignKeyContainer;

   }

    /**
     * Returns the name wrapped in backquotes, ready to drop into SQL text.
     */
    @Override
   public
   final String getTableName() {

    return "`PlannedContact`";

   }

  }
