/*
 * Maps Cover objects to and from rows of the Cover table for DBFlow. Fields go out either as
 * ContentValues or as positional statement parameters, and they come back from a Cursor. Each
 * full-row binder writes PK first and then hands the other seven columns to its insert-only
 * counterpart, so the binding order must stay in step with the SQL strings near the end. After an
 * insert, updateAutoIncrement fills PK, and PK then drives exists and getPrimaryConditionClause.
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
public final class Cover_Adapter extends ModelAdapter<Cover> {

  /**
   * Creates an instance of Cover_Adapter using the specified database holder and database.
   *
   * @param databaseHolder The generated database holder class to link the database to this adapter.
   * @param databaseDefinition The database class.
   */
  public Cover_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    // The holder argument is not used here; only the database definition goes to the superclass.
    super(databaseDefinition);
  }

  @Override
  public final Class<Cover> getModelClass() {
    return Cover.class;
  }

  @Override
  public final void updateAutoIncrement(Cover model, Number id) {
    // Stores the key the database assigned after an insert; longValue accepts any Number, so an
    // Integer 7 becomes 7L.
    model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Cover model) {
    // Returns null for a Cover whose PK was never set.
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Cover_Table.getAllColumnProperties();
  }

  /**
   * Writes the seven non-key columns. A null field becomes an explicit NULL entry rather than a
   * missing key, so the column is set to NULL instead of being left out of the write.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Cover model) {
    if (model.rec_id != null) {
      values.put(Cover_Table.rec_id.getCursorKey(), model.rec_id);
    } else {
      values.putNull(Cover_Table.rec_id.getCursorKey());
    }

    if (model.pre_id != null) {
      values.put(Cover_Table.pre_id.getCursorKey(), model.pre_id);
    } else {
      values.putNull(Cover_Table.pre_id.getCursorKey());
    }

    if (model.pre_type != null) {
      values.put(Cover_Table.pre_type.getCursorKey(), model.pre_type);
    } else {
      values.putNull(Cover_Table.pre_type.getCursorKey());
    }

    if (model.main_page_id != null) {
      values.put(Cover_Table.main_page_id.getCursorKey(), model.main_page_id);
    } else {
      values.putNull(Cover_Table.main_page_id.getCursorKey());
    }

    if (model.upload_date_time != null) {
      values.put(Cover_Table.upload_date_time.getCursorKey(), model.upload_date_time);
    } else {
      values.putNull(Cover_Table.upload_date_time.getCursorKey());
    }

    if (model.path != null) {
      values.put(Cover_Table.path.getCursorKey(), model.path);
    } else {
      values.putNull(Cover_Table.path.getCursorKey());
    }

    if (model.presentatin_name != null) {
      values.put(Cover_Table.presentatin_name.getCursorKey(), model.presentatin_name);
    } else {
      values.putNull(Cover_Table.presentatin_name.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Cover model) {
    // PK is put first, and then bindToInsertValues adds the other seven, so values ends up holding
    // all eight columns.
    if (model.PK != null) {
      values.put(Cover_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(Cover_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  /**
   * Parameter positions are offset by start: with start 0 they run from 1 to 7, matching the seven
   * placeholders of getInsertStatementQuery; with start 1 they run from 2 to 8. Each string field
   * is bound as text and each null as SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Cover model, int start) {
    if (model.rec_id != null) {
      statement.bindString(start + 1, model.rec_id);
    } else {
      statement.bindNull(start + 1);
    }

    if (model.pre_id != null) {
      statement.bindString(start + 2, model.pre_id);
    } else {
      statement.bindNull(start + 2);
    }

    if (model.pre_type != null) {
      statement.bindString(start + 3, model.pre_type);
    } else {
      statement.bindNull(start + 3);
    }

    if (model.main_page_id != null) {
      statement.bindString(start + 4, model.main_page_id);
    } else {
      statement.bindNull(start + 4);
    }

    if (model.upload_date_time != null) {
      statement.bindString(start + 5, model.upload_date_time);
    } else {
      statement.bindNull(start + 5);
    }

    if (model.path != null) {
      statement.bindString(start + 6, model.path);
    } else {
      statement.bindNull(start + 6);
    }

    if (model.presentatin_name != null) {
      statement.bindString(start + 7, model.presentatin_name);
    } else {
      statement.bindNull(start + 7);
    }
  }

  /**
   * PK takes position 1, and passing start 1 shifts the rest to positions 2 to 8, matching the
   * eight placeholders of getCompiledStatementQuery. Changing the order here without changing that
   * SQL would put values in the wrong columns.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Cover model) {
    if (model.PK != null) {
      statement.bindLong(1, model.PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Each column is found by name, so the cursor may list columns in any order. A column that is
   * missing from the cursor (index -1) or holds NULL sets its field to null. For example, a cursor
   * with only PK and path clears the other six fields that the model held before.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Cover model) {
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }

    int index_rec_id = cursor.getColumnIndex("rec_id");
    if (index_rec_id != -1 && !cursor.isNull(index_rec_id)) {
      model.rec_id = cursor.getString(index_rec_id);
    } else {
      model.rec_id = null;
    }

    int index_pre_id = cursor.getColumnIndex("pre_id");
    if (index_pre_id != -1 && !cursor.isNull(index_pre_id)) {
      model.pre_id = cursor.getString(index_pre_id);
    } else {
      model.pre_id = null;
    }

    int index_pre_type = cursor.getColumnIndex("pre_type");
    if (index_pre_type != -1 && !cursor.isNull(index_pre_type)) {
      model.pre_type = cursor.getString(index_pre_type);
    } else {
      model.pre_type = null;
    }

    int index_main_page_id = cursor.getColumnIndex("main_page_id");
    if (index_main_page_id != -1 && !cursor.isNull(index_main_page_id)) {
      model.main_page_id = cursor.getString(index_main_page_id);
    } else {
      model.main_page_id = null;
    }

    int index_upload_date_time = cursor.getColumnIndex("upload_date_time");
    if (index_upload_date_time != -1 && !cursor.isNull(index_upload_date_time)) {
      model.upload_date_time = cursor.getString(index_upload_date_time);
    } else {
      model.upload_date_time = null;
    }

    int index_path = cursor.getColumnIndex("path");
    if (index_path != -1 && !cursor.isNull(index_path)) {
      model.path = cursor.getString(index_path);
    } else {
      model.path = null;
    }

    int index_presentatin_name = cursor.getColumnIndex("presentatin_name");
    if (index_presentatin_name != -1 && !cursor.isNull(index_presentatin_name)) {
      model.presentatin_name = cursor.getString(index_presentatin_name);
    } else {
      model.presentatin_name = null;
    }
  }

  @Override
  public final boolean exists(Cover model, DatabaseWrapper wrapper) {
    // A non-null PK of zero or below, such as 0, returns false without querying. A positive or
    // null PK runs a count using getPrimaryConditionClause: PK 5 counts rows where PK = 5 and
    // gives true if that count is above zero. Because && short-circuits, the query runs only when
    // the first test passes.
    return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(Cover.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Cover model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Matches on PK alone, the table's only key column.
    clause.and(Cover_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final Cover newInstance() {
    return new Cover();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return Cover_Table.getProperty(columnName);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must name the column that updateAutoIncrement and getAutoIncrementingId write and read.
    return "PK";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists PK plus the seven other columns in the same order that bindToStatement binds them.
    return "INSERT INTO `Cover`(`PK`,`rec_id`,`pre_id`,`pre_type`,`main_page_id`,`upload_date_time`,`path`,`presentatin_name`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table. PK is INTEGER
    // PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when no value is given; every other column
    // is nullable TEXT.
    return "CREATE TABLE IF NOT EXISTS `Cover`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`rec_id` TEXT,`pre_id` TEXT,`pre_type` TEXT,`main_page_id` TEXT,`upload_date_time` TEXT,`path` TEXT,`presentatin_name` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves PK out so the database assigns it; the seven placeholders match bindToInsertStatement
    // called with start 0.
    return "INSERT INTO `Cover`(`rec_id`,`pre_id`,`pre_type`,`main_page_id`,`upload_date_time`,`path`,`presentatin_name`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted in the same way as the table name in the SQL strings above.
    return "`Cover`";
  }
}
