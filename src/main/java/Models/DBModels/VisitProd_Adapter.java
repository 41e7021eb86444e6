/*
 * Maps VisitProd objects directly to and from the VisitProd table for DBFlow. It supplies the
 * table's DDL and insert SQL, binds fields to those statements, reads cursor rows back into a
 * model and checks whether a row exists by PK. PK is an autoincrement key: the assigned row id is
 * written back through updateAutoIncrement, and later exists checks and condition clauses match on
 * it. Each insert string pairs with a binder by placeholder count: three for bindToStatement, and
 * two for bindToInsertStatement with start 0.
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

public final class VisitProd_Adapter extends ModelAdapter<VisitProd> {
  public VisitProd_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VisitProd> getModelClass() {
    return VisitProd.class;
  }

  @Override
  public final String getTableName() {
    return "`VisitProd`";
  }

  @Override
  public final void updateAutoIncrement(VisitProd model, Number id) {
    // Stores the row id assigned on insert so getPrimaryConditionClause can find this object
    // again. id must be non-null because longValue is called on it.
    model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(VisitProd model) {
    return model.PK;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes PK so a row can be inserted with an explicit key. The parameter order PK, id, title
    // matches bindToStatement.
    return "INSERT INTO `VisitProd`(`PK`,`id`,`title`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is stored as TEXT, matching the String binding in bindToInsertStatement. IF NOT EXISTS
    // makes repeated creation a no-op.
    return "CREATE TABLE IF NOT EXISTS `VisitProd`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`id` TEXT,`title` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves PK out so SQLite assigns it through AUTOINCREMENT. The two parameters are filled by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `VisitProd`(`id`,`title`) VALUES (?,?)";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return VisitProd_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, VisitProd model) {
    if (model.id != null) { values.put(VisitProd_Table.id.getCursorKey(), model.id); } else { values.putNull(VisitProd_Table.id.getCursorKey()); }
    if (model.title != null) { values.put(VisitProd_Table.title.getCursorKey(), model.title); } else { values.putNull(VisitProd_Table.title.getCursorKey()); }
  }

  @Override
  public final void bindToContentValues(ContentValues values, VisitProd model) {
    if (model.PK != null) { values.put(VisitProd_Table.PK.getCursorKey(), model.PK); } else { values.putNull(VisitProd_Table.PK.getCursorKey()); }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VisitProd model, int start) {
    // With start 0, id is parameter 1 and title is parameter 2. bindToStatement passes 1, which
    // shifts them to 2 and 3 after PK.
    if (model.id != null) { statement.bindString(1  + start, model.id); } else { statement.bindNull(1  + start); }
    if (model.title != null) { statement.bindString(2  + start, model.title); } else { statement.bindNull(2  + start); }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, VisitProd model) {
    if (model.PK != null) { statement.bindLong(1, model.PK); } else { statement.bindNull(1); }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, VisitProd model) {
    int pkColumnIndex = cursor.getColumnIndex("PK");
    // A missing column or SQL NULL sets the field to null, so every field is overwritten and no
    // earlier value survives when a model object is reused.
    if (pkColumnIndex != -1 && !cursor.isNull(pkColumnIndex)) {
      model.PK = cursor.getLong(pkColumnIndex);
    } else { model.PK = null; }
    int idColumnIndex = cursor.getColumnIndex("id");
    if (idColumnIndex != -1 && !cursor.isNull(idColumnIndex)) {
      model.id = cursor.getString(idColumnIndex);
    } else { model.id = null; }
    int titleColumnIndex = cursor.getColumnIndex("title");
    if (titleColumnIndex != -1 && !cursor.isNull(titleColumnIndex)) {
      model.title = cursor.getString(titleColumnIndex);
    } else { model.title = null; }
  }

  @Override
  public final boolean exists(VisitProd model, DatabaseWrapper wrapper) {
    // Returns false without a query when PK is non-null and not positive. Otherwise it counts the
    // rows whose PK matches; for example, PK 5 checks for a row with PK = 5.
    return ((((model.PK != null && model.PK > 0))) || (((model.PK == null))))
    && new Select(Method.count()).from(VisitProd.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(VisitProd model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The match is on PK alone; id and title do not identify a row.
    clause.and(VisitProd_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final VisitProd newInstance() {
    // Gives loadFromCursor a blank object to fill when rows are read.
    return new VisitProd();
  }

  @Override
  public final BaseProperty getProperty(String s) {
    return VisitProd_Table.getProperty(s);
  }
}
