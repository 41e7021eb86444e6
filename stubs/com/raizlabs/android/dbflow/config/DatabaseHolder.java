// Stand-in for DBFlow 3 (com.raizlabs.android.dbflow), written for this project from its callers:
// the app's GeneratedDatabaseHolder (type converters) and AppDatabaseAppDatabase_Database
// (putDatabaseForTable). FlowManager looks tables, databases and converters up here.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class DatabaseHolder {
    /** Filled by the generated subclass; keyed by the model-side class (e.g. Boolean). */
    final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    private final Map<Class<?>, DatabaseDefinition> tableDatabases = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        tableDatabases.put(table, databaseDefinition);
        databases.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }

    DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return tableDatabases.get(table);
    }

    DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databases.get(databaseClass);
    }

    TypeConverter getTypeConverterForClass(Class<?> modelClass) {
        return typeConverters.get(modelClass);
    }

    void close() {
        Set<DatabaseDefinition> all = new LinkedHashSet<>(databases.values());
        all.addAll(tableDatabases.values());
        for (DatabaseDefinition definition : all) {
            definition.close();
        }
    }
}
