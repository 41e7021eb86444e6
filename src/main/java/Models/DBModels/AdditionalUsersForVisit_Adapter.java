/*
 * Maps AdditionalUsersForVisit objects to and from a SQLite table for the DBFlow ModelAdapter
 * machinery. The table has an auto-incremented PK and nullable id and title columns. Writes go
 * either into ContentValues or into positional statement bindings. The variants that include PK
 * bind it first and then hand off to the insert-only variants with an offset; reads come back
 * through loadFromCursor. Row identity is the PK column alone, and the SQL strings at the end fix
 * the column order the bindings must follow.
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

public final class AdditionalUsersForVisit_Adapter extends ModelAdapter<AdditionalUsersForVisit> {
  /**
   * The holder argument is not used; only the database definition reaches the superclass.
   */
  public AdditionalUsersForVisit_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AdditionalUsersForVisit> getModelClass() {
    return AdditionalUsersForVisit.class;
  }

  @Override
  public final void updateAutoIncrement(AdditionalUsersForVisit model, Number id) {
    model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(AdditionalUsersForVisit model) {
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return AdditionalUsersForVisit_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AdditionalUsersForVisit model) {
    if (model.id != null) {
      values.put(AdditionalUsersForVisit_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(AdditionalUsersForVisit_Table.id.getCursorKey());
    }

    if (model.title != null) {
      values.put(AdditionalUsersForVisit_Table.title.getCursorKey(), model.title);
    } else {
      values.putNull(AdditionalUsersForVisit_Table.title.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, AdditionalUsersForVisit model) {
    if (model.PK != null) {
      values.put(AdditionalUsersForVisit_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(AdditionalUsersForVisit_Table.PK.getCursorKey());
    }
    // PK is put first and the shared id and title logic runs after it, so the values hold all
    // three columns.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AdditionalUsersForVisit model, int start) {
    if (model.id != null) {
      statement.bindLong(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }

    if (model.title != null) {
      statement.bindString(2 + start, model.title);
    } else {
      statement.bindNull(2 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AdditionalUsersForVisit model) {
    if (model.PK != null) {
      statement.bindLong(1, model.PK);
    } else {
      statement.bindNull(1);
    }
    // Start 1 moves id to 2 and title to 3 after PK at 1, the column order of
    // getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AdditionalUsersForVisit model) {
    // A column missing from the cursor gives index -1 and is treated like SQL NULL, so a partial
    // projection sets the absent fields to null rather than keeping earlier values.
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = null;
    }
    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.title = cursor.getString(index_title);
    } else {
      model.title = null;
    }
  }

  @Override
  public final boolean exists(AdditionalUsersForVisit model, DatabaseWrapper wrapper) {
    // A PK that is set but zero or negative, such as 0, returns false without querying. Otherwise
    // it counts rows matching the PK clause and reports whether at least one exists.
    return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(AdditionalUsersForVisit.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AdditionalUsersForVisit model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(AdditionalUsersForVisit_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final AdditionalUsersForVisit newInstance() {
    return new AdditionalUsersForVisit();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return AdditionalUsersForVisit_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AdditionalUsersForVisit`(`PK`,`id`,`title`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `AdditionalUsersForVisit`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`id` INTEGER,`title` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AdditionalUsersForVisit`(`id`,`title`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AdditionalUsersForVisit`";
  }
}
