/*
 * Maps Samples objects directly to and from the Samples table, whose PK is an auto-incrementing
 * integer key. There are two insert forms. getInsertStatementQuery lists only id, title and stock,
 * matching bindToInsertStatement at start 0. getCompiledStatementQuery puts PK first, matching
 * bindToStatement, which binds PK at position 1 and the rest from offset 1. updateAutoIncrement
 * stores a supplied id into PK, and rows are located by PK alone.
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
 * This is a generated class and is not supposed to be edited.
 * For more information, see {@link com.raizlabs.android.dbflow.annotation.Table}.
 */
public final class Samples_Adapter extends ModelAdapter<Samples> {

  /**
   * The database name for this table.
   */
  public static final String TABLE_NAME = "`Samples`";

  public Samples_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Samples> getModelClass() {
    return Samples.class;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column whose value the database assigns; it matches the AUTOINCREMENT column in
    // getCreationQuery.
    return "PK";
  }

  @Override
  public final void updateAutoIncrement(Samples samples,
      Number id) {
      // A null id would throw here; any existing PK is replaced by the id's long value.
      samples.PK = id.longValue();

  }

  @Override
  public final Number getAutoIncrementingId(Samples samples) {
    // Returns null while the object has no key.
    return samples.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Samples_Table.getAllColumnProperties();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Samples_Table.getProperty(name);
  }

  @Override
  public final String getTableName() {
    return TABLE_NAME;
  }

  @Override
  public final String getCreationQuery() {
    // stock is an INTEGER column that maps to the Java Integer field and is read back with getInt.
    return "CREATE TABLE IF NOT EXISTS `Samples`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`id` TEXT,`title` TEXT,`stock` INTEGER);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // PK is left out, so this insert lets the database pick the next key.
    return "INSERT INTO `Samples`(`id`,`title`,`stock`) VALUES (?,?,?)";
  }

  @Override
  public final void bindToInsertValues(android.content.ContentValues values,
      Samples model) {
    // Each null field becomes an explicit NULL entry. PK is never written here, which leaves key
    // assignment to the database.
    if (model.id != null) {
      values.put(Samples_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(Samples_Table.id.getCursorKey());
    }
    if (model.title != null) {
      values.put(Samples_Table.title.getCursorKey(), model.title);
    } else {
      values.putNull(Samples_Table.title.getCursorKey());
    }
    if (model.stock != null) {
      values.put(Samples_Table.stock.getCursorKey(), model.stock);
    } else {
      values.putNull(Samples_Table.stock.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      Samples model) {
      // Adds PK ahead of the insert columns, so the full ContentValues carries all four columns.
      if (model.PK != null) {
        contentValues.put(Samples_Table.PK.getCursorKey(), model.PK);
      } else {
        contentValues.putNull(Samples_Table.PK.getCursorKey());
      }
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Samples model, int start) {
    // Positions are start+1 through start+3 in id, title, stock order; start shifts them past any
    // leading placeholders.
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.title != null) {
      statement.bindString(2 + start, model.title);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.stock != null) {
      // bindLong widens the Integer stock to long.
      statement.bindLong(3 + start, model.stock);
    } else {
      statement.bindNull(3 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Samples model) {
      // Binding PK at position 1 and then calling bindToInsertStatement with start 1 places id,
      // title and stock at 2, 3 and 4, matching the column order of getCompiledStatementQuery.
      if (model.PK != null) {
        statement.bindLong(1, model.PK);
      } else {
        statement.bindNull(1);
      }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(Samples model, DatabaseWrapper wrapper) {
      // The COUNT query runs only when PK is null or positive; a PK of 0 or below returns false
      // without touching the database. Example: PK 0 gives false, while PK 5 gives true only if a
      // row with PK 5 is counted.
      return ((model.PK != null && model.PK > 0)
      || model.PK == null) && new Select(Method.count()).from(Samples.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Samples model) {
      // A missing column (index -1) or an SQL NULL sets the field to null, so every field is
      // overwritten and none keeps a stale value from earlier use of the object.
      final int indexPK = cursor.getColumnIndex("PK");
      if (indexPK != -1 && !cursor.isNull(indexPK)) {
        model.PK = cursor.getLong(indexPK);
      } else {
        model.PK = null;
      }

      final int indexid = cursor.getColumnIndex("id");
      if (indexid != -1 && !cursor.isNull(indexid)) {
        model.id = cursor.getString(indexid);
      } else {
        model.id = null;
      }

      final int indextitle = cursor.getColumnIndex("title");
      if (indextitle != -1 && !cursor.isNull(indextitle)) {
        model.title = cursor.getString(indextitle);
      } else {
        model.title = null;
      }

      final int indexstock = cursor.getColumnIndex("stock");
      if (indexstock != -1 && !cursor.isNull(indexstock)) {
        // getInt reads stock as a 32-bit value, matching the Integer field.
        model.stock = cursor.getInt(indexstock);
      } else {
        model.stock = null;
      }
  }

  @Override
  public final Samples newInstance() {
    return new Samples();
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Samples model) {
    ConditionGroup clause = ConditionGroup.clause();
        // Matches on PK only; id, title and stock play no part in locating the row.
        clause.and(Samples_Table.PK.eq(model.PK));
      return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same column order as the plain insert, but with PK first. When bindToStatement binds a null
    // PK, SQLite assigns a key just as it does when the column is omitted.
    return "INSERT INTO `Samples`(`PK`,`id`,`title`,`stock`) VALUES (?,?,?,?)";
  }
}
