/*
 * Maps Products objects to rows of the Products table and back for the ModelAdapter base class.
 * Reads go through loadFromCursor, and writes go through the ContentValues or prepared-statement
 * binders. Both keep the column order PK, id, presentationid, which the CREATE and INSERT strings
 * and Products_Table also use. PK is a plain primary key with no autoincrement, so every insert
 * carries the caller's PK value, and exists and getPrimaryConditionClause identify a row by PK
 * alone.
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

public final class Products_Adapter extends ModelAdapter<Products> {
    public Products_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<Products> getModelClass() {
        return Products.class;
    }

    public final String getTableName() {
        return "`Products`";
    }

    public final IProperty[] getAllColumnProperties() {
        return Products_Table.getAllColumnProperties();
    }

    /**
     * Each column is looked up by name. A column absent from the cursor (index -1) or holding SQL
     * NULL sets the field to null, so a query that selects only some columns clears the others
     * rather than keeping earlier values.
     */
    public final void loadFromCursor(Cursor cursor, Products products) {
        int columnIndex = cursor.getColumnIndex("PK");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            products.PK = null;
        } else {
            products.PK = Long.valueOf(cursor.getLong(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("id");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            products.id = null;
        } else {
            products.id = Integer.valueOf(cursor.getInt(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("presentationid");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            products.presentationid = null;
        } else {
            products.presentationid = Integer.valueOf(cursor.getInt(columnIndex));
        }
    }

    /**
     * Writes all three columns, PK included, because the database does not generate the key. Null
     * fields become explicit NULL entries rather than being left out.
     */
    public final void bindToInsertValues(ContentValues contentValues, Products products) {
        if (products.PK != null) {
            contentValues.put(Products_Table.PK.getCursorKey(), products.PK);
        } else {
            contentValues.putNull(Products_Table.PK.getCursorKey());
        }
        if (products.id != null) {
            contentValues.put(Products_Table.id.getCursorKey(), products.id);
        } else {
            contentValues.putNull(Products_Table.id.getCursorKey());
        }
        if (products.presentationid != null) {
            contentValues.put(Products_Table.presentationid.getCursorKey(), products.presentationid);
        } else {
            contentValues.putNull(Products_Table.presentationid.getCursorKey());
        }
    }

    /**
     * Same content as an insert, since no column is auto-assigned and the column set is identical.
     */
    public final void bindToContentValues(ContentValues contentValues, Products products) {
        bindToInsertValues(contentValues, products);
    }

    /**
     * i is added to the 1-based placeholder index. With i = 0, PK, id and presentationid bind to
     * 1, 2 and 3; with i = 2 they would bind to 3, 4 and 5. Integer fields are widened to long for
     * bindLong.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Products products, int i) {
        if (products.PK != null) {
            databaseStatement.bindLong(i + 1, products.PK.longValue());
        } else {
            databaseStatement.bindNull(i + 1);
        }
        if (products.id != null) {
            databaseStatement.bindLong(i + 2, (long) products.id.intValue());
        } else {
            databaseStatement.bindNull(i + 2);
        }
        if (products.presentationid != null) {
            databaseStatement.bindLong(i + 3, (long) products.presentationid.intValue());
        } else {
            databaseStatement.bindNull(i + 3);
        }
    }

    /**
     * Offset 0 fills exactly the three placeholders of getCompiledStatementQuery.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, Products products) {
        bindToInsertStatement(databaseStatement, products, 0);
    }

    /**
     * Counts the rows matched by getPrimaryConditionClause, which compares PK only, and returns
     * true for any count above zero.
     */
    public final boolean exists(Products products, DatabaseWrapper databaseWrapper) {
        return new Select(Method.count(new IProperty[0])).from(Products.class).where(getPrimaryConditionClause(products)).count(databaseWrapper) > 0;
    }

    public final ConditionGroup getPrimaryConditionClause(Products products) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Products_Table.PK.eq(products.PK));
        return clause;
    }

    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Products`(`PK` INTEGER,`id` INTEGER,`presentationid` INTEGER, PRIMARY KEY(`PK`));";
    }

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Products`(`PK`,`id`,`presentationid`) VALUES (?,?,?)";
    }

    public final Products newInstance() {
        return new Products();
    }

    public final BaseProperty getProperty(String str) {
        return Products_Table.getProperty(str);
    }

    /**
     * Identical to getCompiledStatementQuery because the caller supplies the key column; it is not
     * skipped as an autoincrement column would be.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Products`(`PK`,`id`,`presentationid`) VALUES (?,?,?)";
    }
}
