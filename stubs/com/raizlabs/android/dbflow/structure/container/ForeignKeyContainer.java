// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the generated *_Container.toForeignKeyContainer, which puts a row's key columns into one. The app
// has no foreign keys, so nothing reads it back.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForeignKeyContainer<M> {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * The table is ignored here. DBFlow keeps the table's adapters.
     */
    public ForeignKeyContainer(Class<M> table) {
    }

    public void put(IProperty property, Object value) {
        values.put(property.getQuery(), value);
    }
}
