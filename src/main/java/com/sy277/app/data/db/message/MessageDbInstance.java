/*
 * A lazily created SQLite helper whose only queries are counts: unread messages overall, and
 * messages of one type. Both run on the calling thread each time they are asked, so the answer
 * always matches the table at that moment. The single instance is built on App.getInstance(), so
 * App must exist before the first call.
 */
package com.sy277.app.data.db.message;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sy277.app.App;

/**
 * The messages kept on the device (SQLite): each has a type, a time and a read flag. The "me"
 * screens read from it whether there is anything new to flag.
 */
public class MessageDbInstance extends SQLiteOpenHelper {

    private static final String DB_NAME = "message.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "message";

    private static MessageDbInstance instance;

    public static synchronized MessageDbInstance getInstance() {
        if (instance == null) {
            instance = new MessageDbInstance();
        }
        return instance;
    }

    private MessageDbInstance() {
        super(App.getInstance(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // is_read defaults to 0, so a row inserted without it counts as unread in unreadCount.
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "type INTEGER, "
                + "title TEXT, "
                + "content TEXT, "
                + "time INTEGER, "
                + "is_read INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, and every stored message with it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * How many stored messages are not read yet.
     */
    public int unreadCount() {
        // queryNumEntries returns a long; the cast to int is exact for any count below 2^31.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "is_read = 0");
    }

    /**
     * How many messages of the given type are stored.
     */
    public int getMessageCount(int type) {
        // The type is bound as text and compared as a number through the INTEGER column's
        // affinity; a type with no rows gives 0.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "type = ?",
                new String[]{String.valueOf(type)});
    }
}
