/*
 * Performs the DeletedGpsWeekdays row mapping against a ModelContainer, a store of values keyed by
 * column name, rather than a model object. The constructor records each column's Java type in
 * columnMap. The bind methods then read PK and weekday from the container under those names, in
 * the PK-then-weekday order that both insert queries use. loadFromCursor fills the container from
 * a query row, toModel copies it into a new DeletedGpsWeekdays, and toForeignKeyContainer builds a
 * key-only reference from a model.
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

public final class DeletedGpsWeekdays_Container extends ModelContainerAdapter<DeletedGpsWeekdays> {

  /**
   * Constructor that takes in a {@link DatabaseHolder}.
   * @param databaseHolder The database holder that this is associated with.
   * @param databaseDefinition The db definition that this is associated with.
   */
  public DeletedGpsWeekdays_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The names registered here must match the keys used by getLongValue, getStringValue and put
    // below, or values will not line up with their columns.
    columnMap.put("PK", Long.class);
    columnMap.put("weekday", String.class);
  }

  @Override
  public final Class<DeletedGpsWeekdays> getModelClass() {
    return DeletedGpsWeekdays.class;
  }

  @Override
  public final void bindToInsertValues(android.content.ContentValues values,
      ModelContainer<DeletedGpsWeekdays, ?> model) {
    // PK is read as a Long and always included, since this table's key is supplied by the caller
    // rather than generated.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      values.put(DeletedGpsWeekdays_Table.PK.getCursorKey(), PK);
    } else {
      values.putNull(DeletedGpsWeekdays_Table.PK.getCursorKey());
    }

    String weekday = model.getStringValue("weekday");
    if (weekday != null) {
      values.put(DeletedGpsWeekdays_Table.weekday.getCursorKey(), weekday);
    } else {
      values.putNull(DeletedGpsWeekdays_Table.weekday.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(android.content.ContentValues values,
      ModelContainer<DeletedGpsWeekdays, ?> model) {
    // Insert and full-row values coincide because PK is already part of the insert binding.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<DeletedGpsWeekdays, ?> model, int start) {
    // With start 0, PK binds to parameter 1 and weekday to parameter 2, the placeholder order of
    // both insert queries.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      statement.bindLong(1 + start, PK);
    } else {
      statement.bindNull(1 + start);
    }

    String weekday = model.getStringValue("weekday");
    if (weekday != null) {
      statement.bindString(2 + start, weekday);
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<DeletedGpsWeekdays, ?> model) {
    // Passes start 0 because no column is bound ahead of PK.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(ModelContainer<DeletedGpsWeekdays, ?> model, DatabaseWrapper wrapper) {
    // Runs the count query on the key condition for every call, including a container with no PK.
    return  new Select(Method.count()).from(DeletedGpsWeekdays.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<DeletedGpsWeekdays, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(DeletedGpsWeekdays_Table.PK.eq(model.getLongValue("PK")));
    return clause;
  }

  @Override
  public final DeletedGpsWeekdays toModel(ModelContainer<DeletedGpsWeekdays, ?> model) {
    // Builds a fresh model and copies PK and weekday by name; keys missing from the container come
    // back as null.
    DeletedGpsWeekdays ret_Obj = new DeletedGpsWeekdays();
    ret_Obj.PK = model.getLongValue("PK");
    ret_Obj.weekday = model.getStringValue("weekday");

    return ret_Obj;
  }

  @Override
  public final void loadFromCursor(android.database.Cursor cursor,
      ModelContainer<DeletedGpsWeekdays, ?> model) {
    // A missing column or SQL NULL goes through putDefault instead of put, leaving the container
    // to decide the value stored under that key.
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      model.put("PK", cursor.getLong(index_PK));
    } else {
      model.putDefault("PK");
    }

    int index_weekday = cursor.getColumnIndex("weekday");
    if(index_weekday != -1 && !cursor.isNull(index_weekday)) {
      model.put("weekday", cursor.getString(index_weekday));
    } else {
      model.putDefault("weekday");
    }
  }

  @Override
  public final ForeignKeyContainer<DeletedGpsWeekdays> toForeignKeyContainer(
      DeletedGpsWeekdays model) {
    // Only PK is carried, which is enough to refer to this row from another table's foreign key.
    ForeignKeyContainer<DeletedGpsWeekdays> foreignKeyContainer = new ForeignKeyContainer<>(DeletedGpsWeekdays.class);
    foreignKeyContainer.put(DeletedGpsWeekdays_Table.PK, model.PK);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    return "`DeletedGpsWeekdays`";
  }
}
