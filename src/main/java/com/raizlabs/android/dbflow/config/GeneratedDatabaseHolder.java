package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BooleanConverter;

/**
 * The holder FlowManager.init loads by name. It registers the type converters the generated
 * adapters use (Boolean columns stored as 1/0) and then the app's only database, which binds all
 * of its tables to this holder.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // Converters go into the map before the database is built, since its adapters read them
        // from this holder.
        typeConverters.put(Boolean.class, new BooleanConverter());
        // The constructor binds the database and its tables to this holder, so the instance is not
        // kept.
        new AppDatabaseAppDatabase_Database(this);
    }
}
