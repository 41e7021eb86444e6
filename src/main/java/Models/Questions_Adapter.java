/*
 * Maps Questions objects to and from rows of the `Questions` SQLite table for DBFlow. Writes bind
 * the ten data columns in one fixed order, either into ContentValues or into numbered statement
 * positions. The auto-increment PK column is bound separately and placed ahead of them. Reads copy
 * each cursor column back into its field by name. exists and getPrimaryConditionClause find a row
 * by PK alone. The column order in bindToInsertStatement must match the order in
 * getInsertStatementQuery and getCompiledStatementQuery.
 */
package Models;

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

/**
 * Adapter for one model class; every column access goes through Questions_Table keys or literal
 * column names that must match getCreationQuery.
 */
public final class Questions_Adapter extends ModelAdapter<Questions> {
    public final Class<Questions> getModelClass() {
        return Questions.class;
    }

    /**
     * Called with the row id SQLite generated for an insert; longValue() accepts any Number
     * subtype, so PK ends up as a Long.
     */
    public final void updateAutoIncrement(Questions questions, Number number) {
        questions.PK = number.longValue();
    }

    /**
     * Returns the boxed PK as it stands, which is null for a Questions that has not been saved or
     * loaded.
     */
    public final Number getAutoIncrementingId(Questions questions) {
        return questions.PK;
    }

    public final String getAutoIncrementingColumnName() {
        return "PK";
    }

    public final IProperty[] getAllColumnProperties() {
        return Questions_Table.getAllColumnProperties();
    }

    /**
     * Binds only the ten data columns and leaves PK out, so an insert lets SQLite assign the key.
     * A null field is written as an explicit putNull rather than left out, so the key is always
     * present in the ContentValues.
     */
    public final void bindToInsertValues(ContentValues contentValues, Questions questions) {
        if (questions.ID != null) {
            contentValues.put(Questions_Table.ID.getCursorKey(), questions.ID);
        } else {
            contentValues.putNull(Questions_Table.ID.getCursorKey());
        }
        if (questions.Name != null) {
            contentValues.put(Questions_Table.Name.getCursorKey(), questions.Name);
        } else {
            contentValues.putNull(Questions_Table.Name.getCursorKey());
        }
        if (questions.Type != null) {
            contentValues.put(Questions_Table.Type.getCursorKey(), questions.Type);
        } else {
            contentValues.putNull(Questions_Table.Type.getCursorKey());
        }
        if (questions.Place != null) {
            contentValues.put(Questions_Table.Place.getCursorKey(), questions.Place);
        } else {
            contentValues.putNull(Questions_Table.Place.getCursorKey());
        }
        // ForcedField is a Byte, and ContentValues has a put overload for Byte, so it is stored as
        // a small integer.
        if (questions.ForcedField != null) {
            contentValues.put(Questions_Table.ForcedField.getCursorKey(), questions.ForcedField);
        } else {
            contentValues.putNull(Questions_Table.ForcedField.getCursorKey());
        }
        if (questions.AskAgain != null) {
            contentValues.put(Questions_Table.AskAgain.getCursorKey(), questions.AskAgain);
        } else {
            contentValues.putNull(Questions_Table.AskAgain.getCursorKey());
        }
        if (questions.ContactType != null) {
            contentValues.put(Questions_Table.ContactType.getCursorKey(), questions.ContactType);
        } else {
            contentValues.putNull(Questions_Table.ContactType.getCursorKey());
        }
        if (questions.ConnectType != null) {
            contentValues.put(Questions_Table.ConnectType.getCursorKey(), questions.ConnectType);
        } else {
            contentValues.putNull(Questions_Table.ConnectType.getCursorKey());
        }
        if (questions.Presentation != null) {
            contentValues.put(Questions_Table.Presentation.getCursorKey(), questions.Presentation);
        } else {
            contentValues.putNull(Questions_Table.Presentation.getCursorKey());
        }
        if (questions.Order != null) {
            contentValues.put(Questions_Table.Order.getCursorKey(), questions.Order);
        } else {
            contentValues.putNull(Questions_Table.Order.getCursorKey());
        }
    }

    /**
     * Full-row variant: puts PK first, then reuses bindToInsertValues for the other ten columns,
     * so the two methods cannot drift apart.
     */
    public final void bindToContentValues(ContentValues contentValues, Questions questions) {
        if (questions.PK != null) {
            contentValues.put(Questions_Table.PK.getCursorKey(), questions.PK);
        } else {
            contentValues.putNull(Questions_Table.PK.getCursorKey());
        }
        bindToInsertValues(contentValues, questions);
    }

    /**
     * SQLite bind positions start at 1, and i shifts every position. With i = 0, the ten values
     * fill positions 1 to 10 of getInsertStatementQuery. With i = 1 (from bindToStatement), they
     * fill positions 2 to 11 after PK in getCompiledStatementQuery.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Questions questions, int i) {
        if (questions.ID != null) {
            // bindLong takes a long, so the int is widened; every integer-typed column, and
            // ForcedField, is bound this way.
            databaseStatement.bindLong(1 + i, questions.ID.intValue());
        } else {
            databaseStatement.bindNull(1 + i);
        }
        if (questions.Name != null) {
            databaseStatement.bindString(2 + i, questions.Name);
        } else {
            databaseStatement.bindNull(2 + i);
        }
        if (questions.Type != null) {
            databaseStatement.bindLong(3 + i, questions.Type.intValue());
        } else {
            databaseStatement.bindNull(3 + i);
        }
        if (questions.Place != null) {
            databaseStatement.bindLong(4 + i, questions.Place.intValue());
        } else {
            databaseStatement.bindNull(4 + i);
        }
        if (questions.ForcedField != null) {
            // byteValue() is widened to long with its sign, so a ForcedField of -1 is stored as
            // -1, not 255.
            databaseStatement.bindLong(5 + i, questions.ForcedField.byteValue());
        } else {
            databaseStatement.bindNull(5 + i);
        }
        if (questions.AskAgain != null) {
            databaseStatement.bindLong(6 + i, questions.AskAgain.intValue());
        } else {
            databaseStatement.bindNull(6 + i);
        }
        if (questions.ContactType != null) {
            databaseStatement.bindString(7 + i, questions.ContactType);
        } else {
            databaseStatement.bindNull(7 + i);
        }
        if (questions.ConnectType != null) {
            databaseStatement.bindLong(8 + i, questions.ConnectType.intValue());
        } else {
            databaseStatement.bindNull(8 + i);
        }
        if (questions.Presentation != null) {
            databaseStatement.bindString(9 + i, questions.Presentation);
        } else {
            databaseStatement.bindNull(9 + i);
        }
        if (questions.Order != null) {
            databaseStatement.bindLong(10 + i, questions.Order.intValue());
        } else {
            databaseStatement.bindNull(10 + i);
        }
    }

    /**
     * Binds PK at position 1 and then calls bindToInsertStatement with offset 1. This order
     * matches the PK-first column list of getCompiledStatementQuery.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, Questions questions) {
        if (questions.PK != null) {
            databaseStatement.bindLong(1, questions.PK.longValue());
        } else {
            databaseStatement.bindNull(1);
        }
        bindToInsertStatement(databaseStatement, questions, 1);
    }

    /**
     * Looks up each column by name, so the cursor's column order does not matter. A column that is
     * missing (index -1) or SQL NULL sets the field to null instead of throwing. For example, a
     * cursor that selects only PK and Name leaves the other nine fields null.
     */
    public final void loadFromCursor(Cursor cursor, Questions questions) {
        int columnIndex = cursor.getColumnIndex("PK");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            questions.PK = Long.valueOf(cursor.getLong(columnIndex));
        } else {
            questions.PK = null;
        }
        columnIndex = cursor.getColumnIndex("ID");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            questions.ID = Integer.valueOf(cursor.getInt(columnIndex));
        } else {
            questions.ID = null;
        }
        columnIndex = cursor.getColumnIndex("Name");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            questions.Name = cursor.getString(columnIndex);
        } else {
            questions.Name = null;
        }
        columnIndex = cursor.getColumnIndex("Type");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            questions.Type = Integer.valueOf(cursor.getInt(columnIndex));
        } else {
            questions.Type = null;
        }
        columnIndex = cursor.getColumnIndex("Place");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            questions.Place = Integer.valueOf(cursor.getInt(columnIndex));
        } else {
            questions.Place = null;
        }
        columnIndex = cursor.getColumnIndex("ForcedField");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // The stored integer is cut down to its low 8 bits by the (byte) cast. A stored 300
            // comes back as 44 (300 − 256), and 200 comes back as -56.
            questions.ForcedField = Byte.valueOf((byte) cursor.getInt(columnIndex));
        } else {
            questions.ForcedField = null;
        }
        columnIndex = cursor.getColumnIndex("AskAgain");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            questions.AskAgain = Integer.valueOf(cursor.getInt(columnIndex));
        } else {
            questions.AskAgain = null;
        }
        columnIndex = cursor.getColumnIndex("ContactType");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            questions.ContactType = cursor.getString(columnIndex);
        } else {
            questions.ContactType = null;
        }
        columnIndex = cursor.getColumnIndex("ConnectType");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            questions.ConnectType = Integer.valueOf(cursor.getInt(columnIndex));
        } else {
            questions.ConnectType = null;
        }
        columnIndex = cursor.getColumnIndex("Presentation");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            questions.Presentation = cursor.getString(columnIndex);
        } else {
            questions.Presentation = null;
        }
        // Same lookup as above, held in its own variable; the logic matches the other columns.
        int columnIndex2 = cursor.getColumnIndex("Order");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            questions.Order = Integer.valueOf(cursor.getInt(columnIndex2));
        } else {
            questions.Order = null;
        }
    }

    /**
     * Asks the database only when PK is null or positive. A zero or negative PK returns false
     * without a query. A positive PK counts the rows matching getPrimaryConditionClause, so a row
     * with PK 5 exists exactly when the count is at least 1.
     */
    public final boolean exists(Questions questions, DatabaseWrapper databaseWrapper) {
        if (questions.PK == null || questions.PK.longValue() > 0) {
            return new Select(Method.count()).from(Questions.class).where(getPrimaryConditionClause(questions)).count(databaseWrapper) > 0;
        }
        return false;
    }

    /**
     * Identity is PK alone; none of the other ten columns take part in matching a row.
     */
    public final ConditionGroup getPrimaryConditionClause(Questions questions) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Questions_Table.PK.eq(questions.PK));
        return clause;
    }

    /**
     * Ten placeholders in the same order as bindToInsertStatement with offset 0. PK is omitted so
     * AUTOINCREMENT supplies it.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Questions`(`ID`,`Name`,`Type`,`Place`,`ForcedField`,`AskAgain`,`ContactType`,`ConnectType`,`Presentation`,`Order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Eleven placeholders with PK first, filled by bindToStatement; this is used when the key is
     * written along with the data.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Questions`(`PK`,`ID`,`Name`,`Type`,`Place`,`ForcedField`,`AskAgain`,`ContactType`,`ConnectType`,`Presentation`,`Order`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getTableName() {
        return "`Questions`";
    }

    public final Questions newInstance() {
        return new Questions();
    }

    /**
     * Every name is backtick-quoted, which is needed at least for `Order`, an SQL keyword. IF NOT
     * EXISTS makes repeated creation a no-op on an existing table.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Questions`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`ID` INTEGER,`Name` TEXT,`Type` INTEGER,`Place` INTEGER,`ForcedField` INTEGER,`AskAgain` INTEGER,`ContactType` TEXT,`ConnectType` INTEGER,`Presentation` TEXT,`Order` INTEGER);";
    }

    /**
     * Only the database definition is passed to the superclass.
     */
    public Questions_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Resolves a column name to its property through Questions_Table.
     */
    public final BaseProperty getProperty(String str) {
        return Questions_Table.getProperty(str);
    }
}
