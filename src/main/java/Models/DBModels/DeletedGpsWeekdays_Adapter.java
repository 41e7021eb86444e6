/*
 * Maps DeletedGpsWeekdays objects to and from the DeletedGpsWeekdays SQLite table, whose PK column
 * is a plain INTEGER primary key with no autoincrement. Because the key is not assigned by the
 * database here, PK is part of every write. The insert query and the compiled query are identical,
 * and both bind paths use start 0 so PK takes parameter 1 and weekday parameter 2. Reads go
 * through loadFromCursor, and exists counts rows matching the key from getPrimaryConditionClause.
 */
package Models.DBModels;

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

public final class DeletedGpsWeekdays_Adapter extends ModelAdapter<DeletedGpsWeekdays> {

  /**
   * Constructor that takes in a {@link DatabaseHolder}.
   * @param databaseHolder The database holder that this is associated with.
   * @param databaseDefinition The db definition that this is associated with.
   */
  public DeletedGpsWeekdays_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DeletedGpsWeekdays> getModelClass() {
    return DeletedGpsWeekdays.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return DeletedGpsWeekdays_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(android.content.ContentValues values,
      DeletedGpsWeekdays model) {
    // PK is included in insert values, unlike a table with an autoincrementing key, so the
    // caller's PK is what gets stored.
    if (model.PK != null) {
      values.put(DeletedGpsWeekdays_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(DeletedGpsWeekdays_Table.PK.getCursorKey());
    }

    if (model.weekday != null) {
      values.put(DeletedGpsWeekdays_Table.weekday.getCursorKey(), model.weekday);
    } else {
      values.putNull(DeletedGpsWeekdays_Table.weekday.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(android.content.ContentValues values,
      DeletedGpsWeekdays model) {
    // Insert and full-row values are the same here because PK is already bound as a normal column.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DeletedGpsWeekdays model,
      int start) {
    // With start 0, PK lands on parameter 1 and weekday on parameter 2, the order of both insert
    // queries.
    if (model.PK != null) {
      statement.bindLong(1 + start, model.PK);
    } else {
      statement.bindNull(1 + start);
    }

    if (model.weekday != null) {
      // weekday is bound as text, matching the TEXT column in getCreationQuery.
      statement.bindString(2 + start, model.weekday);
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DeletedGpsWeekdays model) {
    // Passes start 0 since no extra key column precedes the two bound by bindToInsertStatement.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(android.database.Cursor cursor, DeletedGpsWeekdays model) {
    // A column missing from the cursor or holding SQL NULL sets the field to null, so a partial
    // projection clears the fields it does not read.
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }

    int index_weekday = cursor.getColumnIndex("weekday");
    if(index_weekday != -1 && !cursor.isNull(index_weekday)) {
      model.weekday = cursor.getString(index_weekday);
    } else {
      model.weekday = null;
    }
  }

  @Override
  public final boolean exists(DeletedGpsWeekdays model, DatabaseWrapper wrapper) {
    // Unlike an autoincrementing table, no PK range is checked first; every call runs a count
    // query on the key condition.
    return  new Select(Method.count()).from(DeletedGpsWeekdays.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DeletedGpsWeekdays model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(DeletedGpsWeekdays_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // PK is declared as a table-level primary key without AUTOINCREMENT, so rows take the PK bound
    // by the caller.
    return "CREATE TABLE IF NOT EXISTS `DeletedGpsWeekdays`(`PK` INTEGER,`weekday` TEXT, PRIMARY KEY(`PK`));";
  }

  @Override
  public final String getTableName() {
    return "`DeletedGpsWeekdays`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DeletedGpsWeekdays`(`PK`,`weekday`) VALUES (?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Same text as the compiled query, since PK is always supplied by the model.
    return "INSERT INTO `DeletedGpsWeekdays`(`PK`,`weekday`) VALUES (?,?)";
  }

  @Override
  public final DeletedGpsWeekdays newInstance() {
    return new DeletedGpsWeekdays();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Delegates to the table class, which throws IllegalArgumentException for a column name it
    // does not know.
    return DeletedGpsWeekdays_Table.getProperty(columnName);
  }
}
