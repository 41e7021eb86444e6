/*
 * Converts VisitProd rows between a DBFlow ModelContainer, which holds column values by name, and
 * ContentValues, bound statement parameters, cursor rows and a plain VisitProd object. The insert
 * binders cover id and title only. The full binders add PK as the first value and then reuse the
 * insert binders, so positions shift by one. PK alone identifies a row for exists and for
 * foreign-key references. Names and types in columnMap must match the VisitProd_Table properties
 * and the keys used in every getter and put call below.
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

public final class VisitProd_Container extends ModelContainerAdapter<VisitProd> {

  public VisitProd_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);

    // Declares the Java type for each column name; id and title are Strings here, not numbers.
    columnMap.put("PK", Long.class);
    columnMap.put("id", String.class);
    columnMap.put("title", String.class);
  }

  @Override
  public final Class<VisitProd> getModelClass() {
    return VisitProd.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<VisitProd, ?> model) {
    // PK is left out here and added by bindToContentValues. A null is written as an explicit NULL
    // entry, so both keys are always present.
    String idValue = model.getStringValue("id");
    if (idValue != null) { values.put(VisitProd_Table.id.getCursorKey(), idValue); } else { values.putNull(VisitProd_Table.id.getCursorKey()); }
    String titleValue = model.getStringValue("title");
    if (titleValue != null) { values.put(VisitProd_Table.title.getCursorKey(), titleValue); } else { values.putNull(VisitProd_Table.title.getCursorKey()); }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<VisitProd, ?> oModel) {
    Long pKValue = oModel.getLongValue("PK");
    // PK goes first, then the insert binder adds id and title, so values ends up with all three
    // columns.
    if (pKValue != null) { values.put(VisitProd_Table.PK.getCursorKey(), pKValue); } else { values.putNull(VisitProd_Table.PK.getCursorKey()); }
    bindToInsertValues(values, oModel);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<VisitProd, ?> model, int start) {
    String idValue = model.getStringValue("id");
    // Positions are offset by start. With start 0, id binds to parameter 1 and title to 2;
    // bindToStatement passes 1, which moves them to 2 and 3 behind PK.
    if (idValue != null) { statement.bindString(1  + start, idValue); } else { statement.bindNull(1  + start); }
    String titleValue = model.getStringValue("title");
    if (titleValue != null) { statement.bindString(2  + start, titleValue); } else { statement.bindNull(2  + start); }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<VisitProd, ?> oModel) {
    Long pKValue = oModel.getLongValue("PK");
    if (pKValue != null) { statement.bindLong(1, pKValue); } else { statement.bindNull(1); }
    bindToInsertStatement(statement, oModel, 1);
  }

  @Override
  public final boolean exists(ModelContainer<VisitProd, ?> oModel, DatabaseWrapper wrapper) {
    // Returns false without querying when PK is set but zero or negative. For a positive or null
    // PK it counts the rows matching getPrimaryConditionClause and returns true if there is at
    // least one. For example, PK -1 gives false, while PK 3 counts rows with PK = 3.
    return ((((oModel.getLongValue("PK") != null && oModel.getLongValue("PK") > 0))) || (((oModel.getLongValue("PK") == null))))
    && new Select(Method.count()).from(VisitProd.class).where(getPrimaryConditionClause(oModel)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<VisitProd, ?> oModel) {
    ConditionGroup clause = ConditionGroup.clause();
    // Matches on PK alone; id and title are not part of the key.
    clause.and(VisitProd_Table.PK.eq(oModel.getLongValue("PK")));
    return clause;
  }

  @Override
  public final VisitProd toModel(ModelContainer<VisitProd, ?> oModel) {
    // Builds a new VisitProd on each call and copies the container's values into its fields, nulls
    // included.
    VisitProd model = new VisitProd();
    model.PK = oModel.getLongValue("PK");
    model.id = oModel.getStringValue("id");
    model.title = oModel.getStringValue("title");
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<VisitProd, ?> oModel) {
    int pkColumnIndex = cursor.getColumnIndex("PK");
    // If a column is missing from the cursor (index -1) or holds SQL NULL, the code calls
    // putDefault for it instead of reading it, so a partial projection still loads.
    if (pkColumnIndex != -1 && !cursor.isNull(pkColumnIndex)) {
      oModel.put("PK", Long.valueOf(cursor.getLong(pkColumnIndex)));
    } else { oModel.putDefault("PK"); }
    int idColumnIndex = cursor.getColumnIndex("id");
    if (idColumnIndex != -1 && !cursor.isNull(idColumnIndex)) {
      oModel.put("id", cursor.getString(idColumnIndex));
    } else { oModel.putDefault("id"); }
    int titleColumnIndex = cursor.getColumnIndex("title");
    if (titleColumnIndex != -1 && !cursor.isNull(titleColumnIndex)) {
      oModel.put("title", cursor.getString(titleColumnIndex));
    } else { oModel.putDefault("title"); }
  }

  @Override
  public final ForeignKeyContainer<VisitProd> toForeignKeyContainer(VisitProd model) {
    ForeignKeyContainer<VisitProd> foreignKeyContainer = new ForeignKeyContainer<>(VisitProd.class);
    // Only the key is copied, so the container refers to the row by its PK alone.
    foreignKeyContainer.put(VisitProd_Table.PK, model.PK);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    return "`VisitProd`";
  }
}
