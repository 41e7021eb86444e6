// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the typed getters, put and putDefault that the generated *_Container classes call on the
// JSONModel they save, and containsValue (NavigationDrawerFragment).
package com.raizlabs.android.dbflow.structure.container;

public abstract class ModelContainer<M, D> {
    final Class<M> table;
    final D data;

    protected ModelContainer(Class<M> table, D data) {
        this.table = table;
        this.data = data;
    }

    public abstract String getStringValue(String key);

    public abstract Long getLongValue(String key);

    public abstract Integer getIntegerValue(String key);

    public abstract Byte getByteValue(String key);

    public abstract Boolean getBooleanValue(String key);

    /** True when the key is present with a non-null value. */
    public abstract boolean containsValue(String key);

    public abstract void put(String key, Object value);

    /** Every column type in this app is a boxed type, whose default is null. */
    public void putDefault(String key) {
        put(key, null);
    }
}
