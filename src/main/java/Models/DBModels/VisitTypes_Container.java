/*
 * Adapts VisitTypes data held in a generic ModelContainer, a name-keyed map of column values, to
 * and from the `VisitTypes` table. The table has the columns PK, id, description and orderindex.
 * Each bind method reads values from the container by column name and writes them into
 * ContentValues or prepared-statement parameters, with a null becoming SQL NULL. The PK variants
 * bind PK first and then delegate the other three columns. loadFromCursor fills a container from a
 * row, toModel turns a container into a VisitTypes object, and exists and toForeignKeyContainer
 * work from PK alone.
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
 * This class will convert a {@link ModelContainer} into a {@link VisitTypes} and vice-versa.
 */
public final class VisitTypes_Container extends ModelContainerAdapter<VisitTypes> {

  /**
   * Records the Java type expected for each column name: Long for PK and String for the three text
   * columns, orderindex included.
   */
  public VisitTypes_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("PK", java.lang.Long.class);
    columnMap.put("id", java.lang.String.class);
    columnMap.put("description", java.lang.String.class);
    columnMap.put("orderindex", java.lang.String.class);
  }

  @Override
  public final Class<VisitTypes> getModelClass() {
    return VisitTypes.class;
  }

  @Override
  public final String getTableName() {
    return "`VisitTypes`";
  }

  /**
   * Writes only id, description and orderindex; PK is added by bindToContentValues, which calls
   * this method.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      ModelContainer<VisitTypes, ?> modelContainer) {
    if (modelContainer.getStringValue("id") != null) {
      contentValues.put(VisitTypes_Table.id.getCursorKey()
          , modelContainer.getStringValue("id")
      );
    } else {
      contentValues.putNull(VisitTypes_Table.id.getCursorKey());

    }
    if (modelContainer.getStringValue("description") != null) {
      contentValues.put(VisitTypes_Table.description.getCursorKey()
          , modelContainer.getStringValue("description")
      );
    } else {
      contentValues.putNull(VisitTypes_Table.description.getCursorKey());

    }
    if (modelContainer.getStringValue("orderindex") != null) {
      contentValues.put(VisitTypes_Table.orderindex.getCursorKey()
          , modelContainer.getStringValue("orderindex")
      );
    } else {
      contentValues.putNull(VisitTypes_Table.orderindex.getCursorKey());

    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ModelContainer<VisitTypes, ?> modelContainer) {
    if (modelContainer.getLongValue("PK") != null) {
      contentValues.put(VisitTypes_Table.PK.getCursorKey()
          , modelContainer.getLongValue("PK")
      );
    } else {
      contentValues.putNull(VisitTypes_Table.PK.getCursorKey());

    }
    // Running after the PK put leaves ContentValues holding all four columns.
    bindToInsertValues(contentValues, modelContainer);
  }

  /**
   * start shifts the positions: with 0 the three values take 1 to 3, and with 1, as
   * bindToStatement passes, they take 2 to 4.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      ModelContainer<VisitTypes, ?> modelContainer, int start) {
    if (modelContainer.getStringValue("id") != null) {
      databaseStatement.bindString(1 + start, modelContainer.getStringValue("id"));
    } else {
      databaseStatement.bindNull(1 + start);

    }
    if (modelContainer.getStringValue("description") != null) {
      databaseStatement.bindString(2 + start, modelContainer.getStringValue("description"));
    } else {
      databaseStatement.bindNull(2 + start);

    }
    if (modelContainer.getStringValue("orderindex") != null) {
      databaseStatement.bindString(3 + start, modelContainer.getStringValue("orderindex"));
    } else {
      databaseStatement.bindNull(3 + start);

    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      ModelContainer<VisitTypes, ?> modelContainer) {
    if (modelContainer.getLongValue("PK") != null) {
      databaseStatement.bindLong(1, modelContainer.getLongValue("PK"));
    } else {
      databaseStatement.bindNull(1);

    }
    // Offset 1 keeps parameter 1 for the PK bound above, giving four consecutive parameters in the
    // order PK, id, description, orderindex.
    bindToInsertStatement(databaseStatement, modelContainer, 1);
  }

  /**
   * Counts the rows matching this PK and returns true when there is at least one; otherwise the
   * result stays false.
   */
  @Override
  public final boolean exists(ModelContainer<VisitTypes, ?> modelContainer,
      DatabaseWrapper wrapper) {
    boolean existenceResult = false;
    // Because && binds tighter than ||, this reads (PK set and positive) or (PK null). A PK of 7
    // queries, a PK of 0 returns false without a query, and a null PK queries with a PK = null
    // condition.
    if (modelContainer.getLongValue("PK") != null && modelContainer.getLongValue("PK") > 0 || modelContainer.getLongValue("PK") == null) {
      existenceResult = new Select(Method.count()).from(VisitTypes.class)
          .where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
    }
    return existenceResult;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<VisitTypes, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only PK takes part, so equal id, description and orderindex values do not make two rows the
    // same record.
    clause.and(VisitTypes_Table.PK.eq(modelContainer.getLongValue("PK")));
    return clause;
  }

  /**
   * Copies the four container values straight into a fresh VisitTypes and makes no database call.
   */
  @Override
  public final VisitTypes toModel(ModelContainer<VisitTypes, ?> modelContainer) {
    VisitTypes visitTypes = new VisitTypes();
    visitTypes.PK=modelContainer.getLongValue("PK");
    visitTypes.id=modelContainer.getStringValue("id");
    visitTypes.description=modelContainer.getStringValue("description");
    visitTypes.orderindex=modelContainer.getStringValue("orderindex");
    return visitTypes;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<VisitTypes, ?> modelContainer) {
    // A cursor without the column gives index -1. That case and a SQL NULL both go to putDefault,
    // so the container gets a default entry rather than no entry.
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
    int index_description = cursor.getColumnIndex("description");
    if(index_description != -1 && !cursor.isNull(index_description)) {
      modelContainer.put("description", cursor.getString(index_description));
    } else {
      modelContainer.putDefault("description");
    }
    int index_orderindex = cursor.getColumnIndex("orderindex");
    if(index_orderindex != -1 && !cursor.isNull(index_orderindex)) {
      modelContainer.put("orderindex", cursor.getString(index_orderindex));
    } else {
      modelContainer.putDefault("orderindex");
    }
  }

  /**
   * Only PK is stored, which is enough for a reference to locate the VisitTypes row.
   */
  @Override
  public final ForeignKeyContainer<VisitTypes> toForeignKeyContainer(VisitTypes visitTypes) {
    ForeignKeyContainer<VisitTypes> foreignKeyContainer = new ForeignKeyContainer<VisitTypes>(VisitTypes.class);
    foreignKeyContainer.put(VisitTypes_Table.PK, visitTypes.PK);
    return foreignKeyContainer;
  }
}
