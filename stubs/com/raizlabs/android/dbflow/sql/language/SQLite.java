// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// SQLite.select()/selectCountOf()/delete()/delete(Class)/update(Class) at the head of the app's queries.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {
    private SQLite() {
    }

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select(Method.count(properties));
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <T> From<T> delete(Class<T> table) {
        return new Delete().from(table);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }
}
