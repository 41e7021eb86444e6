/*
 * Converts Types rows between a DBFlow ModelContainer, which holds column values by name, and the
 * forms DBFlow works with: ContentValues, bound statement parameters, cursor rows and a plain
 * Types object. The insert binders cover only presentationid and id. The full binders put PK first
 * and then reuse the insert binders, so every parameter position moves up by one. PK is the sole
 * key: getPrimaryConditionClause builds the PK match that exists counts against, and
 * toForeignKeyContainer carries only PK. Column names and types here must stay in step with the
 * Types_Table properties.
 */
package Models.DBModels;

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

public final class Types_Container extends ModelContainerAdapter<Types> {

  public Types_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);

    // Registers each column's Java type by name. The keys must match the names read through
    // getLongValue and getIntegerValue and written by loadFromCursor.
    columnMap.put("PK", Long.class);
    columnMap.put("presentationid", Integer.class);
    columnMap.put("id", Integer.class);
  }

  @Override
  public final Class<Types> getModelClass() {
    return Types.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<Types, ?> model) {
    // PK is left out here, and bindToContentValues adds it. A null value is stored as an explicit
    // NULL entry, so both keys are always present in values.
    Integer presentationidValue = model.getIntegerValue("presentationid");
    if (presentationidValue != null) { values.put(Types_Table.presentationid.getCursorKey(), presentationidValue); } else { values.putNull(Types_Table.presentationid.getCursorKey()); }
    Integer idValue = model.getIntegerValue("id");
    if (idValue != null) { values.put(Types_Table.id.getCursorKey(), idValue); } else { values.putNull(Types_Table.id.getCursorKey()); }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<Types, ?> oModel) {
    Long pKValue = oModel.getLongValue("PK");
    // PK goes in first, then the insert binder adds the rest, so values ends up holding all three
    // columns.
    if (pKValue != null) { values.put(Types_Table.PK.getCursorKey(), pKValue); } else { values.putNull(Types_Table.PK.getCursorKey()); }
    bindToInsertValues(values, oModel);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<Types, ?> model, int start) {
    Integer presentationidValue = model.getIntegerValue("presentationid");
    // Positions are offset by start. With start 0, presentationid binds to parameter 1 and id to
    // 2; bindToStatement passes 1, which moves them to 2 and 3 behind PK. Integers are widened to
    // long for bindLong.
    if (presentationidValue != null) { statement.bindLong(1  + start, (long) presentationidValue); } else { statement.bindNull(1  + start); }
    Integer idValue = model.getIntegerValue("id");
    if (idValue != null) { statement.bindLong(2  + start, (long) idValue); } else { statement.bindNull(2  + start); }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<Types, ?> oModel) {
    Long pKValue = oModel.getLongValue("PK");
    if (pKValue != null) { statement.bindLong(1, pKValue); } else { statement.bindNull(1); }
    bindToInsertStatement(statement, oModel, 1);
  }

  @Override
  public final boolean exists(ModelContainer<Types, ?> oModel, DatabaseWrapper wrapper) {
    // Returns false without querying when PK is set but zero or negative. For a positive or null
    // PK it counts the rows matching getPrimaryConditionClause and returns true if there is at
    // least one. For example, PK 0 gives false, while PK 7 runs a count for PK = 7.
    return ((((oModel.getLongValue("PK") != null && oModel.getLongValue("PK") > 0))) || (((oModel.getLongValue("PK") == null))))
    && new Select(Method.count()).from(Types.class).where(getPrimaryConditionClause(oModel)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<Types, ?> oModel) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only PK is matched; presentationid and id play no part in identifying a row.
    clause.and(Types_Table.PK.eq(oModel.getLongValue("PK")));
    return clause;
  }

  @Override
  public final Types toModel(ModelContainer<Types, ?> oModel) {
    // Builds a new Types on each call and copies the container's values straight into its fields,
    // nulls included.
    Types model = new Types();
    model.PK = oModel.getLongValue("PK");
    model.presentationid = oModel.getIntegerValue("presentationid");
    model.id = oModel.getIntegerValue("id");
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<Types, ?> oModel) {
    int pkColumnIndex = cursor.getColumnIndex("PK");
    // If a column is absent from the cursor (index -1) or holds SQL NULL, the code calls
    // putDefault for it instead of reading it, so a partial projection still loads.
    if (pkColumnIndex != -1 && !cursor.isNull(pkColumnIndex)) {
      oModel.put("PK", Long.valueOf(cursor.getLong(pkColumnIndex)));
    } else { oModel.putDefault("PK"); }
    int presentationidColumnIndex = cursor.getColumnIndex("presentationid");
    if (presentationidColumnIndex != -1 && !cursor.isNull(presentationidColumnIndex)) {
      oModel.put("presentationid", Integer.valueOf(cursor.getInt(presentationidColumnIndex)));
    } else { oModel.putDefault("presentationid"); }
    int idColumnIndex = cursor.getColumnIndex("id");
    if (idColumnIndex != -1 && !cursor.isNull(idColumnIndex)) {
      oModel.put("id", Integer.valueOf(cursor.getInt(idColumnIndex)));
    } else { oModel.putDefault("id"); }
  }

  @Override
  public final ForeignKeyContainer<Types> toForeignKeyContainer(Types model) {
    ForeignKeyContainer<Types> foreignKeyContainer = new ForeignKeyContainer<>(Types.class);
    // Only the key is copied, so the container refers to the row by its PK alone.
    foreignKeyContainer.put(Types_Table.PK, model.PK);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    return "`Types`";
  }
}
