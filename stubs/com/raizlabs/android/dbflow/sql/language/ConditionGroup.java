// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// ConditionGroup.clause().and(...) in every generated getPrimaryConditionClause; also the list
// behind Where. Conditions join flat, left to right, with AND/OR and no parentheses; the group
// itself renders parenthesised when used as a condition. Its args are its conditions' args, in order.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class ConditionGroup implements SQLCondition {
    private final List<String> separators = new ArrayList<>();
    private final List<SQLCondition> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(SQLCondition condition) {
        return add(" AND ", condition);
    }

    public ConditionGroup or(SQLCondition condition) {
        return add(" OR ", condition);
    }

    private ConditionGroup add(String separator, SQLCondition condition) {
        separators.add(separator);
        conditions.add(condition);
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    /** The conditions joined without outer parentheses. */
    String joined() {
        StringBuilder sql = new StringBuilder();
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                sql.append(separators.get(i));
            }
            sql.append(conditions.get(i).getQuery());
        }
        return sql.toString();
    }

    @Override
    public String getQuery() {
        return "(" + joined() + ")";
    }

    @Override
    public void appendArgs(List<Object> args) {
        for (SQLCondition condition : conditions) {
            condition.appendArgs(args);
        }
    }
}
