/*
 * Carries Samples rows through a key-value ModelContainer rather than a Samples object. The
 * constructor registers the Java type of each of the four columns, and loadFromCursor fills the
 * container from a row. The bind methods copy container values into ContentValues or statement
 * arguments, and toModel builds a Samples object from the container. Insert binders leave PK out,
 * while bindToContentValues and bindToStatement put it first, so full statement positions run PK,
 * id, title, stock. exists, getPrimaryConditionClause and toForeignKeyContainer use PK alone.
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
 * This is a generated class and is not supposed to be edited.
 * This is used internally for {@link Samples}. It uses {@link ModelContainer} to store the fields in the database.
 * For more information, see {@link com.raizlabs.android.dbflow.annotation.Table}.
 */
public final class Samples_Container extends ModelContainerAdapter<Samples> {

  /**
   * The table name for this container
   */
  public static final String TABLE_NAME = "`Samples`";

  public Samples_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);

    // These types must agree with the typed getters used below, for example Integer for stock,
    // which is read through getIntegerValue.
    columnMap.put("PK", Long.class);
    columnMap.put("id", String.class);
    columnMap.put("title", String.class);
    columnMap.put("stock", Integer.class);
  }

  @Override
  public final Class<Samples> getModelClass() {
    return Samples.class;
  }

  @Override
  public final boolean exists(ModelContainer<Samples, ?> cv,
      DatabaseWrapper wrapper) {
    // PK is read from the container up to three times. A PK of 0 or less short-circuits to false
    // before the COUNT query, while a null or positive PK runs it. Example: PK -1 returns false,
    // and PK 7 returns true only if a row with PK 7 exists.
    return ((cv.<Long>getLongValue("PK") != null && cv.<Long>getLongValue("PK") > 0)
      || cv.<Long>getLongValue("PK") == null) && new Select(Method.count()).from(Samples.class).where(getPrimaryConditionClause(cv)).count(wrapper) > 0;

  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<Samples, ?> cv) {
    ConditionGroup clause = ConditionGroup.clause();

    // The condition is rebuilt from the container on each call, so later changes to PK are picked
    // up.
    clause.and(Samples_Table.PK.eq(cv.<Long>getLongValue("PK")));
    return clause;
  }

  @Override
  public final Samples toModel(ModelContainer<Samples, ?> cv) {
    Samples model = new Samples();

    // Each field is copied straight from the container; any key that loadFromCursor set through
    // putDefault gives the container's default value.
    model.PK = cv.<Long>getLongValue("PK");
    model.id = cv.<String>getStringValue("id");
    model.title = cv.<String>getStringValue("title");
    model.stock = cv.<Integer>getIntegerValue("stock");

    return model;
  }

  @Override
  public final ForeignKeyContainer<Samples> toForeignKeyContainer(
    Samples model) {
    ForeignKeyContainer<Samples> foreignKeyContainer =
        new ForeignKeyContainer<>(Samples.class);

    // Only PK is stored, so a foreign reference to a sample holds its key and none of the other
    // columns.
    foreignKeyContainer.put(Samples_Table.PK, model.PK);

    return foreignKeyContainer;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      ModelContainer<Samples, ?> cv) {
    // Null values are written as explicit NULL entries, so all three keys are always present; PK
    // is written only by bindToContentValues.
    if (cv.<String>getStringValue("id") != null) {
     contentValues.put(Samples_Table.id.getCursorKey(), cv.<String>getStringValue("id"));
    } else {
     contentValues.putNull(Samples_Table.id.getCursorKey());
    }
    if (cv.<String>getStringValue("title") != null) {
     contentValues.put(Samples_Table.title.getCursorKey(), cv.<String>getStringValue("title"));
    } else {
     contentValues.putNull(Samples_Table.title.getCursorKey());
    }
    if (cv.<Integer>getIntegerValue("stock") != null) {
     contentValues.put(Samples_Table.stock.getCursorKey(), cv.<Integer>getIntegerValue("stock"));
    } else {
     contentValues.putNull(Samples_Table.stock.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ModelContainer<Samples, ?> cv) {
    // Writes PK before the shared insert columns, so ContentValues gets all four columns.
    if (cv.<Long>getLongValue("PK") != null) {
     contentValues.put(Samples_Table.PK.getCursorKey(), cv.<Long>getLongValue("PK"));
    } else {
     contentValues.putNull(Samples_Table.PK.getCursorKey());
    }
    bindToInsertValues(contentValues, cv);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<Samples, ?> cv,
      int start) {
    // With start 0 the placeholders are 1, 2 and 3; with start 1 they are 2, 3 and 4.
    if (cv.<String>getStringValue("id") != null) {
      statement.bindString(1 + start, cv.<String>getStringValue("id"));
    } else {
      statement.bindNull(1 + start);
    }
    if (cv.<String>getStringValue("title") != null) {
      statement.bindString(2 + start, cv.<String>getStringValue("title"));
    } else {
      statement.bindNull(2 + start);
    }
    if (cv.<Integer>getIntegerValue("stock") != null) {
      // The Integer stock is widened to long for binding.
      statement.bindLong(3 + start, cv.<Integer>getIntegerValue("stock"));
    } else {
      statement.bindNull(3 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<Samples, ?> cv) {
    // PK takes position 1 and the remaining columns follow from offset 1, in the same order as the
    // compiled query in Samples_Adapter.
    if (cv.<Long>getLongValue("PK") != null) {
      statement.bindLong(1, cv.<Long>getLongValue("PK"));
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, cv, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<Samples, ?> cv) {
    // An absent column (index -1) or an SQL NULL triggers putDefault instead of a read, so a
    // partial projection still loads without error.
    final int indexPK = cursor.getColumnIndex("PK");
    if (indexPK != -1 && !cursor.isNull(indexPK)) {
        cv.put("PK", cursor.getLong(indexPK));
    } else {
      cv.putDefault("PK");
    }

    final int indexid = cursor.getColumnIndex("id");
    if (indexid != -1 && !cursor.isNull(indexid)) {
        cv.put("id", cursor.getString(indexid));
    } else {
      cv.putDefault("id");
    }

    final int indextitle = cursor.getColumnIndex("title");
    if (indextitle != -1 && !cursor.isNull(indextitle)) {
        cv.put("title", cursor.getString(indextitle));
    } else {
      cv.putDefault("title");
    }

    final int indexstock = cursor.getColumnIndex("stock");
    if (indexstock != -1 && !cursor.isNull(indexstock)) {
        // getInt matches the Integer type registered for stock in the constructor.
        cv.put("stock", cursor.getInt(indexstock));
    } else {
      cv.putDefault("stock");
    }

  }

  @Override
  public final String getTableName() {
    return TABLE_NAME;
  }
}
