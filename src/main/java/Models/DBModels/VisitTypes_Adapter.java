/*
 * Maps VisitTypes objects directly to the `VisitTypes` table, which has an auto-incrementing PK
 * and the TEXT columns id, description and orderindex. Two SQL forms are kept: the insert query
 * leaves PK out so the database assigns it and updateAutoIncrement stores it in the model, while
 * the compiled query names PK explicitly. The bind methods follow the same split, with the PK
 * variants binding PK and then delegating. loadFromCursor fills a model from a row, and exists and
 * getPrimaryConditionClause find rows by PK alone.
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

/**
 * Contains specific implementation details on how to write {@link Models.DBModels.VisitTypes} and use the {@link ModelAdapter} provided
 * methods.
 */
public final class VisitTypes_Adapter extends ModelAdapter<VisitTypes> {

  public VisitTypes_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VisitTypes> getModelClass() {
    return VisitTypes.class;
  }

  /**
   * Converts the Number given for the new row to a long and stores it in PK, so the model carries
   * its assigned key.
   */
  @Override
  public final void updateAutoIncrement(VisitTypes model, Number id) {
    model.PK=id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(VisitTypes model) {
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return VisitTypes_Table.getAllColumnProperties();
  }

  @Override
  public final String getTableName() {
    return "`VisitTypes`";
  }


  /**
   * Covers only id, description and orderindex; bindToContentValues puts PK ahead of these.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, VisitTypes model) {
    if (model.id != null) {
      values.put(VisitTypes_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(VisitTypes_Table.id.getCursorKey());
    }
    if (model.description != null) {
      values.put(VisitTypes_Table.description.getCursorKey(), model.description);
    } else {
      values.putNull(VisitTypes_Table.description.getCursorKey());
    }
    if (model.orderindex != null) {
      values.put(VisitTypes_Table.orderindex.getCursorKey(), model.orderindex);
    } else {
      values.putNull(VisitTypes_Table.orderindex.getCursorKey());
    }
  }

  /**
   * start offsets the three parameters. With 0 they take positions 1 to 3, matching
   * getInsertStatementQuery, and with 1 they take 2 to 4 behind PK in getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VisitTypes model,
      int start) {
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.description != null) {
      statement.bindString(2 + start, model.description);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.orderindex != null) {
      statement.bindString(3 + start, model.orderindex);
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, VisitTypes model) {
    if (model.PK != null) {
      values.put(VisitTypes_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(VisitTypes_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, VisitTypes model) {
    if (model.PK != null) {
      statement.bindLong(1 , model.PK);
    } else {
      statement.bindNull(1);
    }
    // Offset 1 lines id, description and orderindex up with placeholders 2 to 4 of the compiled
    // query.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, VisitTypes model) {
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_description = cursor.getColumnIndex("description");
    if(index_description != -1 && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    } else {
      model.description = null;
    }
    int index_orderindex = cursor.getColumnIndex("orderindex");
    if(index_orderindex != -1 && !cursor.isNull(index_orderindex)) {
      model.orderindex = cursor.getString(index_orderindex);
    } else {
      model.orderindex = null;
    }
  }

  @Override
  public final boolean exists(VisitTypes model, DatabaseWrapper wrapper) {
    boolean existenceResult = false;
    // Reads as (PK positive) or (PK null). A PK of 0 or below returns false without querying, and
    // a null PK still runs the count with a PK = null condition.
    if (model.PK != null && model.PK > 0 || model.PK == null) {
      existenceResult = new Select(Method.count()).from(VisitTypes.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }
    return existenceResult;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(VisitTypes model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(VisitTypes_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // PK is left out so the database's AUTOINCREMENT supplies it.
    return "INSERT INTO `VisitTypes`(`id`,`description`,`orderindex`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `VisitTypes`(`PK`,`id`,`description`,`orderindex`) VALUES (?,?,?,?)";
  }

  @Override
  public final VisitTypes newInstance() {
    return new VisitTypes();
  }


  @Override
  public final BaseProperty getProperty(String name) {
    return VisitTypes_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement do nothing when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `VisitTypes`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`id` TEXT,`description` TEXT,`orderindex` TEXT);";
  }
}
