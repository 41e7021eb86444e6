/*
 * Maps GPSDATA objects to and from the `GPSDATA` SQLite table through DBFlow's ModelAdapter
 * contract. Writes go one of two ways: the insert variants bind only LAT, LON, BATLEVEL and
 * CREDAT, while the full variants put Pk first and then reuse the insert variants with an offset.
 * Reads look up every column by name in a cursor and set the matching field, or null. Pk is the
 * auto-increment key: SQLite assigns it on insert and updateAutoIncrement stores it back on the
 * model. The bind positions must stay in the same order as the columns in the SQL strings returned
 * at the end of the class.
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

public final class GPSDATA_Adapter extends ModelAdapter<GPSDATA> {
  public GPSDATA_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GPSDATA> getModelClass() {
    return GPSDATA.class;
  }

  @Override
  public final void updateAutoIncrement(GPSDATA model, Number id) {
    // Stores the row id produced by an insert in the model; longValue converts whatever Number
    // subtype arrives into the Long field.
    model.Pk = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(GPSDATA model) {
    return model.Pk;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return GPSDATA_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GPSDATA model) {
    if (model.LAT != null) {
      values.put(GPSDATA_Table.LAT.getCursorKey(), model.LAT);
    } else {
      values.putNull(GPSDATA_Table.LAT.getCursorKey());
    }
    if (model.LON != null) {
      values.put(GPSDATA_Table.LON.getCursorKey(), model.LON);
    } else {
      values.putNull(GPSDATA_Table.LON.getCursorKey());
    }
    if (model.BATLEVEL != null) {
      values.put(GPSDATA_Table.BATLEVEL.getCursorKey(), model.BATLEVEL);
    } else {
      values.putNull(GPSDATA_Table.BATLEVEL.getCursorKey());
    }
    if (model.CREDAT != null) {
      values.put(GPSDATA_Table.CREDAT.getCursorKey(), model.CREDAT);
    } else {
      values.putNull(GPSDATA_Table.CREDAT.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, GPSDATA model) {
    // Adds Pk to the four insert columns so the values describe the whole row, with a null Pk
    // stored as NULL.
    if (model.Pk != null) {
      values.put(GPSDATA_Table.Pk.getCursorKey(), model.Pk);
    } else {
      values.putNull(GPSDATA_Table.Pk.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GPSDATA model, int start) {
    // Placeholders are offset by start. With start 0, LAT is 1 and CREDAT is 4, matching the four
    // placeholders of getInsertStatementQuery. With start 1 they shift to 2 through 5. BATLEVEL
    // goes through bindLong, which widens the Integer.
    if (model.LAT != null) {
      statement.bindString(start + 1, model.LAT);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.LON != null) {
      statement.bindString(start + 2, model.LON);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.BATLEVEL != null) {
      statement.bindLong(start + 3, model.BATLEVEL);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.CREDAT != null) {
      statement.bindString(start + 4, model.CREDAT);
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GPSDATA model) {
    // Pk fills placeholder 1 of getCompiledStatementQuery, and start 1 moves the data columns to 2
    // through 5 so all five placeholders line up.
    if (model.Pk != null) {
      statement.bindLong(1, model.Pk);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, GPSDATA model) {
    // Columns are found by name, so a cursor with only some of the columns still loads. A column
    // that is absent (-1) or holds NULL sets the field to null, overwriting any earlier value.
    int id = cursor.getColumnIndex("Pk");
    if(id != -1 && !cursor.isNull(id)) {
      model.Pk = cursor.getLong(id);
    } else {
      model.Pk = null;
    }
    int index_LAT = cursor.getColumnIndex("LAT");
    if(index_LAT != -1 && !cursor.isNull(index_LAT)) {
      model.LAT = cursor.getString(index_LAT);
    } else {
      model.LAT = null;
    }
    int index_LON = cursor.getColumnIndex("LON");
    if(index_LON != -1 && !cursor.isNull(index_LON)) {
      model.LON = cursor.getString(index_LON);
    } else {
      model.LON = null;
    }
    int index_BATLEVEL = cursor.getColumnIndex("BATLEVEL");
    if(index_BATLEVEL != -1 && !cursor.isNull(index_BATLEVEL)) {
      model.BATLEVEL = cursor.getInt(index_BATLEVEL);
    } else {
      model.BATLEVEL = null;
    }
    int index_CREDAT = cursor.getColumnIndex("CREDAT");
    if(index_CREDAT != -1 && !cursor.isNull(index_CREDAT)) {
      model.CREDAT = cursor.getString(index_CREDAT);
    } else {
      model.CREDAT = null;
    }
  }

  @Override
  public final boolean exists(GPSDATA model, DatabaseWrapper wrapper) {
    // The Pk test fails only for zero or negative keys, which returns false without touching the
    // database. A positive or null Pk runs a COUNT query on the primary-key clause; for example,
    // Pk 5 is true only if a row with Pk 5 exists.
    return ((model.Pk != null && model.Pk > 0) || model.Pk == null)&& new Select(Method.count())
    .from(GPSDATA.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(GPSDATA model) {
    // The row is identified by Pk alone; exists builds its COUNT query on this clause.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(GPSDATA_Table.Pk.eq(model.Pk));
    return clause;
  }

  @Override
  public final GPSDATA newInstance() {
    return new GPSDATA();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return GPSDATA_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must name the same column as updateAutoIncrement and getAutoIncrementingId use, and the one
    // declared AUTOINCREMENT in getCreationQuery.
    return "Pk";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Five placeholders including Pk, filled by bindToStatement.
    return "INSERT INTO `GPSDATA`(`Pk`,`LAT`,`LON`,`BATLEVEL`,`CREDAT`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // LAT, LON and CREDAT are stored as TEXT and BATLEVEL as INTEGER. IF NOT EXISTS lets the
    // statement run against a database that already has the table.
    return "CREATE TABLE IF NOT EXISTS `GPSDATA`(`Pk` INTEGER PRIMARY KEY AUTOINCREMENT,`LAT` TEXT,`LON` TEXT,`BATLEVEL` INTEGER,`CREDAT` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Four placeholders without Pk, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `GPSDATA`(`LAT`,`LON`,`BATLEVEL`,`CREDAT`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`GPSDATA`";
  }
}
