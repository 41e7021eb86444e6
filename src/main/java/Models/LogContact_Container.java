/*
 * Does the same mapping as LogContact_Adapter, but for ModelContainer objects that keep LogContact
 * values under string keys instead of in fields. Values are read by column name with
 * getStringValue and getLongValue, so the keys must match the column names exactly. toModel turns
 * a container into a LogContact, and toForeignKeyContainer goes the other way, carrying only the
 * key.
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

public final class LogContact_Container extends ModelContainerAdapter<LogContact> {
  public LogContact_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Registers each column's Java type with the container adapter; these names are the same keys
    // the binders and loadFromCursor use.
    this.columnMap.put("PK",Long.class);
    this.columnMap.put("ContactID",String.class);
    this.columnMap.put("CreDate",String.class);
  }

  @Override
  public final Class<LogContact> getModelClass() {
    return LogContact.class;
  }

  /**
   * Omits PK so SQLite assigns it; a null value read from the container is bound as NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<LogContact, ?> model) {
    String ContactID = model.getStringValue("ContactID");
    if (ContactID != null) {
      values.put(LogContact_Table.ContactID.getCursorKey(), ContactID);
    } else {
      values.putNull(LogContact_Table.ContactID.getCursorKey());
    }
    String CreDate = model.getStringValue("CreDate");
    if (CreDate != null) {
      values.put(LogContact_Table.CreDate.getCursorKey(), CreDate);
    } else {
      values.putNull(LogContact_Table.CreDate.getCursorKey());
    }
  }

  /**
   * Writes PK from the container first, then reuses bindToInsertValues for the other columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<LogContact, ?> model) {
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      values.put(LogContact_Table.PK.getCursorKey(), PK);
    } else {
      values.putNull(LogContact_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  /**
   * Binds at slots start + 1 and start + 2, the same layout LogContact_Adapter uses.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<LogContact, ?> model, int start) {
    String ContactID = model.getStringValue("ContactID");
    if (ContactID != null) {
      statement.bindString(start + 1, ContactID);
    } else {
      statement.bindNull(start + 1);
    }
    String CreDate = model.getStringValue("CreDate");
    if (CreDate != null) {
      statement.bindString(start + 2, CreDate);
    } else {
      statement.bindNull(start + 2);
    }
  }

  /**
   * PK takes slot 1, and the offset of 1 moves ContactID and CreDate to slots 2 and 3.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<LogContact, ?> model) {
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      statement.bindLong(1 , PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Follows the same rule as the adapter: a PK of 0 or less gives false with no query, and
   * otherwise a COUNT on the PK clause above 0 gives true. PK is read from the container again for
   * each comparison.
   */
  @Override
  public final boolean exists(ModelContainer<LogContact, ?> model,
      DatabaseWrapper databaseWrapper) {
    return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0) || model.getLongValue("PK") == null) && new Select(Method.count()).from(LogContact.class).where(getPrimaryConditionClause(model)).count(databaseWrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<LogContact, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    Long PK = model.getLongValue("PK");
    clause.and(LogContact_Table.PK.eq(PK));
    return clause;
  }

  /**
   * Builds a new LogContact and copies the three container values into its package-private fields.
   */
  @Override
  public final LogContact toModel(ModelContainer<LogContact, ?> container) {
    LogContact LogContact = new LogContact();
    LogContact.PK = container.getLongValue("PK");
    LogContact.ContactID = container.getStringValue("ContactID");
    LogContact.CreDate = container.getStringValue("CreDate");
    return LogContact;
  }

  /**
   * Puts each column that is present and non-NULL in the cursor into the container; for a column
   * that is absent or NULL it calls putDefault with that key instead.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<LogContact, ?> model) {
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      model.put("PK", cursor.getLong(index_PK));
    } else {
      model.putDefault("PK");
    }
    int index_ContactID = cursor.getColumnIndex("ContactID");
    if(index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
      model.put("ContactID", cursor.getString(index_ContactID));
    } else {
      model.putDefault("ContactID");
    }
    int index_CreDate = cursor.getColumnIndex("CreDate");
    if(index_CreDate != -1 && !cursor.isNull(index_CreDate)) {
      model.put("CreDate", cursor.getString(index_CreDate));
    } else {
      model.putDefault("CreDate");
    }
  }

  /**
   * Holds only PK, which is enough to find the referenced row.
   */
  @Override
  public final ForeignKeyContainer<LogContact> toForeignKeyContainer(LogContact model) {
    ForeignKeyContainer<LogContact> foreignKeyContainer = new ForeignKeyContainer<LogContact>(LogContact.class);
    foreignKeyContainer.put(LogContact_Table.PK, model.PK);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    return "`LogContact`";
  }
}
