// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// init(FlowConfig), getDatabase(Class), getTypeConverterForClass(Class) in the app and generated
// code, plus the adapter look-ups the rest of this stand-in uses.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

public final class FlowManager {
    private static final String GENERATED_HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static Context context;
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    /**
     * Loads the app's GeneratedDatabaseHolder, which registers every table. Calling it again (a new
     * Application instance, e.g. the next Robolectric test) closes the open databases and starts
     * over with the new Context, so the database file is opened in that Context's data dir.
     */
    public static synchronized void init(FlowConfig config) {
        if (holder != null) {
            holder.close();
            holder = null;
        }
        context = config.getContext();
        try {
            holder = (DatabaseHolder) Class.forName(GENERATED_HOLDER).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + GENERATED_HOLDER, e);
        }
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(FlowConfig) has not been called");
        }
        return context;
    }

    private static synchronized DatabaseHolder holder() {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init(FlowConfig) has not been called");
        }
        return holder;
    }

    /** The database definition registered for the class annotated with @Database (Util.AppDatabase). */
    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        // DBFlow throws its own InvalidDBConfiguration for an unregistered database or table; this
        // stub throws IllegalArgumentException instead.
        DatabaseDefinition definition = holder().getDatabase(databaseClass);
        if (definition == null) {
            throw new IllegalArgumentException("No database registered for " + databaseClass.getName());
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition definition = holder().getDatabaseForTable(table);
        if (definition == null) {
            throw new IllegalArgumentException("Model " + table.getName() + " is not registered with any database");
        }
        return definition;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).modelAdapters.get(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelContainerAdapter<T> getContainerAdapter(Class<T> table) {
        return (ModelContainerAdapter<T>) getDatabaseForTable(table).modelContainerAdapters.get(table);
    }

    /** Raw type on purpose: the generated code casts getDBValue/getModelValue results itself. */
    public static TypeConverter getTypeConverterForClass(Class<?> modelClass) {
        return holder().getTypeConverterForClass(modelClass);
    }
}
