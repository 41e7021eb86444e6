// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// model.save() throughout the app. It holds no state at all, so Gson and Java serialization of the
// models see only their own fields.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public abstract class BaseModel {
    @SuppressWarnings("unchecked")
    private ModelAdapter<Object> adapter() {
        return (ModelAdapter<Object>) (ModelAdapter<?>) FlowManager.getModelAdapter(getClass());
    }

    /** Updates the row with this primary key if it exists, else inserts (and takes the new id). */
    public void save() {
        adapter().save(this);
    }
}
