// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// column handles (*_Table) and Method.count() used as select/group/order items.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** SQL text of this item, e.g. `PK` or COUNT(*). */
    String getQuery();
}
