/*
 * Moves Holidays rows between the database and a key-value ModelContainer, without going through a
 * Holidays object. The constructor records each column's Java type in columnMap, and
 * loadFromCursor fills the container from a query row. The bind methods copy container values into
 * ContentValues or into positional statement arguments, and toModel builds a Holidays object from
 * the container. exists, getPrimaryConditionClause and toForeignKeyContainer all identify a row by
 * PK alone. Statement positions always run PK first, then holiday.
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
 * This is used internally for {@link Holidays}. It uses {@link ModelContainer} to store the fields in the database.
 * For more information, see {@link com.raizlabs.android.dbflow.annotation.Table}.
 */
public final class Holidays_Container extends ModelContainerAdapter<Holidays> {

  /**
   * The table name for this container
   */
  public static final String TABLE_NAME = "`Holidays`";

  public Holidays_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);

    // columnMap records the Java type for each key, and these types must agree with the typed
    // reads below: Long for PK through getLongValue and String for holiday through getStringValue.
    columnMap.put("PK", Long.class);
    columnMap.put("holiday", String.class);
  }

  @Override
  public final Class<Holidays> getModelClass() {
    return Holidays.class;
  }

  @Override
  public final boolean exists(ModelContainer<Holidays, ?> cv,
      DatabaseWrapper wrapper) {
    // Runs a COUNT query limited to the PK condition and is true only when at least one row
    // matches.
    return new Select(Method.count()).from(Holidays.class).where(getPrimaryConditionClause(cv))
      .count(wrapper) > 0;

  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<Holidays, ?> cv) {
    ConditionGroup clause = ConditionGroup.clause();

    // The key is read from the container on every call, so the condition reflects the PK the
    // container holds at that moment.
    clause.and(Holidays_Table.PK.eq(cv.<Long>getLongValue("PK")));
    return clause;
  }

  @Override
  public final Holidays toModel(ModelContainer<Holidays, ?> cv) {
    Holidays model = new Holidays();

    // Values are copied as stored; a key that loadFromCursor filled through putDefault yields
    // whatever default the container holds.
    model.PK = cv.<Long>getLongValue("PK");
    model.holiday = cv.<String>getStringValue("holiday");

    return model;
  }

  @Override
  public final ForeignKeyContainer<Holidays> toForeignKeyContainer(
    Holidays model) {
    ForeignKeyContainer<Holidays> foreignKeyContainer =
        new ForeignKeyContainer<>(Holidays.class);

    // Only the primary key is stored, so a reference to a holiday carries its PK and not the
    // holiday text.
    foreignKeyContainer.put(Holidays_Table.PK, model.PK);

    return foreignKeyContainer;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      ModelContainer<Holidays, ?> cv) {
    // Null fields are written as explicit NULL entries, so both keys are always present. PK is
    // part of the insert set here, unlike the Samples binders, which leave it out.
    if (cv.<Long>getLongValue("PK") != null) {
     contentValues.put(Holidays_Table.PK.getCursorKey(), cv.<Long>getLongValue("PK"));
    } else {
     contentValues.putNull(Holidays_Table.PK.getCursorKey());
    }
    if (cv.<String>getStringValue("holiday") != null) {
     contentValues.put(Holidays_Table.holiday.getCursorKey(), cv.<String>getStringValue("holiday"));
    } else {
     contentValues.putNull(Holidays_Table.holiday.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ModelContainer<Holidays, ?> cv) {
    // Updates reuse the insert column set, since bindToInsertValues already writes PK.
    bindToInsertValues(contentValues, cv);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<Holidays, ?> cv,
      int start) {
    // Placeholders are 1-based and shifted by start: with start 0, PK binds to index 1 and holiday
    // to index 2; with start 1 they move to 2 and 3.
    if (cv.<Long>getLongValue("PK") != null) {
      statement.bindLong(1 + start, cv.<Long>getLongValue("PK"));
    } else {
      statement.bindNull(1 + start);
    }
    if (cv.<String>getStringValue("holiday") != null) {
      statement.bindString(2 + start, cv.<String>getStringValue("holiday"));
    } else {
      statement.bindNull(2 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<Holidays, ?> cv) {
    // Offset 0 puts PK and holiday at positions 1 and 2.
    bindToInsertStatement(statement, cv, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ModelContainer<Holidays, ?> cv) {
    // getColumnIndex returns -1 when the cursor lacks the column, and that case is handled like an
    // SQL NULL, through putDefault, so a partial projection still loads.
    final int indexPK = cursor.getColumnIndex("PK");
    if (indexPK != -1 && !cursor.isNull(indexPK)) {
        cv.put("PK", cursor.getLong(indexPK));
    } else {
      cv.putDefault("PK");
    }

    final int indexholiday = cursor.getColumnIndex("holiday");
    if (indexholiday != -1 && !cursor.isNull(indexholiday)) {
        cv.put("holiday", cursor.getString(indexholiday));
    } else {
      cv.putDefault("holiday");
    }

  }

  @Override
  public final String getTableName() {
    // The name already carries backticks, so it can go straight into SQL text.
    return TABLE_NAME;
  }
}
