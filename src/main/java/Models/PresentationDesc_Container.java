/*
 * Maps a PresentationDesc held in a DBFlow ModelContainer, a store of values keyed by column name,
 * to and from the PresentationDesc table's five columns. The constructor registers each column's
 * Java type. The writers read values by those names into ContentValues or statement placeholders,
 * and the full binders place PK first before reusing the insert binders, which leave PK out.
 * loadFromCursor fills the container from a Cursor, toModel copies it into a new PresentationDesc,
 * and exists and getPrimaryConditionClause locate the row by PK alone.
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
  class PresentationDesc_Container extends ModelContainerAdapter<PresentationDesc> {

     /**
      * Registers PK as Long and the other four columns as String. These keys must equal the names
      * passed to getStringValue and getLongValue below, so adding a column means adding it here,
      * in every binder, in toModel and in loadFromCursor.
      */
     public PresentationDesc_Container(DatabaseHolder databaseHolder, DatabaseDefinition
   databaseDefinition) {

    super(databaseDefinition);

    columnMap.put("PK", Long.class);

    columnMap.put("PresentationID", String.class);

    columnMap.put("PresentationName", String.class);
    
      columnMap.put("UseCommentButton", String.class);

columnMap.put("IsMultiHtml", String.class);

   }

    @Override
   public
   final Class<PresentationDesc> getModelClass() {

    return PresentationDesc. class;

   }

    /**
     * Writes the four non-key columns, storing a null as an explicit NULL. UseCommentButton comes
     * from the container rather than the model's getter, so a missing value stays NULL rather than
     * becoming "0".
     */
    @Override
   public
   final void bindToInsertValues(ContentValues contentValues, ModelContainer < PresentationDesc, ?> modelContainer) {

    String _PresentationID = modelContainer.getStringValue("PresentationID");

    if (_PresentationID != null) {

     contentValues.put(PresentationDesc_Table.PresentationID.getCursorKey(), _PresentationID);

    } else {

     contentValues.putNull(PresentationDesc_Table.PresentationID.getCursorKey());

    }

    String _PresentationName = modelContainer.getStringValue("PresentationName");

    if (_PresentationName != null) {

     contentValues.put(PresentationDesc_Table.PresentationName.getCursorKey(), _PresentationName);

    } else {

     contentValues.putNull(PresentationDesc_Table.PresentationName.getCursorKey());

    }

      String _UseCommentButton = modelContainer.getStringValue("UseCommentButton");
      
      if (_UseCommentButton != null) {
      
       contentValues.put(PresentationDesc_Table.UseCommentButton.getCursorKey(), _UseCommentButton);
      
      } else {
      
       contentValues.putNull(PresentationDesc_Table.UseCommentButton.getCursorKey());
      
      }

String _IsMultiHtml = modelContainer.getStringValue("IsMultiHtml");

    if (_IsMultiHtml != null) {

     contentValues.put(PresentationDesc_Table.IsMultiHtml.getCursorKey(), _IsMultiHtml);

    } else {

     contentValues.putNull(PresentationDesc_Table.IsMultiHtml.getCursorKey());

    }

   }

    /**
     * Adds PK, null included, ahead of the four insert values so the set covers every column.
     */
    @Override
   public
   final void bindToContentValues(ContentValues contentValues, ModelContainer < PresentationDesc, ?> modelContainer) {

    Long _PK = modelContainer.getLongValue("PK");

    if (_PK != null) {

     contentValues.put(PresentationDesc_Table.PK.getCursorKey(), _PK);

    } else {

     contentValues.putNull(PresentationDesc_Table.PK.getCursorKey());

    }

    bindToInsertValues(contentValues, modelContainer);

   }

    /**
     * Placeholders run from start + 1 to start + 4 in the order PresentationID, PresentationName,
     * UseCommentButton, IsMultiHtml; a start of 0 fits a four-placeholder insert without PK.
     */
    @Override
   public
   final void bindToInsertStatement(DatabaseStatement statement, ModelContainer < PresentationDesc, ?> modelContainer, int start) {

    String _PresentationID = modelContainer.getStringValue("PresentationID");

    if (_PresentationID != null) {

     statement.bindString(start + 1, _PresentationID);

    } else {

     statement.bindNull(start + 1);

    }

    String _PresentationName = modelContainer.getStringValue("PresentationName");

    if (_PresentationName != null) {

     statement.bindString(start + 2, _PresentationName);

    } else {

     statement.bindNull(start + 2);

    }

      String _UseCommentButton = modelContainer.getStringValue("UseCommentButton");

      if (_UseCommentButton != null) {

       statement.bindString(start + 3, _UseCommentButton);

      } else {

       statement.bindNull(start + 3);

      }
      
      String _IsMultiHtml = modelContainer.getStringValue("IsMultiHtml");

    if (_IsMultiHtml != null) {

     statement.bindString(start + 4, _IsMultiHtml);

    } else {

     statement.bindNull(start + 4);

    }

   }

    /**
     * With PK bound at 1 and start 1 passed on, the fields land at 2 through 5; for example,
     * IsMultiHtml goes to 1 + 4 = 5.
     */
    @Override
   public
   final void bindToStatement(DatabaseStatement statement, ModelContainer < 
      PresentationDesc, ?> modelContainer) {

    Long _PK = modelContainer.getLongValue("PK");

    if (_PK != null) {

     statement.bindLong(1, _PK);

    } else {

     statement.bindNull(1);

    }

    bindToInsertStatement(statement, modelContainer, 1);

   }

    /**
     * A non-null PK of zero or below returns false with no query. A null or positive PK runs a
     * COUNT on PK equality and is true when any row matches.
     */
    @Override
   public
   final boolean exists(ModelContainer < PresentationDesc, ?> modelContainer,
     DatabaseWrapper wrapper) {

    return (modelContainer.getLongValue("PK") != null && modelContainer.getLongValue("PK") > 0 || modelContainer.getLongValue("PK") == null)
      && new Select(Method.count()).from(PresentationDesc. class)
      .where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;

   }

    /**
     * A single condition, PK equal to the container's PK, added with and to an otherwise empty
     * group.
     */
    @Override
   public
   final ConditionGroup getPrimaryConditionClause(ModelContainer < 
      PresentationDesc, ?> modelContainer) {

    ConditionGroup clause = ConditionGroup.clause();

    clause.and(PresentationDesc_Table.PK
      .eq(modelContainer.getLongValue("PK")));

    return clause;

   }

    /**
     * Builds a new model by direct field writes, so values are taken as stored and
     * UseCommentButton keeps null instead of the getter's "0".
     */
    @Override
   public
   final PresentationDesc toModel(ModelContainer < PresentationDesc, ?> 
      modelContainer) {

    PresentationDesc model = new PresentationDesc();

    model.PK = modelContainer.getLongValue("PK");

    model.PresentationID = modelContainer.getStringValue("PresentationID");

    model.PresentationName = modelContainer.getStringValue("PresentationName");
    
    model.UseCommentButton = modelContainer.getStringValue("UseCommentButton");

    model.IsMultiHtml = modelContainer.getStringValue("IsMultiHtml");

    return model;

   }

    /**
     * Columns are found by name, and -1 from getColumnIndex means the cursor does not carry that
     * column. In that case, and for an SQL NULL, putDefault is called instead of put.
     */
    @Override
   public
   final void loadFromCursor(Cursor cursor, ModelContainer < 
      PresentationDesc, ?> modelContainer) {

    int index_PK = cursor.getColumnIndex("PK");

    if (index_PK != -1 && !cursor.isNull(index_PK)) {

     modelContainer.put("PK", cursor
       .getLong(index_PK));

    } else {

     modelContainer.putDefault("PK");

    }

    int index_PresentationID = cursor.getColumnIndex("PresentationID");

    if (index_PresentationID != -1 && !cursor.isNull(index_PresentationID)) {

     modelContainer.put("PresentationID", cursor
       .getString(index_PresentationID));

    } else {

     modelContainer.putDefault("PresentationID");

    }

    int index_PresentationName = cursor.getColumnIndex("PresentationName");

    if (index_PresentationName != -1 && !cursor.isNull(index_PresentationName)) {

     modelContainer.put("PresentationName", cursor
       .getString(index_PresentationName));

    } else {

     modelContainer.putDefault("PresentationName");

    }
    
      int index_UseCommentButton = cursor.getColumnIndex("UseCommentButton");
      
      if (index_UseCommentButton != -1 && !cursor.isNull(index_UseCommentButton)) {
      
       modelContainer.put("UseCommentButton", cursor
         .getString(index_UseCommentButton));
      
      } else {
      
       modelContainer.putDefault("UseCommentButton");
      
      }
      
      int index_IsMultiHtml = cursor.getColumnIndex("IsMultiHtml");

    if (index_IsMultiHtml != -1 && !cursor.isNull(index_IsMultiHtml)) {

     modelContainer.put("IsMultiHtml", cursor
       .getString(index_IsMultiHtml));

    } else {

     modelContainer.putDefault("IsMultiHtml");

    }

   }

    /**
     * Only PK goes into the foreign-key container, the one value that identifies the row.
     */
    @Override
   public
   final ForeignKeyContainer<PresentationDesc> toForeignKeyContainer(PresentationDesc 
      model) {

    ForeignKeyContainer<PresentationDesc> foreignKeyContainer = new ForeignKeyContainer<>(
      PresentationDesc. class);

    foreignKeyContainer.put(PresentationDesc_Table.PK, model.PK);

    return foreignKeyContainer;

   }

    /**
     * Backquoted so it can be placed straight into SQL text, the same form the adapter's queries
     * use.
     */
    @Override
   public
   final String getTableName() {

    return "`PresentationDesc`";

   }

  }
