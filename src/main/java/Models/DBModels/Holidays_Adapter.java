/*
 * Maps Holidays objects to and from the `Holidays` table. Unlike GPSDATA, the PK column is not
 * auto-increment, so PK is part of the insert data. Because of that, the content-values and
 * statement variants simply delegate to the insert variants, and the compiled and insert queries
 * are the same. Reads look up PK and holiday by name, and any absent or NULL column leaves the
 * field null. exists and getPrimaryConditionClause identify a row by PK equality.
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

public final class Holidays_Adapter extends ModelAdapter<Holidays> {
  public Holidays_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Holidays> getModelClass() {
    return Holidays.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Holidays_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Holidays model) {
    // PK is bound with the ordinary data because the caller supplies the key; a null PK is written
    // as NULL.
    if (model.PK != null) {
      values.put(Holidays_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(Holidays_Table.PK.getCursorKey());
    }
    if (model.holiday != null) {
      values.put(Holidays_Table.holiday.getCursorKey(), model.holiday);
    } else {
      values.putNull(Holidays_Table.holiday.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Holidays model) {
    // There is no separate key to add, so the full values equal the insert values.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Holidays model, int start) {
    // PK goes to start+1 and holiday to start+2.
    if (model.PK != null) {
      statement.bindLong(start + 1, model.PK);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.holiday != null) {
      statement.bindString(start + 2, model.holiday);
    } else {
      statement.bindNull(start + 2);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Holidays model) {
    // Start 0 puts PK at placeholder 1 and holiday at 2, matching both query strings.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Holidays model) {
    // An absent or NULL column sets the field to null, overwriting any previous value.
    int id = cursor.getColumnIndex("PK");
    if(id != -1 && !cursor.isNull(id)) {
      model.PK = cursor.getLong(id);
    } else {
      model.PK = null;
    }
    int index_holiday = cursor.getColumnIndex("holiday");
    if(index_holiday != -1 && !cursor.isNull(index_holiday)) {
      model.holiday = cursor.getString(index_holiday);
    } else {
      model.holiday = null;
    }
  }

  @Override
  public final boolean exists(Holidays model, DatabaseWrapper wrapper) {
    // There is no key range check before the query, so every call runs a COUNT on PK equality,
    // including when PK is null.
    return new Select(Method.count())
    .from(Holidays.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Holidays model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Holidays_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final Holidays newInstance() {
    return new Holidays();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Holidays_Table.getProperty(name);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Holidays`(`PK`,`holiday`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // PK is declared with a table-level PRIMARY KEY clause and no AUTOINCREMENT, and this adapter
    // overrides no auto-increment methods.
    return "CREATE TABLE IF NOT EXISTS `Holidays`(`PK` INTEGER,`holiday` TEXT, PRIMARY KEY(`PK`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Identical to getCompiledStatementQuery, since PK is bound in both.
    return "INSERT INTO `Holidays`(`PK`,`holiday`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Holidays`";
  }
}
