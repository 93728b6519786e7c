package com.raizlabs.android.dbflow.config;

/**
 * Stand-in for DBFlow's FlowManager (not on the registry; DBFlow needs its annotation processor).
 * Here init only keeps the config it is given; no database is opened. Written from App's calls.
 */
public class FlowManager {
    private static FlowConfig config;

    public static void init(FlowConfig flowConfig) {
        config = flowConfig;
    }
}
