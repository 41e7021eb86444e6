/*
 * Maps Types objects to the Types SQLite table for DBFlow, with two nullable integer columns after
 * the auto-increment PK. Inserts bind presentationid and id at positions 1 and 2, or at 2 and 3
 * when PK is bound first. SQLite assigns PK unless it is supplied, and updateAutoIncrement writes
 * the new key back.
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

public final class Types_Adapter extends ModelAdapter<Types> {
  public Types_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
  super(databaseDefinition);
  }

  public final Class<Types> getModelClass() {
    return Types.class;
  }

  /**
   * Copies the key SQLite generated after an insert into the model.
   */
  public final void updateAutoIncrement(Types types, Number id) {
    types.PK = id.longValue();
  }

  public final Number getAutoIncrementingId(Types types) {
    return types.PK;
  }

  public final IProperty[] getAllColumnProperties() {
    return Types_Table.getAllColumnProperties();
  }

  /**
   * Leaves PK out; null Integer fields go in through putNull, so both keys are present.
   */
  public final void bindToInsertValues(ContentValues values, Types model) {
      if (model.presentationid != null) {
          values.put(Types_Table.presentationid.getCursorKey(), model.presentationid);
       } else {
          values.putNull(Types_Table.presentationid.getCursorKey());
       }
      if (model.id != null) {
          values.put(Types_Table.id.getCursorKey(), model.id);
       } else {
          values.putNull(Types_Table.id.getCursorKey());
       }
  }

  public final void bindToContentValues(ContentValues values, Types model) {
      if (model.PK != null) {
          values.put(Types_Table.PK.getCursorKey(), model.PK);
       } else {
          values.putNull(Types_Table.PK.getCursorKey());
       }
    bindToInsertValues(values, model);
  }

  /**
   * Each Integer is unboxed and widened to long for bindLong; start 0 gives positions 1 and 2, and
   * start 1 gives 2 and 3.
   */
  public final void bindToInsertStatement(DatabaseStatement statement, Types model, int start) {
      if (model.presentationid != null) {
          statement.bindLong(1 + start, model.presentationid);
       } else {
          statement.bindNull(1 + start);
       }
      if (model.id != null) {
          statement.bindLong(2 + start, model.id);
       } else {
          statement.bindNull(2 + start);
       }
  }

  /**
   * PK at position 1, then offset 1 puts presentationid and id at 2 and 3 to fit the three
   * placeholders of getCompiledStatementQuery.
   */
  public final void bindToStatement(DatabaseStatement statement, Types model) {
      if (model.PK != null) {
          statement.bindLong(1, model.PK);
       } else {
          statement.bindNull(1);
       }
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * getInt reads the columns back as int; a column missing from the cursor or holding NULL sets
   * the field to null.
   */
  public final void loadFromCursor(Cursor cursor, Types model) {
      int index_PK = cursor.getColumnIndex("PK");
      if(index_PK != -1 && !cursor.isNull(index_PK)) {
        model.PK = cursor.getLong(index_PK);
      } else {
        model.PK = null;
      }
      int index_presentationid = cursor.getColumnIndex("presentationid");
      if(index_presentationid != -1 && !cursor.isNull(index_presentationid)) {
        model.presentationid = cursor.getInt(index_presentationid);
      } else {
        model.presentationid = null;
      }
      int index_id = cursor.getColumnIndex("id");
      if(index_id != -1 && !cursor.isNull(index_id)) {
        model.id = cursor.getInt(index_id);
      } else {
        model.id = null;
      }
  }

  /**
   * A null or positive PK leads to a COUNT query on the primary clause, e.g. PK 3 is true only
   * when a row with PK 3 exists; PK 0 or below returns false without a query.
   */
  public final boolean exists(Types model, DatabaseWrapper wrapper) {
    return ((model.PK != null && model.PK > 0)|| model.PK == null)&& new Select(Method.count()).from(Types.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  public final ConditionGroup getPrimaryConditionClause(Types model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Types_Table.PK.eq(model.PK));
    return clause;
  }

  public final Types newInstance() {
    return new Types();
  }

  public final BaseProperty getProperty(String name) {
    return Types_Table.getProperty(name);
  }

  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Types`(`PK`,`presentationid`,`id`) VALUES (?,?,?)";
  }

  /**
   * presentationid and id are plain INTEGER columns with no uniqueness or key constraint, so
   * duplicate values are allowed.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Types`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`presentationid` INTEGER,`id` INTEGER);";
  }

  public final String getInsertStatementQuery() {
    return "INSERT INTO `Types`(`presentationid`,`id`) VALUES (?,?)";
  }

  public final String getTableName() {
    return "`Types`";
  }
}
