// Stand-in for Coollection (com.wagnerandade.coollection), written for this project from its
// callers: Coollection.from(list).where/and/or("getX", eq(v) | contains(s))...all()/first(),
// orderBy("getX"). Values are read through public no-arg getters (getMethod, inherited included).
package com.wagnerandade.coollection;

import com.wagnerandade.coollection.matcher.Matcher;
import com.wagnerandade.coollection.query.Query;

import java.util.Collection;

public final class Coollection {
    private Coollection() {
    }

    public static <T> Query<T> from(Collection<T> collection) {
        return new Query<>(collection);
    }

    /**
     * value.equals(getterResult): type-strict (Integer 1 never equals "1" or Long 1). A null value
     * matches a null getter result (the library would throw).
     */
    public static Matcher eq(final Object value) {
        return new Matcher() {
            @Override
            public boolean match(Object actual) {
                return value == null ? actual == null : value.equals(actual);
            }
        };
    }

    /** Substring test on String.valueOf(getterResult) (a null result reads "null"). */
    public static Matcher contains(final String value) {
        return new Matcher() {
            @Override
            public boolean match(Object actual) {
                return String.valueOf(actual).contains(value);
            }
        };
    }
}
