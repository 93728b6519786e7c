/*
 * A lazily created singleton that opens one SQLite file and offers four operations on a single
 * table: add, list by type, delete one, and delete all of a type. Reads and writes go straight to
 * the database on the calling thread. No list is cached, so getRecords always reflects the last
 * write.
 */
package com.sy277.app.data.db.history;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sy277.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history kept on the device (SQLite). Each search screen (type) keeps one record per
 * name; adding a name again replaces the old record with the new time, so it moves to the front.
 * Records are listed newest first (of two in the same millisecond, the one added last).
 */
public class SearchHistoryManager extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "search_history";

    private static SearchHistoryManager instance;

    /**
     * synchronized so that two threads asking at once still share one helper.
     */
    public static synchronized SearchHistoryManager getInstance() {
        if (instance == null) {
            instance = new SearchHistoryManager();
        }
        return instance;
    }

    private SearchHistoryManager() {
        // Uses App.getInstance() as the context, so App must exist before the first getInstance
        // call.
        super(App.getInstance(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE (type, name) pair is what lets CONFLICT_REPLACE in addRecord replace an old
        // entry. The same name under two types stays two rows.
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "type INTEGER NOT NULL, "
                + "name TEXT NOT NULL, "
                + "game_id INTEGER, "
                + "game_type INTEGER, "
                + "time INTEGER, "
                + "UNIQUE (type, name))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, and all saved history with it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    public void addRecord(SearchHistoryRecord record) {
        // name is NOT NULL and half of the unique key, so a record with no name is dropped before
        // the database is touched.
        if (record.getName() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("type", record.getType());
        values.put("name", record.getName());
        values.put("game_id", record.getGameId());
        values.put("game_type", record.getGameType());
        values.put("time", record.getTime());
        // REPLACE deletes the old (type, name) row and inserts a new one with a new rowid. For
        // example, re-adding "abc" at time 5 after "xyz" was added at time 5 lists "abc" first.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<SearchHistoryRecord> getRecords(int type) {
        List<SearchHistoryRecord> records = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE, null, "type = ?",
                new String[]{String.valueOf(type)}, null, null, "time DESC, rowid DESC")) {
            while (c.moveToNext()) {
                SearchHistoryRecord record = new SearchHistoryRecord();
                record.setType(c.getInt(c.getColumnIndexOrThrow("type")));
                record.setName(c.getString(c.getColumnIndexOrThrow("name")));
                record.setGameId(c.getInt(c.getColumnIndexOrThrow("game_id")));
                record.setGameType(c.getInt(c.getColumnIndexOrThrow("game_type")));
                record.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
                records.add(record);
            }
        }
        return records;
    }

    /**
     * Only type and name select the row; the record's gameId, gameType and time are ignored.
     */
    public void deleteRecord(SearchHistoryRecord record) {
        getWritableDatabase().delete(TABLE, "type = ? AND name = ?",
                new String[]{String.valueOf(record.getType()), record.getName()});
    }

    public void deleteAll(int type) {
        // Removes every record of the given type; the other screens' history is left untouched.
        getWritableDatabase().delete(TABLE, "type = ?", new String[]{String.valueOf(type)});
    }
}
