/*
 * Maps ContactGPSList rows between the database and a DBFlow ModelContainer, a holder of column
 * values keyed by name, rather than a model object. On writes, each column value is read from the
 * container by name and placed into ContentValues or a prepared statement. On reads, values go
 * from a Cursor into the container, and toModel copies a container into a new ContactGPSList. PK
 * is bound only by the two methods that include the key, which then pass the three other columns
 * to the insert-only methods. exists and getPrimaryConditionClause find rows by PK alone.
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

public final class ContactGPSList_Container extends ModelContainerAdapter<ContactGPSList> {
  /**
   * Constructs the container adapter for this table and registers its column types.
   */
  public ContactGPSList_Container(DatabaseHolder holder,
      DatabaseDefinition databaseDefinition) {
    // Each entry records a column's Java type under the same name the getters below use, so these
    // keys must stay in step with the strings passed to getLongValue and getStringValue.
    super(databaseDefinition);
    columnMap.put("PK", Long.class);
    columnMap.put("ID", String.class);
    columnMap.put("Latitude", String.class);
    columnMap.put("Longitude", String.class);
  }

  @Override
  public final Class<ContactGPSList> getModelClass() {
    return ContactGPSList.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      ModelContainer<ContactGPSList, ?> model) {
    // A null value is stored as an explicit NULL rather than left out, so the ContentValues always
    // holds all three non-key columns.
    String ID = model.getStringValue("ID");
    if (ID != null) {
      contentValues.put(ContactGPSList_Table.ID.getCursorKey(), ID);
    } else {
      contentValues.putNull(ContactGPSList_Table.ID.getCursorKey());
    }
    String Latitude = model.getStringValue("Latitude");
    if (Latitude != null) {
      contentValues.put(ContactGPSList_Table.Latitude.getCursorKey(), Latitude);
    } else {
      contentValues.putNull(ContactGPSList_Table.Latitude.getCursorKey());
    }
    String Longitude = model.getStringValue("Longitude");
    if (Longitude != null) {
      contentValues.put(ContactGPSList_Table.Longitude.getCursorKey(), Longitude);
    } else {
      contentValues.putNull(ContactGPSList_Table.Longitude.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ModelContainer<ContactGPSList, ?> model) {
    // Adds PK and then delegates the other three columns, so the result holds all four columns,
    // with PK as NULL when the container has none.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      contentValues.put(ContactGPSList_Table.PK.getCursorKey(), PK);
    } else {
      contentValues.putNull(ContactGPSList_Table.PK.getCursorKey());
    }
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<ContactGPSList, ?> model, int start) {
    // Positions are offset by start. With start 0 the columns land at 1, 2 and 3. bindToStatement
    // passes 1, so they land at 2, 3 and 4, after PK.
    String ID = model.getStringValue("ID");
    if (ID != null) {
      statement.bindString(start + 1, ID);
    } else {
      statement.bindNull(start + 1);
    }
    String Latitude = model.getStringValue("Latitude");
    if (Latitude != null) {
      statement.bindString(start + 2, Latitude);
    } else {
      statement.bindNull(start + 2);
    }
    String Longitude = model.getStringValue("Longitude");
    if (Longitude != null) {
      statement.bindString(start + 3, Longitude);
    } else {
      statement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<ContactGPSList, ?> model) {
    // PK takes parameter 1, which is why the call below passes start 1 and moves ID, Latitude and
    // Longitude to positions 2 to 4.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      statement.bindLong(1, PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(ModelContainer<ContactGPSList, ?> model, DatabaseWrapper wrapper) {
    // A COUNT query runs when PK is positive or absent. A present PK of zero or below returns
    // false without touching the database. Example: PK 5 returns true only if a row with PK 5
    // exists, while PK 0 returns false at once.
    if ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0)
        || (model.getLongValue("PK") == null)) {
      ConditionGroup conditionGroup = getPrimaryConditionClause(model);
      return (new Select(Method.count())).from(ContactGPSList.class)
          .where(conditionGroup)
          .count(wrapper) > 0;
    }
    return false;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<ContactGPSList, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The clause matches on PK only, so ID, Latitude and Longitude play no part in finding the
    // row.
    clause.and(ContactGPSList_Table.PK.eq(model.getLongValue("PK")));
    return clause;
  }

  @Override
  public final ContactGPSList toModel(
      ModelContainer<ContactGPSList, ?> model) {
    // Builds a fresh model instead of changing an existing one, and copies all four values across
    // by column name.
    ContactGPSList newModel = new ContactGPSList();
    newModel.PK = model.getLongValue("PK");
    newModel.ID = model.getStringValue("ID");
    newModel.Latitude = model.getStringValue("Latitude");
    newModel.Longitude = model.getStringValue("Longitude");
    return newModel;
  }

  @Override
  public final String getTableName() {
    return "`ContactGPSList`";
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<ContactGPSList, ?> model) {
    // getColumnIndex gives -1 when the cursor lacks the column. That case and an SQL NULL both
    // call putDefault instead of put, so each of the four keys is handled even when the query
    // selected only some columns.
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
    int index_Latitude = cursor.getColumnIndex("Latitude");
    if (index_Latitude != -1 && !cursor.isNull(index_Latitude)) {
      model.put("Latitude", cursor.getString(index_Latitude));
    } else {
      model.putDefault("Latitude");
    }
    int index_Longitude = cursor.getColumnIndex("Longitude");
    if (index_Longitude != -1 && !cursor.isNull(index_Longitude)) {
      model.put("Longitude", cursor.getString(index_Longitude));
    } else {
      model.putDefault("Longitude");
    }
  }

  @Override
  public final ForeignKeyContainer<ContactGPSList> toForeignKeyContainer(
      ContactGPSList model) {
    ForeignKeyContainer<ContactGPSList> foreignKeyContainer =
        new ForeignKeyContainer<ContactGPSList>(ContactGPSList.class);
    // Only PK goes into the foreign-key container, so a reference built from it carries the key
    // and none of the other column values.
    foreignKeyContainer.put(ContactGPSList_Table.PK, model.PK);
    return foreignKeyContainer;
  }
}
