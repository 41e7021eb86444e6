/*
 * Lets DBFlow persist PresentationOrder data held in a ModelContainer, a name-keyed map of column
 * values, instead of in model fields. The constructor registers each column's Java type in
 * columnMap. The bind and load methods mirror PresentationOrder_Adapter, but they read values with
 * getLongValue or getStringValue by column name and write them with put. toModel turns a container
 * into a PresentationOrder, and toForeignKeyContainer goes the other way, holding only the key.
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

public final class PresentationOrder_Container extends ModelContainerAdapter<PresentationOrder> {
  public PresentationOrder_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition_Presentation) {
    super(databaseDefinition_Presentation);
    // These names must match the ones used in the get and put calls below and the column names in
    // PresentationOrder_Table; each maps to the Java type of its column.
    columnMap.put("PK",Long.class);
    columnMap.put("ContactID",String.class);
    columnMap.put("PreID",String.class);
    columnMap.put("PreOrder",String.class);
  }

  @Override
  public final Class<PresentationOrder> getModelClass() {
    return PresentationOrder.class;
  }

  @Override
  public final String getTableName() {
      return "`PresentationOrder`";
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<PresentationOrder ,?> model) {
    // Same layout as the adapter: PK goes at placeholder 1 and the other columns at 2 to 4 through
    // bindToInsertStatement with start 1.
    if (model.getLongValue("PK") != null) {
      statement.bindLong(1 , model.getLongValue("PK"));
    } else {
      statement.bindNull(1 );
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<PresentationOrder ,?> model) {
    // A missing column (index -1) or SQL NULL goes to putDefault instead of put, where the adapter
    // would set the field to null.
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      model.put("PK",cursor.getLong(index_PK));
    } else {
      model.putDefault("PK");
    }
    int index_ContactID = cursor.getColumnIndex("ContactID");
    if (index_ContactID != -1 && !cursor.isNull(index_ContactID)) {
      model.put("ContactID",cursor.getString(index_ContactID));
    } else {
      model.putDefault("ContactID");
    }
    int index_PreID = cursor.getColumnIndex("PreID");
    if (index_PreID != -1 && !cursor.isNull(index_PreID)) {
      model.put("PreID",cursor.getString(index_PreID));
    } else {
      model.putDefault("PreID");
    }
    int index_PreOrder = cursor.getColumnIndex("PreOrder");
    if (index_PreOrder != -1 && !cursor.isNull(index_PreOrder)) {
      model.put("PreOrder",cursor.getString(index_PreOrder));
    } else {
      model.putDefault("PreOrder");
    }
  }

  @Override
  public final boolean exists(ModelContainer<PresentationOrder ,?> model, DatabaseWrapper wrapper) {
    // Same key test as the adapter: a non-null PK at or below zero returns false at once;
    // otherwise a COUNT query on PK equality decides.
    return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0) || model.getLongValue("PK") == null) && new Select(Method.count()).from(PresentationOrder.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<PresentationOrder ,?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(PresentationOrder_Table.PK.eq(model.getLongValue("PK")));
    return clause;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<PresentationOrder ,?> model) {
    if (model.getStringValue("ContactID")!= null) {
      values.put(PresentationOrder_Table.ContactID.getCursorKey(), model.getStringValue("ContactID"));
    } else {
      values.putNull(PresentationOrder_Table.ContactID.getCursorKey());
    }
    if (model.getStringValue("PreID")!= null) {
      values.put(PresentationOrder_Table.PreID.getCursorKey(), model.getStringValue("PreID"));
    } else {
      values.putNull(PresentationOrder_Table.PreID.getCursorKey());
    }
    if (model.getStringValue("PreOrder")!= null) {
      values.put(PresentationOrder_Table.PreOrder.getCursorKey(), model.getStringValue("PreOrder"));
    } else {
      values.putNull(PresentationOrder_Table.PreOrder.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<PresentationOrder ,?> model) {
    if (model.getLongValue("PK") != null) {
      values.put(PresentationOrder_Table.PK.getCursorKey(), model.getLongValue("PK"));
    } else {
      values.putNull(PresentationOrder_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<PresentationOrder ,?> model, int start) {
    if (model.getStringValue("ContactID") != null) {
      statement.bindString(start + 1, model.getStringValue("ContactID"));
    } else {
      statement.bindNull(start + 1);
    }
    if (model.getStringValue("PreID") != null) {
      statement.bindString(start + 2, model.getStringValue("PreID"));
    } else {
      statement.bindNull(start + 2);
    }
    if (model.getStringValue("PreOrder") != null) {
      statement.bindString(start + 3, model.getStringValue("PreOrder"));
    } else {
      statement.bindNull(start + 3);
    }
  }

  @Override
  public final PresentationOrder toModel(ModelContainer<PresentationOrder ,?> model) {
    PresentationOrder presentationOrder = new PresentationOrder();
    presentationOrder.PK = model.getLongValue("PK");
    presentationOrder.ContactID = model.getStringValue("ContactID");
    presentationOrder.PreID = model.getStringValue("PreID");
    presentationOrder.PreOrder = model.getStringValue("PreOrder");
    return presentationOrder;
  }

  @Override
  public final ForeignKeyContainer<PresentationOrder> toForeignKeyContainer(PresentationOrder model) {
    ForeignKeyContainer<PresentationOrder> foreignKeyContainer = new ForeignKeyContainer<>(PresentationOrder.class);
    foreignKeyContainer.put(PresentationOrder_Table.PK, model.PK);
    return foreignKeyContainer;
  }
}
