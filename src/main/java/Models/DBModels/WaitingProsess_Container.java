/*
 * Converts WaitingProsess rows between a key-value model container and the forms the database
 * layer uses: ContentValues, bound statement arguments, cursor rows and a filled WaitingProsess
 * object. The constructor records in columnMap the five column keys with their Java types. Every
 * method below reads or writes those same keys. Statement binding keeps one fixed column order:
 * ID, STATEMENT, CATEGORY, DATA, CRE_DAT. ID alone identifies a row: exists() counts rows with it,
 * and toForeignKeyContainer() copies only it. A missing value is written as SQL NULL on the way
 * in, and a NULL or absent column becomes a container default on the way out.
 */
package Models.DBModels;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * It is generated code that server as the {@link ModelContainerAdapter}.
 */
public final class WaitingProsess_Container extends ModelContainerAdapter<WaitingProsess> {

  /**
   * The column types in columnMap must agree with the getters used below: getLongValue for ID and
   * getStringValue for the four text columns.
   */
  public WaitingProsess_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("ID", Long.class);
    columnMap.put("STATEMENT", String.class);
    columnMap.put("CATEGORY", String.class);
    columnMap.put("DATA", String.class);
    columnMap.put("CRE_DAT", String.class);
  }

  @Override
  public final Class<WaitingProsess> getModelClass() {
    return WaitingProsess.class;
  }

  @Override
  public final String getTableName() {
    return "`WaitingProsess`";
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ModelContainer<WaitingProsess, ?> model) {
    Long v;
    String s;
    v = model.getLongValue("ID");
    if (v != null) {
      contentValues.put(WaitingProsess_Table.ID.getCursorKey(), v);
    } else {
      contentValues.putNull(WaitingProsess_Table.ID.getCursorKey());
    }
    s = model.getStringValue("STATEMENT");
    if (s != null) {
      contentValues.put(WaitingProsess_Table.STATEMENT.getCursorKey(), s);
    } else {
      contentValues.putNull(WaitingProsess_Table.STATEMENT.getCursorKey());
    }
    s = model.getStringValue("CATEGORY");
    if (s != null) {
      contentValues.put(WaitingProsess_Table.CATEGORY.getCursorKey(), s);
    } else {
      contentValues.putNull(WaitingProsess_Table.CATEGORY.getCursorKey());
    }
    s = model.getStringValue("DATA");
    if (s != null) {
      contentValues.put(WaitingProsess_Table.DATA.getCursorKey(), s);
    } else {
      contentValues.putNull(WaitingProsess_Table.DATA.getCursorKey());
    }
    s = model.getStringValue("CRE_DAT");
    if (s != null) {
      contentValues.put(WaitingProsess_Table.CRE_DAT.getCursorKey(), s);
    } else {
      contentValues.putNull(WaitingProsess_Table.CRE_DAT.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ModelContainer<WaitingProsess, ?> model) {
    // Update values are the same as insert values, ID included, so an update also rewrites the key
    // column with the container's ID.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, ModelContainer<WaitingProsess, ?> model, int start) {
    Long v;
    String s;
    v = model.getLongValue("ID");
    if (v != null) {
      sqLiteStatement.bindLong(1 + start, v);
    } else {
      sqLiteStatement.bindNull(1 + start);
    }
    s = model.getStringValue("STATEMENT");
    if (s != null) {
      sqLiteStatement.bindString(2 + start, s);
    } else {
      sqLiteStatement.bindNull(2 + start);
    }
    s = model.getStringValue("CATEGORY");
    if (s != null) {
      sqLiteStatement.bindString(3 + start, s);
    } else {
      sqLiteStatement.bindNull(3 + start);
    }
    s = model.getStringValue("DATA");
    if (s != null) {
      sqLiteStatement.bindString(4 + start, s);
    } else {
      sqLiteStatement.bindNull(4 + start);
    }
    s = model.getStringValue("CRE_DAT");
    if (s != null) {
      sqLiteStatement.bindString(5 + start, s);
    } else {
      sqLiteStatement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, ModelContainer<WaitingProsess, ?> model) {
    // An offset of 0 puts ID on the statement's first placeholder.
    bindToInsertStatement(sqLiteStatement, model, 0);
  }

  @Override
  public final boolean exists(ModelContainer<WaitingProsess, ?> model, DatabaseWrapper wrapper) {
    // A row exists when a COUNT over rows matching the ID clause comes back above zero.
    return new Select(Method.count()).from(WaitingProsess.class)
    .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<WaitingProsess, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(WaitingProsess_Table.ID.eq(model.getLongValue("ID")));
    return clause;
  }

  @Override
  public final WaitingProsess toModel(ModelContainer<WaitingProsess, ?> model) {
    WaitingProsess _result = new WaitingProsess();
    _result.ID = model.getLongValue("ID");
    _result.STATEMENT = model.getStringValue("STATEMENT");
    _result.CATEGORY = model.getStringValue("CATEGORY");
    _result.DATA = model.getStringValue("DATA");
    _result.CRE_DAT = model.getStringValue("CRE_DAT");
    return _result;
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<WaitingProsess, ?> model) {
    int index;
    index = cursor.getColumnIndex("ID");
    if (index != -1 && !cursor.isNull(index)) {
      model.put("ID", cursor.getLong(index));
    } else {
      model.putDefault("ID");
    }
    index = cursor.getColumnIndex("STATEMENT");
    if (index != -1 && !cursor.isNull(index)) {
      model.put("STATEMENT", cursor.getString(index));
    } else {
      model.putDefault("STATEMENT");
    }
    index = cursor.getColumnIndex("CATEGORY");
    if (index != -1 && !cursor.isNull(index)) {
      model.put("CATEGORY", cursor.getString(index));
    } else {
      model.putDefault("CATEGORY");
    }
    index = cursor.getColumnIndex("DATA");
    if (index != -1 && !cursor.isNull(index)) {
      model.put("DATA", cursor.getString(index));
    } else {
      model.putDefault("DATA");
    }
    index = cursor.getColumnIndex("CRE_DAT");
    if (index != -1 && !cursor.isNull(index)) {
      model.put("CRE_DAT", cursor.getString(index));
    } else {
      model.putDefault("CRE_DAT");
    }
  }

  @Override
  public final ForeignKeyContainer<WaitingProsess> toForeignKeyContainer(
      WaitingProsess model) {
    ForeignKeyContainer<WaitingProsess> container = new ForeignKeyContainer<WaitingProsess>(WaitingProsess.class);
    container.put(WaitingProsess_Table.ID, model.ID);
    return container;
  }
}
