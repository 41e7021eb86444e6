/*
 * Adapts VisitReason rows that are held in a generic ModelContainer to and from the `VisitReason`
 * table. A ModelContainer is a name-keyed map of the PK, id and title values. Values are read from
 * the container by column name and bound either into ContentValues or into a prepared statement,
 * with each null written as SQL NULL. The methods that include PK bind it first and then hand the
 * other columns to the insert-only methods. loadFromCursor and toModel go the other way, and
 * existence checks and foreign-key containers key on PK alone.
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

/**
 * This is generated code. Please do not modify. Model Container class that implements the {@link ModelContainer} interface.
 * This class will convert a {@link ModelContainer} into a {@link VisitReason} and vice-versa.
 */
public final class VisitReason_Container extends ModelContainerAdapter<VisitReason> {

  public VisitReason_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Records the Java type expected under each column name, so the container knows how to treat
    // the value stored for "PK", "id" or "title".
    columnMap.put("PK", java.lang.Long.class);
    columnMap.put("id", java.lang.String.class);
    columnMap.put("title", java.lang.String.class);
  }

  @Override
  public final Class<VisitReason> getModelClass() {
    return VisitReason.class;
  }

  @Override
  public final String getTableName() {
    return "`VisitReason`";
  }

  /**
   * Writes only id and title; bindToContentValues adds PK and then calls this method for the rest.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      ModelContainer<VisitReason, ?> modelContainer) {
    if (modelContainer.getStringValue("id") != null) {
      contentValues.put(VisitReason_Table.id.getCursorKey()
          , modelContainer.getStringValue("id")
      );
    } else {
      contentValues.putNull(VisitReason_Table.id.getCursorKey());

    }
    if (modelContainer.getStringValue("title") != null) {
      contentValues.put(VisitReason_Table.title.getCursorKey()
          , modelContainer.getStringValue("title")
      );
    } else {
      contentValues.putNull(VisitReason_Table.title.getCursorKey());

    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ModelContainer<VisitReason, ?> modelContainer) {
    if (modelContainer.getLongValue("PK") != null) {
      contentValues.put(VisitReason_Table.PK.getCursorKey()
          , modelContainer.getLongValue("PK")
      );
    } else {
      contentValues.putNull(VisitReason_Table.PK.getCursorKey());

    }
    bindToInsertValues(contentValues, modelContainer);
  }

  /**
   * start shifts the parameter positions: with 0, id goes to 1 and title to 2, and with 1, as
   * bindToStatement passes, they move to 2 and 3.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      ModelContainer<VisitReason, ?> modelContainer, int start) {
    if (modelContainer.getStringValue("id") != null) {
      databaseStatement.bindString(1 + start, modelContainer.getStringValue("id"));
    } else {
      databaseStatement.bindNull(1 + start);

    }
    if (modelContainer.getStringValue("title") != null) {
      databaseStatement.bindString(2 + start, modelContainer.getStringValue("title"));
    } else {
      databaseStatement.bindNull(2 + start);

    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      ModelContainer<VisitReason, ?> modelContainer) {
    if (modelContainer.getLongValue("PK") != null) {
      databaseStatement.bindLong(1, modelContainer.getLongValue("PK"));
    } else {
      databaseStatement.bindNull(1);

    }
    // Offset 1 keeps parameter 1 for the PK bound just above.
    bindToInsertStatement(databaseStatement, modelContainer, 1);
  }

  /**
   * Runs a SELECT COUNT restricted to this PK and returns true when at least one row matches;
   * otherwise the result stays false.
   */
  @Override
  public final boolean exists(ModelContainer<VisitReason, ?> modelContainer,
      DatabaseWrapper wrapper) {
    boolean existenceResult = false;
    // && binds tighter than ||, so the test reads (PK set and positive) or (PK null). A PK of 5
    // runs the query, while a PK of 0 or -3 returns false without touching the database.
    if (modelContainer.getLongValue("PK") != null && modelContainer.getLongValue("PK") > 0 || modelContainer.getLongValue("PK") == null) {
      existenceResult = new Select(Method.count()).from(VisitReason.class)
          .where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
    }
    return existenceResult;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<VisitReason, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(VisitReason_Table.PK.eq(modelContainer.getLongValue("PK")));
    return clause;
  }

  /**
   * Copies the three container values field by field into a new VisitReason and reads nothing from
   * the database.
   */
  @Override
  public final VisitReason toModel(ModelContainer<VisitReason, ?> modelContainer) {
    VisitReason visitReason = new VisitReason();
    visitReason.PK=modelContainer.getLongValue("PK");
    visitReason.id=modelContainer.getStringValue("id");
    visitReason.title=modelContainer.getStringValue("title");
    return visitReason;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<VisitReason, ?> modelContainer) {
    // getColumnIndex returns -1 when the cursor lacks the column. Both that case and a SQL NULL
    // fall back to putDefault instead of put.
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      modelContainer.put("PK", cursor.getLong(index_PK));
    } else {
      modelContainer.putDefault("PK");
    }
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      modelContainer.put("id", cursor.getString(index_id));
    } else {
      modelContainer.putDefault("id");
    }
    int index_title = cursor.getColumnIndex("title");
    if(index_title != -1 && !cursor.isNull(index_title)) {
      modelContainer.put("title", cursor.getString(index_title));
    } else {
      modelContainer.putDefault("title");
    }
  }

  /**
   * Only the PK is put in the foreign-key container, so a reference locates this record by key
   * alone.
   */
  @Override
  public final ForeignKeyContainer<VisitReason> toForeignKeyContainer(
      VisitReason visitReason) {
    ForeignKeyContainer<VisitReason> foreignKeyContainer = new ForeignKeyContainer<VisitReason>(VisitReason.class);
    foreignKeyContainer.put(VisitReason_Table.PK, visitReason.PK);
    return foreignKeyContainer;
  }
}
