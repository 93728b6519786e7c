/*
 * Holds only a private constructor, so it is never instantiated.
 */
package com.sy277.app.db;

/**
 * The app's database as DBFlow's configuration names it (DatabaseConfig.builder(AppDatabase.class));
 * the class only identifies the database.
 */
public final class AppDatabase {

    private AppDatabase() {
    }
}
