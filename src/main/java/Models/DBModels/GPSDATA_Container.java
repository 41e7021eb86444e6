/*
 * Does the same table mapping as GPSDATA_Adapter, but for a ModelContainer, which holds a row's
 * values by column name instead of in GPSDATA fields. The constructor records each column's Java
 * type in columnMap, and the typed getters used below must agree with those types. Binding follows
 * the adapter's layout: the insert variants write four data columns at start+1 to start+4, and the
 * full variants put Pk at position 1 and then offset by 1. loadFromCursor fills the container from
 * a cursor, toModel copies a container into a new GPSDATA, and toForeignKeyContainer reduces a
 * model to its key.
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

public final class GPSDATA_Container extends ModelContainerAdapter<GPSDATA> {
  public GPSDATA_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The names here are the keys used by every put and get below. The Long and Integer types
    // match getLongValue("Pk") and getIntegerValue("BATLEVEL").
    columnMap.put("Pk", Long.class);
    columnMap.put("LAT", String.class);
    columnMap.put("LON", String.class);
    columnMap.put("BATLEVEL", Integer.class);
    columnMap.put("CREDAT", String.class);
  }

  @Override
  public final Class<GPSDATA> getModelClass() {
    return GPSDATA.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<GPSDATA, ?> container) {
    // Each value is read by its column-name key, and a null result is written as an explicit NULL.
    // Pk is excluded so the database can assign it.
    String valuecontainerLAT = container.getStringValue("LAT");
    if (valuecontainerLAT != null) {
      values.put(GPSDATA_Table.LAT.getCursorKey(), valuecontainerLAT);
    } else {
      values.putNull(GPSDATA_Table.LAT.getCursorKey());
    }
    String valuecontainerLON = container.getStringValue("LON");
    if (valuecontainerLON != null) {
      values.put(GPSDATA_Table.LON.getCursorKey(), valuecontainerLON);
    } else {
      values.putNull(GPSDATA_Table.LON.getCursorKey());
    }
    Integer valuecontainerBATLEVEL = container.getIntegerValue("BATLEVEL");
    if (valuecontainerBATLEVEL != null) {
      values.put(GPSDATA_Table.BATLEVEL.getCursorKey(), valuecontainerBATLEVEL);
    } else {
      values.putNull(GPSDATA_Table.BATLEVEL.getCursorKey());
    }
    String valuecontainerCREDAT = container.getStringValue("CREDAT");
    if (valuecontainerCREDAT != null) {
      values.put(GPSDATA_Table.CREDAT.getCursorKey(), valuecontainerCREDAT);
    } else {
      values.putNull(GPSDATA_Table.CREDAT.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<GPSDATA, ?> container) {
    // Adds Pk to the four insert columns so the values carry the full row.
    Long valuecontainerPk = container.getLongValue("Pk");
    if (valuecontainerPk != null) {
      values.put(GPSDATA_Table.Pk.getCursorKey(), valuecontainerPk);
    } else {
      values.putNull(GPSDATA_Table.Pk.getCursorKey());
    }
    bindToInsertValues(values, container);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<GPSDATA, ?> container, int start) {
    // Same positions as the adapter: LAT, LON, BATLEVEL and CREDAT at start+1 through start+4,
    // each null value bound as NULL.
    String valuecontainerLAT = container.getStringValue("LAT");
    if (valuecontainerLAT != null) {
      statement.bindString(start + 1, valuecontainerLAT);
    } else {
      statement.bindNull(start + 1);
    }
    String valuecontainerLON = container.getStringValue("LON");
    if (valuecontainerLON != null) {
      statement.bindString(start + 2, valuecontainerLON);
    } else {
      statement.bindNull(start + 2);
    }
    Integer valuecontainerBATLEVEL = container.getIntegerValue("BATLEVEL");
    if (valuecontainerBATLEVEL != null) {
      // The Integer is widened to long for bindLong.
      statement.bindLong(start + 3, valuecontainerBATLEVEL);
    } else {
      statement.bindNull(start + 3);
    }
    String valuecontainerCREDAT = container.getStringValue("CREDAT");
    if (valuecontainerCREDAT != null) {
      statement.bindString(start + 4, valuecontainerCREDAT);
    } else {
      statement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<GPSDATA, ?> container) {
    // Pk takes placeholder 1 and start 1 shifts the data columns to 2 through 5, matching the
    // adapter's five-column compiled insert.
    Long valuecontainerPk = container.getLongValue("Pk");
    if (valuecontainerPk != null) {
      statement.bindLong(1, valuecontainerPk);
    } else {
      statement.bindNull(1);
    }
    bindToInsertStatement(statement, container, 1);
  }

  @Override
  public final boolean exists(ModelContainer<GPSDATA, ?> container, DatabaseWrapper wrapper) {
    // getLongValue("Pk") is read up to three times. The key test fails only for zero or negative
    // values. A null or positive Pk runs a COUNT query on the primary-key clause, so the result is
    // true only when a matching row exists.
    return ((container.getLongValue("Pk") != null && container.getLongValue("Pk") > 0) || container.getLongValue("Pk") == null)&& new Select(Method.count())
    .from(GPSDATA.class).where(getPrimaryConditionClause(container)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ModelContainer<GPSDATA, ?> container) {
    ConditionGroup clause = ConditionGroup.clause();
    // The clause compares the table's Pk with the container's Pk value.
    clause.and(GPSDATA_Table.Pk.eq(container.getLongValue("Pk")));
    return clause;
  }

  @Override
  public final GPSDATA toModel(ModelContainer<GPSDATA, ?> container) {
    // Builds a new model and leaves the container unchanged. Each field takes whatever the typed
    // getter returns, including null.
    GPSDATA model = new GPSDATA();
    model.Pk = container.getLongValue("Pk");
    model.LAT = container.getStringValue("LAT");
    model.LON = container.getStringValue("LON");
    model.BATLEVEL = container.getIntegerValue("BATLEVEL");
    model.CREDAT = container.getStringValue("CREDAT");
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<GPSDATA, ?> container) {
    int id = cursor.getColumnIndex("Pk");
    if(id != -1 && !cursor.isNull(id)) {
      // getLong's result is boxed to Long, the type recorded for Pk in columnMap.
      container.put("Pk", cursor.getLong(id));
    } else {
      // A column that is absent or holds NULL gets putDefault instead of a value, so the container
      // decides what to store.
      container.putDefault("Pk");
    }

    int index_LAT = cursor.getColumnIndex("LAT");
    if(index_LAT != -1 && !cursor.isNull(index_LAT)) {
      container.put("LAT", cursor.getString(index_LAT));
    } else {
      container.putDefault("LAT");
    }

    int index_LON = cursor.getColumnIndex("LON");
    if(index_LON != -1 && !cursor.isNull(index_LON)) {
      container.put("LON", cursor.getString(index_LON));
    } else {
      container.putDefault("LON");
    }

    int index_BATLEVEL = cursor.getColumnIndex("BATLEVEL");
    if(index_BATLEVEL != -1 && !cursor.isNull(index_BATLEVEL)) {
      container.put("BATLEVEL", cursor.getInt(index_BATLEVEL));
    } else {
      container.putDefault("BATLEVEL");
    }

    int index_CREDAT = cursor.getColumnIndex("CREDAT");
    if(index_CREDAT != -1 && !cursor.isNull(index_CREDAT)) {
      container.put("CREDAT", cursor.getString(index_CREDAT));
    } else {
      container.putDefault("CREDAT");
    }

  }

  @Override
  public final ForeignKeyContainer<GPSDATA> toForeignKeyContainer(GPSDATA model) {
    // Only Pk is carried, which is enough to reference this row from another table without loading
    // its other columns.
    ForeignKeyContainer<GPSDATA> foreignKeyContainer = new ForeignKeyContainer<GPSDATA>(GPSDATA.class);
    foreignKeyContainer.put(GPSDATA_Table.Pk, model.Pk);
    return foreignKeyContainer;
  }

  @Override
  public final String getTableName() {
    return "`GPSDATA`";
  }
}
