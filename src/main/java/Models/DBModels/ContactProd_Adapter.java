/*
 * Maps ContactProd rows to and from a SQLite table with an auto-incremented PK and nullable
 * contact_id and prod_id integer columns. Writes build either ContentValues or positional
 * bindings. The forms that include PK bind it at index 1 and then reuse the insert-only forms with
 * an offset of 1, so the binding order must stay PK, contact_id, prod_id as in the SQL strings at
 * the end. Rows are identified by PK alone in exists and getPrimaryConditionClause.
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

public final class ContactProd_Adapter extends ModelAdapter<ContactProd> {
  public ContactProd_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContactProd> getModelClass() {
    return ContactProd.class;
  }

  @Override
  public final void updateAutoIncrement(ContactProd model, Number id) {
    // The generated row id is stored on the model as a long, so the row can be matched by PK
    // afterwards.
    model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ContactProd model) {
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ContactProd_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactProd model) {
    if (model.contact_id != null) {
      values.put(ContactProd_Table.contact_id.getCursorKey(), model.contact_id);
    } else {
      values.putNull(ContactProd_Table.contact_id.getCursorKey());
    }

    if (model.prod_id != null) {
      values.put(ContactProd_Table.prod_id.getCursorKey(), model.prod_id);
    } else {
      values.putNull(ContactProd_Table.prod_id.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, ContactProd model) {
    if (model.PK != null) {
      values.put(ContactProd_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(ContactProd_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactProd model, int start) {
    if (model.contact_id != null) {
      statement.bindLong(1 + start, model.contact_id);
    } else {
      statement.bindNull(1 + start);
    }

    if (model.prod_id != null) {
      statement.bindLong(2 + start, model.prod_id);
    } else {
      statement.bindNull(2 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactProd model) {
    if (model.PK != null) {
      statement.bindLong(1, model.PK);
    } else {
      statement.bindNull(1);
    }
    // Offset 1 places contact_id at 2 and prod_id at 3 after PK, matching
    // getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ContactProd model) {
    // An absent column (index -1) and a NULL value both leave the field null, overwriting any
    // earlier value on a reused model.
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }
    int index_contact_id = cursor.getColumnIndex("contact_id");
    if (index_contact_id != -1 && !cursor.isNull(index_contact_id)) {
      model.contact_id = cursor.getInt(index_contact_id);
    } else {
      model.contact_id = null;
    }
    int index_prod_id = cursor.getColumnIndex("prod_id");
    if (index_prod_id != -1 && !cursor.isNull(index_prod_id)) {
      model.prod_id = cursor.getInt(index_prod_id);
    } else {
      model.prod_id = null;
    }
  }

  @Override
  public final boolean exists(ContactProd model, DatabaseWrapper wrapper) {
    // A PK of 0 or -1, for example, returns false with no query. A positive or null PK runs a
    // count over rows matching the PK clause and is true when one or more match.
    return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(ContactProd.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ContactProd model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ContactProd_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final ContactProd newInstance() {
    return new ContactProd();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return ContactProd_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ContactProd`(`PK`,`contact_id`,`prod_id`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT stops SQLite from reusing keys of deleted rows, and IF NOT EXISTS lets the
    // creation statement run again without error.
    return "CREATE TABLE IF NOT EXISTS `ContactProd`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`contact_id` INTEGER,`prod_id` INTEGER);";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ContactProd`(`contact_id`,`prod_id`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ContactProd`";
  }
}
