/*
 * Does the same row conversion as ContactSelection_Adapter, but for ModelContainer objects, which
 * hold column values by name instead of in ContactSelection fields. The constructor records each
 * column's Java type in columnMap. Every bind, lookup and load method then reads or writes values
 * through the keys PK, ID and SelectionName. toModel and toForeignKeyContainer convert between a
 * container and a plain ContactSelection.
 */
package Models;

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
 * This is generated code. Please do not modify. This is generated to implement a basic {@link ModelAdapter} that
 * is just a {@link ContentValues} database row conversion.
 * <br/>
 * It does insert, delete, update, save, updateautoincrement, and exists as it implements {@link InternalAdapter}
 * if the {@link Table} has either a {@link PrimaryKey} or {@link MultiPrimaryKey}. Otherwise, the model can only be inserted and deleted.
 */
public final class ContactSelection_Container extends ModelContainerAdapter<ContactSelection> {
  public ContactSelection_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Records the Java type of each column under the same keys the methods below read and write;
    // these keys must match the table's column names.
    columnMap.put("PK", Long.class);
    columnMap.put("ID", String.class);
    columnMap.put("SelectionName", String.class);
  }

  @Override
  public final Class<ContactSelection> getModelClass() {
    return ContactSelection.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ModelContainer<ContactSelection, ?> model) {
    // Values are fetched by column name rather than by field, and a null value is stored as SQL
    // NULL through putNull.
    String val_ID = model.getStringValue("ID");
    if (val_ID != null) {
      contentValues.put(ContactSelection_Table.ID.getCursorKey(), val_ID);
    } else {
      contentValues.putNull(ContactSelection_Table.ID.getCursorKey());
    }

    String val_SelectionName = model.getStringValue("SelectionName");
    if (val_SelectionName != null) {
      contentValues.put(ContactSelection_Table.SelectionName.getCursorKey(), val_SelectionName);
    } else {
      contentValues.putNull(ContactSelection_Table.SelectionName.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ModelContainer<ContactSelection, ?> model) {
    // PK is bound only in the full-row methods. The insert methods leave it out so the table's
    // AUTOINCREMENT can assign it.
    Long val_PK = model.getLongValue("PK");
    if (val_PK != null) {
      contentValues.put(ContactSelection_Table.PK.getCursorKey(), val_PK);
    } else {
      contentValues.putNull(ContactSelection_Table.PK.getCursorKey());
    }

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<ContactSelection, ?> model, int start) {
    // Same offset scheme as the adapter. Start 0 binds ID and SelectionName to placeholders 1 and
    // 2; start 1 binds them to 2 and 3, after the PK.
    String val_ID = model.getStringValue("ID");
    if (val_ID != null) {
      statement.bindString(start + 1, val_ID);
    } else {
      statement.bindNull(start + 1);
    }

    String val_SelectionName = model.getStringValue("SelectionName");
    if (val_SelectionName != null) {
      statement.bindString(start + 2, val_SelectionName);
    } else {
      statement.bindNull(start + 2);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<ContactSelection, ?> model) {
    Long val_PK = model.getLongValue("PK");
    if (val_PK != null) {
      statement.bindLong(1, val_PK);
    } else {
      statement.bindNull(1);
    }

    // Start 1 keeps placeholder 1 for the PK bound just above.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(ModelContainer<ContactSelection, ?> model, DatabaseWrapper wrapper) {
    // A PK of zero or less makes this return false without querying; for example, PK -1 gives
    // false. A positive or null PK runs a COUNT on the PK clause and returns true if any row
    // matches.
    return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0) || model.getLongValue("PK") == null) && new Select(Method.count()).from(ContactSelection.class)
        .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<ContactSelection, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The equality uses the PK value held in the container, not a field.
    clause.and(ContactSelection_Table.PK.eq(model.getLongValue("PK")));
    return clause;
  }

  @Override
  public final ContactSelection toModel(ModelContainer<ContactSelection, ?> container) {
    // Builds a new ContactSelection by copying the three keyed values into its package-private
    // fields; the container is only read.
    ContactSelection model = new ContactSelection();
    model.PK = container.getLongValue("PK");
    model.ID = container.getStringValue("ID");
    model.SelectionName = container.getStringValue("SelectionName");
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<ContactSelection, ?> model) {
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      // A present, non-NULL column is stored under its key. Otherwise putDefault is used, so a
      // missing column and a SQL NULL are handled the same way.
      model.put("PK",cursor.getLong(index_PK));
    } else {
      model.putDefault("PK");
    }

    int index_ID = cursor.getColumnIndex("ID");
    if (index_ID != -1 && !cursor.isNull(index_ID)) {
      model.put("ID",cursor.getString(index_ID));
    } else {
      model.putDefault("ID");
    }

    int index_SelectionName = cursor.getColumnIndex("SelectionName");
    if (index_SelectionName != -1 && !cursor.isNull(index_SelectionName)) {
      model.put("SelectionName",cursor.getString(index_SelectionName));
    } else {
      model.putDefault("SelectionName");
    }

  }

  @Override
  public final ForeignKeyContainer<ContactSelection> toForeignKeyContainer(ContactSelection model) {
    // Only PK is copied, since it alone identifies the row; ID and SelectionName are not carried
    // into the foreign-key container.
    ForeignKeyContainer<ContactSelection> foreignKeyContainer = new ForeignKeyContainer<ContactSelection>(ContactSelection.class);
    foreignKeyContainer.put(ContactSelection_Table.PK, model.PK);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    return "`ContactSelection`";
  }
}
