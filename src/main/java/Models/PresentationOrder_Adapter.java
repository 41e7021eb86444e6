/*
 * Translates PresentationOrder objects to and from rows of the PresentationOrder SQLite table for
 * DBFlow. Writes go through the bind methods, which fill either prepared-statement placeholders or
 * ContentValues, and reads go through loadFromCursor. After an insert, the new row id is handed to
 * updateAutoIncrement. Column names, Property objects and the key condition come from
 * PresentationOrder_Table, so the column order here must match both the SQL strings and that
 * table's property list.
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

public final class PresentationOrder_Adapter extends ModelAdapter<PresentationOrder> {
  public PresentationOrder_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition_Presentation) {
    super(databaseDefinition_Presentation);
  }

  @Override
  public final Class<PresentationOrder> getModelClass() {
    return PresentationOrder.class;
  }

  @Override
  public final void updateAutoIncrement(PresentationOrder model, Number id) {
    // Stores the id produced by an insert in the model, converting whatever Number type is
    // supplied to long; id must not be null or longValue throws.
    model.PK =id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(PresentationOrder model) {
    return model.PK;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  @Override
  public final String getTableName() {
      return "`PresentationOrder`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return PresentationOrder_Table.getAllColumnProperties();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return PresentationOrder_Table.getProperty(columnName);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PresentationOrder model, int start) {
    if (model.ContactID != null) {
      statement.bindString(start + 1, model.ContactID);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.PreID != null) {
      statement.bindString(start + 2, model.PreID);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.PreOrder != null) {
      statement.bindString(start + 3, model.PreOrder);
    } else {
      statement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, PresentationOrder model) {
    // Includes PK, unlike bindToInsertValues, so these values address one specific row; a null PK
    // is written as an explicit null.
    if (model.PK != null) {
      values.put(PresentationOrder_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(PresentationOrder_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PresentationOrder model) {
    if (model.ContactID != null) {
      values.put(PresentationOrder_Table.ContactID.getCursorKey(), model.ContactID);
    } else {
      values.putNull(PresentationOrder_Table.ContactID.getCursorKey());
    }
    if (model.PreID != null) {
      values.put(PresentationOrder_Table.PreID.getCursorKey(), model.PreID);
    } else {
      values.putNull(PresentationOrder_Table.PreID.getCursorKey());
    }
    if (model.PreOrder != null) {
      values.put(PresentationOrder_Table.PreOrder.getCursorKey(), model.PreOrder);
    } else {
      values.putNull(PresentationOrder_Table.PreOrder.getCursorKey());
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PresentationOrder model) {
    if (model.PK != null) {
      // Position 1 is the PK placeholder of getCompiledStatementQuery; the other three columns
      // follow through bindToInsertStatement with start 1.
      statement.bindLong(1 , model.PK);
    } else {
      statement.bindNull(1 );
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, PresentationOrder model) {
    // getColumnIndex returns -1 when the cursor lacks the column. That case and SQL NULL both set
    // the field to null, so a reused model keeps no stale value from an earlier row.
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }
    int index_ContactID = cursor.getColumnIndex("ContactID");
    if (index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
      model.ContactID = cursor.getString(index_ContactID);
    } else {
      model.ContactID = null;
    }
    int index_PreID = cursor.getColumnIndex("PreID");
    if (index_PreID != -1 && !cursor.isNull(index_PreID)) {
      model.PreID = cursor.getString(index_PreID);
    } else {
      model.PreID = null;
    }
    int index_PreOrder = cursor.getColumnIndex("PreOrder");
    if (index_PreOrder != -1 && !cursor.isNull(index_PreOrder)) {
      model.PreOrder = cursor.getString(index_PreOrder);
    } else {
      model.PreOrder = null;
    }
  }

  @Override
  public final boolean exists(PresentationOrder model, DatabaseWrapper wrapper) {
    // A non-null PK of zero or less returns false without a query. Otherwise the row exists when a
    // COUNT on PK equality is above zero; for example, PK 7 exists only if a stored row has PK 7.
    return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(PresentationOrder.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(PresentationOrder model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(PresentationOrder_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The column order here and in getCompiledStatementQuery is PK, ContactID, PreID, PreOrder,
    // and the bind methods depend on it.
    return "CREATE TABLE IF NOT EXISTS `PresentationOrder`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`ContactID` TEXT,`PreID` TEXT,`PreOrder` TEXT);";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PresentationOrder`(`PK`,`ContactID`,`PreID`,`PreOrder`) VALUES (?,?,?,?)";
  }

  @Override
  public final PresentationOrder newInstance() {
    return new PresentationOrder();
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PresentationOrder`(`ContactID`,`PreID`,`PreOrder`) VALUES (?,?,?)";
  }
}
