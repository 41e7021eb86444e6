// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// what where()/and()/or()/set() and ConditionGroup.and() accept.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {
    /** SQL text of the condition, with a ? placeholder for each value (a null value stays NULL). */
    String getQuery();

    /** Appends the values for getQuery()'s placeholders, in the order they appear there. */
    void appendArgs(List<Object> args);
}
