// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// what where()/and()/or()/set() and ConditionGroup.and() accept.
package com.raizlabs.android.dbflow.sql.language;

public interface SQLCondition {
    /** SQL text of the condition with its values inlined. */
    String getQuery();
}
