/*
 * Maps WaitingProsess objects to and from the SQLite table WaitingProsess for DBFlow, turning each
 * field into a column value or statement parameter and back from a cursor. Unlike the
 * VisitedContact adapter, the key ID is not auto-incremented, so every insert carries the ID the
 * caller set, and the insert and compiled queries are the same five-column statement. The binding
 * order ID, STATEMENT, CATEGORY, DATA, CRE_DAT must stay in step with those query strings.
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

public final class WaitingProsess_Adapter extends ModelAdapter<WaitingProsess> {
  public WaitingProsess_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<WaitingProsess> getModelClass() {
    return WaitingProsess.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return WaitingProsess_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, WaitingProsess model) {
    if (model.ID != null) {
      values.put(WaitingProsess_Table.ID.getCursorKey(), model.ID);
    } else {
      values.putNull(WaitingProsess_Table.ID.getCursorKey());
    }
    if (model.STATEMENT != null) {
      values.put(WaitingProsess_Table.STATEMENT.getCursorKey(), model.STATEMENT);
    } else {
      values.putNull(WaitingProsess_Table.STATEMENT.getCursorKey());
    }
    if (model.CATEGORY != null) {
      values.put(WaitingProsess_Table.CATEGORY.getCursorKey(), model.CATEGORY);
    } else {
      values.putNull(WaitingProsess_Table.CATEGORY.getCursorKey());
    }
    if (model.DATA != null) {
      values.put(WaitingProsess_Table.DATA.getCursorKey(), model.DATA);
    } else {
      values.putNull(WaitingProsess_Table.DATA.getCursorKey());
    }
    if (model.CRE_DAT != null) {
      values.put(WaitingProsess_Table.CRE_DAT.getCursorKey(), model.CRE_DAT);
    } else {
      values.putNull(WaitingProsess_Table.CRE_DAT.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, WaitingProsess model) {
    // Since the insert values already contain ID, the content values need nothing more.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, WaitingProsess model,
      int start) {
    // Positions run from start plus 1 to start plus 5 in query column order, not in the model's
    // field declaration order; ID is bound as a long, the rest as strings.
    if (model.ID != null) {
      statement.bindLong(start + 1, model.ID);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.STATEMENT != null) {
      statement.bindString(start + 2, model.STATEMENT);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.CATEGORY != null) {
      statement.bindString(start + 3, model.CATEGORY);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.DATA != null) {
      statement.bindString(start + 4, model.DATA);
    } else {
      statement.bindNull(start + 4);
    }
    if (model.CRE_DAT != null) {
      statement.bindString(start + 5, model.CRE_DAT);
    } else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, WaitingProsess model) {
    // Start 0 puts ID at position 1 and CRE_DAT at 5, filling all five placeholders of the
    // compiled query, which has the same columns as the plain insert.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, WaitingProsess model) {
    // A column missing from the cursor (index -1) or holding NULL leaves that field null, so a
    // partial projection clears the other fields of a reused object.
    int index_ID = cursor.getColumnIndex("ID");
    if(index_ID != -1 && !cursor.isNull(index_ID)) {
      model.ID = cursor.getLong(index_ID);
    } else {
      model.ID = null;
    }
    int index_STATEMENT = cursor.getColumnIndex("STATEMENT");
    if(index_STATEMENT != -1 && !cursor.isNull(index_STATEMENT)) {
      model.STATEMENT = cursor.getString(index_STATEMENT);
    } else {
      model.STATEMENT = null;
    }
    int index_CATEGORY = cursor.getColumnIndex("CATEGORY");
    if(index_CATEGORY != -1 && !cursor.isNull(index_CATEGORY)) {
      model.CATEGORY = cursor.getString(index_CATEGORY);
    } else {
      model.CATEGORY = null;
    }
    int index_DATA = cursor.getColumnIndex("DATA");
    if(index_DATA != -1 && !cursor.isNull(index_DATA)) {
      model.DATA = cursor.getString(index_DATA);
    } else {
      model.DATA = null;
    }
    int index_CRE_DAT = cursor.getColumnIndex("CRE_DAT");
    if(index_CRE_DAT != -1 && !cursor.isNull(index_CRE_DAT)) {
      model.CRE_DAT = cursor.getString(index_CRE_DAT);
    } else {
      model.CRE_DAT = null;
    }
  }

  @Override
  public final boolean exists(WaitingProsess model, DatabaseWrapper wrapper) {
    // Always runs a COUNT over rows whose ID equals the model's ID, with no check on the key's
    // value beforehand.
    return new Select(Method.count()).from(WaitingProsess.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(WaitingProsess model) {
    ConditionGroup clause = ConditionGroup.clause();
    // ID alone identifies a row.
    clause.and(WaitingProsess_Table.ID.eq(model.ID));
    return clause;
  }

  @Override
  public final WaitingProsess newInstance() {
    return new WaitingProsess();
  }

  @Override
  public final BaseProperty getProperty(String fieldName) {
    return WaitingProsess_Table.getProperty(fieldName);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `WaitingProsess`(`ID`,`STATEMENT`,`CATEGORY`,`DATA`,`CRE_DAT`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // ID is an INTEGER declared as the primary key through a table constraint; the other columns
    // are TEXT without NOT NULL.
    return "CREATE TABLE IF NOT EXISTS `WaitingProsess`(`ID` INTEGER,`STATEMENT` TEXT,`CATEGORY` TEXT,`DATA` TEXT,`CRE_DAT` TEXT, PRIMARY KEY(`ID`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Identical to the compiled query, so both binding paths bind ID at position 1 and use start
    // 0.
    return "INSERT INTO `WaitingProsess`(`ID`,`STATEMENT`,`CATEGORY`,`DATA`,`CRE_DAT`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`WaitingProsess`";
  }
}
