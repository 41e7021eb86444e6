/*
 * Maps CustomPre objects to and from rows of the CustomPre SQLite table for DBFlow. Writes go
 * through bindToInsertValues or bindToInsertStatement, reads through loadFromCursor, and lookups
 * through getPrimaryConditionClause and exists, which match rows on ID. Each of these lists the
 * same seven columns in one order: ID, Title, Record_id, CreDate, Type, MainId, ProductId. The
 * column keys come from the Property constants in CustomPre_Table. The SQL strings returned near
 * the end must keep that order, because statement binding uses positions, not names.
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

/**
 * This is generated code. Please do not modify
 */
@SuppressWarnings({"unchecked", "RedundantCast", "SuspiciousNameCombination"})
public final class CustomPre_Adapter extends ModelAdapter<CustomPre> {


  
  // Only databaseDefinition is passed to the superclass. The databaseHolder argument is accepted
  // but not used here.
  public CustomPre_Adapter(DatabaseHolder databaseHolder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CustomPre> getModelClass() {
    return CustomPre.class;
  }



  @Override
  public final IProperty[] getAllColumnProperties() {
    return CustomPre_Table.getAllColumnProperties();
  }

  // A null field is written with putNull rather than left out. This way each of the seven columns
  // is always present in the ContentValues, and a null in the model becomes an explicit SQL NULL
  // in the row. ID and MainId go in as Long, and the other five as String.
  @Override
  public final void bindToInsertValues(ContentValues values,
      CustomPre model) {
    if (model.ID!= null) {
  
      values.put(CustomPre_Table.ID.getCursorKey(), model.ID);
     } else {
        values.putNull( CustomPre_Table.ID.getCursorKey());
      }
  if (model.Title!= null) {
  
      values.put(CustomPre_Table.Title.getCursorKey(), model.Title);
     } else {
        values.putNull( CustomPre_Table.Title.getCursorKey());
      }
  if (model.Record_id!= null) {
  
      values.put(CustomPre_Table.Record_id.getCursorKey(), model.Record_id);
     } else {
        values.putNull( CustomPre_Table.Record_id.getCursorKey());
      }
  if (model.CreDate!= null) {
  
      values.put(CustomPre_Table.CreDate.getCursorKey(), model.CreDate);
     } else {
        values.putNull( CustomPre_Table.CreDate.getCursorKey());
      }
  if (model.Type!= null) {
  
      values.put(CustomPre_Table.Type.getCursorKey(), model.Type);
     } else {
        values.putNull( CustomPre_Table.Type.getCursorKey());
      }
  if (model.MainId!= null) {
  
      values.put(CustomPre_Table.MainId.getCursorKey(), model.MainId);
     } else {
        values.putNull( CustomPre_Table.MainId.getCursorKey());
      }
  if (model.ProductId!= null) {
  
      values.put(CustomPre_Table.ProductId.getCursorKey(), model.ProductId);
     } else {
        values.putNull( CustomPre_Table.ProductId.getCursorKey());
      }
  }

  // Updates reuse the insert binding, so an update writes all seven columns, ID included, from the
  // model's current fields.
  @Override
  public final void bindToContentValues(ContentValues values,
      CustomPre model) {
    bindToInsertValues(values, model);
  }

  // Parameter positions are the column's place in the INSERT column list plus start, so with start
  // 0 ID binds at 1 and ProductId at 7, and with start 2 they bind at 3 and 9. ID and MainId are
  // bound with bindLong and the rest with bindString. A null field binds NULL at its slot, so no
  // position is skipped.
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CustomPre model, int start) {
    if (model.ID != null) {
      
        statement.bindLong(1 +start, model.ID);
      } else {
        statement.bindNull(1 +start);
      }
  if (model.Title != null) {
      
        statement.bindString(2 +start, model.Title);
      } else {
        statement.bindNull(2 +start);
      }
  if (model.Record_id != null) {
      
        statement.bindString(3 +start, model.Record_id);
      } else {
        statement.bindNull(3 +start);
      }
  if (model.CreDate != null) {
      
        statement.bindString(4 +start, model.CreDate);
      } else {
        statement.bindNull(4 +start);
      }
  if (model.Type != null) {
      
        statement.bindString(5 +start, model.Type);
      } else {
        statement.bindNull(5 +start);
      }
  if (model.MainId != null) {
      
        statement.bindLong(6 +start, model.MainId);
      } else {
        statement.bindNull(6 +start);
      }
  if (model.ProductId != null) {
      
        statement.bindString(7 +start, model.ProductId);
      } else {
        statement.bindNull(7 +start);
      }
  }

  // Binds with no offset, which fits the seven "?" placeholders of the query from
  // getInsertStatementQuery.
  @Override
  public final void bindToStatement(DatabaseStatement statement, CustomPre model) {
    bindToInsertStatement(statement, model, 0);
  }

  // Columns are looked up by name, so the cursor may hold them in any order. A column missing from
  // the cursor (index -1) and a SQL NULL both leave the field null. For example, a cursor holding
  // only ID and Title sets the other five fields to null and does not keep their old values.
  @Override
  public final void loadFromCursor(Cursor cursor, CustomPre model) {
    final int indexID = cursor.getColumnIndex("ID");
    if(indexID != -1 && !cursor.isNull(indexID)) {
      
        model.ID = cursor.getLong(indexID);
      } else {
          model.ID = null;
        }
  final int indexTitle = cursor.getColumnIndex("Title");
    if(indexTitle != -1 && !cursor.isNull(indexTitle)) {
      
        model.Title = cursor.getString(indexTitle);
      } else {
          model.Title = null;
        }
  final int indexRecordId = cursor.getColumnIndex("Record_id");
    if(indexRecordId != -1 && !cursor.isNull(indexRecordId)) {
      
        model.Record_id = cursor.getString(indexRecordId);
      } else {
          model.Record_id = null;
        }
  final int indexCreDate = cursor.getColumnIndex("CreDate");
    if(indexCreDate != -1 && !cursor.isNull(indexCreDate)) {
      
        model.CreDate = cursor.getString(indexCreDate);
      } else {
          model.CreDate = null;
        }
  final int indexType = cursor.getColumnIndex("Type");
    if(indexType != -1 && !cursor.isNull(indexType)) {
      
        model.Type = cursor.getString(indexType);
      } else {
          model.Type = null;
        }
  final int indexMainId = cursor.getColumnIndex("MainId");
    if(indexMainId != -1 && !cursor.isNull(indexMainId)) {
      
        model.MainId = cursor.getLong(indexMainId);
      } else {
          model.MainId = null;
        }
  final int indexProductId = cursor.getColumnIndex("ProductId");
    if(indexProductId != -1 && !cursor.isNull(indexProductId)) {
      
        model.ProductId = cursor.getString(indexProductId);
      } else {
          model.ProductId = null;
        }
  }

  // Runs SELECT COUNT(*) on CustomPre filtered by the model's ID and reports true when at least
  // one row matches.
  @Override
  public final boolean exists(CustomPre model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(CustomPre.class)
    .where(getPrimaryConditionClause(model))
    .count(wrapper) > 0;
  }

  // The clause has a single equality on ID, which is the only column in the table's PRIMARY KEY.
  @Override
  public final ConditionGroup getPrimaryConditionClause(CustomPre model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(CustomPre_Table.ID.eq(model.ID));
    return clause;
  }

  @Override
  public final CustomPre newInstance() {
    return new CustomPre();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return CustomPre_Table.getProperty(name);
  }

  // Returns the same text as getInsertStatementQuery. Its seven placeholders line up with the
  // positions bound in bindToInsertStatement.
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CustomPre`(`ID`,`Title`,`Record_id`,`CreDate`,`Type`,`MainId`,`ProductId`) VALUES (?,?,?,?,?,?,?)";
  }

  // IF NOT EXISTS lets this statement run again without error once the table exists. ID is a
  // single INTEGER primary key, which in SQLite aliases the rowid, so inserting NULL for ID lets
  // SQLite choose the key.
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CustomPre`(`ID` INTEGER,`Title` TEXT,`Record_id` TEXT,`CreDate` TEXT,`Type` TEXT,`MainId` INTEGER,`ProductId` TEXT, PRIMARY KEY(`ID`));";
  }



  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `CustomPre`(`ID`,`Title`,`Record_id`,`CreDate`,`Type`,`MainId`,`ProductId`) VALUES (?,?,?,?,?,?,?)";
  }


    @Override
  public final String getTableName() {
    return "`CustomPre`";
  }
}
