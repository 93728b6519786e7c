package com.raizlabs.android.dbflow.config;

/**
 * Stand-in for DBFlow's DatabaseConfig (not on the registry; DBFlow needs its annotation
 * processor). Here it only holds the database class App names. Written from App's calls.
 */
public class DatabaseConfig {
    private final Class<?> databaseClass;

    private DatabaseConfig(Class<?> databaseClass) {
        this.databaseClass = databaseClass;
    }

    public static Builder builder(Class<?> databaseClass) {
        return new Builder(databaseClass);
    }

    public static class Builder {
        private final Class<?> databaseClass;

        Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(databaseClass);
        }
    }
}
