/*
 * Links ContactList objects to the ContactList SQLite table for DBFlow. It supplies the table name
 * and the CREATE and INSERT SQL, and copies fields into ContentValues or prepared statements and
 * back from a Cursor. There are two INSERT forms. getCompiledStatementQuery lists PK with six
 * placeholders, matching bindToStatement. getInsertStatementQuery omits PK and has five
 * placeholders, matching bindToInsertStatement and leaving the key to the AUTOINCREMENT column.
 * updateAutoIncrement writes an assigned key back into model.PK, and column lookups by name go
 * through ContactList_Table.
 */
package Models;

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

public final class ContactList_Adapter extends ModelAdapter<ContactList> {
  /**
   * Constructs a new {@link ContactList_Adapter} for the given database definition.
   */
  public ContactList_Adapter(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContactList> getModelClass() {
    return ContactList.class;
  }

  @Override
  public final String getTableName() {
    return "`ContactList`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return ContactList_Table.getProperty(columnName);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names PK as the column the database assigns, matching the AUTOINCREMENT key in
    // getCreationQuery.
    return "PK";
  }

  @Override
  public final Number getAutoIncrementingId(ContactList model) {
    // Returns model.PK as it is, which may be null because the field is a boxed Long.
    return model.PK;
  }

  @Override
  public final void updateAutoIncrement(ContactList model,
      Number id) {
    // The id is converted with longValue, so whatever Number type arrives, the model ends up
    // holding a Long key.
    model.PK = id.longValue();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders in column order. bindToStatement fills PK at 1 and the five text columns at
    // 2 to 6.
    return "INSERT INTO `ContactList`(`PK`,`ID`,`ContactName`,`ContactSelection`,`ContactStatus`,`DetailText`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database that already has the table without failing.
    // Every non-key column is TEXT.
    return "CREATE TABLE IF NOT EXISTS `ContactList`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`ID` TEXT,`ContactName` TEXT,`ContactSelection` TEXT,`ContactStatus` TEXT,`DetailText` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves PK out so the database picks it. The five placeholders match bindToInsertStatement
    // with start 0, which binds positions 1 to 5.
    return "INSERT INTO `ContactList`(`ID`,`ContactName`,`ContactSelection`,`ContactStatus`,`DetailText`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final ContactList newInstance() {
    return new ContactList();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ContactList_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactList model) {
    // A null field is written as an explicit NULL, so the ContentValues always holds all five text
    // columns.
    if (model.ID != null) {
      values.put(ContactList_Table.ID.getCursorKey(), model.ID);
    } else {
      values.putNull(ContactList_Table.ID.getCursorKey());
    }
    if (model.ContactName != null) {
      values.put(ContactList_Table.ContactName.getCursorKey(), model.ContactName);
    } else {
      values.putNull(ContactList_Table.ContactName.getCursorKey());
    }
    if (model.ContactSelection != null) {
      values.put(ContactList_Table.ContactSelection.getCursorKey(), model.ContactSelection);
    } else {
      values.putNull(ContactList_Table.ContactSelection.getCursorKey());
    }
    if (model.ContactStatus != null) {
      values.put(ContactList_Table.ContactStatus.getCursorKey(), model.ContactStatus);
    } else {
      values.putNull(ContactList_Table.ContactStatus.getCursorKey());
    }
    if (model.DetailText != null) {
      values.put(ContactList_Table.DetailText.getCursorKey(), model.DetailText);
    } else {
      values.putNull(ContactList_Table.DetailText.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ContactList model) {
    // Adds PK and then delegates, giving all six columns. A null PK is stored as NULL.
    if (model.PK != null) {
      values.put(ContactList_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(ContactList_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactList model,
      int start) {
    // Positions run from start plus 1 to start plus 5, in the same order as the column lists of
    // both INSERT statements.
    if (model.ID != null) {
      statement.bindString(start + 1, model.ID);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.ContactName != null) {
      statement.bindString(start + 2, model.ContactName);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.ContactSelection != null) {
      statement.bindString(start + 3, model.ContactSelection);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.ContactStatus != null) {
      statement.bindString(start + 4, model.ContactStatus);
    } else {
      statement.bindNull(start + 4);
    }
    if (model.DetailText != null) {
      statement.bindString(start + 5, model.DetailText);
    } else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactList model) {
    // PK takes position 1, so passing start 1 moves the text columns to positions 2 through 6.
    if (model.PK != null) {
      statement.bindLong(1, model.PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ContactList model) {
    // A column absent from the cursor (index -1) or holding NULL sets the field to null. So
    // loading from a query that selects only some columns clears every field it did not select.
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }
    int index_ID = cursor.getColumnIndex("ID");
    if (index_ID != -1 && !cursor.isNull(index_ID)) {
      model.ID = cursor.getString(index_ID);
    } else {
      model.ID = null;
    }
    int index_ContactName = cursor.getColumnIndex("ContactName");
    if (index_ContactName != -1 && !cursor.isNull(index_ContactName)) {
      model.ContactName = cursor.getString(index_ContactName);
    } else {
      model.ContactName = null;
    }
    int index_ContactSelection = cursor.getColumnIndex("ContactSelection");
    if (index_ContactSelection != -1 && !cursor.isNull(index_ContactSelection)) {
      model.ContactSelection = cursor.getString(index_ContactSelection);
    } else {
      model.ContactSelection = null;
    }
    int index_ContactStatus = cursor.getColumnIndex("ContactStatus");
    if (index_ContactStatus != -1 && !cursor.isNull(index_ContactStatus)) {
      model.ContactStatus = cursor.getString(index_ContactStatus);
    } else {
      model.ContactStatus = null;
    }
    int index_DetailText = cursor.getColumnIndex("DetailText");
    if (index_DetailText != -1 && !cursor.isNull(index_DetailText)) {
      model.DetailText = cursor.getString(index_DetailText);
    } else {
      model.DetailText = null;
    }
  }

  @Override
  public final boolean exists(ContactList model, DatabaseWrapper wrapper) {
    // A null or positive PK runs a COUNT query on the key. A non-null PK of zero or less returns
    // false without a query. Example: PK 12 returns true only if a row with PK 12 exists.
    if ((model.PK != null && model.PK > 0)
        || (model.PK == null)) {
      ConditionGroup conditionGroup = getPrimaryConditionClause(model);
      return (new Select(Method.count())).from(ContactList.class)
          .where(conditionGroup)
          .count(wrapper) > 0;
    }
    return false;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ContactList model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Rows are identified by PK only. ID, which equals relies on, plays no part here.
    clause.and(ContactList_Table.PK.eq(model.PK));
    return clause;
  }
}
