/*
 * Maps ContactTypeLimits objects to and from the ContactTypeLimits SQLite table, whose PK column
 * is an autoincrementing key and whose size and id columns are nullable integers. Writes go
 * through the bind methods, which fill either ContentValues or a prepared statement. Reads go
 * through loadFromCursor, and the existence check builds a count query from
 * getPrimaryConditionClause. The insert query leaves PK out so the database assigns it, while the
 * compiled query and bindToStatement put PK first. Both bind paths must therefore keep the PK,
 * size, id column order used in getCreationQuery.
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

public final class ContactTypeLimits_Adapter extends ModelAdapter<ContactTypeLimits> {

  /**
   * Constructor that takes in a {@link DatabaseHolder}.
   * @param databaseHolder The database holder that this is associated with.
   * @param databaseDefinition The db definition that this is associated with.
   */
  public ContactTypeLimits_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContactTypeLimits> getModelClass() {
    return ContactTypeLimits.class;
  }

  @Override
  public final void updateAutoIncrement(ContactTypeLimits model, Number id) {
    // Stores the key the database assigned after an insert on the model; the Number is narrowed
    // with longValue, so an assigned row id of 7 becomes 7L in PK.
    model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ContactTypeLimits model) {
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ContactTypeLimits_Table.getAllColumnProperties();
  }

  /**
   * Fills size and id only and leaves PK out, so an insert through ContentValues lets SQLite pick
   * the key; a null field is written as an explicit SQL NULL rather than being omitted.
   */
  @Override
  public final void bindToInsertValues(android.content.ContentValues values,
      ContactTypeLimits model) {
    if (model.size != null) {
      values.put(ContactTypeLimits_Table.size.getCursorKey(), model.size);
    } else {
      values.putNull(ContactTypeLimits_Table.size.getCursorKey());
    }

    if (model.id != null) {
      values.put(ContactTypeLimits_Table.id.getCursorKey(), model.id);
    } else {
      values.putNull(ContactTypeLimits_Table.id.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(android.content.ContentValues values,
      ContactTypeLimits model) {
    // PK is put ahead of the shared size and id binding, so these ContentValues carry the whole
    // row including its key.
    if (model.PK != null) {
      values.put(ContactTypeLimits_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(ContactTypeLimits_Table.PK.getCursorKey());
    }

    bindToInsertValues(values, model);
  }

  /**
   * Binds size and then id at positions offset by start. With start 0, which fits the
   * three-placeholder-free PK-less insert query, they land on parameters 1 and 2; with start 1
   * they land on 2 and 3.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactTypeLimits model,
      int start) {
    if (model.size != null) {
      statement.bindLong(1 + start, model.size);
    } else {
      statement.bindNull(1 + start);
    }

    if (model.id != null) {
      statement.bindLong(2 + start, model.id);
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactTypeLimits model) {
    // PK takes parameter 1 of the compiled query, so the remaining columns are bound with start 1
    // to follow it; a null PK is bound as NULL, which SQLite treats as a request for a new
    // autoincremented key.
    if (model.PK != null) {
      statement.bindLong(1, model.PK);
    } else {
      statement.bindNull(1);
    }

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(android.database.Cursor cursor, ContactTypeLimits model) {
    // Each column is looked up by name. A column missing from the cursor (index -1) and a SQL NULL
    // both set the field to null, so a cursor with a partial projection clears the unread fields
    // instead of keeping their old values.
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }

    int index_size = cursor.getColumnIndex("size");
    if(index_size != -1 && !cursor.isNull(index_size)) {
      model.size = cursor.getInt(index_size);
    } else {
      model.size = null;
    }

    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = null;
    }
  }

  @Override
  public final boolean exists(ContactTypeLimits model, DatabaseWrapper wrapper) {
    // Returns false without querying when PK is zero or negative; a null or positive PK runs the
    // count query. For example, PK 0 gives false at once, while PK 5 gives true only if a row with
    // PK 5 is counted.
    return ((model.PK != null && model.PK > 0)
            || (model.PK == null))
    && new Select(Method.count()).from(ContactTypeLimits.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ContactTypeLimits model) {
    // The condition matches on PK alone, so the count in exists identifies a row by that single
    // column.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ContactTypeLimits_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ContactTypeLimits`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`size` INTEGER,`id` INTEGER);";
  }

  @Override
  public final String getTableName() {
    return "`ContactTypeLimits`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists PK as the first placeholder, which is why bindToStatement binds PK before delegating
    // with start 1.
    return "INSERT INTO `ContactTypeLimits`(`PK`,`size`,`id`) VALUES (?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits PK, so a binding with start 0 puts size on parameter 1 and id on parameter 2.
    return "INSERT INTO `ContactTypeLimits`(`size`,`id`) VALUES (?,?)";
  }

  @Override
  public final ContactTypeLimits newInstance() {
    return new ContactTypeLimits();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Delegates to the table class, which throws IllegalArgumentException for a column name it
    // does not know.
    return ContactTypeLimits_Table.getProperty(columnName);
  }
}
