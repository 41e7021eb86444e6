/*
 * Performs the same CustomPre row mapping as CustomPre_Adapter, but on a ModelContainer instead of
 * a CustomPre object. Values are read and written by column-name string through getLongValue,
 * getStringValue, put and putDefault. The constructor records each column's Java type in
 * columnMap. The bind methods then copy container values into ContentValues or positional
 * statement slots, in the same seven-column order as the INSERT text in CustomPre_Adapter. toModel
 * and toForeignKeyContainer convert between the container form and a CustomPre object, and exists
 * and getPrimaryConditionClause match rows on ID.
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
 * This is generated code. Please do not modify
 */
@SuppressWarnings({"unchecked", "RedundantCast", "SuspiciousNameCombination"})
public final class CustomPre_Container extends ModelContainerAdapter<CustomPre> {


  
  // Fills columnMap with the type of each column under the same key strings that the getters and
  // put calls in this class use. ID and MainId are Long, and the other five are String. A renamed
  // key here must also change in each lookup below.
  public CustomPre_Container(DatabaseHolder databaseHolder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("ID", Long.class);
  columnMap.put("Title", String.class);
  columnMap.put("Record_id", String.class);
  columnMap.put("CreDate", String.class);
  columnMap.put("Type", String.class);
  columnMap.put("MainId", Long.class);
  columnMap.put("ProductId", String.class);
  }

  @Override
  public final Class<CustomPre> getModelClass() {
    return CustomPre.class;
  }



  // Reads each value from the container by column name and writes it under the cursor key from
  // CustomPre_Table. A value that is absent or null becomes putNull, so each of the seven columns
  // always appears in the ContentValues.
  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<CustomPre, ?> model) {
    final Long ID = model.getLongValue("ID");
    if (ID != null) {
      
        values.put(CustomPre_Table.ID.getCursorKey(), ID);
      } else {
        values.putNull(CustomPre_Table.ID.getCursorKey());
      }
  final String Title = model.getStringValue("Title");
    if (Title != null) {
      
        values.put(CustomPre_Table.Title.getCursorKey(), Title);
      } else {
        values.putNull(CustomPre_Table.Title.getCursorKey());
      }
  final String Record_id = model.getStringValue("Record_id");
    if (Record_id != null) {
      
        values.put(CustomPre_Table.Record_id.getCursorKey(), Record_id);
      } else {
        values.putNull(CustomPre_Table.Record_id.getCursorKey());
      }
  final String CreDate = model.getStringValue("CreDate");
    if (CreDate != null) {
      
        values.put(CustomPre_Table.CreDate.getCursorKey(), CreDate);
      } else {
        values.putNull(CustomPre_Table.CreDate.getCursorKey());
      }
  final String Type = model.getStringValue("Type");
    if (Type != null) {
      
        values.put(CustomPre_Table.Type.getCursorKey(), Type);
      } else {
        values.putNull(CustomPre_Table.Type.getCursorKey());
      }
  final Long MainId = model.getLongValue("MainId");
    if (MainId != null) {
      
        values.put(CustomPre_Table.MainId.getCursorKey(), MainId);
      } else {
        values.putNull(CustomPre_Table.MainId.getCursorKey());
      }
  final String ProductId = model.getStringValue("ProductId");
    if (ProductId != null) {
      
        values.put(CustomPre_Table.ProductId.getCursorKey(), ProductId);
      } else {
        values.putNull(CustomPre_Table.ProductId.getCursorKey());
      }
  }

  // Update binding is the same as insert binding, so all seven columns, ID included, are written
  // on update.
  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<CustomPre, ?> model) {
    bindToInsertValues(values, model);
  }

  // Positions are the column's place in the INSERT list plus start, so ID is at 1+start and
  // ProductId at 7+start. ID and MainId are bound as long and the rest as strings. A null value
  // binds NULL at its slot so that the later positions do not shift.
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<CustomPre, ?> model, int start) {
    final Long ID = model.getLongValue("ID");
    if (ID != null) {
      
        statement.bindLong(1 +start, ID);
      } else {
        statement.bindNull(1 +start);
      }
  final String Title = model.getStringValue("Title");
    if (Title != null) {
      
        statement.bindString(2 +start, Title);
      } else {
        statement.bindNull(2 +start);
      }
  final String Record_id = model.getStringValue("Record_id");
    if (Record_id != null) {
      
        statement.bindString(3 +start, Record_id);
      } else {
        statement.bindNull(3 +start);
      }
  final String CreDate = model.getStringValue("CreDate");
    if (CreDate != null) {
      
        statement.bindString(4 +start, CreDate);
      } else {
        statement.bindNull(4 +start);
      }
  final String Type = model.getStringValue("Type");
    if (Type != null) {
      
        statement.bindString(5 +start, Type);
      } else {
        statement.bindNull(5 +start);
      }
  final Long MainId = model.getLongValue("MainId");
    if (MainId != null) {
      
        statement.bindLong(6 +start, MainId);
      } else {
        statement.bindNull(6 +start);
      }
  final String ProductId = model.getStringValue("ProductId");
    if (ProductId != null) {
      
        statement.bindString(7 +start, ProductId);
      } else {
        statement.bindNull(7 +start);
      }
  }

  // Binds from position 1, with no offset.
  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<CustomPre, ?> model) {
    bindToInsertStatement(statement, model, 0);
  }



  // Counts rows whose ID equals the container's ID value and returns true when the count is above
  // zero.
  @Override
  public final boolean exists(
      ModelContainer<CustomPre, ?> model, DatabaseWrapper databaseWrapper) {
    return new Select(Method.count()).from(CustomPre.class)
    .where(getPrimaryConditionClause(model))
    .count(databaseWrapper) > 0;
  }

  // Matches on ID alone, read from the container as a Long.
  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<CustomPre, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(CustomPre_Table.ID.eq(model.getLongValue("ID")));
    return clause;
  }

  // Builds a new CustomPre and copies all seven values from the container into its fields. A key
  // the container lacks reaches the field as whatever getLongValue or getStringValue returns for
  // it.
  @Override
  public final CustomPre toModel(ModelContainer<CustomPre, ?> model) {
    CustomPre customPre =  new CustomPre();
    customPre.ID = model.getLongValue("ID");
    customPre.Title = model.getStringValue("Title");
    customPre.Record_id = model.getStringValue("Record_id");
    customPre.CreDate = model.getStringValue("CreDate");
    customPre.Type = model.getStringValue("Type");
    customPre.MainId = model.getLongValue("MainId");
    customPre.ProductId = model.getStringValue("ProductId");
    return customPre;
  }

  // Columns are found by name. When a column is missing from the cursor or holds NULL, putDefault
  // is called for that key instead of storing a value. This differs from CustomPre_Adapter, which
  // sets the field to null.
  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<CustomPre, ?> model) {
    final int indexID = cursor.getColumnIndex("ID");
    if(indexID != -1 && !cursor.isNull(indexID)) {
      
        model.put("ID", cursor.getLong(indexID));
      } else {
          model.putDefault("ID");
        }
  final int indexTitle = cursor.getColumnIndex("Title");
    if(indexTitle != -1 && !cursor.isNull(indexTitle)) {
      
        model.put("Title", cursor.getString(indexTitle));
      } else {
          model.putDefault("Title");
        }
  final int indexRecordId = cursor.getColumnIndex("Record_id");
    if(indexRecordId != -1 && !cursor.isNull(indexRecordId)) {
      
        model.put("Record_id", cursor.getString(indexRecordId));
      } else {
          model.putDefault("Record_id");
        }
  final int indexCreDate = cursor.getColumnIndex("CreDate");
    if(indexCreDate != -1 && !cursor.isNull(indexCreDate)) {
      
        model.put("CreDate", cursor.getString(indexCreDate));
      } else {
          model.putDefault("CreDate");
        }
  final int indexType = cursor.getColumnIndex("Type");
    if(indexType != -1 && !cursor.isNull(indexType)) {
      
        model.put("Type", cursor.getString(indexType));
      } else {
          model.putDefault("Type");
        }
  final int indexMainId = cursor.getColumnIndex("MainId");
    if(indexMainId != -1 && !cursor.isNull(indexMainId)) {
      
        model.put("MainId", cursor.getLong(indexMainId));
      } else {
          model.putDefault("MainId");
        }
  final int indexProductId = cursor.getColumnIndex("ProductId");
    if(indexProductId != -1 && !cursor.isNull(indexProductId)) {
      
        model.put("ProductId", cursor.getString(indexProductId));
      } else {
          model.putDefault("ProductId");
        }
  }

  // The container carries only ID, the primary key, which is enough to point at the CustomPre row.
  // The other six fields of the model are not copied.
  @Override
  public final ForeignKeyContainer<CustomPre> toForeignKeyContainer(CustomPre model) {
    ForeignKeyContainer<CustomPre> foreignKeyContainer =
            new ForeignKeyContainer<CustomPre>(CustomPre.class);
    foreignKeyContainer.put(CustomPre_Table.ID, model.ID);
    return foreignKeyContainer;
  }

    // The name is wrapped in backticks, as in CustomPre_Adapter.
    @Override
  public final String getTableName() {
    return "`CustomPre`";
  }
}
