/*
 * Maps User objects to and from the `User` table, which has fifteen columns keyed by PK. Writes go
 * through either ContentValues or a prepared statement whose placeholders follow the insert
 * query's column order. Reads copy each cursor column back into the model. Existence checks and
 * row matching use only PK, through getPrimaryConditionClause. Column handles and name lookup come
 * from User_Table, so the three column lists here must stay in the same order and spelling as it.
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

public final class User_Adapter extends ModelAdapter<User> {
    /**
     * The holder argument is not used; only the database definition is passed to the superclass.
     */
    public User_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<User> getModelClass() {
        return User.class;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return User_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, User model) {
        // PK is a boxed Long, so it is stored as a number; all other fields here are stored as
        // strings.
        if (model.PK != null) {
            values.put(User_Table.PK.getCursorKey(), model.PK);
        } else {
            values.putNull(User_Table.PK.getCursorKey());
        }
        if (model.userid != null) {
            values.put(User_Table.userid.getCursorKey(), model.userid);
        } else {
            values.putNull(User_Table.userid.getCursorKey());
        }
        if (model.email != null) {
            values.put(User_Table.email.getCursorKey(), model.email);
        } else {
            values.putNull(User_Table.email.getCursorKey());
        }
        if (model.mobilephone != null) {
            values.put(User_Table.mobilephone.getCursorKey(), model.mobilephone);
        } else {
            values.putNull(User_Table.mobilephone.getCursorKey());
        }
        if (model.name != null) {
            values.put(User_Table.name.getCursorKey(), model.name);
        } else {
            values.putNull(User_Table.name.getCursorKey());
        }
        if (model.fname != null) {
            values.put(User_Table.fname.getCursorKey(), model.fname);
        } else {
            values.putNull(User_Table.fname.getCursorKey());
        }
        if (model.lname != null) {
            values.put(User_Table.lname.getCursorKey(), model.lname);
        } else {
            values.putNull(User_Table.lname.getCursorKey());
        }
        if (model.realdomain != null) {
            values.put(User_Table.realdomain.getCursorKey(), model.realdomain);
        } else {
            values.putNull(User_Table.realdomain.getCursorKey());
        }
        if (model.UserDomain != null) {
            values.put(User_Table.UserDomain.getCursorKey(), model.UserDomain);
        } else {
            values.putNull(User_Table.UserDomain.getCursorKey());
        }
        if (model.changepass != null) {
            values.put(User_Table.changepass.getCursorKey(), model.changepass);
        } else {
            values.putNull(User_Table.changepass.getCursorKey());
        }
        if (model.sirketlogo != null) {
            values.put(User_Table.sirketlogo.getCursorKey(), model.sirketlogo);
        } else {
            values.putNull(User_Table.sirketlogo.getCursorKey());
        }
        if (model.sitecolor != null) {
            values.put(User_Table.sitecolor.getCursorKey(), model.sitecolor);
        } else {
            values.putNull(User_Table.sitecolor.getCursorKey());
        }
        if (model.usercompany != null) {
            values.put(User_Table.usercompany.getCursorKey(), model.usercompany);
        } else {
            values.putNull(User_Table.usercompany.getCursorKey());
        }
        if (model.Password != null) {
            values.put(User_Table.Password.getCursorKey(), model.Password);
        } else {
            values.putNull(User_Table.Password.getCursorKey());
        }
        if (model.UserAppVersion != null) {
            values.put(User_Table.UserAppVersion.getCursorKey(), model.UserAppVersion);
        } else {
            values.putNull(User_Table.UserAppVersion.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, User model) {
        // Content values for updates reuse the insert mapping, so an update writes PK and all
        // other columns as well.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
        if (model.PK != null) {
            // When PK is null, the NULL bound here lets SQLite assign the key, because a column
            // declared INTEGER and PRIMARY KEY acts as the rowid.
            statement.bindLong(start + 1, model.PK.longValue());
        } else {
            statement.bindNull(start + 1);
        }
        if (model.userid != null) {
            statement.bindString(start + 2, model.userid);
        } else {
            statement.bindNull(start + 2);
        }
        if (model.email != null) {
            statement.bindString(start + 3, model.email);
        } else {
            statement.bindNull(start + 3);
        }
        if (model.mobilephone != null) {
            statement.bindString(start + 4, model.mobilephone);
        } else {
            statement.bindNull(start + 4);
        }
        if (model.name != null) {
            statement.bindString(start + 5, model.name);
        } else {
            statement.bindNull(start + 5);
        }
        if (model.fname != null) {
            statement.bindString(start + 6, model.fname);
        } else {
            statement.bindNull(start + 6);
        }
        if (model.lname != null) {
            statement.bindString(start + 7, model.lname);
        } else {
            statement.bindNull(start + 7);
        }
        if (model.realdomain != null) {
            statement.bindString(start + 8, model.realdomain);
        } else {
            statement.bindNull(start + 8);
        }
        if (model.UserDomain != null) {
            statement.bindString(start + 9, model.UserDomain);
        } else {
            statement.bindNull(start + 9);
        }
        if (model.changepass != null) {
            statement.bindString(start + 10, model.changepass);
        } else {
            statement.bindNull(start + 10);
        }
        if (model.sirketlogo != null) {
            statement.bindString(start + 11, model.sirketlogo);
        } else {
            statement.bindNull(start + 11);
        }
        if (model.sitecolor != null) {
            statement.bindString(start + 12, model.sitecolor);
        } else {
            statement.bindNull(start + 12);
        }
        if (model.usercompany != null) {
            statement.bindString(start + 13, model.usercompany);
        } else {
            statement.bindNull(start + 13);
        }
        if (model.Password != null) {
            statement.bindString(start + 14, model.Password);
        } else {
            statement.bindNull(start + 14);
        }
        if (model.UserAppVersion != null) {
            // The last offset, start + 15, must equal the number of placeholders in the insert
            // query.
            statement.bindString(start + 15, model.UserAppVersion);
        } else {
            statement.bindNull(start + 15);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, User model) {
        // Passes an offset of 0, which gives the 1-based parameter positions that SQLite
        // statements expect.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, User model) {
        int index_PK = cursor.getColumnIndex("PK");
        // Checking the index first avoids reading a nonexistent column when the projection left PK
        // out.
        if (index_PK != -1) {
            if (cursor.isNull(index_PK)) {
                model.PK = null;
            } else {
                // The value is read as a primitive long and then boxed, since isNull has already
                // ruled out NULL.
                model.PK = Long.valueOf(cursor.getLong(index_PK));
            }
        } else {
            model.PK = null;
        }
        int index_userid = cursor.getColumnIndex("userid");
        if (index_userid != -1) {
            if (cursor.isNull(index_userid)) {
                model.userid = null;
            } else {
                model.userid = cursor.getString(index_userid);
            }
        } else {
            model.userid = null;
        }
        int index_email = cursor.getColumnIndex("email");
        if (index_email != -1) {
            if (cursor.isNull(index_email)) {
                model.email = null;
            } else {
                model.email = cursor.getString(index_email);
            }
        } else {
            model.email = null;
        }
        int index_mobilephone = cursor.getColumnIndex("mobilephone");
        if (index_mobilephone != -1) {
            if (cursor.isNull(index_mobilephone)) {
                model.mobilephone = null;
            } else {
                model.mobilephone = cursor.getString(index_mobilephone);
            }
        } else {
            model.mobilephone = null;
        }
        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1) {
            if (cursor.isNull(index_name)) {
                model.name = null;
            } else {
                model.name = cursor.getString(index_name);
            }
        } else {
            model.name = null;
        }
        int index_fname = cursor.getColumnIndex("fname");
        if (index_fname != -1) {
            if (cursor.isNull(index_fname)) {
                model.fname = null;
            } else {
                model.fname = cursor.getString(index_fname);
            }
        } else {
            model.fname = null;
        }
        int index_lname = cursor.getColumnIndex("lname");
        if (index_lname != -1) {
            if (cursor.isNull(index_lname)) {
                model.lname = null;
            } else {
                model.lname = cursor.getString(index_lname);
            }
        } else {
            model.lname = null;
        }
        int index_realdomain = cursor.getColumnIndex("realdomain");
        if (index_realdomain != -1) {
            if (cursor.isNull(index_realdomain)) {
                model.realdomain = null;
            } else {
                model.realdomain = cursor.getString(index_realdomain);
            }
        } else {
            model.realdomain = null;
        }
        int index_UserDomain = cursor.getColumnIndex("UserDomain");
        if (index_UserDomain != -1) {
            if (cursor.isNull(index_UserDomain)) {
                model.UserDomain = null;
            } else {
                model.UserDomain = cursor.getString(index_UserDomain);
            }
        } else {
            model.UserDomain = null;
        }
        int index_changepass = cursor.getColumnIndex("changepass");
        if (index_changepass != -1) {
            if (cursor.isNull(index_changepass)) {
                model.changepass = null;
            } else {
                model.changepass = cursor.getString(index_changepass);
            }
        } else {
            model.changepass = null;
        }
        int index_sirketlogo = cursor.getColumnIndex("sirketlogo");
        if (index_sirketlogo != -1) {
            if (cursor.isNull(index_sirketlogo)) {
                model.sirketlogo = null;
            } else {
                model.sirketlogo = cursor.getString(index_sirketlogo);
            }
        } else {
            model.sirketlogo = null;
        }
        int index_sitecolor = cursor.getColumnIndex("sitecolor");
        if (index_sitecolor != -1) {
            if (cursor.isNull(index_sitecolor)) {
                model.sitecolor = null;
            } else {
                model.sitecolor = cursor.getString(index_sitecolor);
            }
        } else {
            model.sitecolor = null;
        }
        int index_usercompany = cursor.getColumnIndex("usercompany");
        if (index_usercompany != -1) {
            if (cursor.isNull(index_usercompany)) {
                model.usercompany = null;
            } else {
                model.usercompany = cursor.getString(index_usercompany);
            }
        } else {
            model.usercompany = null;
        }
        int index_Password = cursor.getColumnIndex("Password");
        if (index_Password != -1) {
            if (cursor.isNull(index_Password)) {
                model.Password = null;
            } else {
                model.Password = cursor.getString(index_Password);
            }
        } else {
            model.Password = null;
        }
        int index_UserAppVersion = cursor.getColumnIndex("UserAppVersion");
        if (index_UserAppVersion != -1) {
            if (cursor.isNull(index_UserAppVersion)) {
                model.UserAppVersion = null;
            } else {
                model.UserAppVersion = cursor.getString(index_UserAppVersion);
            }
        } else {
            model.UserAppVersion = null;
        }
    }

    @Override
    public final boolean exists(User model, DatabaseWrapper wrapper) {
        if (new Select(Method.count(new IProperty[0])).from(User.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(User model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(User_Table.PK.eq(model.PK));
        return clause;
    }

    @Override
    public final User newInstance() {
        return new User();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        return User_Table.getProperty(columnName);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `User`(`PK`,`userid`,`email`,`mobilephone`,`name`,`fname`,`lname`,`realdomain`,`UserDomain`,`changepass`,`sirketlogo`,`sitecolor`,`usercompany`,`Password`,`UserAppVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `User`(`PK` INTEGER,`userid` TEXT,`email` TEXT,`mobilephone` TEXT,`name` TEXT,`fname` TEXT,`lname` TEXT,`realdomain` TEXT,`UserDomain` TEXT,`changepass` TEXT,`sirketlogo` TEXT,`sitecolor` TEXT,`usercompany` TEXT,`Password` TEXT,`UserAppVersion` TEXT, PRIMARY KEY(`PK`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `User`(`PK`,`userid`,`email`,`mobilephone`,`name`,`fname`,`lname`,`realdomain`,`UserDomain`,`changepass`,`sirketlogo`,`sitecolor`,`usercompany`,`Password`,`UserAppVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`User`";
    }
}
