/*
 * Binds PresentationDesc objects to the PresentationDesc table for DBFlow. It supplies the
 * creation SQL and two insert forms, fills ContentValues or prepared statements from the model's
 * fields, and loads fields back from a Cursor. PK is an auto-increment key: the plain insert query
 * leaves it out, the compiled query includes it, and updateAutoIncrement writes the generated id
 * back onto the model. exists and getPrimaryConditionClause locate a row by PK only, and the
 * column order PK, PresentationID, PresentationName, UseCommentButton, IsMultiHtml is the same in
 * every query and binder.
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

  public
  final
  class PresentationDesc_Adapter extends ModelAdapter<PresentationDesc> {

     public PresentationDesc_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {

    super(databaseDefinition);

   }

    @Override
   public
   final Class<PresentationDesc> getModelClass() {

    return PresentationDesc. class;

   }

    /**
     * Stores the new row id on the model as a long, so the saved object carries its database key.
     */
    @Override
   public
   final void updateAutoIncrement(PresentationDesc model, Number id) {

    model.PK = id.longValue();

   }

    @Override
   public
   final Number getAutoIncrementingId(PresentationDesc model) {

    return model.PK;

   }

    @Override
   public
   final IProperty[] getAllColumnProperties() {

    return PresentationDesc_Table.getAllColumnProperties();

   }

    /**
     * Puts the four non-key columns, writing an explicit NULL for each null field.
     * UseCommentButton is read from the field, so a null is stored as NULL, not as the "0" its
     * getter returns.
     */
    @Override
   public
   final void bindToInsertValues(ContentValues contentValues, PresentationDesc model) {

    if (model.PresentationID != null) {

     contentValues.put(PresentationDesc_Table.PresentationID.getCursorKey(), model.PresentationID);

    } else {

     contentValues.putNull( PresentationDesc_Table.PresentationID.getCursorKey());

    }

    if (model.PresentationName != null) {

     contentValues.put(PresentationDesc_Table.PresentationName.getCursorKey(), model.PresentationName);

    } else {

     contentValues.putNull( PresentationDesc_Table.PresentationName.getCursorKey());

    }

    if (model.UseCommentButton != null) {

     contentValues.put(PresentationDesc_Table.UseCommentButton.getCursorKey(), model.UseCommentButton);

    } else {

     contentValues.putNull( PresentationDesc_Table.UseCommentButton.getCursorKey());

    }

if (model.IsMultiHtml != null) {

     contentValues.put(PresentationDesc_Table.IsMultiHtml.getCursorKey(), model.IsMultiHtml);

    } else {

     contentValues.putNull( PresentationDesc_Table.IsMultiHtml.getCursorKey());

    }

   }

    /**
     * Places PK ahead of the four insert values, giving all five columns.
     */
    @Override
   public
   final void bindToContentValues(ContentValues contentValues, PresentationDesc model) {

    if (model.PK != null) {

     contentValues.put(PresentationDesc_Table.PK.getCursorKey(), model.PK);

    } else {

     contentValues.putNull( PresentationDesc_Table.PK.getCursorKey());

    }

    bindToInsertValues(contentValues, model);

   }

    /**
     * Binds the four non-key fields at start + 1 through start + 4; with start 0 they fill the
     * four placeholders of getInsertStatementQuery.
     */
    @Override
   public
   final void bindToInsertStatement(DatabaseStatement statement, PresentationDesc model, int start) {

    if (model.PresentationID != null) {

     statement.bindString(start + 1, model.PresentationID);

    } else {

     statement.bindNull(start + 1);

    }

    if (model.PresentationName != null) {

     statement.bindString(start + 2, model.PresentationName);

    } else {

     statement.bindNull(start + 2);

    }

    if (model.UseCommentButton != null) {

     statement.bindString(start + 3, model.UseCommentButton);

    } else {

     statement.bindNull(start + 3);

    }

    if (model.IsMultiHtml != null) {

     statement.bindString(start + 4, model.IsMultiHtml);

    } else {

     statement.bindNull(start + 4);

    }
   }

    /**
     * PK goes to placeholder 1, and start 1 moves the other fields to 2 through 5, matching the
     * five placeholders of getCompiledStatementQuery.
     */
    @Override
   public
   final void bindToStatement(DatabaseStatement statement, PresentationDesc 
      model) {

    if (model.PK != null) {

     statement.bindLong(1, model.PK);

    } else {

     statement.bindNull(1);

    }

    bindToInsertStatement(statement, model, 1);

   }

    /**
     * Each column is looked up by name, so the cursor's column order does not matter. A column
     * absent from the cursor (index -1) or holding NULL sets the field to null.
     */
    @Override
   public
   final void loadFromCursor(Cursor cursor, PresentationDesc model) {

    int index_PK = cursor.getColumnIndex("PK");

    if (index_PK != -1 && !cursor.isNull(index_PK)) {

     model.PK = cursor.getLong(index_PK);

    } else {

     model.PK = null;

    }

    int index_PresentationID = cursor.getColumnIndex("PresentationID");

    if (index_PresentationID != -1 && !cursor.isNull(index_PresentationID)) {

     model.PresentationID = cursor.getString(index_PresentationID);

    } else {

     model.PresentationID = null;

    }

    int index_PresentationName = cursor.getColumnIndex("PresentationName");

    if (index_PresentationName != -1 && !cursor.isNull(index_PresentationName)) {

     model.PresentationName = cursor.getString(index_PresentationName);

    } else {

     model.PresentationName = null;

    }

    int index_UseCommentButton = cursor.getColumnIndex("UseCommentButton");

    if (index_UseCommentButton != -1 && !cursor.isNull(index_UseCommentButton)) {

     model.UseCommentButton = cursor.getString(index_UseCommentButton);

    } else {

     model.UseCommentButton = null;

    }

    	 int index_IsMultiHtml= cursor.getColumnIndex("IsMultiHtml");
        if(index_IsMultiHtml != -1 && !cursor.isNull(index_IsMultiHtml)) {

            model.IsMultiHtml = cursor.getString(index_IsMultiHtml);

        } else {

            model.IsMultiHtml = null;

        }

   }

    /**
     * A non-null PK of zero or less returns false without a query. Otherwise a COUNT over rows
     * with an equal PK decides, and the result is true when the count is above zero; for example,
     * PK 7 with a stored row 7 gives true.
     */
    @Override
   public
   final boolean exists(PresentationDesc model, DatabaseWrapper wrapper) {

    return (model.PK != null && model.PK > 0 || model.PK == null)
      && new Select(Method.count()).from(PresentationDesc. class)
      .where(getPrimaryConditionClause(model)).count(wrapper) > 0;

   }

    @Override
   public
   final ConditionGroup getPrimaryConditionClause(PresentationDesc model) {

    ConditionGroup clause = ConditionGroup.clause();

    clause.and(PresentationDesc_Table.PK.eq(model.PK));

    return clause;

   }

    /**
     * Full insert with an explicit PK, matching the five bindings made by bindToStatement.
     */
    @Override
   public
   final String getCompiledStatementQuery() {

    return "INSERT INTO `PresentationDesc`(`PK`,`PresentationID`,`PresentationName`,`UseCommentButton`,`IsMultiHtml`) VALUES (?,?,?,?,?)";

   }

    /**
     * PK is declared INTEGER PRIMARY KEY AUTOINCREMENT and the other four columns TEXT; IF NOT
     * EXISTS leaves an existing table as it is.
     */
    @Override
   public
   final String getCreationQuery() {

    return "CREATE TABLE IF NOT EXISTS `PresentationDesc`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`PresentationID` TEXT,`PresentationName` TEXT,`UseCommentButton` TEXT,`IsMultiHtml` TEXT);";

   }

    /**
     * Leaves PK out so SQLite assigns it, matching the four bindings of bindToInsertStatement.
     */
    @Override
   public
   final String getInsertStatementQuery() {

    return "INSERT INTO `PresentationDesc`(`PresentationID`,`PresentationName`,`UseCommentButton`,`IsMultiHtml`) VALUES (?,?,?,?)";

   }

    /**
     * This name must match the AUTOINCREMENT column declared in getCreationQuery.
     */
    @Override
   public
   final String getAutoIncrementingColumnName() {

    return "PK";

   }

    @Override
   public
   final String getTableName() {

    return "`PresentationDesc`";

   }

    @Override
   public
   final PresentationDesc newInstance() {

    return new PresentationDesc();

   }

    @Override
   public
   final BaseProperty getProperty(String name) {

    return PresentationDesc_Table.getProperty(name);

   }

  }
