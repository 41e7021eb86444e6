/*
 * Maps QAnswer objects to the QAnswer table, whose PK is an AUTOINCREMENT key. The insert bindings
 * therefore leave PK out and cover the other eight columns. The full bindings, used with the
 * nine-column compiled statement and with ContentValues, put PK in front of those eight. After an
 * insert the generated id is written back through updateAutoIncrement, and loadFromCursor reads
 * columns by name rather than position.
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

public final class QAnswer_Adapter extends ModelAdapter<QAnswer> {
    public QAnswer_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<QAnswer> getModelClass() {
        return QAnswer.class;
    }

    public final String getTableName() {
        return "`QAnswer`";
    }

    public final IProperty[] getAllColumnProperties() {
        return QAnswer_Table.getAllColumnProperties();
    }

    /**
     * The generated id arrives as a Number and is narrowed with intValue to fit the Integer field,
     * so an id beyond the int range would be truncated.
     */
    public final void updateAutoIncrement(QAnswer qAnswer, Number number) {
        qAnswer.PK = Integer.valueOf(number.intValue());
    }

    /**
     * Returns the boxed PK unchanged, so a model whose PK is unset reports null.
     */
    public final Number getAutoIncrementingId(QAnswer qAnswer) {
        return qAnswer.PK;
    }

    /**
     * Must name the AUTOINCREMENT column declared in getCreationQuery.
     */
    public final String getAutoIncrementingColumnName() {
        return "PK";
    }

    /**
     * Leaves PK out so the database assigns it. Every other column is written, and null fields are
     * stored as explicit NULL rather than omitted.
     */
    public final void bindToInsertValues(ContentValues contentValues, QAnswer qAnswer) {
        if (qAnswer.answer != null) {
            contentValues.put(QAnswer_Table.answer.getCursorKey(), qAnswer.answer);
        } else {
            contentValues.putNull(QAnswer_Table.answer.getCursorKey());
        }
        if (qAnswer.cre_date != null) {
            contentValues.put(QAnswer_Table.cre_date.getCursorKey(), qAnswer.cre_date);
        } else {
            contentValues.putNull(QAnswer_Table.cre_date.getCursorKey());
        }
        if (qAnswer.q_id != null) {
            contentValues.put(QAnswer_Table.q_id.getCursorKey(), qAnswer.q_id);
        } else {
            contentValues.putNull(QAnswer_Table.q_id.getCursorKey());
        }
        if (qAnswer.q_type != null) {
            contentValues.put(QAnswer_Table.q_type.getCursorKey(), qAnswer.q_type);
        } else {
            contentValues.putNull(QAnswer_Table.q_type.getCursorKey());
        }
        if (qAnswer.contact_id != null) {
            contentValues.put(QAnswer_Table.contact_id.getCursorKey(), qAnswer.contact_id);
        } else {
            contentValues.putNull(QAnswer_Table.contact_id.getCursorKey());
        }
        if (qAnswer.content_id != null) {
            contentValues.put(QAnswer_Table.content_id.getCursorKey(), qAnswer.content_id);
        } else {
            contentValues.putNull(QAnswer_Table.content_id.getCursorKey());
        }
        if (qAnswer.pre_id != null) {
            contentValues.put(QAnswer_Table.pre_id.getCursorKey(), qAnswer.pre_id);
        } else {
            contentValues.putNull(QAnswer_Table.pre_id.getCursorKey());
        }
        if (qAnswer.sent != null) {
            contentValues.put(QAnswer_Table.sent.getCursorKey(), qAnswer.sent);
        } else {
            contentValues.putNull(QAnswer_Table.sent.getCursorKey());
        }
    }

    /**
     * Puts PK first and then the insert columns, giving all nine columns; a null PK is written as
     * NULL.
     */
    public final void bindToContentValues(ContentValues contentValues, QAnswer qAnswer) {
        if (qAnswer.PK != null) {
            contentValues.put(QAnswer_Table.PK.getCursorKey(), qAnswer.PK);
        } else {
            contentValues.putNull(QAnswer_Table.PK.getCursorKey());
        }
        bindToInsertValues(contentValues, qAnswer);
    }

    /**
     * Binds the eight non-key columns to placeholders i+1 through i+8, in the column order of
     * getInsertStatementQuery. With i = 0, answer lands on 1 and sent on 8, filling that
     * eight-placeholder query. Text fields use bindString, and integer fields are widened to long.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, QAnswer qAnswer, int i) {
        if (qAnswer.answer != null) {
            databaseStatement.bindString(i + 1, qAnswer.answer);
        } else {
            databaseStatement.bindNull(i + 1);
        }
        if (qAnswer.cre_date != null) {
            databaseStatement.bindString(i + 2, qAnswer.cre_date);
        } else {
            databaseStatement.bindNull(i + 2);
        }
        if (qAnswer.q_id != null) {
            databaseStatement.bindLong(i + 3, (long) qAnswer.q_id.intValue());
        } else {
            databaseStatement.bindNull(i + 3);
        }
        if (qAnswer.q_type != null) {
            databaseStatement.bindLong(i + 4, (long) qAnswer.q_type.intValue());
        } else {
            databaseStatement.bindNull(i + 4);
        }
        if (qAnswer.contact_id != null) {
            databaseStatement.bindLong(i + 5, (long) qAnswer.contact_id.intValue());
        } else {
            databaseStatement.bindNull(i + 5);
        }
        if (qAnswer.content_id != null) {
            databaseStatement.bindLong(i + 6, (long) qAnswer.content_id.intValue());
        } else {
            databaseStatement.bindNull(i + 6);
        }
        if (qAnswer.pre_id != null) {
            databaseStatement.bindString(i + 7, qAnswer.pre_id);
        } else {
            databaseStatement.bindNull(i + 7);
        }
        if (qAnswer.sent != null) {
            databaseStatement.bindLong(i + 8, (long) qAnswer.sent.intValue());
        } else {
            databaseStatement.bindNull(i + 8);
        }
    }

    /**
     * PK takes placeholder 1 and the other columns follow with offset 1, so answer binds to 2 and
     * sent to 9, matching the nine placeholders of getCompiledStatementQuery. With offset 0 here,
     * answer would overwrite PK and the last placeholder would stay unbound.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, QAnswer qAnswer) {
        if (qAnswer.PK != null) {
            databaseStatement.bindLong(1, (long) qAnswer.PK.intValue());
        } else {
            databaseStatement.bindNull(1);
        }
        bindToInsertStatement(databaseStatement, qAnswer, 1);
    }

    /**
     * Each column is found by name. A missing column (index -1) or SQL NULL sets the field to
     * null, so a partial projection clears the fields it does not select. Text columns are read
     * with getString and integer columns with getInt.
     */
    public final void loadFromCursor(Cursor cursor, QAnswer qAnswer) {
        int columnIndex = cursor.getColumnIndex("PK");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qAnswer.PK = null;
        } else {
            qAnswer.PK = Integer.valueOf(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("answer");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qAnswer.answer = null;
        } else {
            qAnswer.answer = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("cre_date");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qAnswer.cre_date = null;
        } else {
            qAnswer.cre_date = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("q_id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qAnswer.q_id = null;
        } else {
            qAnswer.q_id = Integer.valueOf(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("q_type");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qAnswer.q_type = null;
        } else {
            qAnswer.q_type = Integer.valueOf(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("contact_id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qAnswer.contact_id = null;
        } else {
            qAnswer.contact_id = Integer.valueOf(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("content_id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qAnswer.content_id = null;
        } else {
            qAnswer.content_id = Integer.valueOf(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("pre_id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qAnswer.pre_id = null;
        } else {
            qAnswer.pre_id = cursor.getString(columnIndex);
        }
        columnIndex = cursor.getColumnIndex("sent");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            qAnswer.sent = null;
        } else {
            qAnswer.sent = Integer.valueOf(cursor.getInt(columnIndex));
        }
    }

    /**
     * Checks the key before querying: PK = 0 or -3 returns false without touching the database,
     * while PK = 5 counts rows with PK 5 and returns true if there are any. A null PK still runs
     * the count query.
     */
    public final boolean exists(QAnswer qAnswer, DatabaseWrapper databaseWrapper) {
        // Non-positive auto-increment keys are never stored
        return (qAnswer.PK == null || qAnswer.PK.intValue() > 0)
                && new Select(Method.count(new IProperty[0])).from(QAnswer.class).where(getPrimaryConditionClause(qAnswer)).count(databaseWrapper) > 0;
    }

    /**
     * The key condition uses PK only, so two answers with equal content but different PK values
     * count as different rows.
     */
    public final ConditionGroup getPrimaryConditionClause(QAnswer qAnswer) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(QAnswer_Table.PK.eq(qAnswer.PK));
        return clause;
    }

    /**
     * The column order here matches getCompiledStatementQuery and the binding order. INTEGER
     * PRIMARY KEY AUTOINCREMENT makes SQLite generate increasing ids for inserts that supply no
     * PK.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `QAnswer`(`PK` INTEGER PRIMARY KEY AUTOINCREMENT,`answer` TEXT,`cre_date` TEXT,`q_id` INTEGER,`q_type` INTEGER,`contact_id` INTEGER,`content_id` INTEGER,`pre_id` TEXT,`sent` INTEGER);";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `QAnswer`(`PK`,`answer`,`cre_date`,`q_id`,`q_type`,`contact_id`,`content_id`,`pre_id`,`sent`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public final QAnswer newInstance() {
        return new QAnswer();
    }

    public final BaseProperty getProperty(String str) {
        return QAnswer_Table.getProperty(str);
    }

    /**
     * Unlike getCompiledStatementQuery, this query omits PK and has eight placeholders. It
     * therefore pairs with bindToInsertStatement at offset 0 and lets the database generate the
     * key.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `QAnswer`(`answer`,`cre_date`,`q_id`,`q_type`,`contact_id`,`content_id`,`pre_id`,`sent`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
