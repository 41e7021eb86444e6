/*
 * Does the same mapping as Questions_Adapter for a DBFlow ModelContainer, which holds column
 * values keyed by column name, instead of a Questions instance. The constructor records a Java
 * type for each of the eleven columns in columnMap. The binders read typed values back with
 * getIntegerValue, getStringValue, getByteValue and getLongValue under those same names.
 * loadFromCursor fills the container from a row, toModel copies it into a new Questions, and
 * toForeignKeyContainer wraps only a model's PK. Bind positions and column order match the SQL
 * strings in Questions_Adapter.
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

/**
 * Every column is addressed by its literal name string. Renaming a column means changing it here,
 * in the columnMap entries and in Questions_Table together.
 */
public final class Questions_Container extends ModelContainerAdapter<Questions> {
    public final Class<Questions> getModelClass() {
        return Questions.class;
    }

    /**
     * Registers the Java type of each column under its exact column name: Long for PK, Byte for
     * ForcedField, String for the three text columns and Integer for the rest. These are the same
     * types the Questions fields use.
     */
    public Questions_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        this.columnMap.put("PK", Long.class);
        this.columnMap.put("ID", Integer.class);
        this.columnMap.put("Name", String.class);
        this.columnMap.put("Type", Integer.class);
        this.columnMap.put("Place", Integer.class);
        this.columnMap.put("ForcedField", Byte.class);
        this.columnMap.put("AskAgain", Integer.class);
        this.columnMap.put("ContactType", String.class);
        this.columnMap.put("ConnectType", Integer.class);
        this.columnMap.put("Presentation", String.class);
        this.columnMap.put("Order", Integer.class);
    }

    /**
     * Reads the ten data columns from the container and binds them, leaving PK out. As in the
     * model adapter, a null value becomes an explicit putNull rather than a missing key.
     */
    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<Questions, ?> modelContainer) {
        Integer integerValue = modelContainer.getIntegerValue("ID");
        if (integerValue != null) {
            contentValues.put(Questions_Table.ID.getCursorKey(), integerValue);
        } else {
            contentValues.putNull(Questions_Table.ID.getCursorKey());
        }
        String stringValue = modelContainer.getStringValue("Name");
        if (stringValue != null) {
            contentValues.put(Questions_Table.Name.getCursorKey(), stringValue);
        } else {
            contentValues.putNull(Questions_Table.Name.getCursorKey());
        }
        // The variable is reused for Place below; each value is read fresh from the container, so
        // the reuse has no effect on the result.
        Integer integerValue2 = modelContainer.getIntegerValue("Type");
        if (integerValue2 != null) {
            contentValues.put(Questions_Table.Type.getCursorKey(), integerValue2);
        } else {
            contentValues.putNull(Questions_Table.Type.getCursorKey());
        }
        integerValue2 = modelContainer.getIntegerValue("Place");
        if (integerValue2 != null) {
            contentValues.put(Questions_Table.Place.getCursorKey(), integerValue2);
        } else {
            contentValues.putNull(Questions_Table.Place.getCursorKey());
        }
        // ForcedField is read as a Byte, matching the Byte type registered for it in the
        // constructor.
        Byte byteValue = modelContainer.getByteValue("ForcedField");
        if (byteValue != null) {
            contentValues.put(Questions_Table.ForcedField.getCursorKey(), byteValue);
        } else {
            contentValues.putNull(Questions_Table.ForcedField.getCursorKey());
        }
        Integer integerValue3 = modelContainer.getIntegerValue("AskAgain");
        if (integerValue3 != null) {
            contentValues.put(Questions_Table.AskAgain.getCursorKey(), integerValue3);
        } else {
            contentValues.putNull(Questions_Table.AskAgain.getCursorKey());
        }
        stringValue = modelContainer.getStringValue("ContactType");
        if (stringValue != null) {
            contentValues.put(Questions_Table.ContactType.getCursorKey(), stringValue);
        } else {
            contentValues.putNull(Questions_Table.ContactType.getCursorKey());
        }
        integerValue3 = modelContainer.getIntegerValue("ConnectType");
        if (integerValue3 != null) {
            contentValues.put(Questions_Table.ConnectType.getCursorKey(), integerValue3);
        } else {
            contentValues.putNull(Questions_Table.ConnectType.getCursorKey());
        }
        stringValue = modelContainer.getStringValue("Presentation");
        if (stringValue != null) {
            contentValues.put(Questions_Table.Presentation.getCursorKey(), stringValue);
        } else {
            contentValues.putNull(Questions_Table.Presentation.getCursorKey());
        }
        Integer integerValue4 = modelContainer.getIntegerValue("Order");
        if (integerValue4 != null) {
            contentValues.put(Questions_Table.Order.getCursorKey(), integerValue4);
        } else {
            contentValues.putNull(Questions_Table.Order.getCursorKey());
        }
    }

    /**
     * Puts PK first and then delegates to bindToInsertValues, so the full row and the insert-only
     * row share one set of data bindings.
     */
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<Questions, ?> modelContainer) {
        Long longValue = modelContainer.getLongValue("PK");
        if (longValue != null) {
            contentValues.put(Questions_Table.PK.getCursorKey(), longValue);
        } else {
            contentValues.putNull(Questions_Table.PK.getCursorKey());
        }
        bindToInsertValues(contentValues, modelContainer);
    }

    /**
     * Offset i shifts every 1-based position. Offset 0 targets the ten-placeholder insert. Offset
     * 1 targets positions 2 to 11 after PK at position 1, as bindToStatement uses it.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ModelContainer<Questions, ?> modelContainer, int i) {
        Integer integerValue = modelContainer.getIntegerValue("ID");
        if (integerValue != null) {
            databaseStatement.bindLong(1 + i, integerValue.intValue());
        } else {
            databaseStatement.bindNull(1 + i);
        }
        String stringValue = modelContainer.getStringValue("Name");
        if (stringValue != null) {
            databaseStatement.bindString(2 + i, stringValue);
        } else {
            databaseStatement.bindNull(2 + i);
        }
        integerValue = modelContainer.getIntegerValue("Type");
        if (integerValue != null) {
            databaseStatement.bindLong(3 + i, integerValue.intValue());
        } else {
            databaseStatement.bindNull(3 + i);
        }
        integerValue = modelContainer.getIntegerValue("Place");
        if (integerValue != null) {
            databaseStatement.bindLong(4 + i, integerValue.intValue());
        } else {
            databaseStatement.bindNull(4 + i);
        }
        Byte byteValue = modelContainer.getByteValue("ForcedField");
        if (byteValue != null) {
            // Widened to long with its sign, so a byte of -1 is bound as -1.
            databaseStatement.bindLong(5 + i, byteValue.byteValue());
        } else {
            databaseStatement.bindNull(5 + i);
        }
        integerValue = modelContainer.getIntegerValue("AskAgain");
        if (integerValue != null) {
            databaseStatement.bindLong(6 + i, integerValue.intValue());
        } else {
            databaseStatement.bindNull(6 + i);
        }
        stringValue = modelContainer.getStringValue("ContactType");
        if (stringValue != null) {
            databaseStatement.bindString(7 + i, stringValue);
        } else {
            databaseStatement.bindNull(7 + i);
        }
        integerValue = modelContainer.getIntegerValue("ConnectType");
        if (integerValue != null) {
            databaseStatement.bindLong(8 + i, integerValue.intValue());
        } else {
            databaseStatement.bindNull(8 + i);
        }
        stringValue = modelContainer.getStringValue("Presentation");
        if (stringValue != null) {
            databaseStatement.bindString(9 + i, stringValue);
        } else {
            databaseStatement.bindNull(9 + i);
        }
        Integer integerValue2 = modelContainer.getIntegerValue("Order");
        if (integerValue2 != null) {
            databaseStatement.bindLong(10 + i, integerValue2.intValue());
        } else {
            databaseStatement.bindNull(10 + i);
        }
    }

    /**
     * Binds PK at position 1 (or NULL when the container has none), then the data columns from
     * position 2 on.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, ModelContainer<Questions, ?> modelContainer) {
        Long longValue = modelContainer.getLongValue("PK");
        if (longValue != null) {
            databaseStatement.bindLong(1, longValue.longValue());
        } else {
            databaseStatement.bindNull(1);
        }
        bindToInsertStatement(databaseStatement, modelContainer, 1);
    }

    /**
     * PK is read from the container twice under the same key. A null or positive PK runs a count
     * query keyed on PK. A zero or negative PK returns false without touching the database.
     */
    public final boolean exists(ModelContainer<Questions, ?> modelContainer, DatabaseWrapper databaseWrapper) {
        String str = "PK";
        if (modelContainer.getLongValue(str) == null || modelContainer.getLongValue(str).longValue() > 0) {
            return new Select(Method.count()).from(Questions.class).where(getPrimaryConditionClause(modelContainer)).count(databaseWrapper) > 0;
        }
        return false;
    }

    /**
     * Matches on PK only, taking the value straight from the container's "PK" entry.
     */
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<Questions, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Questions_Table.PK.eq(modelContainer.getLongValue("PK")));
        return clause;
    }

    public final String getTableName() {
        return "`Questions`";
    }

    /**
     * Builds a new Questions and copies all eleven columns from the container by name and type;
     * the container itself is left unchanged.
     */
    public final Questions toModel(ModelContainer<Questions, ?> modelContainer) {
        Questions questions = new Questions();
        questions.PK = modelContainer.getLongValue("PK");
        questions.ID = modelContainer.getIntegerValue("ID");
        questions.Name = modelContainer.getStringValue("Name");
        questions.Type = modelContainer.getIntegerValue("Type");
        questions.Place = modelContainer.getIntegerValue("Place");
        questions.ForcedField = modelContainer.getByteValue("ForcedField");
        questions.AskAgain = modelContainer.getIntegerValue("AskAgain");
        questions.ContactType = modelContainer.getStringValue("ContactType");
        questions.ConnectType = modelContainer.getIntegerValue("ConnectType");
        questions.Presentation = modelContainer.getStringValue("Presentation");
        questions.Order = modelContainer.getIntegerValue("Order");
        return questions;
    }

    /**
     * Reads the row by column name, as the model adapter does. A column that is missing (index -1)
     * or SQL NULL calls putDefault for that key instead of storing null. This is the one place
     * where the container path differs from Questions_Adapter.loadFromCursor, which assigns null.
     */
    public final void loadFromCursor(Cursor cursor, ModelContainer<Questions, ?> modelContainer) {
        int columnIndex = cursor.getColumnIndex("PK");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            modelContainer.put("PK", Long.valueOf(cursor.getLong(columnIndex)));
        } else {
            modelContainer.putDefault("PK");
        }
        columnIndex = cursor.getColumnIndex("ID");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            modelContainer.put("ID", Integer.valueOf(cursor.getInt(columnIndex)));
        } else {
            modelContainer.putDefault("ID");
        }
        columnIndex = cursor.getColumnIndex("Name");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            modelContainer.put("Name", cursor.getString(columnIndex));
        } else {
            modelContainer.putDefault("Name");
        }
        columnIndex = cursor.getColumnIndex("Type");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            modelContainer.put("Type", Integer.valueOf(cursor.getInt(columnIndex)));
        } else {
            modelContainer.putDefault("Type");
        }
        columnIndex = cursor.getColumnIndex("Place");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            modelContainer.put("Place", Integer.valueOf(cursor.getInt(columnIndex)));
        } else {
            modelContainer.putDefault("Place");
        }
        columnIndex = cursor.getColumnIndex("ForcedField");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // The (byte) cast keeps only the low 8 bits, so a stored 300 is put into the container
            // as 44.
            modelContainer.put("ForcedField", Byte.valueOf((byte) cursor.getInt(columnIndex)));
        } else {
            modelContainer.putDefault("ForcedField");
        }
        columnIndex = cursor.getColumnIndex("AskAgain");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            modelContainer.put("AskAgain", Integer.valueOf(cursor.getInt(columnIndex)));
        } else {
            modelContainer.putDefault("AskAgain");
        }
        columnIndex = cursor.getColumnIndex("ContactType");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            modelContainer.put("ContactType", cursor.getString(columnIndex));
        } else {
            modelContainer.putDefault("ContactType");
        }
        columnIndex = cursor.getColumnIndex("ConnectType");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            modelContainer.put("ConnectType", Integer.valueOf(cursor.getInt(columnIndex)));
        } else {
            modelContainer.putDefault("ConnectType");
        }
        columnIndex = cursor.getColumnIndex("Presentation");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            modelContainer.put("Presentation", cursor.getString(columnIndex));
        } else {
            modelContainer.putDefault("Presentation");
        }
        // Same lookup as above, held in its own variable for the Order column.
        int columnIndex2 = cursor.getColumnIndex("Order");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            modelContainer.put("Order", Integer.valueOf(cursor.getInt(columnIndex2)));
        } else {
            modelContainer.putDefault("Order");
        }
    }

    /**
     * Carries only the model's PK under the Questions_Table.PK property; none of the other ten
     * columns are copied into the foreign key container.
     */
    public final ForeignKeyContainer<Questions> toForeignKeyContainer(Questions questions) {
        ForeignKeyContainer foreignKeyContainer = new ForeignKeyContainer(Questions.class);
        foreignKeyContainer.put(Questions_Table.PK, questions.PK);
        return foreignKeyContainer;
    }
}
