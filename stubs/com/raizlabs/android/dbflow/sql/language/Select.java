// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// new Select(Method.count()).from(X.class) in the generated exists() and SQLite.select().
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {
    private final IProperty[] properties;

    /** No properties selects every column (*). */
    public Select(IProperty... properties) {
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, properties.length == 0 ? null : "SELECT " + join(properties));
    }

    static String join(IProperty[] properties) {
        StringBuilder sql = new StringBuilder();
        for (int i = 0; i < properties.length; i++) {
            sql.append(i == 0 ? "" : ",").append(properties[i].getQuery());
        }
        return sql.toString();
    }
}
