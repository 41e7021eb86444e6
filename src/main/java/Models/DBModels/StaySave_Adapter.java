/*
 * Maps StaySave objects to rows of the StaySave SQLite table for DBFlow. It writes fields into
 * ContentValues or a prepared statement, rebuilds fields from a Cursor, and checks whether a row
 * exists by counting matches on PK. PK is the auto-increment key, so the insert paths bind only
 * the four text columns and SQLite assigns PK, which updateAutoIncrement then copies back into the
 * object. Column order is shared by StaySave_Table, the SQL strings and the bind index arithmetic,
 * so they must change together.
 */
package Models.DBModels;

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

public final class StaySave_Adapter extends ModelAdapter<StaySave> {
  public StaySave_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
  super(databaseDefinition);
  }

  public final Class<StaySave> getModelClass() {
    return StaySave.class;
  }

  /**
   * Stores the key SQLite generated for a newly inserted row; a null id throws
   * NullPointerException from longValue.
   */
  public final void updateAutoIncrement(StaySave staySave, Number id) {
    staySave.PK = id.longValue();
  }

  public final Number getAutoIncrementingId(StaySave staySave) {
    return staySave.PK;
  }

  public final IProperty[] getAllColumnProperties() {
    return StaySave_Table.getAllColumnProperties();
  }

  /**
   * Binds only the four text columns and leaves PK out so SQLite assigns it; null fields go in
   * through putNull, so each of the four keys is present in the values either way.
   */
  public final void bindToInsertValues(ContentValues values, StaySave model) {
      if (model.RecordID != null) {
          values.put(StaySave_Table.RecordID.getCursorKey(), model.RecordID);
       } else {
          values.putNull(StaySave_Table.RecordID.getCursorKey());
       }
      if (model.PresentationID != null) {
          values.put(StaySave_Table.PresentationID.getCursorKey(), model.PresentationID);
       } else {
          values.putNull(StaySave_Table.PresentationID.getCursorKey());
       }
      if (model.ContactID != null) {
          values.put(StaySave_Table.ContactID.getCursorKey(), model.ContactID);
       } else {
          values.putNull(StaySave_Table.ContactID.getCursorKey());
       }
      if (model.CategoryID != null) {
          values.put(StaySave_Table.CategoryID.getCursorKey(), model.CategoryID);
       } else {
          values.putNull(StaySave_Table.CategoryID.getCursorKey());
       }
  }

  /**
   * Full row including PK, for when the key is already known; PK is written first and
   * bindToInsertValues then appends the other four columns.
   */
  public final void bindToContentValues(ContentValues values, StaySave model) {
      if (model.PK != null) {
          values.put(StaySave_Table.PK.getCursorKey(), model.PK);
       } else {
          values.putNull(StaySave_Table.PK.getCursorKey());
       }
    bindToInsertValues(values, model);
  }

  /**
   * Parameters are numbered from 1 plus start: with start 0 they fill the four placeholders of
   * getInsertStatementQuery, and with start 1 from bindToStatement they take positions 2 to 5
   * behind PK.
   */
  public final void bindToInsertStatement(DatabaseStatement statement, StaySave model, int start) {
      if (model.RecordID != null) {
          statement.bindString(1 + start, model.RecordID);
       } else {
          statement.bindNull(1 + start);
       }
      if (model.PresentationID != null) {
          statement.bindString(2 + start, model.PresentationID);
       } else {
          statement.bindNull(2 + start);
       }
      if (model.ContactID != null) {
          statement.bindString(3 + start, model.ContactID);
       } else {
          statement.bindNull(3 + start);
       }
      if (model.CategoryID != null) {
          statement.bindString(4 + start, model.CategoryID);
       } else {
          statement.bindNull(4 + start);
       }
  }

  /**
   * PK takes position 1 and the offset of 1 shifts the text columns to 2 through 5, matching the
   * five placeholders of getCompiledStatementQuery.
   */
  public final void bindToStatement(DatabaseStatement statement, StaySave model) {
      if (model.PK != null) {
          statement.bindLong(1, model.PK);
       } else {
          statement.bindNull(1);
       }
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * getColumnIndex gives -1 when the cursor lacks a column, and both that case and a SQL NULL set
   * the field to null, so a query selecting fewer columns clears the other fields rather than
   * keeping old values.
   */
  public final void loadFromCursor(Cursor cursor, StaySave model) {
      int index_PK = cursor.getColumnIndex("PK");
      if(index_PK != -1 && !cursor.isNull(index_PK)) {
        model.PK = cursor.getLong(index_PK);
      } else {
        model.PK = null;
      }
      int index_RecordID = cursor.getColumnIndex("RecordID");
      if(index_RecordID != -1 && !cursor.isNull(index_RecordID)) {
        model.RecordID = cursor.getString(index_RecordID);
      } else {
        model.RecordID = null;
      }
      int index_PresentationID = cursor.getColumnIndex("PresentationID");
      if(index_PresentationID != -1 && !cursor.isNull(index_PresentationID)) {
        model.PresentationID = cursor.getString(index_PresentationID);
      } else {
        model.PresentationID = null;
      }
      int index_ContactID = cursor.getColumnIndex("ContactID");
      if(index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
        model.ContactID = cursor.getString(index_ContactID);
      } else {
        model.ContactID = null;
      }
      int index_CategoryID = cursor.getColumnIndex("CategoryID");
      if(index_CategoryID != -1 && !cursor.isNull(index_CategoryID)) {
        model.CategoryID = cursor.getString(index_CategoryID);
      } else {
        model.CategoryID = null;
      }
  }

  /**
   * The key test passes when PK is null or positive, so PK 0 or below returns false without
   * touching the database; otherwise a COUNT query filtered by getPrimaryConditionClause decides,
   * e.g. PK 7 is true only if a row with PK 7 exists.
   */
  public final boolean exists(StaySave model, DatabaseWrapper wrapper) {
    return ((model.PK != null && model.PK > 0)|| model.PK == null)&& new Select(Method.count()).from(StaySave.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  public final ConditionGroup getPrimaryConditionClause(StaySave model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(StaySave_Table.PK.eq(model.PK));
    return clause;
  }

  public final StaySave newInstance() {
    return new StaySave();
  }

  public final BaseProperty getProperty(String name) {
    return StaySave_Table.getProperty(name);
  }

  /**
   * Must match the key column in getCreationQuery.
   */
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  /**
   * Unlike getInsertStatementQuery this includes PK, pairing with bindToStatement.
   */
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StaySave`(`PK`,`RecordID`,`PresentationID`,`ContactID`,`CategoryID`) VALUES (?,?,?,?,?)";
  }

  /**
   * AUTOINCREMENT makes SQLite never reuse a key, even after rows are deleted.
   */
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `StaySave`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`RecordID` TEXT,`PresentationID` TEXT,`ContactID` TEXT,`CategoryID` TEXT);";
  }

  public final String getInsertStatementQuery() {
    return "INSERT INTO `StaySave`(`RecordID`,`PresentationID`,`ContactID`,`CategoryID`) VALUES (?,?,?,?)";
  }

  public final String getTableName() {
    return "`StaySave`";
  }
}
