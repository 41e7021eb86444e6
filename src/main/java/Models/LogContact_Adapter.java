/*
 * Maps LogContact objects to and from the LogContact SQLite table for DBFlow. Inserts bind only
 * ContactID and CreDate so the database assigns PK, and updateAutoIncrement then writes the new
 * key back into the model. Full binds put PK first and reuse the insert binders with an offset.
 * Reads copy each column from a cursor by name, and exists and getPrimaryConditionClause identify
 * a row by PK alone.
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

public final class LogContact_Adapter extends ModelAdapter<LogContact> {
  public LogContact_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LogContact> getModelClass() {
    return LogContact.class;
  }

  @Override
  public final void updateAutoIncrement(LogContact model, Number id) {
    model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(LogContact model) {
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return LogContact_Table.getAllColumnProperties();
  }

  /**
   * Leaves PK out so SQLite fills the AUTOINCREMENT column; a null field becomes SQL NULL rather
   * than being skipped.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, LogContact model) {
    if (model.ContactID != null) {
      values.put(LogContact_Table.ContactID.getCursorKey(), model.ContactID);
    } else {
      values.putNull(LogContact_Table.ContactID.getCursorKey());
    }
    if (model.CreDate != null) {
      values.put(LogContact_Table.CreDate.getCursorKey(), model.CreDate);
    } else {
      values.putNull(LogContact_Table.CreDate.getCursorKey());
    }
  }

  /**
   * Writes PK first, using putNull when it is null, then adds the other two columns through
   * bindToInsertValues.
   */
  @Override
  public final void bindToContentValues(ContentValues values, LogContact model) {
    if (model.PK != null) {
      values.put(LogContact_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(LogContact_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  /**
   * Binds at start + 1 and start + 2; with start 0 these match the two placeholders of
   * getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LogContact model,
      int start) {
    if (model.ContactID != null) {
      statement.bindString(start + 1, model.ContactID);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.CreDate != null) {
      statement.bindString(start + 2, model.CreDate);
    } else {
      statement.bindNull(start + 2);
    }
  }

  /**
   * Puts PK in slot 1 and passes start 1, so ContactID and CreDate land in slots 2 and 3, the
   * column order of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, LogContact model) {
    if (model.PK != null) {
      statement.bindLong(1 , model.PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Looks each column up by name, so a cursor from a partial projection still works: a column that
   * is absent (index -1) or NULL leaves its field null.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, LogContact model) {
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }
    int index_ContactID = cursor.getColumnIndex("ContactID");
    if(index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
      model.ContactID = cursor.getString(index_ContactID);
    } else {
      model.ContactID = null;
    }
    int index_CreDate = cursor.getColumnIndex("CreDate");
    if(index_CreDate != -1 && !cursor.isNull(index_CreDate)) {
      model.CreDate = cursor.getString(index_CreDate);
    } else {
      model.CreDate = null;
    }
  }

  /**
   * A PK of zero or below returns false without querying. A null or positive PK runs a COUNT with
   * the primary clause, and any count above 0 means the row exists. For example, PK 7 with a
   * stored row 7 gives count 1 and true.
   */
  @Override
  public final boolean exists(LogContact model, DatabaseWrapper databaseWrapper) {
    return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(LogContact.class).where(getPrimaryConditionClause(model)).count(databaseWrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LogContact model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(LogContact_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final LogContact newInstance() {
    return new LogContact();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return LogContact_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  /**
   * Includes PK, unlike getInsertStatementQuery, so it pairs with bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LogContact`(`PK`,`ContactID`,`CreDate`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `LogContact`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`ContactID` TEXT,`CreDate` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LogContact`(`ContactID`,`CreDate`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`LogContact`";
  }
}
