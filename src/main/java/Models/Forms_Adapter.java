/*
 * Maps Forms objects to and from a SQLite table of twelve TEXT columns whose primary key is
 * formID, for the DBFlow ModelAdapter. Writes take one of two paths. bindToInsertValues fills
 * ContentValues by column key, and bindToContentValues reuses it. bindToInsertStatement fills the
 * positional parameters of the INSERT text from getInsertStatementQuery, and bindToStatement
 * reuses it with offset 0. loadFromCursor reads a row back field by field, and exists relies on
 * getPrimaryConditionClause to find a row by formID. A null field is written as SQL NULL, and a
 * NULL or absent column reads back as null.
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

public final class Forms_Adapter extends ModelAdapter<Forms> {

  
  

  

  /**
   * Only the database definition reaches the superclass; the holder argument is not read in this
   * constructor.
   */
  public Forms_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Forms> getModelClass() {
    return Forms.class;
  }

  /**
   * The column list comes from Forms_Table, the same class whose properties supply the cursor keys
   * and the formID condition below.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return Forms_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Forms model) {
    // Each null field is written with putNull rather than skipped, so every key is present. An
    // UPDATE built from these values sets that column to NULL instead of leaving its old value,
    // and an INSERT stores NULL explicitly. Keys come from getCursorKey on the matching
    // Forms_Table property.
    if (model.formID != null) {
      values.put(Forms_Table.formID.getCursorKey(), model.formID);
    } else {
      values.putNull(Forms_Table.formID.getCursorKey());
    }
    if (model.formIcon != null) {
      values.put(Forms_Table.formIcon.getCursorKey(), model.formIcon);
    } else {
      values.putNull(Forms_Table.formIcon.getCursorKey());
    }
    if (model.formListFields != null) {
      values.put(Forms_Table.formListFields.getCursorKey(), model.formListFields);
    } else {
      values.putNull(Forms_Table.formListFields.getCursorKey());
    }
    if (model.formName != null) {
      values.put(Forms_Table.formName.getCursorKey(), model.formName);
    } else {
      values.putNull(Forms_Table.formName.getCursorKey());
    }
    if (model.formProperties != null) {
      values.put(Forms_Table.formProperties.getCursorKey(), model.formProperties);
    } else {
      values.putNull(Forms_Table.formProperties.getCursorKey());
    }
    if (model.formType != null) {
      values.put(Forms_Table.formType.getCursorKey(), model.formType);
    } else {
      values.putNull(Forms_Table.formType.getCursorKey());
    }
    // orderIndex is a String and its column is TEXT, so any ordering SQLite applies to it compares
    // text: "10" sorts before "9".
    if (model.orderIndex != null) {
      values.put(Forms_Table.orderIndex.getCursorKey(), model.orderIndex);
    } else {
      values.putNull(Forms_Table.orderIndex.getCursorKey());
    }
    if (model.recordFilter != null) {
      values.put(Forms_Table.recordFilter.getCursorKey(), model.recordFilter);
    } else {
      values.putNull(Forms_Table.recordFilter.getCursorKey());
    }
    if (model.showForm != null) {
      values.put(Forms_Table.showForm.getCursorKey(), model.showForm);
    } else {
      values.putNull(Forms_Table.showForm.getCursorKey());
    }
    if (model.parentFormType != null) {
      values.put(Forms_Table.parentFormType.getCursorKey(), model.parentFormType);
    } else {
      values.putNull(Forms_Table.parentFormType.getCursorKey());
    }
    if (model.parentFormId != null) {
      values.put(Forms_Table.parentFormId.getCursorKey(), model.parentFormId);
    } else {
      values.putNull(Forms_Table.parentFormId.getCursorKey());
    }
    if (model.GroupName != null) {
      values.put(Forms_Table.GroupName.getCursorKey(), model.GroupName);
    } else {
      values.putNull(Forms_Table.GroupName.getCursorKey());
    }
  }

  /**
   * Update and insert values are built the same way, so an update rewrites all twelve columns,
   * formID included.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Forms model) {
    this.bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Forms model, int start) {
    // SQLite parameters are 1-based and start shifts them. With start 0, formID binds to the first
    // ? and GroupName to the twelfth, matching the column order written in
    // getInsertStatementQuery. Changing the order here without changing that text, or the reverse,
    // would put values into the wrong columns.
    if (model.formID != null) {
      statement.bindString(start + 1, model.formID);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.formIcon != null) {
      statement.bindString(start + 2, model.formIcon);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.formListFields != null) {
      statement.bindString(start + 3, model.formListFields);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.formName != null) {
      statement.bindString(start + 4, model.formName);
    } else {
      statement.bindNull(start + 4);
    }
    if (model.formProperties != null) {
      statement.bindString(start + 5, model.formProperties);
    } else {
      statement.bindNull(start + 5);
    }
    if (model.formType != null) {
      statement.bindString(start + 6, model.formType);
    } else {
      statement.bindNull(start + 6);
    }
    if (model.orderIndex != null) {
      statement.bindString(start + 7, model.orderIndex);
    } else {
      statement.bindNull(start + 7);
    }
    if (model.recordFilter != null) {
      statement.bindString(start + 8, model.recordFilter);
    } else {
      statement.bindNull(start + 8);
    }
    if (model.showForm != null) {
      statement.bindString(start + 9, model.showForm);
    } else {
      statement.bindNull(start + 9);
    }
    if (model.parentFormType != null) {
      statement.bindString(start + 10, model.parentFormType);
    } else {
      statement.bindNull(start + 10);
    }
    if (model.parentFormId != null) {
      statement.bindString(start + 11, model.parentFormId);
    } else {
      statement.bindNull(start + 11);
    }
    if (model.GroupName != null) {
      statement.bindString(start + 12, model.GroupName);
    } else {
      statement.bindNull(start + 12);
    }
  }

  /**
   * Offset 0 binds parameters 1 through 12, the whole INSERT statement with no leading parameters.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Forms model) {
    this.bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Forms model) {
    // getColumnIndex returns -1 when the cursor lacks the column, for example when a query
    // selected only some columns. That case and a NULL value both set the field to null, so
    // loading a partial row clears fields the cursor did not carry rather than keeping their
    // previous values.
    int index_formID = cursor.getColumnIndex("formID");
    if (index_formID != -1 && !cursor.isNull(index_formID)) {
      model.formID = cursor.getString(index_formID);
    } else {
      model.formID = null;
    }
    int index_formIcon = cursor.getColumnIndex("formIcon");
    if (index_formIcon != -1 && !cursor.isNull(index_formIcon)) {
      model.formIcon = cursor.getString(index_formIcon);
    } else {
      model.formIcon = null;
    }
    int index_formListFields = cursor.getColumnIndex("formListFields");
    if (index_formListFields != -1 && !cursor.isNull(index_formListFields)) {
      model.formListFields = cursor.getString(index_formListFields);
    } else {
      model.formListFields = null;
    }
    int index_formName = cursor.getColumnIndex("formName");
    if (index_formName != -1 && !cursor.isNull(index_formName)) {
      model.formName = cursor.getString(index_formName);
    } else {
      model.formName = null;
    }
    int index_formProperties = cursor.getColumnIndex("formProperties");
    if (index_formProperties != -1 && !cursor.isNull(index_formProperties)) {
      model.formProperties = cursor.getString(index_formProperties);
    } else {
      model.formProperties = null;
    }
    int index_formType = cursor.getColumnIndex("formType");
    if (index_formType != -1 && !cursor.isNull(index_formType)) {
      model.formType = cursor.getString(index_formType);
    } else {
      model.formType = null;
    }
    int index_orderIndex = cursor.getColumnIndex("orderIndex");
    if (index_orderIndex != -1 && !cursor.isNull(index_orderIndex)) {
      model.orderIndex = cursor.getString(index_orderIndex);
    } else {
      model.orderIndex = null;
    }
    int index_recordFilter = cursor.getColumnIndex("recordFilter");
    if (index_recordFilter != -1 && !cursor.isNull(index_recordFilter)) {
      model.recordFilter = cursor.getString(index_recordFilter);
    } else {
      model.recordFilter = null;
    }
    int index_showForm = cursor.getColumnIndex("showForm");
    if (index_showForm != -1 && !cursor.isNull(index_showForm)) {
      model.showForm = cursor.getString(index_showForm);
    } else {
      model.showForm = null;
    }
    int index_parentFormType = cursor.getColumnIndex("parentFormType");
    if (index_parentFormType != -1 && !cursor.isNull(index_parentFormType)) {
      model.parentFormType = cursor.getString(index_parentFormType);
    } else {
      model.parentFormType = null;
    }
    int index_parentFormId = cursor.getColumnIndex("parentFormId");
    if (index_parentFormId != -1 && !cursor.isNull(index_parentFormId)) {
      model.parentFormId = cursor.getString(index_parentFormId);
    } else {
      model.parentFormId = null;
    }
    int index_GroupName = cursor.getColumnIndex("GroupName");
    if (index_GroupName != -1 && !cursor.isNull(index_GroupName)) {
      model.GroupName = cursor.getString(index_GroupName);
    } else {
      model.GroupName = null;
    }
  }

  /**
   * Counts rows whose formID equals the model's formID; any count above zero means the row exists.
   */
  @Override
  public final boolean exists(Forms model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(Forms.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Forms model) {
    // Only formID identifies a row, matching the single-column PRIMARY KEY in getCreationQuery,
    // and exists depends on this clause.
    ConditionGroup conditionGroup = ConditionGroup.clause();
    conditionGroup.and(Forms_Table.formID.eq(model.formID));
    return conditionGroup;
  }

  @Override
  public final Forms newInstance() {
    return new Forms();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Forms_Table.getProperty(name);
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement do nothing when the table is already present, so editing
    // this column list does not change an existing table. Every column is TEXT, and a second plain
    // INSERT with the same non-null formID fails on the primary key constraint.
    return "CREATE TABLE IF NOT EXISTS `Forms`(`formID` TEXT,`formIcon` TEXT,`formListFields` TEXT,`formName` TEXT,`formProperties` TEXT,`formType` TEXT,`orderIndex` TEXT,`recordFilter` TEXT,`showForm` TEXT,`parentFormType` TEXT,`parentFormId` TEXT,`GroupName` TEXT, PRIMARY KEY(`formID`));";
  }

  @Override
  public final String getTableName() {
    // The backtick quoting matches the quoted name used in the creation and insert queries.
    return "`Forms`";
  }

	@Override
	public final String getInsertStatementQuery() {
		// The twelve ? placeholders are filled by bindToInsertStatement in this exact column
		// order.
		return "INSERT INTO `Forms`(`formID`,`formIcon`,`formListFields`,`formName`,`formProperties`,`formType`,`orderIndex`,`recordFilter`,`showForm`,`parentFormType`,`parentFormId`,`GroupName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		// This is the same text as getInsertStatementQuery, so both statement paths bind
		// parameters identically.
		return "INSERT INTO `Forms`(`formID`,`formIcon`,`formListFields`,`formName`,`formProperties`,`formType`,`orderIndex`,`recordFilter`,`showForm`,`parentFormType`,`parentFormId`,`GroupName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
	}
}
