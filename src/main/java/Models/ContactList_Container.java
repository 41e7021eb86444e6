/*
 * Maps ContactList rows between the database and a DBFlow ModelContainer, a holder of column
 * values keyed by name, using the same column order and SQL shape as ContactList_Adapter but
 * reading values by name instead of from fields. The constructor registers each column's type. The
 * bind methods turn container values into ContentValues or statement parameters, and
 * loadFromCursor fills the container from a Cursor with put or putDefault. toModel builds a real
 * ContactList from a container, and toForeignKeyContainer goes the other way, keeping only the
 * key. Presence and row matching depend on PK alone.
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

public final class ContactList_Container extends ModelContainerAdapter<ContactList> {
  /**
   * Constructs the container adapter for this table and registers its column types.
   */
  public ContactList_Container(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    // Registers each column's type under the exact string used by the getLongValue and
    // getStringValue calls below. A column renamed in one place must be renamed in the others, or
    // the names will no longer match.
    super(databaseDefinition);
    columnMap.put("PK", Long.class);
    columnMap.put("ID", String.class);
    columnMap.put("ContactName", String.class);
    columnMap.put("ContactSelection", String.class);
    columnMap.put("ContactStatus", String.class);
    columnMap.put("DetailText", String.class);
  }

  @Override
  public final Class<ContactList> getModelClass() {
    return ContactList.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      ModelContainer<ContactList, ?> model) {
    // Each value is read from the container by column name. A null becomes an explicit NULL, so
    // all five text columns are always present.
    String ID = model.getStringValue("ID");
    if (ID != null) {
      contentValues.put(ContactList_Table.ID.getCursorKey(), ID);
    } else {
      contentValues.putNull(ContactList_Table.ID.getCursorKey());
    }
    String ContactName = model.getStringValue("ContactName");
    if (ContactName != null) {
      contentValues.put(ContactList_Table.ContactName.getCursorKey(), ContactName);
    } else {
      contentValues.putNull(ContactList_Table.ContactName.getCursorKey());
    }
    String ContactSelection = model.getStringValue("ContactSelection");
    if (ContactSelection != null) {
      contentValues.put(ContactList_Table.ContactSelection.getCursorKey(), ContactSelection);
    } else {
      contentValues.putNull(ContactList_Table.ContactSelection.getCursorKey());
    }
    String ContactStatus = model.getStringValue("ContactStatus");
    if (ContactStatus != null) {
      contentValues.put(ContactList_Table.ContactStatus.getCursorKey(), ContactStatus);
    } else {
      contentValues.putNull(ContactList_Table.ContactStatus.getCursorKey());
    }
    String DetailText = model.getStringValue("DetailText");
    if (DetailText != null) {
      contentValues.put(ContactList_Table.DetailText.getCursorKey(), DetailText);
    } else {
      contentValues.putNull(ContactList_Table.DetailText.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ModelContainer<ContactList, ?> model) {
    // PK is read as a Long, matching its registration in the constructor, and added before the
    // other five columns are delegated.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      contentValues.put(ContactList_Table.PK.getCursorKey(), PK);
    } else {
      contentValues.putNull(ContactList_Table.PK.getCursorKey());
    }
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<ContactList, ?> model, int start) {
    // Positions run from start plus 1 to start plus 5. With start 0 that is 1 to 5, matching the
    // INSERT without PK in ContactList_Adapter.
    String ID = model.getStringValue("ID");
    if (ID != null) {
      statement.bindString(start + 1, ID);
    } else {
      statement.bindNull(start + 1);
    }
    String ContactName = model.getStringValue("ContactName");
    if (ContactName != null) {
      statement.bindString(start + 2, ContactName);
    } else {
      statement.bindNull(start + 2);
    }
    String ContactSelection = model.getStringValue("ContactSelection");
    if (ContactSelection != null) {
      statement.bindString(start + 3, ContactSelection);
    } else {
      statement.bindNull(start + 3);
    }
    String ContactStatus = model.getStringValue("ContactStatus");
    if (ContactStatus != null) {
      statement.bindString(start + 4, ContactStatus);
    } else {
      statement.bindNull(start + 4);
    }
    String DetailText = model.getStringValue("DetailText");
    if (DetailText != null) {
      statement.bindString(start + 5, DetailText);
    } else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<ContactList, ?> model) {
    // PK is bound at 1 and the call below passes start 1, so the text columns land at 2 through 6.
    // This matches the six-column INSERT whose column list begins with PK.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      statement.bindLong(1, PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(ModelContainer<ContactList, ?> model, DatabaseWrapper wrapper) {
    // A present PK of zero or below returns false without a query. A positive or missing PK runs a
    // COUNT over rows matching getPrimaryConditionClause. Example: a container holding PK 3
    // returns true only if a row with PK 3 exists.
    if ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0)
        || (model.getLongValue("PK") == null)) {
      ConditionGroup conditionGroup = getPrimaryConditionClause(model);
      return (new Select(Method.count())).from(ContactList.class)
          .where(conditionGroup)
          .count(wrapper) > 0;
    }
    return false;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<ContactList, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Matches on the container's PK value only, so the five text columns do not affect which row
    // is found.
    clause.and(ContactList_Table.PK.eq(model.getLongValue("PK")));
    return clause;
  }

  @Override
  public final ContactList toModel(
      ModelContainer<ContactList, ?> model) {
    // Builds a new ContactList and copies all six values by column name, so setting fields on the
    // returned object does not change the container.
    ContactList newModel = new ContactList();
    newModel.PK = model.getLongValue("PK");
    newModel.ID = model.getStringValue("ID");
    newModel.ContactName = model.getStringValue("ContactName");
    newModel.ContactSelection = model.getStringValue("ContactSelection");
    newModel.ContactStatus = model.getStringValue("ContactStatus");
    newModel.DetailText = model.getStringValue("DetailText");
    return newModel;
  }

  @Override
  public final String getTableName() {
    // Same quoted table name as ContactList_Adapter, so the object adapter and this container
    // adapter read and write the same table.
    return "`ContactList`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<ContactList, ?> model) {
    // A missing column (index -1) or an SQL NULL calls putDefault rather than put, so every one of
    // the six keys is handled for each row. Example: a cursor selecting only ID and ContactName
    // puts those two values and calls putDefault for the other four.
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      model.put("PK", cursor.getLong(index_PK));
    } else {
      model.putDefault("PK");
    }
    int index_ID = cursor.getColumnIndex("ID");
    if (index_ID != -1 && !cursor.isNull(index_ID)) {
      model.put("ID", cursor.getString(index_ID));
    } else {
      model.putDefault("ID");
    }
    int index_ContactName = cursor.getColumnIndex("ContactName");
    if (index_ContactName != -1 && !cursor.isNull(index_ContactName)) {
      model.put("ContactName", cursor.getString(index_ContactName));
    } else {
      model.putDefault("ContactName");
    }
    int index_ContactSelection = cursor.getColumnIndex("ContactSelection");
    if (index_ContactSelection != -1 && !cursor.isNull(index_ContactSelection)) {
      model.put("ContactSelection", cursor.getString(index_ContactSelection));
    } else {
      model.putDefault("ContactSelection");
    }
    int index_ContactStatus = cursor.getColumnIndex("ContactStatus");
    if (index_ContactStatus != -1 && !cursor.isNull(index_ContactStatus)) {
      model.put("ContactStatus", cursor.getString(index_ContactStatus));
    } else {
      model.putDefault("ContactStatus");
    }
    int index_DetailText = cursor.getColumnIndex("DetailText");
    if (index_DetailText != -1 && !cursor.isNull(index_DetailText)) {
      model.put("DetailText", cursor.getString(index_DetailText));
    } else {
      model.putDefault("DetailText");
    }
  }

  @Override
  public final ForeignKeyContainer<ContactList> toForeignKeyContainer(
      ContactList model) {
    ForeignKeyContainer<ContactList> foreignKeyContainer =
        new ForeignKeyContainer<ContactList>(ContactList.class);
    // Takes PK straight from a model object rather than a container. Only the key goes into the
    // foreign-key container, so a reference built from it holds no other column.
    foreignKeyContainer.put(ContactList_Table.PK, model.PK);
    return foreignKeyContainer;
  }
}
