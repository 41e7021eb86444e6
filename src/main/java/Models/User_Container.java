/*
 * Moves the fifteen columns of a User row between DBFlow's key-value ModelContainer and the
 * database. The constructor registers each column key with its Java type. The bind methods copy
 * container values into ContentValues or a prepared statement, loadFromCursor fills a container
 * from a query row, and toModel builds a User object from a container. The column properties of
 * User_Table supply the cursor keys and the primary-key condition. Every method reads the
 * container by the same literal key strings registered in columnMap, so a key renamed in one place
 * but not the others silently yields null for that column.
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
 * DBFlow container adapter for {@link User}.
 */
public final class User_Container extends ModelContainerAdapter<User> {

    /**
     * Registers every column key with the Java type its values use: PK is a Long and the other
     * fourteen are Strings. These keys are the same strings that the bind, load and toModel
     * methods pass to the container, so a column added here needs a matching entry in each of
     * those methods.
     */
    public User_Container(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
        columnMap.put("PK", Long.class);
        columnMap.put("userid", String.class);
        columnMap.put("email", String.class);
        columnMap.put("mobilephone", String.class);
        columnMap.put("name", String.class);
        columnMap.put("fname", String.class);
        columnMap.put("lname", String.class);
        columnMap.put("realdomain", String.class);
        columnMap.put("UserDomain", String.class);
        columnMap.put("changepass", String.class);
        columnMap.put("sirketlogo", String.class);
        columnMap.put("sitecolor", String.class);
        columnMap.put("usercompany", String.class);
        columnMap.put("Password", String.class);
        columnMap.put("UserAppVersion", String.class);
    }

    @Override
    public final Class<User> getModelClass() {
        return User.class;
    }

    /**
     * Copies each column from the container into ContentValues under the column's cursor key from
     * User_Table. Every key is written, including PK, so the values always hold fifteen entries,
     * and a value the container does not hold becomes an explicit SQL NULL rather than an absent
     * key.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, ModelContainer<User, ?> model) {
        // PK is read as a Long. When the container holds none, it is written as NULL instead of
        // being left out, and the same pattern repeats for each string column below.
        Long PK = model.getLongValue("PK");
        if (PK != null) {
            contentValues.put(User_Table.PK.getCursorKey(), PK);
        } else {
            contentValues.putNull(User_Table.PK.getCursorKey());
        }
        String userid = model.getStringValue("userid");
        if (userid != null) {
            contentValues.put(User_Table.userid.getCursorKey(), userid);
        } else {
            contentValues.putNull(User_Table.userid.getCursorKey());
        }
        String email = model.getStringValue("email");
        if (email != null) {
            contentValues.put(User_Table.email.getCursorKey(), email);
        } else {
            contentValues.putNull(User_Table.email.getCursorKey());
        }
        String mobilephone = model.getStringValue("mobilephone");
        if (mobilephone != null) {
            contentValues.put(User_Table.mobilephone.getCursorKey(), mobilephone);
        } else {
            contentValues.putNull(User_Table.mobilephone.getCursorKey());
        }
        String name = model.getStringValue("name");
        if (name != null) {
            contentValues.put(User_Table.name.getCursorKey(), name);
        } else {
            contentValues.putNull(User_Table.name.getCursorKey());
        }
        String fname = model.getStringValue("fname");
        if (fname != null) {
            contentValues.put(User_Table.fname.getCursorKey(), fname);
        } else {
            contentValues.putNull(User_Table.fname.getCursorKey());
        }
        String lname = model.getStringValue("lname");
        if (lname != null) {
            contentValues.put(User_Table.lname.getCursorKey(), lname);
        } else {
            contentValues.putNull(User_Table.lname.getCursorKey());
        }
        String realdomain = model.getStringValue("realdomain");
        if (realdomain != null) {
            contentValues.put(User_Table.realdomain.getCursorKey(), realdomain);
        } else {
            contentValues.putNull(User_Table.realdomain.getCursorKey());
        }
        String UserDomain = model.getStringValue("UserDomain");
        if (UserDomain != null) {
            contentValues.put(User_Table.UserDomain.getCursorKey(), UserDomain);
        } else {
            contentValues.putNull(User_Table.UserDomain.getCursorKey());
        }
        String changepass = model.getStringValue("changepass");
        if (changepass != null) {
            contentValues.put(User_Table.changepass.getCursorKey(), changepass);
        } else {
            contentValues.putNull(User_Table.changepass.getCursorKey());
        }
        String sirketlogo = model.getStringValue("sirketlogo");
        if (sirketlogo != null) {
            contentValues.put(User_Table.sirketlogo.getCursorKey(), sirketlogo);
        } else {
            contentValues.putNull(User_Table.sirketlogo.getCursorKey());
        }
        String sitecolor = model.getStringValue("sitecolor");
        if (sitecolor != null) {
            contentValues.put(User_Table.sitecolor.getCursorKey(), sitecolor);
        } else {
            contentValues.putNull(User_Table.sitecolor.getCursorKey());
        }
        String usercompany = model.getStringValue("usercompany");
        if (usercompany != null) {
            contentValues.put(User_Table.usercompany.getCursorKey(), usercompany);
        } else {
            contentValues.putNull(User_Table.usercompany.getCursorKey());
        }
        String Password = model.getStringValue("Password");
        if (Password != null) {
            contentValues.put(User_Table.Password.getCursorKey(), Password);
        } else {
            contentValues.putNull(User_Table.Password.getCursorKey());
        }
        String UserAppVersion = model.getStringValue("UserAppVersion");
        if (UserAppVersion != null) {
            contentValues.put(User_Table.UserAppVersion.getCursorKey(), UserAppVersion);
        } else {
            contentValues.putNull(User_Table.UserAppVersion.getCursorKey());
        }
    }

    /**
     * The content values used for updates are exactly the insert values, so they also carry PK
     * alongside the other fourteen columns.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, ModelContainer<User, ?> model) {
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds the fifteen values by position, offset by start: the n-th column in the order PK,
     * userid, email and so on through UserAppVersion goes to index n + start. With start 0, PK
     * binds to 1 and UserAppVersion to 15; with start 3, they bind to 4 and 18. The order matches
     * User_Table.getAllColumnProperties, and moving one bind without the others shifts values into
     * the wrong columns.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<User, ?> model, int start) {
        Long PK = model.getLongValue("PK");
        if (PK != null) {
            statement.bindLong(1 + start, PK);
        } else {
            // A null value is bound as NULL at its position rather than skipped, so each column
            // keeps its fixed index.
            statement.bindNull(1 + start);
        }
        String userid = model.getStringValue("userid");
        if (userid != null) {
            statement.bindString(2 + start, userid);
        } else {
            statement.bindNull(2 + start);
        }
        String email = model.getStringValue("email");
        if (email != null) {
            statement.bindString(3 + start, email);
        } else {
            statement.bindNull(3 + start);
        }
        String mobilephone = model.getStringValue("mobilephone");
        if (mobilephone != null) {
            statement.bindString(4 + start, mobilephone);
        } else {
            statement.bindNull(4 + start);
        }
        String name = model.getStringValue("name");
        if (name != null) {
            statement.bindString(5 + start, name);
        } else {
            statement.bindNull(5 + start);
        }
        String fname = model.getStringValue("fname");
        if (fname != null) {
            statement.bindString(6 + start, fname);
        } else {
            statement.bindNull(6 + start);
        }
        String lname = model.getStringValue("lname");
        if (lname != null) {
            statement.bindString(7 + start, lname);
        } else {
            statement.bindNull(7 + start);
        }
        String realdomain = model.getStringValue("realdomain");
        if (realdomain != null) {
            statement.bindString(8 + start, realdomain);
        } else {
            statement.bindNull(8 + start);
        }
        String UserDomain = model.getStringValue("UserDomain");
        if (UserDomain != null) {
            statement.bindString(9 + start, UserDomain);
        } else {
            statement.bindNull(9 + start);
        }
        String changepass = model.getStringValue("changepass");
        if (changepass != null) {
            statement.bindString(10 + start, changepass);
        } else {
            statement.bindNull(10 + start);
        }
        String sirketlogo = model.getStringValue("sirketlogo");
        if (sirketlogo != null) {
            statement.bindString(11 + start, sirketlogo);
        } else {
            statement.bindNull(11 + start);
        }
        String sitecolor = model.getStringValue("sitecolor");
        if (sitecolor != null) {
            statement.bindString(12 + start, sitecolor);
        } else {
            statement.bindNull(12 + start);
        }
        String usercompany = model.getStringValue("usercompany");
        if (usercompany != null) {
            statement.bindString(13 + start, usercompany);
        } else {
            statement.bindNull(13 + start);
        }
        String Password = model.getStringValue("Password");
        if (Password != null) {
            statement.bindString(14 + start, Password);
        } else {
            statement.bindNull(14 + start);
        }
        String UserAppVersion = model.getStringValue("UserAppVersion");
        if (UserAppVersion != null) {
            // UserAppVersion is the last column and sits at 15 + start, the highest index this
            // method binds.
            statement.bindString(15 + start, UserAppVersion);
        } else {
            statement.bindNull(15 + start);
        }
    }

    /**
     * Binds starting at index 1 by delegating with an offset of 0, so statement binding uses the
     * same fifteen positions as insert binding.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, ModelContainer<User, ?> model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Runs a count query over the User table, limited by the primary-key condition, against the
     * given wrapper. It returns true when at least one row matches, so the answer depends only on
     * the container's PK value.
     */
    @Override
    public final boolean exists(ModelContainer<User, ?> model, DatabaseWrapper wrapper) {
        return new Select(Method.count())
                .from(User.class)
                .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Builds the condition that identifies a row from PK alone, read from the container under the
     * same "PK" key used for binding; none of the other fourteen columns plays a part in
     * identifying a row.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(ModelContainer<User, ?> model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(User_Table.PK.eq(model.getLongValue("PK")));
        return clause;
    }

    /**
     * Builds a new User and copies each of the fifteen container values into the field of the same
     * name. This reads only the container and does not touch the database.
     */
    @Override
    public final User toModel(ModelContainer<User, ?> model) {
        User user = new User();
        user.PK = model.getLongValue("PK");
        user.userid = model.getStringValue("userid");
        user.email = model.getStringValue("email");
        user.mobilephone = model.getStringValue("mobilephone");
        user.name = model.getStringValue("name");
        user.fname = model.getStringValue("fname");
        user.lname = model.getStringValue("lname");
        user.realdomain = model.getStringValue("realdomain");
        user.UserDomain = model.getStringValue("UserDomain");
        user.changepass = model.getStringValue("changepass");
        user.sirketlogo = model.getStringValue("sirketlogo");
        user.sitecolor = model.getStringValue("sitecolor");
        user.usercompany = model.getStringValue("usercompany");
        user.Password = model.getStringValue("Password");
        user.UserAppVersion = model.getStringValue("UserAppVersion");
        return user;
    }

    /**
     * Fills the container from the cursor's current row by looking each column up by name rather
     * than by position, so the cursor may hold the columns in any order or hold only some of them.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<User, ?> model) {
        // getColumnIndex returns -1 when the cursor has no such column. That case and an SQL NULL
        // both fall back to putDefault, so a partial projection does not fail; for example, a
        // cursor from a query selecting only PK and email yields real values for those two keys
        // and defaults for the other thirteen.
        int index_PK = cursor.getColumnIndex("PK");
        if (index_PK != -1 && !cursor.isNull(index_PK)) {
            model.put("PK", cursor.getLong(index_PK));
        } else {
            model.putDefault("PK");
        }
        int index_userid = cursor.getColumnIndex("userid");
        if (index_userid != -1 && !cursor.isNull(index_userid)) {
            model.put("userid", cursor.getString(index_userid));
        } else {
            model.putDefault("userid");
        }
        int index_email = cursor.getColumnIndex("email");
        if (index_email != -1 && !cursor.isNull(index_email)) {
            model.put("email", cursor.getString(index_email));
        } else {
            model.putDefault("email");
        }
        int index_mobilephone = cursor.getColumnIndex("mobilephone");
        if (index_mobilephone != -1 && !cursor.isNull(index_mobilephone)) {
            model.put("mobilephone", cursor.getString(index_mobilephone));
        } else {
            model.putDefault("mobilephone");
        }
        int index_name = cursor.getColumnIndex("name");
        if (index_name != -1 && !cursor.isNull(index_name)) {
            model.put("name", cursor.getString(index_name));
        } else {
            model.putDefault("name");
        }
        int index_fname = cursor.getColumnIndex("fname");
        if (index_fname != -1 && !cursor.isNull(index_fname)) {
            model.put("fname", cursor.getString(index_fname));
        } else {
            model.putDefault("fname");
        }
        int index_lname = cursor.getColumnIndex("lname");
        if (index_lname != -1 && !cursor.isNull(index_lname)) {
            model.put("lname", cursor.getString(index_lname));
        } else {
            model.putDefault("lname");
        }
        int index_realdomain = cursor.getColumnIndex("realdomain");
        if (index_realdomain != -1 && !cursor.isNull(index_realdomain)) {
            model.put("realdomain", cursor.getString(index_realdomain));
        } else {
            model.putDefault("realdomain");
        }
        int index_UserDomain = cursor.getColumnIndex("UserDomain");
        if (index_UserDomain != -1 && !cursor.isNull(index_UserDomain)) {
            model.put("UserDomain", cursor.getString(index_UserDomain));
        } else {
            model.putDefault("UserDomain");
        }
        int index_changepass = cursor.getColumnIndex("changepass");
        if (index_changepass != -1 && !cursor.isNull(index_changepass)) {
            model.put("changepass", cursor.getString(index_changepass));
        } else {
            model.putDefault("changepass");
        }
        int index_sirketlogo = cursor.getColumnIndex("sirketlogo");
        if (index_sirketlogo != -1 && !cursor.isNull(index_sirketlogo)) {
            model.put("sirketlogo", cursor.getString(index_sirketlogo));
        } else {
            model.putDefault("sirketlogo");
        }
        int index_sitecolor = cursor.getColumnIndex("sitecolor");
        if (index_sitecolor != -1 && !cursor.isNull(index_sitecolor)) {
            model.put("sitecolor", cursor.getString(index_sitecolor));
        } else {
            model.putDefault("sitecolor");
        }
        int index_usercompany = cursor.getColumnIndex("usercompany");
        if (index_usercompany != -1 && !cursor.isNull(index_usercompany)) {
            model.put("usercompany", cursor.getString(index_usercompany));
        } else {
            model.putDefault("usercompany");
        }
        int index_Password = cursor.getColumnIndex("Password");
        if (index_Password != -1 && !cursor.isNull(index_Password)) {
            model.put("Password", cursor.getString(index_Password));
        } else {
            model.putDefault("Password");
        }
        int index_UserAppVersion = cursor.getColumnIndex("UserAppVersion");
        if (index_UserAppVersion != -1 && !cursor.isNull(index_UserAppVersion)) {
            model.put("UserAppVersion", cursor.getString(index_UserAppVersion));
        } else {
            model.putDefault("UserAppVersion");
        }
    }

    /**
     * Wraps a User as a foreign-key reference that carries only its PK value, stored under the PK
     * property.
     */
    @Override
    public final ForeignKeyContainer<User> toForeignKeyContainer(User model) {
        ForeignKeyContainer<User> foreignKeyContainer = new ForeignKeyContainer<>(User.class);
        foreignKeyContainer.put(User_Table.PK, model.PK);
        return foreignKeyContainer;
    }

    /**
     * Returns the name wrapped in backticks, the same quoting form that User_Table.getProperty
     * matches column names against.
     */
    @Override
    public final String getTableName() {
        return "`" + "User" + "`";
    }

}
