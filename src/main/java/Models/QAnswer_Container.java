/*
 * Maps QAnswer rows between DBFlow ModelContainers, ContentValues, prepared statements and
 * cursors, keyed by the nine column names PK, answer, cre_date, q_id, q_type, contact_id,
 * content_id, pre_id and sent. Reads go from a Cursor through loadFromCursor into the container,
 * and toModel then copies the container into a new QAnswer; writes go the other way through the
 * bind methods. The full-row binders (bindToContentValues and bindToStatement) put PK first and
 * then delegate to the insert binders for the other eight columns. The statement being bound must
 * list its columns in that same order. QAnswer_Table supplies the column keys and the PK property
 * used in the identity clause.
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

public final class QAnswer_Container extends ModelContainerAdapter<QAnswer> {

    /**
     * Constructs this object with the specified {@link DatabaseDefinition}. Note that the {@link DatabaseHolder}
     * is unused here.
     */
    public QAnswer_Container(DatabaseHolder holder, DatabaseDefinition db) {
        super(db);
        // columnMap records each column's Java type by name: PK, q_id, q_type, contact_id,
        // content_id and sent are Integer and the rest are String, matching the getIntegerValue
        // and getStringValue calls made for those keys below.
        columnMap.put("PK", Integer.class);
        columnMap.put("answer", String.class);
        columnMap.put("cre_date", String.class);
        columnMap.put("q_id", Integer.class);
        columnMap.put("q_type", Integer.class);
        columnMap.put("contact_id", Integer.class);
        columnMap.put("content_id", Integer.class);
        columnMap.put("pre_id", String.class);
        columnMap.put("sent", Integer.class);
    }

    @Override
    public final Class<QAnswer> getModelClass() {
        return QAnswer.class;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ModelContainer<QAnswer, ?> modelContainer) {
        // Every column except PK is written here. A null value becomes an explicit NULL entry
        // rather than being left out, so the ContentValues always ends up holding all eight keys.
        String answer = modelContainer.getStringValue("answer");
        if(answer != null) {
            values.put(QAnswer_Table.answer.getCursorKey(), answer);
        } else {
            values.putNull(QAnswer_Table.answer.getCursorKey());
        }
        String cre_date = modelContainer.getStringValue("cre_date");
        if(cre_date != null) {
            values.put(QAnswer_Table.cre_date.getCursorKey(), cre_date);
        } else {
            values.putNull(QAnswer_Table.cre_date.getCursorKey());
        }
        Integer q_id = modelContainer.getIntegerValue("q_id");
        if(q_id != null) {
            values.put(QAnswer_Table.q_id.getCursorKey(), q_id);
        } else {
            values.putNull(QAnswer_Table.q_id.getCursorKey());
        }
        Integer q_type = modelContainer.getIntegerValue("q_type");
        if(q_type != null) {
            values.put(QAnswer_Table.q_type.getCursorKey(), q_type);
        } else {
            values.putNull(QAnswer_Table.q_type.getCursorKey());
        }
        Integer contact_id = modelContainer.getIntegerValue("contact_id");
        if(contact_id != null) {
            values.put(QAnswer_Table.contact_id.getCursorKey(), contact_id);
        } else {
            values.putNull(QAnswer_Table.contact_id.getCursorKey());
        }
        Integer content_id = modelContainer.getIntegerValue("content_id");
        if(content_id != null) {
            values.put(QAnswer_Table.content_id.getCursorKey(), content_id);
        } else {
            values.putNull(QAnswer_Table.content_id.getCursorKey());
        }
        String pre_id = modelContainer.getStringValue("pre_id");
        if(pre_id != null) {
            values.put(QAnswer_Table.pre_id.getCursorKey(), pre_id);
        } else {
            values.putNull(QAnswer_Table.pre_id.getCursorKey());
        }
        Integer sent = modelContainer.getIntegerValue("sent");
        if(sent != null) {
            values.put(QAnswer_Table.sent.getCursorKey(), sent);
        } else {
            values.putNull(QAnswer_Table.sent.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, ModelContainer<QAnswer, ?> modelContainer) {
        // PK goes in first, and is written even when it is null; the eight other columns then
        // follow through bindToInsertValues.
        Integer PK = modelContainer.getIntegerValue("PK");
        if(PK != null) {
            values.put(QAnswer_Table.PK.getCursorKey(), PK);
        } else {
            values.putNull(QAnswer_Table.PK.getCursorKey());
        }
        bindToInsertValues(values, modelContainer);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<QAnswer, ?> modelContainer, int start) {
        // Indexes run from start plus 1 to start plus 8 in the fixed order answer, cre_date, q_id,
        // q_type, contact_id, content_id, pre_id, sent. With start 0, answer binds to 1 and sent
        // binds to 8. Integer columns are bound with bindLong, and null ones with bindNull.
        String answer = modelContainer.getStringValue("answer");
        if(answer != null) {
            statement.bindString(start + 1, answer);
        } else {
            statement.bindNull(start + 1);
        }
        String cre_date = modelContainer.getStringValue("cre_date");
        if(cre_date != null) {
            statement.bindString(start + 2, cre_date);
        } else {
            statement.bindNull(start + 2);
        }
        Integer q_id = modelContainer.getIntegerValue("q_id");
        if(q_id != null) {
            statement.bindLong(start + 3, q_id);
        } else {
            statement.bindNull(start + 3);
        }
        Integer q_type = modelContainer.getIntegerValue("q_type");
        if(q_type != null) {
            statement.bindLong(start + 4, q_type);
        } else {
            statement.bindNull(start + 4);
        }
        Integer contact_id = modelContainer.getIntegerValue("contact_id");
        if(contact_id != null) {
            statement.bindLong(start + 5, contact_id);
        } else {
            statement.bindNull(start + 5);
        }
        Integer content_id = modelContainer.getIntegerValue("content_id");
        if(content_id != null) {
            statement.bindLong(start + 6, content_id);
        } else {
            statement.bindNull(start + 6);
        }
        String pre_id = modelContainer.getStringValue("pre_id");
        if(pre_id != null) {
            statement.bindString(start + 7, pre_id);
        } else {
            statement.bindNull(start + 7);
        }
        Integer sent = modelContainer.getIntegerValue("sent");
        if(sent != null) {
            statement.bindLong(start + 8, sent);
        } else {
            statement.bindNull(start + 8);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<QAnswer, ?> modelContainer) {
        // PK takes index 1, and passing start 1 shifts the other columns to indexes 2 through 9,
        // so sent lands on 9. This only lines up if the statement lists PK before the other
        // columns.
        Integer PK = modelContainer.getIntegerValue("PK");
        if(PK != null) {
            statement.bindLong(1, PK);
        } else {
            statement.bindNull(1);
        }
        bindToInsertStatement(statement, modelContainer, 1);
    }

    @Override
    public final boolean exists(ModelContainer<QAnswer, ?> modelContainer, DatabaseWrapper wrapper) {
        // Returns false without a query when PK is zero or negative. A positive PK, or a null one,
        // goes on to a count of rows matching getPrimaryConditionClause, and the result is true
        // only if that count is above zero. Example: PK 5 counts QAnswer rows where PK = 5, while
        // PK 0 returns false at once.
        return (modelContainer.getIntegerValue("PK") != null && modelContainer.getIntegerValue("PK") > 0 || modelContainer.getIntegerValue("PK") == null) && new Select(Method.count())
                .from(QAnswer.class).where(getPrimaryConditionClause(modelContainer))
                .count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<QAnswer, ?> modelContainer) {
        // The row's identity is PK alone, taken straight from the container. exists uses this
        // clause for its count query.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(QAnswer_Table.PK.eq(modelContainer.getIntegerValue("PK")));
        return clause;
    }

    @Override
    public final QAnswer toModel(ModelContainer<QAnswer, ?> modelContainer) {
        // Builds a fresh QAnswer from all nine container values, with no database access.
        QAnswer model = new QAnswer();
        model.PK = modelContainer.getIntegerValue("PK");
        model.answer = modelContainer.getStringValue("answer");
        model.cre_date = modelContainer.getStringValue("cre_date");
        model.q_id = modelContainer.getIntegerValue("q_id");
        model.q_type = modelContainer.getIntegerValue("q_type");
        model.contact_id = modelContainer.getIntegerValue("contact_id");
        model.content_id = modelContainer.getIntegerValue("content_id");
        model.pre_id = modelContainer.getStringValue("pre_id");
        model.sent = modelContainer.getIntegerValue("sent");
        return model;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<QAnswer, ?> modelContainer) {
        // Each column is looked up by name, so the cursor's column order does not matter. If a
        // column is missing from the cursor (index -1) or holds SQL NULL, the container stores its
        // default for that key instead of reading a value.
        int index_PK = cursor.getColumnIndex("PK");
        if(index_PK != -1 && !cursor.isNull(index_PK)) {
            modelContainer.put("PK", cursor.getInt(index_PK));
        } else {
            modelContainer.putDefault("PK");
        }
        int index_answer = cursor.getColumnIndex("answer");
        if(index_answer != -1 && !cursor.isNull(index_answer)) {
            modelContainer.put("answer", cursor.getString(index_answer));
        } else {
            modelContainer.putDefault("answer");
        }
        int index_cre_date = cursor.getColumnIndex("cre_date");
        if(index_cre_date != -1 && !cursor.isNull(index_cre_date)) {
            modelContainer.put("cre_date", cursor.getString(index_cre_date));
        } else {
            modelContainer.putDefault("cre_date");
        }
        int index_q_id = cursor.getColumnIndex("q_id");
        if(index_q_id != -1 && !cursor.isNull(index_q_id)) {
            modelContainer.put("q_id", cursor.getInt(index_q_id));
        } else {
            modelContainer.putDefault("q_id");
        }
        int index_q_type = cursor.getColumnIndex("q_type");
        if(index_q_type != -1 && !cursor.isNull(index_q_type)) {
            modelContainer.put("q_type", cursor.getInt(index_q_type));
        } else {
            modelContainer.putDefault("q_type");
        }
        int index_contact_id = cursor.getColumnIndex("contact_id");
        if(index_contact_id != -1 && !cursor.isNull(index_contact_id)) {
            modelContainer.put("contact_id", cursor.getInt(index_contact_id));
        } else {
            modelContainer.putDefault("contact_id");
        }
        int index_content_id = cursor.getColumnIndex("content_id");
        if(index_content_id != -1 && !cursor.isNull(index_content_id)) {
            modelContainer.put("content_id", cursor.getInt(index_content_id));
        } else {
            modelContainer.putDefault("content_id");
        }
        int index_pre_id = cursor.getColumnIndex("pre_id");
        if(index_pre_id != -1 && !cursor.isNull(index_pre_id)) {
            modelContainer.put("pre_id", cursor.getString(index_pre_id));
        } else {
            modelContainer.putDefault("pre_id");
        }
        int index_sent = cursor.getColumnIndex("sent");
        if(index_sent != -1 && !cursor.isNull(index_sent)) {
            modelContainer.put("sent", cursor.getInt(index_sent));
        } else {
            modelContainer.putDefault("sent");
        }
    }

    @Override
    public final ForeignKeyContainer<QAnswer> toForeignKeyContainer(QAnswer model) {
        // Only PK is stored, which is enough to identify the referenced row without carrying its
        // other columns.
        ForeignKeyContainer<QAnswer> foreignKeyContainer = new ForeignKeyContainer<QAnswer>(QAnswer.class);
        foreignKeyContainer.put(QAnswer_Table.PK, model.PK);
        return foreignKeyContainer;
    }

    @Override
    public final String getTableName() {
        // The name is backtick-quoted, the same quoting QAnswer_Table.getProperty matches column
        // names against.
        return "`QAnswer`";
    }
}
