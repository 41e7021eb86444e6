// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the 38 generated *_Container classes (columnMap and the methods they override); saves a
// JSONModel with the same statements as the model's own adapter.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.InternalAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class ModelContainerAdapter<M> extends InternalAdapter<ModelContainer<M, ?>> {
    /** Column name to Java type, filled by the generated constructors. */
    protected final Map<String, Class> columnMap = new HashMap<>();

    public ModelContainerAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public abstract Class<M> getModelClass();

    public abstract M toModel(ModelContainer<M, ?> container);

    public abstract ForeignKeyContainer<M> toForeignKeyContainer(M model);

    @Override
    public void updateAutoIncrement(ModelContainer<M, ?> container, Number id) {
        String column = FlowManager.getModelAdapter(getModelClass()).getAutoIncrementingColumnName();
        if (column != null) {
            container.put(column, id.longValue());
        }
    }

    @Override
    protected String getInsertQuery() {
        return FlowManager.getModelAdapter(getModelClass()).getInsertStatementQuery();
    }
}
