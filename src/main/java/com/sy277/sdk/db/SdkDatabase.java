/*
 * A process-wide singleton that holds one SQLiteDatabase. init opens it once, and later calls
 * return early while it stays open.
 */
package com.sy277.sdk.db;

import android.database.sqlite.SQLiteDatabase;

import com.sy277.app.App;

import java.io.File;

/**
 * The SDK's local database: init(name) opens it (creating it the first time) under the app's
 * databases folder.
 */
public final class SdkDatabase {

    private static final SdkDatabase INSTANCE = new SdkDatabase();

    private SQLiteDatabase database;

    private SdkDatabase() {
    }

    public static SdkDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized, so two threads calling init together cannot both open the file.
     */
    public synchronized void init(String name) {
        if (database != null && database.isOpen()) {
            return;
        }
        // A name of "sdk" gives sdk.db in the app's databases folder.
        File file = App.getInstance().getDatabasePath(name + ".db");
        File dir = file.getParentFile();
        // openOrCreateDatabase needs the folder to exist, and mkdirs also creates any missing
        // parents.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        database = SQLiteDatabase.openOrCreateDatabase(file, null);
    }
}
