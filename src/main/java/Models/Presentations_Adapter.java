/*
 * Maps Presentations objects to and from the SQLite table Presentations for DBFlow. It fills
 * ContentValues and prepared statements from the model's fields, reads rows back from a Cursor,
 * and supplies the SQL text for creating the table and inserting rows. Two column orders must stay
 * in step with the binding code: the insert statement's fifteen placeholders run from Description
 * through PresentationID, and the compiled statement puts PK first and shifts the rest by one. PK
 * is the auto-increment key. A new row id is written back through updateAutoIncrement, and the row
 * is found again through getPrimaryConditionClause, which exists also uses.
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
 * Every nullable field is written as SQL NULL rather than skipped, so each bind method sets every
 * column it names, whether or not the model holds a value.
 */
public final class Presentations_Adapter extends ModelAdapter<Presentations> {
  /**
   * @param holder   The database holder (not used)
   * @param database The database
   */
  public Presentations_Adapter(DatabaseHolder holder, DatabaseDefinition database) {
    super(database);
  }

  @Override
  public final Class<Presentations> getModelClass() {
    return Presentations.class;
  }

  @Override
  public final void updateAutoIncrement(Presentations model, Number id) {
    // Converts whatever Number type the caller passes into the Long key, so an Integer 7 is stored
    // as 7L.
    model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Presentations model) {
    // May return null when PK has not been set on the model.
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // The column list comes from Presentations_Table, so this adapter and the table definition
    // share one source of column properties.
    return Presentations_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Presentations model) {
    // Each field goes in under its cursor key. A null field is stored with putNull, so the column
    // is explicitly cleared rather than left out of the values.
    if (model.Description != null) {
      values.put(Presentations_Table.Description.getCursorKey(), model.Description);
    } else {
      values.putNull(Presentations_Table.Description.getCursorKey());
    }
    if (model.PresentationTypeID != null) {
      values.put(Presentations_Table.PresentationTypeID.getCursorKey(), model.PresentationTypeID);
    } else {
      values.putNull(Presentations_Table.PresentationTypeID.getCursorKey());
    }
    if (model.RecordID != null) {
      values.put(Presentations_Table.RecordID.getCursorKey(), model.RecordID);
    } else {
      values.putNull(Presentations_Table.RecordID.getCursorKey());
    }
    if (model.Title != null) {
      values.put(Presentations_Table.Title.getCursorKey(), model.Title);
    } else {
      values.putNull(Presentations_Table.Title.getCursorKey());
    }
    if (model.URL != null) {
      values.put(Presentations_Table.URL.getCursorKey(), model.URL);
    } else {
      values.putNull(Presentations_Table.URL.getCursorKey());
    }
    if (model.ZipFile != null) {
      values.put(Presentations_Table.ZipFile.getCursorKey(), model.ZipFile);
    } else {
      values.putNull(Presentations_Table.ZipFile.getCursorKey());
    }
    if (model.ZipName != null) {
      values.put(Presentations_Table.ZipName.getCursorKey(), model.ZipName);
    } else {
      values.putNull(Presentations_Table.ZipName.getCursorKey());
    }
    if (model.Downloaded != null) {
      values.put(Presentations_Table.Downloaded.getCursorKey(), model.Downloaded);
    } else {
      values.putNull(Presentations_Table.Downloaded.getCursorKey());
    }
    if (model.ScreenType != null) {
      values.put(Presentations_Table.ScreenType.getCursorKey(), model.ScreenType);
    } else {
      values.putNull(Presentations_Table.ScreenType.getCursorKey());
    }
    if (model.Archived != null) {
      values.put(Presentations_Table.Archived.getCursorKey(), model.Archived);
    } else {
      values.putNull(Presentations_Table.Archived.getCursorKey());
    }
    if (model.DateTime != null) {
      values.put(Presentations_Table.DateTime.getCursorKey(), model.DateTime);
    } else {
      values.putNull(Presentations_Table.DateTime.getCursorKey());
    }
    if (model.PresentationOrder != null) {
      values.put(Presentations_Table.PresentationOrder.getCursorKey(), model.PresentationOrder);
    } else {
      values.putNull(Presentations_Table.PresentationOrder.getCursorKey());
    }
    if (model.CategoryID != null) {
      values.put(Presentations_Table.CategoryID.getCursorKey(), model.CategoryID);
    } else {
      values.putNull(Presentations_Table.CategoryID.getCursorKey());
    }
    if (model.MainPageID != null) {
      values.put(Presentations_Table.MainPageID.getCursorKey(), model.MainPageID);
    } else {
      values.putNull(Presentations_Table.MainPageID.getCursorKey());
    }
    if (model.PresentationID != null) {
      values.put(Presentations_Table.PresentationID.getCursorKey(), model.PresentationID);
    } else {
      values.putNull(Presentations_Table.PresentationID.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Presentations model) {
    // Unlike bindToInsertValues, this also writes PK, so the values cover all sixteen columns. A
    // null PK is written as NULL.
    if (model.PK != null) {
      values.put(Presentations_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(Presentations_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Presentations model,
      int start) {
    // Parameter positions are offsets from start. With start 0, Description is placeholder 1 and
    // PresentationID is 15, matching the column order in getInsertStatementQuery. Reordering a
    // block here without changing the query text would bind values to the wrong columns.
    if (model.Description != null) {
      statement.bindString(start + 1, model.Description);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.PresentationTypeID != null) {
      statement.bindString(start + 2, model.PresentationTypeID);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.RecordID != null) {
      statement.bindString(start + 3, model.RecordID);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.Title != null) {
      statement.bindString(start + 4, model.Title);
    } else {
      statement.bindNull(start + 4);
    }
    if (model.URL != null) {
      statement.bindString(start + 5, model.URL);
    } else {
      statement.bindNull(start + 5);
    }
    if (model.ZipFile != null) {
      statement.bindString(start + 6, model.ZipFile);
    } else {
      statement.bindNull(start + 6);
    }
    if (model.ZipName != null) {
      statement.bindString(start + 7, model.ZipName);
    } else {
      statement.bindNull(start + 7);
    }
    if (model.Downloaded != null) {
      statement.bindString(start + 8, model.Downloaded);
    } else {
      statement.bindNull(start + 8);
    }
    if (model.ScreenType != null) {
      statement.bindString(start + 9, model.ScreenType);
    } else {
      statement.bindNull(start + 9);
    }
    if (model.Archived != null) {
      statement.bindString(start + 10, model.Archived);
    } else {
      statement.bindNull(start + 10);
    }
    if (model.DateTime != null) {
      statement.bindString(start + 11, model.DateTime);
    } else {
      statement.bindNull(start + 11);
    }
    if (model.PresentationOrder != null) {
      // PresentationOrder is the only numeric field bound here, so it uses bindLong. The Integer
      // widens to long, so 3 binds as 3L.
      statement.bindLong(start + 12, model.PresentationOrder);
    } else {
      statement.bindNull(start + 12);
    }
    if (model.CategoryID != null) {
      statement.bindString(start + 13, model.CategoryID);
    } else {
      statement.bindNull(start + 13);
    }
    if (model.MainPageID != null) {
      statement.bindString(start + 14, model.MainPageID);
    } else {
      statement.bindNull(start + 14);
    }
    if (model.PresentationID != null) {
      statement.bindString(start + 15, model.PresentationID);
    } else {
      statement.bindNull(start + 15);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Presentations model) {
    if (model.PK != null) {
      // PK takes placeholder 1 of getCompiledStatementQuery. The remaining fields are then bound
      // with start 1, which puts Description at 2 and PresentationID at 16.
      statement.bindLong(1, model.PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Presentations model) {
    // Columns are found by name, so the cursor may hold them in any order or only a subset.
    // getColumnIndex gives -1 for a column missing from the cursor, and the field is then set to
    // null just as for a SQL NULL. This overwrites any value the model already held.
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }
    int index_Description = cursor.getColumnIndex("Description");
    if (index_Description != -1 && !cursor.isNull(index_Description)) {
      model.Description = cursor.getString(index_Description);
    } else {
      model.Description = null;
    }
    int index_PresentationTypeID = cursor.getColumnIndex("PresentationTypeID");
    if (index_PresentationTypeID != -1 && !cursor.isNull(index_PresentationTypeID)) {
      model.PresentationTypeID = cursor.getString(index_PresentationTypeID);
    } else {
      model.PresentationTypeID = null;
    }
    int index_RecordID = cursor.getColumnIndex("RecordID");
    if (index_RecordID != -1 && !cursor.isNull(index_RecordID)) {
      model.RecordID = cursor.getString(index_RecordID);
    } else {
      model.RecordID = null;
    }
    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.Title = cursor.getString(index_Title);
    } else {
      model.Title = null;
    }
    int index_URL = cursor.getColumnIndex("URL");
    if (index_URL != -1 && !cursor.isNull(index_URL)) {
      model.URL = cursor.getString(index_URL);
    } else {
      model.URL = null;
    }
    int index_ZipFile = cursor.getColumnIndex("ZipFile");
    if (index_ZipFile != -1 && !cursor.isNull(index_ZipFile)) {
      model.ZipFile = cursor.getString(index_ZipFile);
    } else {
      model.ZipFile = null;
    }
    int index_ZipName = cursor.getColumnIndex("ZipName");
    if (index_ZipName != -1 && !cursor.isNull(index_ZipName)) {
      model.ZipName = cursor.getString(index_ZipName);
    } else {
      model.ZipName = null;
    }
    int index_Downloaded = cursor.getColumnIndex("Downloaded");
    if (index_Downloaded != -1 && !cursor.isNull(index_Downloaded)) {
      model.Downloaded = cursor.getString(index_Downloaded);
    } else {
      model.Downloaded = null;
    }
    int index_ScreenType = cursor.getColumnIndex("ScreenType");
    if (index_ScreenType != -1 && !cursor.isNull(index_ScreenType)) {
      model.ScreenType = cursor.getString(index_ScreenType);
    } else {
      model.ScreenType = null;
    }
    int index_Archived = cursor.getColumnIndex("Archived");
    if (index_Archived != -1 && !cursor.isNull(index_Archived)) {
      model.Archived = cursor.getString(index_Archived);
    } else {
      model.Archived = null;
    }
    int index_DateTime = cursor.getColumnIndex("DateTime");
    if (index_DateTime != -1 && !cursor.isNull(index_DateTime)) {
      model.DateTime = cursor.getString(index_DateTime);
    } else {
      model.DateTime = null;
    }
    int index_PresentationOrder = cursor.getColumnIndex("PresentationOrder");
    if (index_PresentationOrder != -1 && !cursor.isNull(index_PresentationOrder)) {
      // Read with getInt to match the Integer field and the INTEGER column type in
      // getCreationQuery.
      model.PresentationOrder = cursor.getInt(index_PresentationOrder);
    } else {
      model.PresentationOrder = null;
    }
    int index_CategoryID = cursor.getColumnIndex("CategoryID");
    if (index_CategoryID != -1 && !cursor.isNull(index_CategoryID)) {
      model.CategoryID = cursor.getString(index_CategoryID);
    } else {
      model.CategoryID = null;
    }
    int index_MainPageID = cursor.getColumnIndex("MainPageID");
    if (index_MainPageID != -1 && !cursor.isNull(index_MainPageID)) {
      model.MainPageID = cursor.getString(index_MainPageID);
    } else {
      model.MainPageID = null;
    }
    int index_PresentationID = cursor.getColumnIndex("PresentationID");
    if (index_PresentationID != -1 && !cursor.isNull(index_PresentationID)) {
      model.PresentationID = cursor.getString(index_PresentationID);
    } else {
      model.PresentationID = null;
    }
  }

  @Override
  public final boolean exists(Presentations model, DatabaseWrapper wrapper) {
    // The guard only short-circuits a non-null PK of zero or less: a PK of 0 or -5 returns false
    // without querying. A null PK, or a positive one such as 12, runs a COUNT over rows matching
    // getPrimaryConditionClause and returns true when that count is above zero.
    return ((model.PK != null && model.PK > 0)|| model.PK == null) && new Select(Method.count()).from(Presentations.class)
    .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Presentations model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The row is identified by PK alone. The other id-like columns, such as PresentationID and
    // RecordID, take no part in matching, so two rows may share them.
    clause.and(Presentations_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final Presentations newInstance() {
    return new Presentations();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Looking up a column property by its name is delegated to Presentations_Table.
    return Presentations_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // This must name the same column that updateAutoIncrement and getAutoIncrementingId write and
    // read.
    return "PK";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Sixteen placeholders with PK first, in the order bindToStatement binds them. Adding a column
    // means changing this text, the creation query and both bind methods together.
    return "INSERT INTO `Presentations`(`PK`,`Description`,`PresentationTypeID`,`RecordID`,`Title`,`URL`,`ZipFile`,`ZipName`,`Downloaded`,`ScreenType`,`Archived`,`DateTime`,`PresentationOrder`,`CategoryID`,`MainPageID`,`PresentationID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated calls harmless once the table exists. AUTOINCREMENT on PK makes
    // SQLite hand out ids that are not reused after rows are deleted.
    return "CREATE TABLE IF NOT EXISTS `Presentations`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`Description` TEXT,`PresentationTypeID` TEXT,`RecordID` TEXT,`Title` TEXT,`URL` TEXT,`ZipFile` TEXT,`ZipName` TEXT,`Downloaded` TEXT,`ScreenType` TEXT,`Archived` TEXT,`DateTime` TEXT,`PresentationOrder` INTEGER,`CategoryID` TEXT,`MainPageID` TEXT,`PresentationID` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // PK is omitted so that SQLite assigns it. The fifteen placeholders are the ones
    // bindToInsertStatement fills when start is 0.
    return "INSERT INTO `Presentations`(`Description`,`PresentationTypeID`,`RecordID`,`Title`,`URL`,`ZipFile`,`ZipName`,`Downloaded`,`ScreenType`,`Archived`,`DateTime`,`PresentationOrder`,`CategoryID`,`MainPageID`,`PresentationID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The name is returned with its backticks, matching the quoting used in the SQL strings above.
    return "`Presentations`";
  }
}
