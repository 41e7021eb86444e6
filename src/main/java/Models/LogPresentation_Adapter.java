/*
 * Maps LogPresentation objects to and from rows of a SQLite table through DBFlow's ModelAdapter
 * hooks. The table has an auto-increment PK and fourteen TEXT columns. Writes take one of two
 * paths. With ContentValues, bindToContentValues adds PK and then delegates to bindToInsertValues.
 * With prepared statements, bindToStatement binds PK at index 1 and then calls
 * bindToInsertStatement with an offset of 1. Reads go through loadFromCursor, which finds each
 * column by name, so the bind order has to match the column order in the SQL strings at the
 * bottom.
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
 * Final adapter tied to the LogPresentation model. Every column list in it (bindings, cursor reads
 * and SQL strings) must be changed together when a field is added or removed.
 */
public final class LogPresentation_Adapter extends ModelAdapter<LogPresentation> {
  /**
   * The holder argument is accepted but not used; only the database definition is passed to the
   * superclass.
   */
  public LogPresentation_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<LogPresentation> getModelClass() {
    return LogPresentation.class;
  }

  @Override
  public final void updateAutoIncrement(LogPresentation model, Number id) {
     // Any Number is narrowed with longValue() and autoboxed into the PK field, so an Integer id
     // of 7 is stored as 7L.
     model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(LogPresentation model) {
    // Returns the boxed PK directly, which stays null for a model that has not yet received a
    // generated key.
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Delegates to the generated table class, so the column list is defined in one place.
    return LogPresentation_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LogPresentation model) {
    if (model.Session_Id != null) {
      values.put(LogPresentation_Table.Session_Id.getCursorKey(), model.Session_Id);
    } else {
      values.putNull(LogPresentation_Table.Session_Id.getCursorKey());
    }
    if (model.Pre_Id != null) {
      values.put(LogPresentation_Table.Pre_Id.getCursorKey(), model.Pre_Id);
    } else {
      values.putNull(LogPresentation_Table.Pre_Id.getCursorKey());
    }
    if (model.pre_Desc != null) {
      values.put(LogPresentation_Table.pre_Desc.getCursorKey(), model.pre_Desc);
    } else {
      values.putNull(LogPresentation_Table.pre_Desc.getCursorKey());
    }
    if (model.Action != null) {
      values.put(LogPresentation_Table.Action.getCursorKey(), model.Action);
    } else {
      values.putNull(LogPresentation_Table.Action.getCursorKey());
    }
    if (model.Create_date != null) {
      values.put(LogPresentation_Table.Create_date.getCursorKey(), model.Create_date);
    } else {
      values.putNull(LogPresentation_Table.Create_date.getCursorKey());
    }
    if (model.contact_Id != null) {
      values.put(LogPresentation_Table.contact_Id.getCursorKey(), model.contact_Id);
    } else {
      values.putNull(LogPresentation_Table.contact_Id.getCursorKey());
    }
    if (model.contact_Name != null) {
      values.put(LogPresentation_Table.contact_Name.getCursorKey(), model.contact_Name);
    } else {
      values.putNull(LogPresentation_Table.contact_Name.getCursorKey());
    }
    if (model.longitude != null) {
      values.put(LogPresentation_Table.longitude.getCursorKey(), model.longitude);
    } else {
      values.putNull(LogPresentation_Table.longitude.getCursorKey());
    }
    if (model.latitude != null) {
      values.put(LogPresentation_Table.latitude.getCursorKey(), model.latitude);
    } else {
      values.putNull(LogPresentation_Table.latitude.getCursorKey());
    }
    if (model.comment_button != null) {
      values.put(LogPresentation_Table.comment_button.getCursorKey(), model.comment_button);
    } else {
      values.putNull(LogPresentation_Table.comment_button.getCursorKey());
    }
    if (model.visit_type != null) {
      values.put(LogPresentation_Table.visit_type.getCursorKey(), model.visit_type);
    } else {
      values.putNull(LogPresentation_Table.visit_type.getCursorKey());
    }
    if (model.page_name != null) {
      values.put(LogPresentation_Table.page_name.getCursorKey(), model.page_name);
    } else {
      values.putNull(LogPresentation_Table.page_name.getCursorKey());
    }
    if (model.presentation_id != null) {
      values.put(LogPresentation_Table.presentation_id.getCursorKey(), model.presentation_id);
    } else {
      values.putNull(LogPresentation_Table.presentation_id.getCursorKey());
    }
    if (model.double_visit != null) {
      values.put(LogPresentation_Table.double_visit.getCursorKey(), model.double_visit);
    } else {
      values.putNull(LogPresentation_Table.double_visit.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, LogPresentation model) {
    // Writes PK first, then reuses bindToInsertValues for the other fourteen, so the values carry
    // all fifteen columns. A model without a key puts an explicit null for PK.
    if (model.PK != null) {
      values.put(LogPresentation_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(LogPresentation_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, LogPresentation model, int start) {
    // Every field is bound as a string, matching the TEXT type of these columns, even for values
    // such as longitude, latitude and Create_date.
    if (model.Session_Id != null) {
      databaseStatement.bindString(start + 1, model.Session_Id);
    } else {
      databaseStatement.bindNull(start + 1);
    }
    if (model.Pre_Id != null) {
      databaseStatement.bindString(start + 2, model.Pre_Id);
    } else {
      databaseStatement.bindNull(start + 2);
    }
    if (model.pre_Desc != null) {
      databaseStatement.bindString(start + 3, model.pre_Desc);
    } else {
      databaseStatement.bindNull(start + 3);
    }
    if (model.Action != null) {
      databaseStatement.bindString(start + 4, model.Action);
    } else {
      databaseStatement.bindNull(start + 4);
    }
    if (model.Create_date != null) {
      databaseStatement.bindString(start + 5, model.Create_date);
    } else {
      databaseStatement.bindNull(start + 5);
    }
    if (model.contact_Id != null) {
      databaseStatement.bindString(start + 6, model.contact_Id);
    } else {
      databaseStatement.bindNull(start + 6);
    }
    if (model.contact_Name != null) {
      databaseStatement.bindString(start + 7, model.contact_Name);
    } else {
      databaseStatement.bindNull(start + 7);
    }
    if (model.longitude != null) {
      databaseStatement.bindString(start + 8, model.longitude);
    } else {
      databaseStatement.bindNull(start + 8);
    }
    if (model.latitude != null) {
      databaseStatement.bindString(start + 9, model.latitude);
    } else {
      databaseStatement.bindNull(start + 9);
    }
    if (model.comment_button != null) {
      databaseStatement.bindString(start + 10, model.comment_button);
    } else {
      databaseStatement.bindNull(start + 10);
    }
    if (model.visit_type != null) {
      databaseStatement.bindString(start + 11, model.visit_type);
    } else {
      databaseStatement.bindNull(start + 11);
    }
    if (model.page_name != null) {
      databaseStatement.bindString(start + 12, model.page_name);
    } else {
      databaseStatement.bindNull(start + 12);
    }
    if (model.presentation_id != null) {
      databaseStatement.bindString(start + 13, model.presentation_id);
    } else {
      databaseStatement.bindNull(start + 13);
    }
    if (model.double_visit != null) {
      databaseStatement.bindString(start + 14, model.double_visit);
    } else {
      databaseStatement.bindNull(start + 14);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement, LogPresentation model) {
    if (model.PK != null) {
      // PK takes placeholder 1 because it is the first column listed in getCompiledStatementQuery.
      databaseStatement.bindLong(1, model.PK);
    } else {
      databaseStatement.bindNull(1);
    }
    // The offset of 1 shifts the remaining fields to indices 2 through 15, leaving index 1 for PK.
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LogPresentation model) {
    // The name must match the unquoted column name from getCreationQuery. For example, if PK is
    // not in the projection, getColumnIndex returns -1 and model.PK becomes null.
    int indexPK = cursor.getColumnIndex("PK");
    if(indexPK != -1 && !cursor.isNull(indexPK)) {
      // getLong reads the INTEGER key, which is autoboxed into the PK field.
      model.PK = cursor.getLong(indexPK);
    } else {
      model.PK = null;
    }
    int indexSessionId = cursor.getColumnIndex("Session_Id");
    if(indexSessionId != -1 && !cursor.isNull(indexSessionId)) {
      model.Session_Id = cursor.getString(indexSessionId);
    } else {
      model.Session_Id = null;
    }
    int indexPreId = cursor.getColumnIndex("Pre_Id");
    if(indexPreId != -1 && !cursor.isNull(indexPreId)) {
      model.Pre_Id = cursor.getString(indexPreId);
    } else {
      model.Pre_Id = null;
    }
    int indexPreDesc = cursor.getColumnIndex("pre_Desc");
    if(indexPreDesc != -1 && !cursor.isNull(indexPreDesc)) {
      model.pre_Desc = cursor.getString(indexPreDesc);
    } else {
      model.pre_Desc = null;
    }
    int indexAction = cursor.getColumnIndex("Action");
    if(indexAction != -1 && !cursor.isNull(indexAction)) {
      model.Action = cursor.getString(indexAction);
    } else {
      model.Action = null;
    }
    int indexCreateDate = cursor.getColumnIndex("Create_date");
    if(indexCreateDate != -1 && !cursor.isNull(indexCreateDate)) {
      model.Create_date = cursor.getString(indexCreateDate);
    } else {
      model.Create_date = null;
    }
    int indexContactId = cursor.getColumnIndex("contact_Id");
    if(indexContactId != -1 && !cursor.isNull(indexContactId)) {
      model.contact_Id = cursor.getString(indexContactId);
    } else {
      model.contact_Id = null;
    }
    int indexContactName = cursor.getColumnIndex("contact_Name");
    if(indexContactName != -1 && !cursor.isNull(indexContactName)) {
      model.contact_Name = cursor.getString(indexContactName);
    } else {
      model.contact_Name = null;
    }
    int indexLongitude = cursor.getColumnIndex("longitude");
    if(indexLongitude != -1 && !cursor.isNull(indexLongitude)) {
      model.longitude = cursor.getString(indexLongitude);
    } else {
      model.longitude = null;
    }
    int indexLatitude = cursor.getColumnIndex("latitude");
    if(indexLatitude != -1 && !cursor.isNull(indexLatitude)) {
      model.latitude = cursor.getString(indexLatitude);
    } else {
      model.latitude = null;
    }
    int indexCommentButton = cursor.getColumnIndex("comment_button");
    if(indexCommentButton != -1 && !cursor.isNull(indexCommentButton)) {
      model.comment_button = cursor.getString(indexCommentButton);
    } else {
      model.comment_button = null;
    }
    int indexVisitType = cursor.getColumnIndex("visit_type");
    if(indexVisitType != -1 && !cursor.isNull(indexVisitType)) {
      model.visit_type = cursor.getString(indexVisitType);
    } else {
      model.visit_type = null;
    }
    int indexPageName = cursor.getColumnIndex("page_name");
    if(indexPageName != -1 && !cursor.isNull(indexPageName)) {
      model.page_name = cursor.getString(indexPageName);
    } else {
      model.page_name = null;
    }
    int indexPresentationId = cursor.getColumnIndex("presentation_id");
    if(indexPresentationId != -1 && !cursor.isNull(indexPresentationId)) {
      model.presentation_id = cursor.getString(indexPresentationId);
    } else {
      model.presentation_id = null;
    }
    // double_visit is read with getString like the other columns, because it is declared TEXT in
    // the table.
    int indexDoubleVisit = cursor.getColumnIndex("double_visit");
    if(indexDoubleVisit != -1 && !cursor.isNull(indexDoubleVisit)) {
      model.double_visit = cursor.getString(indexDoubleVisit);
    } else {
      model.double_visit = null;
    }
  }

  @Override
  public final boolean exists(LogPresentation model, DatabaseWrapper wrapper) {
    return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(LogPresentation.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LogPresentation model) {
    // Starts an empty condition group and adds a single equality on PK, because PK is the whole
    // primary key.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(LogPresentation_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final LogPresentation newInstance() {
    // Creates a model with the no-argument constructor; its fields are left as that constructor
    // sets them until something such as loadFromCursor fills them.
    return new LogPresentation();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Name lookup is delegated to the table class, which owns the mapping from column names to
    // properties.
    return LogPresentation_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike getTableName, and it must match the PK column declared in
    // getCreationQuery.
    return "PK";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fifteen placeholders with PK first; their order must stay in step with bindToStatement and
    // bindToInsertStatement at offset 1.
    return "INSERT INTO `LogPresentation`(`PK`,`Session_Id`,`Pre_Id`,`pre_Desc`,`Action`,`Create_date`,`contact_Id`,`contact_Name`,`longitude`,`latitude`,`comment_button`,`visit_type`,`page_name`,`presentation_id`,`double_visit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there, so changing a column here
    // does not alter an existing table. No column other than PK carries a constraint, so null
    // fields are stored as SQL NULL.
    return "CREATE TABLE IF NOT EXISTS `LogPresentation`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`Session_Id` TEXT,`Pre_Id` TEXT,`pre_Desc` TEXT,`Action` TEXT,`Create_date` TEXT,`contact_Id` TEXT,`contact_Name` TEXT,`longitude` TEXT,`latitude` TEXT,`comment_button` TEXT,`visit_type` TEXT,`page_name` TEXT,`presentation_id` TEXT,`double_visit` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves PK out, so the AUTOINCREMENT column assigns the key. The fourteen placeholders line
    // up with bindToInsertStatement called with a start of 0.
    return "INSERT INTO `LogPresentation`(`Session_Id`,`Pre_Id`,`pre_Desc`,`Action`,`Create_date`,`contact_Id`,`contact_Name`,`longitude`,`latitude`,`comment_button`,`visit_type`,`page_name`,`presentation_id`,`double_visit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The name includes backticks so it can be placed directly into SQL text.
    return "`LogPresentation`";
  }

}
