/*
 * Maps VisitedContact objects to and from the SQLite table VisitedContact for the DBFlow library,
 * which calls these overrides when it saves, loads, checks or creates rows. Writes go through
 * ContentValues or through a prepared statement whose placeholders are filled in the column order
 * of the query strings below, and reads copy cursor columns back into the model's fields. PK is
 * auto-incremented, so the plain insert leaves it out and the key the database assigns is written
 * back into the model afterwards.
 */
package Models.DBModels;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class VisitedContact_Adapter extends ModelAdapter<VisitedContact> {
  public VisitedContact_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<VisitedContact> getModelClass() {
    return VisitedContact.class;
  }

  @Override
  public final void updateAutoIncrement(VisitedContact model, Number id) {
    // Receives the key the database produced for a new row; the Number is narrowed to a long and
    // boxed into PK, replacing any previous value.
    model.PK = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(VisitedContact model) {
    return model.PK;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return VisitedContact_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, VisitedContact model) {
    if (model.contact_id != null) {
      values.put(VisitedContact_Table.contact_id.getCursorKey(), model.contact_id);
    } else {
      values.putNull(VisitedContact_Table.contact_id.getCursorKey());
    }
    if (model.visit_done != null) {
      values.put(VisitedContact_Table.visit_done.getCursorKey(), model.visit_done);
    } else {
      values.putNull(VisitedContact_Table.visit_done.getCursorKey());
    }
    if (model.entrydate != null) {
      values.put(VisitedContact_Table.entrydate.getCursorKey(), model.entrydate);
    } else {
      values.putNull(VisitedContact_Table.entrydate.getCursorKey());
    }
    if (model.type != null) {
      values.put(VisitedContact_Table.type.getCursorKey(), model.type);
    } else {
      values.putNull(VisitedContact_Table.type.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, VisitedContact model) {
    // Unlike the insert values, these also carry PK, then reuse the insert binding for the other
    // four columns.
    if (model.PK != null) {
      values.put(VisitedContact_Table.PK.getCursorKey(), model.PK);
    } else {
      values.putNull(VisitedContact_Table.PK.getCursorKey());
    }
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VisitedContact model,
      int start) {
    // Placeholders are 1-based and shifted by start: with start 0 they fill positions 1 to 4 of
    // the four-column insert query, so the order contact_id, visit_done, entrydate, type must
    // match that query.
    if (model.contact_id != null) {
      statement.bindString(start + 1, model.contact_id);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.visit_done != null) {
      statement.bindString(start + 2, model.visit_done);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.entrydate != null) {
      statement.bindString(start + 3, model.entrydate);
    } else {
      statement.bindNull(start + 3);
    }
    if (model.type != null) {
      statement.bindString(start + 4, model.type);
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, VisitedContact model) {
    // PK takes position 1 of the five-placeholder compiled query, and the call with start 1 then
    // puts contact_id at 2 through type at 5; binding the key anywhere else would shift every
    // column.
    if (model.PK != null) {
      statement.bindLong(1, model.PK);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, VisitedContact model) {
    // getColumnIndex gives -1 for a column absent from the cursor's projection, so a partial query
    // or a SQL NULL sets the field to null instead of leaving an older value in a reused model.
    int index_PK = cursor.getColumnIndex("PK");
    if(index_PK != -1 && !cursor.isNull(index_PK)) {
      model.PK = cursor.getLong(index_PK);
    } else {
      model.PK = null;
    }
    int index_contact_id = cursor.getColumnIndex("contact_id");
    if(index_contact_id != -1 && !cursor.isNull(index_contact_id)) {
      model.contact_id = cursor.getString(index_contact_id);
    } else {
      model.contact_id = null;
    }
    int index_visit_done = cursor.getColumnIndex("visit_done");
    if(index_visit_done != -1 && !cursor.isNull(index_visit_done)) {
      model.visit_done = cursor.getString(index_visit_done);
    } else {
      model.visit_done = null;
    }
    int index_entrydate = cursor.getColumnIndex("entrydate");
    if(index_entrydate != -1 && !cursor.isNull(index_entrydate)) {
      model.entrydate = cursor.getString(index_entrydate);
    } else {
      model.entrydate = null;
    }
    int index_type = cursor.getColumnIndex("type");
    if(index_type != -1 && !cursor.isNull(index_type)) {
      model.type = cursor.getString(index_type);
    } else {
      model.type = null;
    }
  }

  @Override
  public final boolean exists(VisitedContact model, DatabaseWrapper wrapper) {
    // A non-null PK of zero or below returns false without touching the database; a positive or
    // null PK runs a COUNT over rows matching the key clause and reports whether any exist.
    return ((model.PK != null && model.PK > 0) || model.PK == null) && new Select(Method.count()).from(VisitedContact.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(VisitedContact model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The clause holds a single condition, PK equal to the model's PK, so row identity rests on PK
    // alone.
    clause.and(VisitedContact_Table.PK.eq(model.PK));
    return clause;
  }

  @Override
  public final VisitedContact newInstance() {
    return new VisitedContact();
  }

  @Override
  public final BaseProperty getProperty(String fieldName) {
    return VisitedContact_Table.getProperty(fieldName);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "PK";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Paired with bindToStatement, so it lists PK first and has five placeholders.
    return "INSERT INTO `VisitedContact`(`PK`,`contact_id`,`visit_done`,`entrydate`,`type`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // PK is an AUTOINCREMENT integer key; the other four columns are TEXT without NOT NULL, which
    // is why every binder may write NULL.
    return "CREATE TABLE IF NOT EXISTS `VisitedContact`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`contact_id` TEXT,`visit_done` TEXT,`entrydate` TEXT,`type` TEXT);";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Paired with bindToInsertStatement at start 0; PK is omitted so SQLite assigns it.
    return "INSERT INTO `VisitedContact`(`contact_id`,`visit_done`,`entrydate`,`type`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`VisitedContact`";
  }
}
