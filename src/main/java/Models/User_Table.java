/*
 * Holds one typed Property per User column, used to build query conditions and to supply the
 * cursor keys that User_Container binds under. getProperty maps a column name to its Property
 * after quoting it. getAllColumnProperties lists all fifteen columns in binding order, and
 * PROPERTY_CONVERTER exposes the same lookup to DBFlow's content-provider support.
 */
package Models;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * DBFlow column properties of {@link User}.
 */
public final class User_Table {

    /**
     * Resolves names by delegating to getProperty, so an unknown name throws
     * IllegalArgumentException here too rather than returning null.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String typeName) {
            return getProperty(typeName);
        }

    };

    /**
     * Primary Key
     */
    public static final Property<Long> PK = new Property<>(User.class, "PK");

    public static final Property<String> userid = new Property<>(User.class, "userid");

    public static final Property<String> email = new Property<>(User.class, "email");

    public static final Property<String> mobilephone = new Property<>(User.class, "mobilephone");

    public static final Property<String> name = new Property<>(User.class, "name");

    public static final Property<String> fname = new Property<>(User.class, "fname");

    public static final Property<String> lname = new Property<>(User.class, "lname");

    public static final Property<String> realdomain = new Property<>(User.class, "realdomain");

    public static final Property<String> UserDomain = new Property<>(User.class, "UserDomain");

    public static final Property<String> changepass = new Property<>(User.class, "changepass");

    public static final Property<String> sirketlogo = new Property<>(User.class, "sirketlogo");

    public static final Property<String> sitecolor = new Property<>(User.class, "sitecolor");

    public static final Property<String> usercompany = new Property<>(User.class, "usercompany");

    public static final Property<String> Password = new Property<>(User.class, "Password");

    public static final Property<String> UserAppVersion = new Property<>(User.class, "UserAppVersion");

    /**
     * Returns a new array on each call, so a caller may change it without affecting later calls.
     * The order, PK through UserAppVersion, matches the bind indexes used by User_Container.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{PK, userid, email, mobilephone, name, fname, lname, realdomain, UserDomain,
                changepass, sirketlogo, sitecolor, usercompany, Password, UserAppVersion};
    }

    /**
     * Lookup is an exact, case-sensitive match after quoting: "email" becomes "`email`" and
     * matches, an already quoted "`email`" matches as well, but "Email" falls to the default
     * branch.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`PK`": {
                return PK;
            }
            case "`userid`": {
                return userid;
            }
            case "`email`": {
                return email;
            }
            case "`mobilephone`": {
                return mobilephone;
            }
            case "`name`": {
                return name;
            }
            case "`fname`": {
                return fname;
            }
            case "`lname`": {
                return lname;
            }
            case "`realdomain`": {
                return realdomain;
            }
            case "`UserDomain`": {
                return UserDomain;
            }
            case "`changepass`": {
                return changepass;
            }
            case "`sirketlogo`": {
                return sirketlogo;
            }
            case "`sitecolor`": {
                return sitecolor;
            }
            case "`usercompany`": {
                return usercompany;
            }
            case "`Password`": {
                return Password;
            }
            case "`UserAppVersion`": {
                return UserAppVersion;
            }
            // Any name not listed, including a column of another table, throws here instead of
            // returning null, so a caller never receives a missing property silently.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
