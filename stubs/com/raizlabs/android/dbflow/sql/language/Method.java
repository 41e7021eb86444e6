// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// Method.count() / Method.count(IProperty...) in the generated exists() and SQLite.selectCountOf().
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Method implements IProperty {
    private final String query;

    private Method(String query) {
        this.query = query;
    }

    /** COUNT(*) with no argument, else COUNT(`a`,...). */
    public static Method count(IProperty... properties) {
        return new Method("COUNT(" + (properties.length == 0 ? "*" : Select.join(properties)) + ")");
    }

    @Override
    public String getQuery() {
        return query;
    }
}
