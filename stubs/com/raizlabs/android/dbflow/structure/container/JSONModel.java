// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// new JSONModel(jsonObject, X.class), put/getIntegerValue/containsValue and save() in
// NavigationDrawerFragment and LoginActivity. Columns are read from the JSON keys named exactly as
// the columns, with Android's org.json coercion (getString stringifies numbers and JSON null,
// getLong/getInt parse numeric strings); a missing key or failed conversion reads as null.
// save() goes through X's generated ModelContainerAdapter (update if the key exists, else insert).
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.config.FlowManager;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONModel<M> extends ModelContainer<M, JSONObject> {
    public JSONModel(JSONObject jsonObject, Class<M> table) {
        super(table, jsonObject);
    }

    @Override
    public String getStringValue(String key) {
        try {
            return data.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public Long getLongValue(String key) {
        try {
            return data.getLong(key);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public Integer getIntegerValue(String key) {
        try {
            return data.getInt(key);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public Byte getByteValue(String key) {
        Integer value = getIntegerValue(key);
        return value == null ? null : value.byteValue();
    }

    @Override
    public Boolean getBooleanValue(String key) {
        try {
            return data.getBoolean(key);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public boolean containsValue(String key) {
        return !data.isNull(key);
    }

    /** A null value removes the key. */
    @Override
    public void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Cannot put " + key + "=" + value, e);
        }
    }

    public void save() {
        FlowManager.getContainerAdapter(table).save(this);
    }
}
