/*
 * Maps `Fields` objects to and from the SQLite table `Fields` through DBFlow's ModelAdapter
 * contract. Writes take one of two routes: into ContentValues through bindToContentValues and
 * bindToInsertValues, or into a prepared statement through bindToStatement and
 * bindToInsertStatement. In both routes the ID-less method fills the fifteen text columns and the
 * ID-including method adds ID before calling it. Reads go through loadFromCursor, which finds each
 * column by name. Rows are identified by the auto-incremented ID alone, which
 * getPrimaryConditionClause, exists and updateAutoIncrement all rely on.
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
  * Every column except ID is a nullable String on the model and is stored as TEXT. ID is a
  * nullable Long, so "not yet inserted" is represented by null.
  */
 public final class Fields_Adapter extends ModelAdapter<Fields> {
  /**
   * Constructor for a ModelAdapter of {@link Fields}
   * @param databaseHolder The holder of this ModelAdapter.
   * @param databaseDefinition The actual database that this table belongs to.
   */
  
  public Fields_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition){
    super(databaseDefinition);
  }

  @Override
  public final Class<Fields> getModelClass() {
    return Fields.class;
  }

  @Override
  public final void updateAutoIncrement(Fields model, Number id) {
    // Writes the row id produced by an insert back into the model, converted with longValue. A
    // null id throws a NullPointerException here.
    model.ID = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(Fields model) {
    // Returns null for a model that has not been inserted or loaded yet.
    return model.ID;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return Fields_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Fields model) {
    // Covers the fifteen text columns but leaves out ID, so SQLite assigns the key on insert. A
    // null field is written with putNull rather than skipped. The key is then always present, so
    // an update built from these values sets that column to NULL instead of keeping its old value.
    if (model.computedFieldFormula != null) {
      values.put(Fields_Table.computedFieldFormula.getCursorKey(), model.computedFieldFormula);
    } else {
      values.putNull(Fields_Table.computedFieldFormula.getCursorKey());
    }
    if (model.dataSourceForm != null) {
      values.put(Fields_Table.dataSourceForm.getCursorKey(), model.dataSourceForm);
    } else {
      values.putNull(Fields_Table.dataSourceForm.getCursorKey());
    }
    if (model.dataSourceFormType != null) {
      values.put(Fields_Table.dataSourceFormType.getCursorKey(), model.dataSourceFormType);
    } else {
      values.putNull(Fields_Table.dataSourceFormType.getCursorKey());
    }
    if (model.dependouterselecttype != null) {
      values.put(Fields_Table.dependouterselecttype.getCursorKey(), model.dependouterselecttype);
    } else {
      values.putNull(Fields_Table.dependouterselecttype.getCursorKey());
    }
    if (model.dependselecttype != null) {
      values.put(Fields_Table.dependselecttype.getCursorKey(), model.dependselecttype);
    } else {
      values.putNull(Fields_Table.dependselecttype.getCursorKey());
    }
    if (model.fieldDepends != null) {
      values.put(Fields_Table.fieldDepends.getCursorKey(), model.fieldDepends);
    } else {
      values.putNull(Fields_Table.fieldDepends.getCursorKey());
    }
    if (model.fieldID != null) {
      values.put(Fields_Table.fieldID.getCursorKey(), model.fieldID);
    } else {
      values.putNull(Fields_Table.fieldID.getCursorKey());
    }
    if (model.fieldName != null) {
      values.put(Fields_Table.fieldName.getCursorKey(), model.fieldName);
    } else {
      values.putNull(Fields_Table.fieldName.getCursorKey());
    }
    if (model.fieldProperties != null) {
      values.put(Fields_Table.fieldProperties.getCursorKey(), model.fieldProperties);
    } else {
      values.putNull(Fields_Table.fieldProperties.getCursorKey());
    }
    if (model.fieldType != null) {
      values.put(Fields_Table.fieldType.getCursorKey(), model.fieldType);
    } else {
      values.putNull(Fields_Table.fieldType.getCursorKey());
    }
    if (model.filteredField != null) {
      values.put(Fields_Table.filteredField.getCursorKey(), model.filteredField);
    } else {
      values.putNull(Fields_Table.filteredField.getCursorKey());
    }
    // The same pattern repeats for each column: the model field goes under the key from
    // Fields_Table, and a null field goes in as an explicit NULL.
    if (model.formID != null) {
      values.put(Fields_Table.formID.getCursorKey(), model.formID);
    } else {
      values.putNull(Fields_Table.formID.getCursorKey());
    }
    if (model.formType != null) {
      values.put(Fields_Table.formType.getCursorKey(), model.formType);
    } else {
      values.putNull(Fields_Table.formType.getCursorKey());
    }
    if (model.orderIndex != null) {
      values.put(Fields_Table.orderIndex.getCursorKey(), model.orderIndex);
    } else {
      values.putNull(Fields_Table.orderIndex.getCursorKey());
    }
    if (model.recordStatus != null) {
      values.put(Fields_Table.recordStatus.getCursorKey(), model.recordStatus);
    } else {
      values.putNull(Fields_Table.recordStatus.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Fields model) {
    // Unlike bindToInsertValues, this includes the ID. It is written first, and the shared helper
    // then appends the other fifteen columns to the same ContentValues.
    if (model.ID != null) {
      values.put(Fields_Table.ID.getCursorKey(), model.ID);
    } else {
      values.putNull(Fields_Table.ID.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Fields model, int start) {
    // Binds to positions 1+start through 15+start in the exact column order of
    // getInsertStatementQuery. With start 0, fieldName lands on placeholder 8, its eighth column.
    // Adding, removing or reordering a column in either query requires renumbering these offsets,
    // or values will bind to the wrong columns.
    if (model.computedFieldFormula != null) {
      statement.bindString(1 + start, model.computedFieldFormula);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.dataSourceForm != null) {
      statement.bindString(2 + start, model.dataSourceForm);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.dataSourceFormType != null) {
      statement.bindString(3 + start, model.dataSourceFormType);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.dependouterselecttype != null) {
      statement.bindString(4 + start, model.dependouterselecttype);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.dependselecttype != null) {
      statement.bindString(5 + start, model.dependselecttype);
    } else {
      statement.bindNull(5 + start);
    }
    if (model.fieldDepends != null) {
      statement.bindString(6 + start, model.fieldDepends);
    } else {
      statement.bindNull(6 + start);
    }
    if (model.fieldID != null) {
      statement.bindString(7 + start, model.fieldID);
    } else {
      statement.bindNull(7 + start);
    }
    if (model.fieldName != null) {
      statement.bindString(8 + start, model.fieldName);
    } else {
      statement.bindNull(8 + start);
    }
    if (model.fieldProperties != null) {
      statement.bindString(9 + start, model.fieldProperties);
    } else {
      statement.bindNull(9 + start);
    }
    if (model.fieldType != null) {
      statement.bindString(10 + start, model.fieldType);
    } else {
      statement.bindNull(10 + start);
    }
    if (model.filteredField != null) {
      statement.bindString(11 + start, model.filteredField);
    } else {
      statement.bindNull(11 + start);
    }
    if (model.formID != null) {
      statement.bindString(12 + start, model.formID);
    } else {
      statement.bindNull(12 + start);
    }
    if (model.formType != null) {
      statement.bindString(13 + start, model.formType);
    } else {
      statement.bindNull(13 + start);
    }
    if (model.orderIndex != null) {
      // orderIndex is stored as text, so any SQL comparison or sort on it compares strings: "10"
      // sorts before "9".
      statement.bindString(14 + start, model.orderIndex);
    } else {
      statement.bindNull(14 + start);
    }
    if (model.recordStatus != null) {
      statement.bindString(15 + start, model.recordStatus);
    } else {
      statement.bindNull(15 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Fields model) {
    if (model.ID != null) {
      // ID occupies placeholder 1, and the shared helper is called with start 1 so the text
      // columns shift to 2 through 16. That matches the sixteen placeholders of
      // getCompiledStatementQuery; fieldName, for example, binds at 8+1=9. A null ID binds NULL,
      // and SQLite then assigns a fresh key for the INTEGER PRIMARY KEY column.
      statement.bindLong(1, model.ID);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Fields model) {
    // Each column is looked up by name, so the cursor's column order and projection do not matter.
    // A column that is absent (index -1) or holds SQL NULL sets the field to null, overwriting
    // whatever the model held before.
    int ID_index = cursor.getColumnIndex("ID");
    if(ID_index != -1 && !cursor.isNull(ID_index)) {
      model.ID = cursor.getLong(ID_index);
    }
    else {
      model.ID = null;
    }
    // One index variable is reused for every text column that follows. Each lookup reassigns it
    // before it is read.
    int __cur_index_offset = cursor.getColumnIndex("computedFieldFormula");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.computedFieldFormula = cursor.getString(__cur_index_offset);
    }
    else {
      model.computedFieldFormula = null;
    }
    __cur_index_offset = cursor.getColumnIndex("dataSourceForm");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.dataSourceForm = cursor.getString(__cur_index_offset);
    }
    else {
      model.dataSourceForm = null;
    }
    __cur_index_offset = cursor.getColumnIndex("dataSourceFormType");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.dataSourceFormType = cursor.getString(__cur_index_offset);
    }
    else {
      model.dataSourceFormType = null;
    }
    __cur_index_offset = cursor.getColumnIndex("dependouterselecttype");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.dependouterselecttype = cursor.getString(__cur_index_offset);
    }
    else {
      model.dependouterselecttype = null;
    }
    __cur_index_offset = cursor.getColumnIndex("dependselecttype");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.dependselecttype = cursor.getString(__cur_index_offset);
    }
    else {
      model.dependselecttype = null;
    }
    __cur_index_offset = cursor.getColumnIndex("fieldDepends");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.fieldDepends = cursor.getString(__cur_index_offset);
    }
    else {
      model.fieldDepends = null;
    }
    __cur_index_offset = cursor.getColumnIndex("fieldID");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.fieldID = cursor.getString(__cur_index_offset);
    }
    else {
      model.fieldID = null;
    }
    __cur_index_offset = cursor.getColumnIndex("fieldName");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.fieldName = cursor.getString(__cur_index_offset);
    }
    else {
      model.fieldName = null;
    }
    __cur_index_offset = cursor.getColumnIndex("fieldProperties");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.fieldProperties = cursor.getString(__cur_index_offset);
    }
    else {
      model.fieldProperties = null;
    }
    __cur_index_offset = cursor.getColumnIndex("fieldType");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.fieldType = cursor.getString(__cur_index_offset);
    }
    else {
      model.fieldType = null;
    }
    __cur_index_offset = cursor.getColumnIndex("filteredField");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.filteredField = cursor.getString(__cur_index_offset);
    }
    else {
      model.filteredField = null;
    }
    __cur_index_offset = cursor.getColumnIndex("formID");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.formID = cursor.getString(__cur_index_offset);
    }
    else {
      model.formID = null;
    }
    __cur_index_offset = cursor.getColumnIndex("formType");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.formType = cursor.getString(__cur_index_offset);
    }
    else {
      model.formType = null;
    }
    __cur_index_offset = cursor.getColumnIndex("orderIndex");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.orderIndex = cursor.getString(__cur_index_offset);
    }
    else {
      model.orderIndex = null;
    }
    __cur_index_offset = cursor.getColumnIndex("recordStatus");
    if(__cur_index_offset != -1 && !cursor.isNull(__cur_index_offset)) {
      model.recordStatus = cursor.getString(__cur_index_offset);
    }
    else {
      model.recordStatus = null;
    }
  }

  @Override
  public final boolean exists(Fields model, DatabaseWrapper wrapper) {
    // Returns false without querying when ID is non-null and not positive; for example, an ID of 0
    // or -3 never reaches the database. Otherwise it runs a COUNT over rows matching
    // getPrimaryConditionClause and reports whether the count exceeds zero. For ID 7 that counts
    // rows whose ID equals 7.
    return ((model.ID != null && model.ID > 0) || model.ID == null)
    && new Select(Method.count()).from(Fields.class).where(getPrimaryConditionClause(model))
    .count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Fields model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Identity rests on ID alone, so two models with equal text columns but different IDs are
    // distinct rows.
    clause.and(Fields_Table.ID.eq(model.ID));
    return clause;
  }

  @Override
  public final Fields newInstance() {
    // Requires Fields to keep an accessible no-argument constructor.
    return new Fields();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Resolves a column name through Fields_Table rather than through this adapter's own column
    // strings.
    return Fields_Table.getProperty(columnName);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must name the same column as the INTEGER PRIMARY KEY in getCreationQuery, because
    // updateAutoIncrement writes the returned key into model.ID.
    return "ID";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists all sixteen columns with ID first; bindToStatement fills these placeholders in this
    // order.
    return "INSERT INTO `Fields`(`ID`,`computedFieldFormula`,`dataSourceForm`,`dataSourceFormType`,`dependouterselecttype`,`dependselecttype`,`fieldDepends`,`fieldID`,`fieldName`,`fieldProperties`,`fieldType`,`filteredField`,`formID`,`formType`,`orderIndex`,`recordStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so a column added to this string will not
    // appear in a database whose table already exists. AUTOINCREMENT makes SQLite avoid reusing
    // the IDs of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `Fields`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT,`computedFieldFormula` TEXT,`dataSourceForm` TEXT,`dataSourceFormType` TEXT,`dependouterselecttype` TEXT,`dependselecttype` TEXT,`fieldDepends` TEXT,`fieldID` TEXT,`fieldName` TEXT,`fieldProperties` TEXT,`fieldType` TEXT,`filteredField` TEXT,`formID` TEXT,`formType` TEXT,`orderIndex` TEXT,`recordStatus` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits ID, leaving fifteen placeholders that bindToInsertStatement fills with start 0, so
    // SQLite chooses the key.
    return "INSERT INTO `Fields`(`computedFieldFormula`,`dataSourceForm`,`dataSourceFormType`,`dependouterselecttype`,`dependselecttype`,`fieldDepends`,`fieldID`,`fieldName`,`fieldProperties`,`fieldType`,`filteredField`,`formID`,`formType`,`orderIndex`,`recordStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Quoted with backticks, matching how the table is written in the SQL strings above.
    return "`Fields`";
  }
}
