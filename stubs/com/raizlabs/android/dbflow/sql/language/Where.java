// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// where(..).and(..).or(..).groupBy(..).orderBy(prop, asc) on select/delete/update chains.
// Conditions join flat left to right; groupBy and orderBy calls accumulate.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.queriable.BaseQueriable;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends WHERE, GROUP BY and ORDER BY to the head's SQL and binds values as args (SET values
 * first, then conditions), whereas DBFlow 3 writes values into the SQL text.
 */
public class Where<T> extends BaseQueriable<T> {
    private final BaseQueriable<T> head;
    private final ConditionGroup conditions = new ConditionGroup();
    private final List<String> groupBy = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();

    Where(BaseQueriable<T> head, SQLCondition[] conditions) {
        super(head.getTable());
        this.head = head;
        for (SQLCondition condition : conditions) {
            this.conditions.and(condition);
        }
    }

    public Where<T> and(SQLCondition condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> or(SQLCondition condition) {
        conditions.or(condition);
        return this;
    }

    public Where<T> groupBy(IProperty... properties) {
        for (IProperty property : properties) {
            groupBy.add(property.getQuery());
        }
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    private String tail() {
        StringBuilder sql = new StringBuilder();
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ").append(conditions.joined());
        }
        if (!groupBy.isEmpty()) {
            sql.append(" GROUP BY ").append(String.join(",", groupBy));
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        return sql.toString();
    }

    @Override
    public String getQuery() {
        return head.getQuery() + tail();
    }

    /** The head's args (the SET values of an update), then the conditions'. */
    @Override
    public void appendArgs(List<Object> args) {
        head.appendArgs(args);
        conditions.appendArgs(args);
    }

    @Override
    protected String getCountQuery() {
        return (head instanceof From ? ((From<T>) head).getCountQuery() : head.getQuery()) + tail();
    }
}
