// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the *_Table columns and their eq/is/in/notIn/like conditions in the app's queries.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Property<T> extends BaseProperty {
    /**
     * This stub ignores the table argument; DBFlow's Property keeps it, for example for
     * withTable().
     */
    public Property(Class<?> table, String columnName) {
        super(columnName);
    }

    /** `col`=value; a null value renders `col`=NULL, which matches no row (as in DBFlow 3). */
    public Condition eq(T value) {
        return new Condition(this, "=", value);
    }

    /** Same as eq. */
    public Condition is(T value) {
        return eq(value);
    }

    public Condition like(String pattern) {
        return new Condition(this, " LIKE ", pattern);
    }

    public Condition.In in(Collection<T> values) {
        return new Condition.In(this, false, values);
    }

    @SafeVarargs
    public final Condition.In notIn(T firstValue, T... values) {
        List<T> all = new ArrayList<>();
        all.add(firstValue);
        all.addAll(Arrays.asList(values));
        return new Condition.In(this, true, all);
    }
}
