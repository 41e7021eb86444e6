/*
 * Does the same mapping as the VisitedContact adapter, but reads and writes a ModelContainer, a
 * store of values keyed by column name, instead of the model's fields. Each method looks a column
 * up by its name string and then binds, stores or copies the value, while toModel and
 * toForeignKeyContainer convert between the container and a VisitedContact. Column names and
 * statement positions follow the same order as VisitedContact_Table and the adapter's queries, so
 * these classes must change together.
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

public final class VisitedContact_Container extends ModelContainerAdapter<VisitedContact> {

  public VisitedContact_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);

    // Registers the Java type of each column by name; the strings must match the keys used by
    // every getStringValue, getLongValue and put call below, and PK is the only Long.
    columnMap.put("PK", Long.class);
    columnMap.put("contact_id", String.class);
    columnMap.put("visit_done", String.class);
    columnMap.put("entrydate", String.class);
    columnMap.put("type", String.class);
  }

  @Override
  public final Class<VisitedContact> getModelClass() {
    return VisitedContact.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<VisitedContact, ?> model) {
    // Values are read by column name and a null result becomes an SQL NULL; PK is skipped here so
    // the database can assign it on insert.
    String contact_id = model.getStringValue("contact_id");
    if (contact_id != null) {
      values.put(VisitedContact_Table.contact_id.getCursorKey(), contact_id);
    } else {
      values.putNull(VisitedContact_Table.contact_id.getCursorKey());
    }

    String visit_done = model.getStringValue("visit_done");
    if (visit_done != null) {
      values.put(VisitedContact_Table.visit_done.getCursorKey(), visit_done);
    } else {
      values.putNull(VisitedContact_Table.visit_done.getCursorKey());
    }

    String entrydate = model.getStringValue("entrydate");
    if (entrydate != null) {
      values.put(VisitedContact_Table.entrydate.getCursorKey(), entrydate);
    } else {
      values.putNull(VisitedContact_Table.entrydate.getCursorKey());
    }

    String type = model.getStringValue("type");
    if (type != null) {
      values.put(VisitedContact_Table.type.getCursorKey(), type);
    } else {
      values.putNull(VisitedContact_Table.type.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<VisitedContact, ?> model) {
    // PK is read as a Long and put ahead of the four other columns, which bindToInsertValues then
    // adds.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      values.put(VisitedContact_Table.PK.getCursorKey(), PK);
    } else {
      values.putNull(VisitedContact_Table.PK.getCursorKey());
    }

    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<VisitedContact, ?> model, int start) {
    // As in the adapter, positions are start plus 1 to 4, so start 0 matches the four-placeholder
    // insert and start 1 follows a key bound at position 1.
    String contact_id = model.getStringValue("contact_id");
    if (contact_id != null) {
      statement.bindString(start + 1, contact_id);
    } else {
      statement.bindNull(start + 1);
    }

    String visit_done = model.getStringValue("visit_done");
    if (visit_done != null) {
      statement.bindString(start + 2, visit_done);
    } else {
      statement.bindNull(start + 2);
    }

    String entrydate = model.getStringValue("entrydate");
    if (entrydate != null) {
      statement.bindString(start + 3, entrydate);
    } else {
      statement.bindNull(start + 3);
    }

    String type = model.getStringValue("type");
    if (type != null) {
      statement.bindString(start + 4, type);
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<VisitedContact, ?> model) {
    // Binds the key at position 1 and the rest at 2 to 5, matching the five-column compiled
    // insert.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      statement.bindLong(1, PK);
    } else {
      statement.bindNull(1);
    }

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(ModelContainer<VisitedContact, ?> model, DatabaseWrapper wrapper) {
    // Same rule as the adapter: a stored PK of zero or less gives false at once, while a positive
    // or null PK leads to a COUNT query on the key clause; the key is looked up again for each
    // test.
    return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0) || model.getLongValue("PK") == null) && new Select(Method.count()).from(VisitedContact.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<VisitedContact, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(VisitedContact_Table.PK.eq(model.getLongValue("PK")));
    return clause;
  }

  @Override
  public final VisitedContact toModel(ModelContainer<VisitedContact, ?> model) {
    // Builds a fresh VisitedContact and copies the five entries into its fields by column name.
    VisitedContact newModel = new VisitedContact();
    newModel.PK = model.getLongValue("PK");
    newModel.contact_id = model.getStringValue("contact_id");
    newModel.visit_done = model.getStringValue("visit_done");
    newModel.entrydate = model.getStringValue("entrydate");
    newModel.type = model.getStringValue("type");
    return newModel;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<VisitedContact, ?> model) {
    // Each of the five names is written on every load, either with the cursor value or, when the
    // column is absent (index -1) or NULL, with putDefault, so no value from an earlier row
    // survives.
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      model.put("PK", cursor.getLong(index_PK));
    } else {
      model.putDefault("PK");
    }
    int index_contact_id = cursor.getColumnIndex("contact_id");
    if(index_contact_id != -1 && !cursor.isNull(index_contact_id)) {
      model.put("contact_id", cursor.getString(index_contact_id));
    } else {
      model.putDefault("contact_id");
    }
    int index_visit_done = cursor.getColumnIndex("visit_done");
    if(index_visit_done != -1 && !cursor.isNull(index_visit_done)) {
      model.put("visit_done", cursor.getString(index_visit_done));
    } else {
      model.putDefault("visit_done");
    }
    int index_entrydate = cursor.getColumnIndex("entrydate");
    if(index_entrydate != -1 && !cursor.isNull(index_entrydate)) {
      model.put("entrydate", cursor.getString(index_entrydate));
    } else {
      model.putDefault("entrydate");
    }
    int index_type = cursor.getColumnIndex("type");
    if(index_type != -1 && !cursor.isNull(index_type)) {
      model.put("type", cursor.getString(index_type));
    } else {
      model.putDefault("type");
    }
  }

  @Override
  public final ForeignKeyContainer<VisitedContact> toForeignKeyContainer(VisitedContact model) {
    // The foreign-key container carries only PK, the table's single key column, taken from the
    // model.
    ForeignKeyContainer<VisitedContact> foreignKeyContainer = new ForeignKeyContainer<>(VisitedContact.class);
    foreignKeyContainer.put(VisitedContact_Table.PK, model.PK);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    return "`VisitedContact`";
  }
}
