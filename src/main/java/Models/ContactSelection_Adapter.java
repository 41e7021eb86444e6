/*
 * Converts ContactSelection objects to and from rows of the ContactSelection table. The bind
 * methods copy fields into ContentValues or statement placeholders, loadFromCursor copies a row
 * back into the object, and exists with getPrimaryConditionClause finds a row by PK. Each method
 * that binds PK then hands ID and SelectionName to its insert counterpart, so column order must
 * stay PK, ID, SelectionName to match the SQL strings at the end.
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

/**
 * This is generated code. Please do not modify. This is generated to implement a basic {@link ModelAdapter} that
 * is just a {@link ContentValues} database row conversion.
 * <br/>
 * It does insert, delete, update, save, updateautoincrement, and exists as it implements {@link InternalAdapter}
 * if the {@link Table} has either a {@link PrimaryKey} or {@link MultiPrimaryKey}. Otherwise, the model can only be inserted and deleted.
 */
public final class ContactSelection_Adapter extends ModelAdapter<ContactSelection> {
  public ContactSelection_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ContactSelection> getModelClass() {
    return ContactSelection.class;
  }

  @Override
  public final void updateAutoIncrement(ContactSelection model, Number id) {
    // Copies the database-assigned key into PK. id must be non-null, because longValue is called
    // on it; longValue accepts any Number subtype.
    model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ContactSelection model) {
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ContactSelection_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ContactSelection model) {
    // A null field is written with putNull, so the column is present in the values and set to SQL
    // NULL rather than left out.
    if (model.ID != null) {
      contentValues.put(ContactSelection_Table.ID.getCursorKey(), model.ID);
    } else {
      contentValues.putNull(ContactSelection_Table.ID.getCursorKey());
    }

    if (model.SelectionName != null) {
      contentValues.put(ContactSelection_Table.SelectionName.getCursorKey(), model.SelectionName);
    } else {
      contentValues.putNull(ContactSelection_Table.SelectionName.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ContactSelection model) {
    // PK is added here but not in bindToInsertValues, so an insert can leave it out and let
    // AUTOINCREMENT choose it.
    if (model.PK != null) {
      contentValues.put(ContactSelection_Table.PK.getCursorKey(), model.PK);
    } else {
      contentValues.putNull(ContactSelection_Table.PK.getCursorKey());
    }

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactSelection model, int start) {
    // Indexes are relative to start. With start 0 this fills the two placeholders of
    // getInsertStatementQuery; with start 1, from bindToStatement, it fills placeholders 2 and 3
    // of getCompiledStatementQuery.
    if (model.ID != null) {
      statement.bindString(start + 1, model.ID);
    } else {
      statement.bindNull(start + 1);
    }

    if (model.SelectionName != null) {
      statement.bindString(start + 2, model.SelectionName);
    } else {
      statement.bindNull(start + 2);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactSelection model) {
    if (model.PK != null) {
      statement.bindLong(1, model.PK);
    } else {
      statement.bindNull(1);
    }

    // Passing 1 moves ID and SelectionName past the PK placeholder, giving the order PK=1, ID=2,
    // SelectionName=3.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ContactSelection model) {
    // getColumnIndex returns -1 when the cursor lacks the column. That case and a SQL NULL both
    // leave the field null, so a query that does not return every column still loads.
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

    int index_SelectionName = cursor.getColumnIndex("SelectionName");
    if (index_SelectionName != -1 && !cursor.isNull(index_SelectionName)) {
      model.SelectionName = cursor.getString(index_SelectionName);
    } else {
      model.SelectionName = null;
    }

  }

  @Override
  public final boolean exists(ContactSelection model, DatabaseWrapper wrapper) {
    // The first test returns false at once for a non-null PK of zero or less, and skips the query.
    // For example, PK 0 gives false, while PK 5 or a null PK runs a COUNT over rows matching the
    // PK clause and gives true if at least one row is found.
    return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(ContactSelection.class)
        .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ContactSelection model) {
    ConditionGroup clause = ConditionGroup.clause();
    // PK alone identifies a row, so the clause is a single equality on it.
    clause.and(ContactSelection_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final ContactSelection newInstance() {
    return new ContactSelection();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return ContactSelection_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full insert including PK, matching the three positions bound by bindToStatement.
    return "INSERT INTO `ContactSelection`(`PK`,`ID`,`SelectionName`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // PK is an INTEGER PRIMARY KEY AUTOINCREMENT, and IF NOT EXISTS makes running this again a
    // no-op.
    return "CREATE TABLE IF NOT EXISTS `ContactSelection`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`ID` TEXT,`SelectionName` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Insert without PK, matching the two positions bound by bindToInsertStatement with start 0.
    return "INSERT INTO `ContactSelection`(`ID`,`SelectionName`) VALUES (?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ContactSelection`";
  }
}
