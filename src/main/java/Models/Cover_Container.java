/*
 * Performs the same Cover row mapping as the model adapter, but through a ModelContainer, a set of
 * column values looked up by string key, instead of Cover fields. The constructor registers each
 * column name with its Java type in columnMap, and every other method reads or writes values under
 * those same keys, so renaming a column means changing it in all of them. toModel turns a
 * container into a Cover, and toForeignKeyContainer goes the other way but carries only the key.
 * Binding keeps the adapter's order: PK at position 1, then the seven text columns.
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

/**
 * This is generated code. Please do not modify
 */
public final class Cover_Container extends ModelContainerAdapter<Cover> {

  /**
   * Creates an instance of Cover_Container using the specified database holder and database.
   *
   * @param databaseHolder The generated database holder class to link the database to this adapter.
   * @param databaseDefinition The database class.
   */
  public Cover_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Records PK as Long and the other seven columns as String; these types must agree with the
    // getLongValue and getStringValue calls below.
    columnMap.put("PK", Long.class);
    columnMap.put("rec_id", String.class);
    columnMap.put("pre_id", String.class);
    columnMap.put("pre_type", String.class);
    columnMap.put("main_page_id", String.class);
    columnMap.put("upload_date_time", String.class);
    columnMap.put("path", String.class);
    columnMap.put("presentatin_name", String.class);
  }

  @Override
  public final Class<Cover> getModelClass() {
    return Cover.class;
  }

  /**
   * Each value is fetched by its column key, and a key that yields null is written as an explicit
   * NULL, as in the model adapter.
   */
  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<Cover, ?> model) {
    String rec_id = model.getStringValue("rec_id");
    if (rec_id != null) {
      values.put(Cover_Table.rec_id.getCursorKey(), rec_id);
    } else {
      values.putNull(Cover_Table.rec_id.getCursorKey());
    }
    String pre_id = model.getStringValue("pre_id");
    if (pre_id != null) {
      values.put(Cover_Table.pre_id.getCursorKey(), pre_id);
    } else {
      values.putNull(Cover_Table.pre_id.getCursorKey());
    }
    String pre_type = model.getStringValue("pre_type");
    if (pre_type != null) {
      values.put(Cover_Table.pre_type.getCursorKey(), pre_type);
    } else {
      values.putNull(Cover_Table.pre_type.getCursorKey());
    }
    String main_page_id = model.getStringValue("main_page_id");
    if (main_page_id != null) {
      values.put(Cover_Table.main_page_id.getCursorKey(), main_page_id);
    } else {
      values.putNull(Cover_Table.main_page_id.getCursorKey());
    }
    String upload_date_time = model.getStringValue("upload_date_time");
    if (upload_date_time != null) {
      values.put(Cover_Table.upload_date_time.getCursorKey(), upload_date_time);
    } else {
      values.putNull(Cover_Table.upload_date_time.getCursorKey());
    }
    String path = model.getStringValue("path");
    if (path != null) {
      values.put(Cover_Table.path.getCursorKey(), path);
    } else {
      values.putNull(Cover_Table.path.getCursorKey());
    }
    String presentatin_name = model.getStringValue("presentatin_name");
    if (presentatin_name != null) {
      values.put(Cover_Table.presentatin_name.getCursorKey(), presentatin_name);
    } else {
      values.putNull(Cover_Table.presentatin_name.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<Cover, ?> model) {
    // PK is read as a Long and put ahead of the other seven columns.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      values.put(Cover_Table.PK.getCursorKey(), PK);
    } else {
      values.putNull(Cover_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  /**
   * Positions run from start plus 1 to start plus 7, in the same column order as the INSERT
   * statements of the model adapter; with start 0 they fill the seven placeholders of the
   * insert-only SQL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<Cover, ?> model, int start) {
    String rec_id = model.getStringValue("rec_id");
    if (rec_id != null) {
      statement.bindString(start + 1, rec_id);
    } else {
      statement.bindNull(start + 1);
    }
    String pre_id = model.getStringValue("pre_id");
    if (pre_id != null) {
      statement.bindString(start + 2, pre_id);
    } else {
      statement.bindNull(start + 2);
    }
    String pre_type = model.getStringValue("pre_type");
    if (pre_type != null) {
      statement.bindString(start + 3, pre_type);
    } else {
      statement.bindNull(start + 3);
    }
    String main_page_id = model.getStringValue("main_page_id");
    if (main_page_id != null) {
      statement.bindString(start + 4, main_page_id);
    } else {
      statement.bindNull(start + 4);
    }
    String upload_date_time = model.getStringValue("upload_date_time");
    if (upload_date_time != null) {
      statement.bindString(start + 5, upload_date_time);
    } else {
      statement.bindNull(start + 5);
    }
    String path = model.getStringValue("path");
    if (path != null) {
      statement.bindString(start + 6, path);
    } else {
      statement.bindNull(start + 6);
    }
    String presentatin_name = model.getStringValue("presentatin_name");
    if (presentatin_name != null) {
      statement.bindString(start + 7, presentatin_name);
    } else {
      statement.bindNull(start + 7);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<Cover, ?> model) {
    // PK fills position 1, and passing start 1 shifts the seven text columns to positions 2 to 8.
    Long PK = model.getLongValue("PK");
    if (PK != null) {
      statement.bindLong(1, PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Applies the same test as for a plain Cover. A non-null PK of zero or below, such as 0 or -3,
   * gives false with no query; a null or positive PK leads to a count query built from
   * getPrimaryConditionClause, and the result is true when the count is above zero. getLongValue
   * is called up to three times for the one key.
   */
  @Override
  public final boolean exists(ModelContainer<Cover, ?> model, DatabaseWrapper wrapper) {
    return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0)
        || model.getLongValue("PK") == null) && new Select(Method.count()).from(Cover.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<Cover, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Compares PK with whatever Long the container holds under that key.
    clause.and(Cover_Table.PK.eq(model.getLongValue("PK")));
    return clause;
  }

  /**
   * Builds a new Cover and copies all eight values into its fields by key, so the result mirrors
   * the container at the moment of the call.
   */
  @Override
  public final Cover toModel(ModelContainer<Cover, ?> value) {
    Cover model = new Cover();
    model.PK = value.getLongValue("PK");
    model.rec_id = value.getStringValue("rec_id");
    model.pre_id = value.getStringValue("pre_id");
    model.pre_type = value.getStringValue("pre_type");
    model.main_page_id = value.getStringValue("main_page_id");
    model.upload_date_time = value.getStringValue("upload_date_time");
    model.path = value.getStringValue("path");
    model.presentatin_name = value.getStringValue("presentatin_name");
    return model;
  }

  /**
   * Each column is found by name. When a column is absent from the cursor (index -1) or holds
   * NULL, putDefault is called for that key instead of put, so every one of the eight keys is
   * handed to the container either way.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<Cover, ?> value) {
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      value.put("PK", cursor.getLong(index_PK));
    }else{
      value.putDefault("PK");
    }
    int index_rec_id = cursor.getColumnIndex("rec_id");
    if (index_rec_id != -1 && !cursor.isNull(index_rec_id)) {
      value.put("rec_id", cursor.getString(index_rec_id));
    }else{
      value.putDefault("rec_id");
    }
    int index_pre_id = cursor.getColumnIndex("pre_id");
    if (index_pre_id != -1 && !cursor.isNull(index_pre_id)) {
      value.put("pre_id", cursor.getString(index_pre_id));
    }else{
      value.putDefault("pre_id");
    }
    int index_pre_type = cursor.getColumnIndex("pre_type");
    if (index_pre_type != -1 && !cursor.isNull(index_pre_type)) {
      value.put("pre_type", cursor.getString(index_pre_type));
    }else{
      value.putDefault("pre_type");
    }
    int index_main_page_id = cursor.getColumnIndex("main_page_id");
    if (index_main_page_id != -1 && !cursor.isNull(index_main_page_id)) {
      value.put("main_page_id", cursor.getString(index_main_page_id));
    }else{
      value.putDefault("main_page_id");
    }
    int index_upload_date_time = cursor.getColumnIndex("upload_date_time");
    if (index_upload_date_time != -1 && !cursor.isNull(index_upload_date_time)) {
      value.put("upload_date_time", cursor.getString(index_upload_date_time));
    }else{
      value.putDefault("upload_date_time");
    }
    int index_path = cursor.getColumnIndex("path");
    if (index_path != -1 && !cursor.isNull(index_path)) {
      value.put("path", cursor.getString(index_path));
    }else{
      value.putDefault("path");
    }
    int index_presentatin_name = cursor.getColumnIndex("presentatin_name");
    if (index_presentatin_name != -1 && !cursor.isNull(index_presentatin_name)) {
      value.put("presentatin_name", cursor.getString(index_presentatin_name));
    }else{
      value.putDefault("presentatin_name");
    }
  }

  /**
   * Only PK goes into the foreign key container, the same single column that
   * getPrimaryConditionClause matches on; no other Cover field is copied.
   */
  @Override
  public final ForeignKeyContainer<Cover> toForeignKeyContainer(Cover model) {
    ForeignKeyContainer<Cover> foreignKeyContainer = new ForeignKeyContainer<Cover>(Cover.class);
    foreignKeyContainer.put(Cover_Table.PK, model.PK);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    // Uses the same quoted table name as the model adapter.
    return "`Cover`";
  }
}
