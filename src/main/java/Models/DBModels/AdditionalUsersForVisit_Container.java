/*
 * Performs the same table mapping as the model adapter, but reads and writes through a
 * ModelContainer, a map of values keyed by column name, instead of model fields. Each binding
 * looks its value up by column name, casts it, and writes NULL when it is absent. The variants
 * that include PK again bind it first and then hand off with an offset of 1. toModel and
 * toForeignKeyContainer convert from the container form and to a foreign-key container, the latter
 * keeping only PK.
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

public final class AdditionalUsersForVisit_Container extends ModelContainerAdapter<AdditionalUsersForVisit> {
  public AdditionalUsersForVisit_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // columnMap records the Java type expected under each column key. These keys must match the
    // strings passed to getLongValue, getIntegerValue and getStringValue below.
    columnMap.put("PK", Long.class);
    columnMap.put("id", Integer.class);
    columnMap.put("title", String.class);

  }

  @Override
  public final Class<AdditionalUsersForVisit> getModelClass() {
    return AdditionalUsersForVisit.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<AdditionalUsersForVisit, ?> model) {
    // The cast only narrows the declared type of the returned value; a null result falls through
    // to putNull.
    Integer id = (Integer) model.getIntegerValue("id");
    if (id != null) {
      values.put(AdditionalUsersForVisit_Table.id.getCursorKey(), id);
    } else {
      values.putNull(AdditionalUsersForVisit_Table.id.getCursorKey());
    }
    String title = (String) model.getStringValue("title");
    if (title != null) {
      values.put(AdditionalUsersForVisit_Table.title.getCursorKey(), title);
    } else {
      values.putNull(AdditionalUsersForVisit_Table.title.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<AdditionalUsersForVisit, ?> model) {
    Long PK = (Long) model.getLongValue("PK");
    if (PK != null) {
      values.put(AdditionalUsersForVisit_Table.PK.getCursorKey(), PK);
    } else {
      values.putNull(AdditionalUsersForVisit_Table.PK.getCursorKey());
    }
    // PK goes in first, then id and title through bindToInsertValues, giving a full row of values.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<AdditionalUsersForVisit, ?> model, int start) {
    Integer id = (Integer) model.getIntegerValue("id");
    if (id != null) {
      // With start 0 the placeholders are id at 1 and title at 2; bindToStatement passes 1, so
      // they move to 2 and 3 behind PK.
      statement.bindLong(1 + start, id);
    } else {
      statement.bindNull(1 + start);
    }
    String title = (String) model.getStringValue("title");
    if (title != null) {
      statement.bindString(2 + start, title);
    } else {
      statement.bindNull(2 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<AdditionalUsersForVisit, ?> model) {
    Long PK = (Long) model.getLongValue("PK");
    if (PK != null) {
      statement.bindLong(1, PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final boolean exists(ModelContainer<AdditionalUsersForVisit, ?> model,
      DatabaseWrapper wrapper) {
    // getLongValue("PK") is read up to three times. A non-null PK of zero or below skips the count
    // query and yields false; any other value asks whether a row with that PK exists.
    return ((model.getLongValue("PK") != null && model.getLongValue("PK") > 0) || model.getLongValue("PK") == null) && new Select(Method.count()).from(AdditionalUsersForVisit.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<AdditionalUsersForVisit, ?> model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(AdditionalUsersForVisit_Table.PK.eq(model.getLongValue("PK")));
    return clause;
  }

  @Override
  public final AdditionalUsersForVisit toModel(
      ModelContainer<AdditionalUsersForVisit, ?> model) {
    // Builds a fresh model from the container's values; each field takes whatever the typed getter
    // returns for its key.
    AdditionalUsersForVisit newModel = new AdditionalUsersForVisit();
    newModel.PK = (Long) model.getLongValue("PK");
    newModel.id = (Integer) model.getIntegerValue("id");
    newModel.title = (String) model.getStringValue("title");
    return newModel;
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<AdditionalUsersForVisit, ?> model) {
    int index_PK = cursor.getColumnIndex("PK");
    if (index_PK != -1 && !cursor.isNull(index_PK)) {
      model.put("PK", cursor.getLong(index_PK));
    } else {
      // A missing or NULL column is recorded through putDefault instead of a value read from the
      // cursor, for each of the three keys.
      model.putDefault("PK");
    }
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.put("id", cursor.getInt(index_id));
    } else {
      model.putDefault("id");
    }
    int index_title = cursor.getColumnIndex("title");
    if (index_title != -1 && !cursor.isNull(index_title)) {
      model.put("title", cursor.getString(index_title));
    } else {
      model.putDefault("title");
    }
  }

  @Override
  public final ForeignKeyContainer<AdditionalUsersForVisit> toForeignKeyContainer(
      AdditionalUsersForVisit model) {
    // Only the PK is copied, since the primary condition clause identifies a row by PK alone.
    ForeignKeyContainer<AdditionalUsersForVisit> container = new ForeignKeyContainer<AdditionalUsersForVisit>(AdditionalUsersForVisit.class);
    container.put(AdditionalUsersForVisit_Table.PK, model.PK);
    return container;
  }

  @Override
  public final String getTableName() {
    return "`AdditionalUsersForVisit`";
  }
}
