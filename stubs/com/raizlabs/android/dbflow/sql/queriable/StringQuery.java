// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// new StringQuery<>(X.class, "select ...").queryList()/count() in PresentationListFragment and
// OfflineVisitFragment. Rows are mapped by column name through X's adapter, so partial
// projections and aliases load (missing columns stay null).
package com.raizlabs.android.dbflow.sql.queriable;

public class StringQuery<T> extends BaseQueriable<T> {
    private final String query;

    public StringQuery(Class<T> table, String query) {
        super(table);
        this.query = query;
    }

    @Override
    public String getQuery() {
        return query;
    }

    /** Runs the SQL as written (no LIMIT is added) and keeps the first row. */
    @Override
    protected String getSingleQuery() {
        return query;
    }
}
