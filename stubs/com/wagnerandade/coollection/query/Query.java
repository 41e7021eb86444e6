// Stand-in for Coollection (com.wagnerandade.coollection), written for this project from its
// callers: where/and/or(getterName, matcher), orderBy(getterName), all(), first().
// With criteria c0 (where), c1..cn-1 (and/or), an item matches when for every i >= 1 the pair
// "c_i and/or c_(i-1)" holds; with the app's at most two criteria that is plain A&&B or A||B.
package com.wagnerandade.coollection.query;

import com.wagnerandade.coollection.matcher.Matcher;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Query<T> {
    private final Collection<T> collection;
    private final List<String> getters = new ArrayList<>();
    private final List<Matcher> matchers = new ArrayList<>();
    private final List<Boolean> isOr = new ArrayList<>();
    private String orderGetter;

    public Query(Collection<T> collection) {
        this.collection = collection;
    }

    public Query<T> where(String getter, Matcher matcher) {
        return add(getter, matcher, false);
    }

    public Query<T> and(String getter, Matcher matcher) {
        return add(getter, matcher, false);
    }

    public Query<T> or(String getter, Matcher matcher) {
        return add(getter, matcher, true);
    }

    private Query<T> add(String getter, Matcher matcher, boolean or) {
        getters.add(getter);
        matchers.add(matcher);
        isOr.add(or);
        return this;
    }

    /** Ascending by the getter's value (compareTo; a null on either side compares equal). */
    public Query<T> orderBy(String getter) {
        orderGetter = getter;
        return this;
    }

    /** A new list of the matching items, sorted when orderBy was given. */
    public List<T> all() {
        List<T> result = new ArrayList<>();
        for (T item : collection) {
            if (matches(item)) {
                result.add(item);
            }
        }
        if (orderGetter != null) {
            Collections.sort(result, new Comparator<T>() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public int compare(T a, T b) {
                    Object x = read(a, orderGetter);
                    Object y = read(b, orderGetter);
                    return x == null || y == null ? 0 : ((Comparable) x).compareTo(y);
                }
            });
        }
        return result;
    }

    /** The first item of all(), or null when nothing matches. */
    public T first() {
        List<T> result = all();
        return result.isEmpty() ? null : result.get(0);
    }

    private boolean matches(T item) {
        int n = getters.size();
        if (n == 1) {
            return test(item, 0);
        }
        for (int i = n - 1; i >= 1; i--) {
            boolean ok = isOr.get(i) ? test(item, i) || test(item, i - 1) : test(item, i) && test(item, i - 1);
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private boolean test(T item, int i) {
        return matchers.get(i).match(read(item, getters.get(i)));
    }

    private static Object read(Object target, String getter) {
        try {
            return target.getClass().getMethod(getter).invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new RuntimeException("Cannot call " + getter + "() on " + target.getClass().getName(), e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(getter + "() failed on " + target.getClass().getName(), e.getCause());
        }
    }
}
