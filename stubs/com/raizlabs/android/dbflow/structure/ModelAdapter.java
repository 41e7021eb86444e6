// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the 38 generated *_Adapter classes (the methods they override) and the queries, which load rows
// through newInstance()/loadFromCursor().
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public abstract class ModelAdapter<M> extends InternalAdapter<M> {
    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public abstract Class<M> getModelClass();

    public abstract IProperty[] getAllColumnProperties();

    public abstract M newInstance();

    public abstract BaseProperty getProperty(String columnName);

    public abstract String getCreationQuery();

    /** INSERT without the AUTOINCREMENT key (if any). */
    public abstract String getInsertStatementQuery();

    /** INSERT with every column. */
    public abstract String getCompiledStatementQuery();

    /**
     * Gives null unless overridden. DBFlow's default throws InvalidDBConfiguration, as does its
     * getAutoIncrementingColumnName.
     */
    public Number getAutoIncrementingId(M model) {
        return null;
    }

    /** The AUTOINCREMENT column, or null when the table has none. */
    public String getAutoIncrementingColumnName() {
        return null;
    }

    @Override
    protected String getInsertQuery() {
        return getInsertStatementQuery();
    }
}
