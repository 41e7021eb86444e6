/*
 * Performs the same row mapping as the ContactTypeLimits adapter, but against a ModelContainer, a
 * keyed value store, instead of a ContactTypeLimits object. The constructor registers each column
 * name with its Java type in columnMap, and the bind, load and query methods read or write the
 * values under those same names. toModel converts a container back into a plain ContactTypeLimits.
 * The PK, size, id order matches the table's insert and compiled queries: PK is left out of insert
 * binding and placed first in full binding.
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

public final class ContactTypeLimits_Container extends ModelContainerAdapter<ContactTypeLimits> {

  /**
   * Constructor that takes in a {@link DatabaseHolder}.
   * @param databaseHolder The database holder that this is associated with.
   * @param databaseDefinition The db definition that this is associated with.
   */
  public ContactTypeLimits_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Registers the value types under the exact column names used by every getLongValue,
    // getIntegerValue and put call below; a name typed differently here and there would not line
    // up.
    columnMap.put("PK", Long.class);
    columnMap.put("size", Integer.class);
    columnMap.put("id", Integer.class);
  }

  @Override
  public final Class<ContactTypeLimits> getModelClass() {
    return ContactTypeLimits.class;
  }

  @Override
  public final void bindToInsertValues(android.content.ContentValues values,
      ModelContainer<ContactTypeLimits, ?> model) {
    // size and id are read from the container as Integers; a null value, whether absent or stored
    // as null, is written as an explicit SQL NULL.
    Integer size = model.getIntegerValue("size");
    if (size != null) {
      values.put(ContactTypeLimits_Table.size.getCursorKey(), size);
    } else {
      values.putNull(ContactTypeLimits_Table.size.getCursorKey());
    }

    Integer id = model.getIntegerValue("id");
    if (id != null) {
      values.put(ContactTypeLimits_Table.id.getCursorKey(), id);
    } else {
      values.putNull(ContactTypeLimits_Table.id.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(android.content.ContentValues values,
      ModelContainer<ContactTypeLimits, ?> model) {
    // PK is read as a Long and added before the shared size and id values, so these ContentValues
    // hold the full row.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      values.put(ContactTypeLimits_Table.PK.getCursorKey(), PK);
    } else {
      values.putNull(ContactTypeLimits_Table.PK.getCursorKey());
    }

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<ContactTypeLimits, ?> model, int start) {
    // With start 0 size binds to parameter 1 and id to 2, matching the PK-less insert query;
    // bindToStatement passes start 1 to move them to 2 and 3.
    Integer size = model.getIntegerValue("size");
    if (size != null) {
      statement.bindLong(1 + start, size);
    } else {
      statement.bindNull(1 + start);
    }

    Integer id = model.getIntegerValue("id");
    if (id != null) {
      statement.bindLong(2 + start, id);
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<ContactTypeLimits, ?> model) {
    // PK goes to parameter 1 of the compiled query before the other two columns are bound after
    // it.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      statement.bindLong(1, PK);
    } else {
      statement.bindNull(1);
    }

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(ModelContainer<ContactTypeLimits, ?> model, DatabaseWrapper wrapper) {
    // Reads PK from the container up to three times. It returns false without a query when PK is
    // zero or negative, and otherwise counts rows whose PK equals the container's value.
    return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0)
            || (model.getLongValue("PK") == null))
    && new Select(Method.count()).from(ContactTypeLimits.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<ContactTypeLimits, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Builds the key condition from the container's PK value, so a container with no PK compares
    // against null.
    clause.and(ContactTypeLimits_Table.PK.eq(model.getLongValue("PK")));
    return clause;
  }

  @Override
  public final ContactTypeLimits toModel(ModelContainer<ContactTypeLimits, ?> model) {
    // Builds a fresh model and copies each column across by name; values missing from the
    // container come back as null in the matching field.
    ContactTypeLimits ret_Obj = new ContactTypeLimits();
    ret_Obj.PK = model.getLongValue("PK");
    ret_Obj.size = model.getIntegerValue("size");
    ret_Obj.id = model.getIntegerValue("id");

    return ret_Obj;
  }

  @Override
  public final void loadFromCursor(android.database.Cursor cursor,
      ModelContainer<ContactTypeLimits, ?> model) {
    // A column absent from the cursor or holding SQL NULL goes through putDefault instead of put,
    // so the container decides what value that key receives.
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      model.put("PK", cursor.getLong(index_PK));
    } else {
      model.putDefault("PK");
    }

    int index_size = cursor.getColumnIndex("size");
    if(index_size != -1 && !cursor.isNull(index_size)) {
      model.put("size", cursor.getInt(index_size));
    } else {
      model.putDefault("size");
    }

    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.put("id", cursor.getInt(index_id));
    } else {
      model.putDefault("id");
    }
  }

  @Override
  public final ForeignKeyContainer<ContactTypeLimits> toForeignKeyContainer(
      ContactTypeLimits model) {
    // The foreign-key container carries only PK, which is enough to refer to the row from another
    // table's reference.
    ForeignKeyContainer<ContactTypeLimits> foreignKeyContainer = new ForeignKeyContainer<>(ContactTypeLimits.class);
    foreignKeyContainer.put(ContactTypeLimits_Table.PK, model.PK);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    return "`ContactTypeLimits`";
  }
}
