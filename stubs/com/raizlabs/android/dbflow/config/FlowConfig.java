package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow's FlowConfig (not on the registry; DBFlow needs its annotation processor).
 * Here it only holds the context and the database configs App adds. Written from App's calls.
 */
public class FlowConfig {
    private final Context context;
    private final List<DatabaseConfig> databaseConfigs;

    private FlowConfig(Context context, List<DatabaseConfig> databaseConfigs) {
        this.context = context;
        this.databaseConfigs = databaseConfigs;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<DatabaseConfig> databaseConfigs = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder addDatabaseConfig(DatabaseConfig config) {
            databaseConfigs.add(config);
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(context, databaseConfigs);
        }
    }
}
