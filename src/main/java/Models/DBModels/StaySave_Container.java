/*
 * Does the same row mapping for StaySave as StaySave_Adapter, but the data lives in a
 * ModelContainer keyed by column name instead of in StaySave fields. The constructor registers
 * each column's Java type in columnMap, and the bind methods read values back with getStringValue
 * or getLongValue under the same names. loadFromCursor fills the container from a Cursor, while
 * toModel and toForeignKeyContainer convert between a container and a StaySave object. The bind
 * index layout and the PK rule in exists match the adapter, so a schema change must be made in
 * both.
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

public final class StaySave_Container extends ModelContainerAdapter<StaySave>{
    /**
     * These string keys are the names every other method uses to get and put values, and they must
     * match the table's column names.
     */
    public StaySave_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
     super(databaseDefinition);
        columnMap.put("PK", Long.class);
        columnMap.put("RecordID", String.class);
        columnMap.put("PresentationID", String.class);
        columnMap.put("ContactID", String.class);
        columnMap.put("CategoryID", String.class);
    }

    @Override
    public final Class<StaySave> getModelClass() {
        return StaySave.class;
    }

    @Override
    public final String getTableName() {
        return "`StaySave`";
    }
/**
 * A null value from the container is written with putNull, so all four keys always appear in the
 * ContentValues.
 */
public final void bindToInsertValues(ContentValues contentValues, ModelContainer<StaySave, ?> modelContainer) {
 String RecordID = modelContainer.getStringValue("RecordID");
      if (RecordID != null) {
          contentValues.put(StaySave_Table.RecordID.getCursorKey(), RecordID);
       } else {
          contentValues.putNull(StaySave_Table.RecordID.getCursorKey());
       }
      String PresentationID = modelContainer.getStringValue("PresentationID");
      if (PresentationID != null) {
          contentValues.put(StaySave_Table.PresentationID.getCursorKey(), PresentationID);
       } else {
          contentValues.putNull(StaySave_Table.PresentationID.getCursorKey());
       }
      String ContactID = modelContainer.getStringValue("ContactID");
      if (ContactID != null) {
          contentValues.put(StaySave_Table.ContactID.getCursorKey(), ContactID);
       } else {
          contentValues.putNull(StaySave_Table.ContactID.getCursorKey());
       }
      String CategoryID = modelContainer.getStringValue("CategoryID");
      if (CategoryID != null) {
          contentValues.put(StaySave_Table.CategoryID.getCursorKey(), CategoryID);
       } else {
          contentValues.putNull(StaySave_Table.CategoryID.getCursorKey());
       }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<StaySave, ?> modelContainer) {
        Long PK = modelContainer.getLongValue("PK");
      if (PK != null) {
          contentValues.put(StaySave_Table.PK.getCursorKey(), PK);
       } else {
          contentValues.putNull(StaySave_Table.PK.getCursorKey());
       }
    bindToInsertValues(contentValues, modelContainer);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<StaySave, ?> modelContainer, int start) {
 String RecordID = modelContainer.getStringValue("RecordID");
      if (RecordID != null) {
          statement.bindString(1 + start , RecordID);
       } else {
          statement.bindNull(1 + start);
       }
      String PresentationID = modelContainer.getStringValue("PresentationID");
      if (PresentationID != null) {
          statement.bindString(2 + start , PresentationID);
       } else {
          statement.bindNull(2 + start);
       }
      String ContactID = modelContainer.getStringValue("ContactID");
      if (ContactID != null) {
          statement.bindString(3 + start , ContactID);
       } else {
          statement.bindNull(3 + start);
       }
      String CategoryID = modelContainer.getStringValue("CategoryID");
      if (CategoryID != null) {
          statement.bindString(4 + start , CategoryID);
       } else {
          statement.bindNull(4 + start);
       }
    }

    /**
     * Binds PK at position 1 and shifts the rest to 2 through 5 for the five-column statement.
     */
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<StaySave, ?> modelContainer) {
        Long PK = modelContainer.getLongValue("PK");
      if (PK != null) {
          statement.bindLong(1 , PK);
       } else {
          statement.bindNull(1);
       }
    bindToInsertStatement(statement, modelContainer, 1);
    }

    @Override
    public final StaySave toModel(ModelContainer<StaySave, ?> modelContainer) {
        StaySave staySave= new StaySave();
        staySave.PK= modelContainer.getLongValue("PK");
        staySave.RecordID= modelContainer.getStringValue("RecordID");
        staySave.PresentationID= modelContainer.getStringValue("PresentationID");
        staySave.ContactID= modelContainer.getStringValue("ContactID");
        staySave.CategoryID= modelContainer.getStringValue("CategoryID");
        return staySave;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<StaySave, ?> modelContainer) {
        int index_PK= cursor.getColumnIndex("PK");
        if(index_PK != -1 && !cursor.isNull(index_PK)) {
          modelContainer.put("PK", cursor.getLong(index_PK));
        } else {
          modelContainer.putDefault("PK");
        }
        int index_RecordID= cursor.getColumnIndex("RecordID");
        if(index_RecordID != -1 && !cursor.isNull(index_RecordID)) {
          modelContainer.put("RecordID", cursor.getString(index_RecordID));
        } else {
          modelContainer.putDefault("RecordID");
        }
        int index_PresentationID= cursor.getColumnIndex("PresentationID");
        if(index_PresentationID != -1 && !cursor.isNull(index_PresentationID)) {
          modelContainer.put("PresentationID", cursor.getString(index_PresentationID));
        } else {
          modelContainer.putDefault("PresentationID");
        }
        int index_ContactID= cursor.getColumnIndex("ContactID");
        if(index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
          modelContainer.put("ContactID", cursor.getString(index_ContactID));
        } else {
          modelContainer.putDefault("ContactID");
        }
        int index_CategoryID= cursor.getColumnIndex("CategoryID");
        if(index_CategoryID != -1 && !cursor.isNull(index_CategoryID)) {
          modelContainer.put("CategoryID", cursor.getString(index_CategoryID));
        } else {
          modelContainer.putDefault("CategoryID");
        }
    }

    @Override
    public final boolean exists(ModelContainer<StaySave, ?> modelContainer, DatabaseWrapper wrapper) {
    return ((modelContainer.getLongValue("PK") != null && modelContainer.getLongValue("PK") > 0)|| modelContainer.getLongValue("PK") == null)&& new Select(Method.count())
                .from(StaySave.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper)> 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<StaySave, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();
      clause.and(StaySave_Table.PK.eq(modelContainer.getLongValue("PK")));
        return clause;
    }


    @Override
    public final ForeignKeyContainer<StaySave> toForeignKeyContainer(StaySave staySave) {
        ForeignKeyContainer<StaySave> foreignKeyContainer = new ForeignKeyContainer<StaySave>(StaySave.class);
        foreignKeyContainer.put(StaySave_Table.PK, staySave.PK);
        return foreignKeyContainer;
    }
 }
