/*
 * Maps Forms rows to and from a ModelContainer, a holder that stores column values under their
 * names instead of in Forms fields, for the DBFlow container adapter. The constructor registers
 * each of the twelve column names with the String type in columnMap. Every other method reads
 * values with getStringValue(name) or writes them with put or putDefault under those same names.
 * The write paths mirror Forms_Adapter, using ContentValues by column key or positional INSERT
 * parameters, with null written as SQL NULL. toModel turns a container into a Forms object, and
 * toForeignKeyContainer builds a container holding only formID.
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

public final class Forms_Container extends ModelContainerAdapter<Forms> {

  
  

  

  public Forms_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // The definition goes to the superclass; the holder argument is not read here.
    super(databaseDefinition);
    // The names registered here are the keys used by getStringValue, put and putDefault below, and
    // also the column names looked up in the cursor, so a column renamed in one place must be
    // renamed in all of them. Every column is typed String, matching the TEXT columns of the Forms
    // table.
    columnMap.put("formID", String.class);
    columnMap.put("formIcon", String.class);
    columnMap.put("formListFields", String.class);
    columnMap.put("formName", String.class);
    columnMap.put("formProperties", String.class);
    columnMap.put("formType", String.class);
    columnMap.put("orderIndex", String.class);
    columnMap.put("recordFilter", String.class);
    columnMap.put("showForm", String.class);
    columnMap.put("parentFormType", String.class);
    columnMap.put("parentFormId", String.class);
    columnMap.put("GroupName", String.class);
  }

  /**
   * Forms.class is also the class that the count query in exists selects from.
   */
  @Override
  public final Class<Forms> getModelClass() {
    return Forms.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<Forms, ?> model) {
    // Values are fetched by column name, and a null one is written with putNull. The key is
    // therefore present with NULL, and an update clears that column rather than keeping its old
    // value.
    String extForeignKey_formID = model.getStringValue("formID");
    if (extForeignKey_formID != null) {
      // Keys come from getCursorKey on the Forms_Table property for each column, the same keys
      // Forms_Adapter writes.
      values.put(Forms_Table.formID.getCursorKey(), extForeignKey_formID);
    } else {
      values.putNull(Forms_Table.formID.getCursorKey());
    }
    String str_formIcon = model.getStringValue("formIcon");
    if (str_formIcon != null) {
      values.put(Forms_Table.formIcon.getCursorKey(), str_formIcon);
    } else {
      values.putNull(Forms_Table.formIcon.getCursorKey());
    }
    String str_formListFields = model.getStringValue("formListFields");
    if (str_formListFields != null) {
      values.put(Forms_Table.formListFields.getCursorKey(), str_formListFields);
    } else {
      values.putNull(Forms_Table.formListFields.getCursorKey());
    }
    String str_formName = model.getStringValue("formName");
    if (str_formName != null) {
      values.put(Forms_Table.formName.getCursorKey(), str_formName);
    } else {
      values.putNull(Forms_Table.formName.getCursorKey());
    }
    String str_formProperties = model.getStringValue("formProperties");
    if (str_formProperties != null) {
      values.put(Forms_Table.formProperties.getCursorKey(), str_formProperties);
    } else {
      values.putNull(Forms_Table.formProperties.getCursorKey());
    }
    String str_formType = model.getStringValue("formType");
    if (str_formType != null) {
      values.put(Forms_Table.formType.getCursorKey(), str_formType);
    } else {
      values.putNull(Forms_Table.formType.getCursorKey());
    }
    String str_orderIndex = model.getStringValue("orderIndex");
    if (str_orderIndex != null) {
      values.put(Forms_Table.orderIndex.getCursorKey(), str_orderIndex);
    } else {
      values.putNull(Forms_Table.orderIndex.getCursorKey());
    }
    String str_recordFilter = model.getStringValue("recordFilter");
    if (str_recordFilter != null) {
      values.put(Forms_Table.recordFilter.getCursorKey(), str_recordFilter);
    } else {
      values.putNull(Forms_Table.recordFilter.getCursorKey());
    }
    String str_showForm = model.getStringValue("showForm");
    if (str_showForm != null) {
      values.put(Forms_Table.showForm.getCursorKey(), str_showForm);
    } else {
      values.putNull(Forms_Table.showForm.getCursorKey());
    }
    String str_parentFormType = model.getStringValue("parentFormType");
    if (str_parentFormType != null) {
      values.put(Forms_Table.parentFormType.getCursorKey(), str_parentFormType);
    } else {
      values.putNull(Forms_Table.parentFormType.getCursorKey());
    }
    String str_parentFormId = model.getStringValue("parentFormId");
    if (str_parentFormId != null) {
      values.put(Forms_Table.parentFormId.getCursorKey(), str_parentFormId);
    } else {
      values.putNull(Forms_Table.parentFormId.getCursorKey());
    }
    String str_GroupName = model.getStringValue("GroupName");
    if (str_GroupName != null) {
      values.put(Forms_Table.GroupName.getCursorKey(), str_GroupName);
    } else {
      values.putNull(Forms_Table.GroupName.getCursorKey());
    }
  }

  /**
   * Insert and update use the same values, so an update writes all twelve columns, formID
   * included.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<Forms, ?> model) {
    this.bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<Forms, ?> model, int start) {
    // Parameter positions start+1 through start+12 follow the column order of the INSERT text in
    // Forms_Adapter. With start 0, formID fills the first ? and GroupName the twelfth. If either
    // order changes, the positions here must change with it.
    String extForeignKey_formID = model.getStringValue("formID");
    if (extForeignKey_formID != null) {
      // bindString is used for every field because each column is TEXT and each container value is
      // read as a String.
      statement.bindString(start + 1, extForeignKey_formID);
    } else {
      statement.bindNull(start + 1);
    }
    String str_formIcon = model.getStringValue("formIcon");
    if (str_formIcon != null) {
      statement.bindString(start + 2, str_formIcon);
    } else {
      statement.bindNull(start + 2);
    }
    String str_formListFields = model.getStringValue("formListFields");
    if (str_formListFields != null) {
      statement.bindString(start + 3, str_formListFields);
    } else {
      statement.bindNull(start + 3);
    }
    String str_formName = model.getStringValue("formName");
    if (str_formName != null) {
      statement.bindString(start + 4, str_formName);
    } else {
      statement.bindNull(start + 4);
    }
    String str_formProperties = model.getStringValue("formProperties");
    if (str_formProperties != null) {
      statement.bindString(start + 5, str_formProperties);
    } else {
      statement.bindNull(start + 5);
    }
    String str_formType = model.getStringValue("formType");
    if (str_formType != null) {
      statement.bindString(start + 6, str_formType);
    } else {
      statement.bindNull(start + 6);
    }
    // orderIndex is bound as a string, so ordering on this column compares text and "10" comes
    // before "9".
    String str_orderIndex = model.getStringValue("orderIndex");
    if (str_orderIndex != null) {
      statement.bindString(start + 7, str_orderIndex);
    } else {
      statement.bindNull(start + 7);
    }
    String str_recordFilter = model.getStringValue("recordFilter");
    if (str_recordFilter != null) {
      statement.bindString(start + 8, str_recordFilter);
    } else {
      statement.bindNull(start + 8);
    }
    String str_showForm = model.getStringValue("showForm");
    if (str_showForm != null) {
      statement.bindString(start + 9, str_showForm);
    } else {
      statement.bindNull(start + 9);
    }
    String str_parentFormType = model.getStringValue("parentFormType");
    if (str_parentFormType != null) {
      statement.bindString(start + 10, str_parentFormType);
    } else {
      statement.bindNull(start + 10);
    }
    String str_parentFormId = model.getStringValue("parentFormId");
    if (str_parentFormId != null) {
      statement.bindString(start + 11, str_parentFormId);
    } else {
      statement.bindNull(start + 11);
    }
    String str_GroupName = model.getStringValue("GroupName");
    if (str_GroupName != null) {
      statement.bindString(start + 12, str_GroupName);
    } else {
      statement.bindNull(start + 12);
    }
  }

  /**
   * Offset 0 binds parameters 1 through 12, with no leading parameters.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<Forms, ?> model) {
    this.bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<Forms, ?> model) {
    // A column missing from the cursor (index -1) or holding NULL goes to putDefault rather than
    // put, unlike Forms_Adapter, which assigns null; the stored value in that case is whatever
    // putDefault records for the name. Present values are copied as strings under the same names
    // registered in the constructor.
    int index_formID = cursor.getColumnIndex("formID");
    if (index_formID != -1 && !cursor.isNull(index_formID)) {
      model.put("formID",cursor.getString(index_formID));
    } else {
		// putDefault is applied per column, so a row with only some NULL columns still gets real
		// values for the rest.
		model.putDefault("formID");
    }
    int index_formIcon = cursor.getColumnIndex("formIcon");
    if (index_formIcon != -1 && !cursor.isNull(index_formIcon)) {
      model.put("formIcon",cursor.getString(index_formIcon));
    } else {
		model.putDefault("formIcon");
    }
    int index_formListFields = cursor.getColumnIndex("formListFields");
    if (index_formListFields != -1 && !cursor.isNull(index_formListFields)) {
      model.put("formListFields",cursor.getString(index_formListFields));
    } else {
		model.putDefault("formListFields");
    }
    int index_formName = cursor.getColumnIndex("formName");
    if (index_formName != -1 && !cursor.isNull(index_formName)) {
      model.put("formName",cursor.getString(index_formName));
    } else {
		model.putDefault("formName");
    }
    int index_formProperties = cursor.getColumnIndex("formProperties");
    if (index_formProperties != -1 && !cursor.isNull(index_formProperties)) {
      model.put("formProperties",cursor.getString(index_formProperties));
    } else {
		model.putDefault("formProperties");
    }
    int index_formType = cursor.getColumnIndex("formType");
    if (index_formType != -1 && !cursor.isNull(index_formType)) {
      model.put("formType",cursor.getString(index_formType));
    } else {
		model.putDefault("formType");
    }
    int index_orderIndex = cursor.getColumnIndex("orderIndex");
    if (index_orderIndex != -1 && !cursor.isNull(index_orderIndex)) {
      model.put("orderIndex",cursor.getString(index_orderIndex));
    } else {
		model.putDefault("orderIndex");
    }
    int index_recordFilter = cursor.getColumnIndex("recordFilter");
    if (index_recordFilter != -1 && !cursor.isNull(index_recordFilter)) {
      model.put("recordFilter",cursor.getString(index_recordFilter));
    } else {
		model.putDefault("recordFilter");
    }
    int index_showForm = cursor.getColumnIndex("showForm");
    if (index_showForm != -1 && !cursor.isNull(index_showForm)) {
      model.put("showForm",cursor.getString(index_showForm));
    } else {
		model.putDefault("showForm");
    }
    int index_parentFormType = cursor.getColumnIndex("parentFormType");
    if (index_parentFormType != -1 && !cursor.isNull(index_parentFormType)) {
      model.put("parentFormType",cursor.getString(index_parentFormType));
    } else {
		model.putDefault("parentFormType");
    }
    int index_parentFormId = cursor.getColumnIndex("parentFormId");
    if (index_parentFormId != -1 && !cursor.isNull(index_parentFormId)) {
      model.put("parentFormId",cursor.getString(index_parentFormId));
    } else {
		model.putDefault("parentFormId");
    }
    int index_GroupName = cursor.getColumnIndex("GroupName");
    if (index_GroupName != -1 && !cursor.isNull(index_GroupName)) {
      model.put("GroupName",cursor.getString(index_GroupName));
    } else {
		model.putDefault("GroupName");
    }
  }

  /**
   * The select is a COUNT over Forms filtered by getPrimaryConditionClause; any count above zero
   * means a row with the container's formID exists.
   */
  @Override
  public final boolean exists(ModelContainer<Forms, ?> model, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(Forms.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<Forms, ?> model) {
    ConditionGroup conditionGroup = ConditionGroup.clause();
    // formID is read from the container by name, so the clause uses whatever value was last put
    // under that key.
    conditionGroup.and(Forms_Table.formID.eq(model.getStringValue("formID")));
    return conditionGroup;
  }

  @Override
  public final Forms toModel(ModelContainer<Forms, ?> container) {
    // Builds a new Forms and copies each of the twelve values across by name; the method only
    // calls getStringValue on the container.
    Forms model = new Forms();
    // Each name must match a columnMap key from the constructor for the value to line up with its
    // column.
    model.formID = container.getStringValue("formID");
    model.formIcon = container.getStringValue("formIcon");
    model.formListFields = container.getStringValue("formListFields");
    model.formName = container.getStringValue("formName");
    model.formProperties = container.getStringValue("formProperties");
    model.formType = container.getStringValue("formType");
    model.orderIndex = container.getStringValue("orderIndex");
    model.recordFilter = container.getStringValue("recordFilter");
    model.showForm = container.getStringValue("showForm");
    model.parentFormType = container.getStringValue("parentFormType");
    model.parentFormId = container.getStringValue("parentFormId");
    model.GroupName = container.getStringValue("GroupName");
    return model;
  }

  @Override
  public final ForeignKeyContainer<Forms> toForeignKeyContainer(Forms model) {
    // Only formID is placed in the container, keyed by the Forms_Table.formID property. As the
    // primary key, it is enough to refer to the row, so the other eleven fields are left out.
    ForeignKeyContainer<Forms> foreignKeyContainer = new ForeignKeyContainer<Forms>(Forms.class);
    foreignKeyContainer.put(Forms_Table.formID, model.formID);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    // This is the same backtick-quoted name that Forms_Adapter uses, so both adapters target the
    // same table.
    return "`Forms`";
  }
}
