/*
 * Keeps download tasks in a SQLite table keyed by game id, through one lazily created helper bound
 * to the application context. Writes go through toValues and reads through query, which map each
 * DownloadTask2 field to a column; both must change together with the CREATE TABLE statement.
 * updateTask writes a row only while its task_id still equals the id the task was read with, then
 * moves that marker to the current taskId. Lookups by game id or download id return the first
 * matching row or null.
 */
package com.sy277.app.download;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sy277.app.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The download tasks kept on the device (SQLite), one row per game id, so that tasks and their
 * last known progress survive a restart.
 */
public class DownloadDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "download_task.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "download_task";

    private static DownloadDatabase instance;

    /**
     * synchronized so concurrent first calls create only one helper; the file itself is opened
     * later, on the first getReadableDatabase or getWritableDatabase.
     */
    public static synchronized DownloadDatabase getInstance() {
        if (instance == null) {
            instance = new DownloadDatabase();
        }
        return instance;
    }

    private DownloadDatabase() {
        super(App.getInstance(), DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet; game_id being the primary key is
        // what lets insert replace a game's earlier task.
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "game_id TEXT PRIMARY KEY, "
                + "task_id INTEGER, "
                + "game_name TEXT, "
                + "game_icon TEXT, "
                + "package_name TEXT, "
                + "download_url TEXT, "
                + "game_type INTEGER, "
                + "need_split_apk INTEGER, "
                + "file_path TEXT, "
                + "status INTEGER, "
                + "progress INTEGER, "
                + "total INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so every stored task and its progress is lost; keep
        // this in mind before raising DB_VERSION.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Stores the task, replacing any task of the same game.
     */
    public void insert(DownloadTask2 task) {
        // CONFLICT_REPLACE deletes the row with the same game_id and writes the new one, so a game
        // never has two stored tasks.
        getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(task), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Writes the task back, unless its record got another download id since it was read (a
     * progress read of an earlier download must not undo a new one).
     */
    public void updateTask(DownloadTask2 task) {
        getWritableDatabase().update(TABLE, toValues(task), "game_id = ? AND task_id = ?",
                new String[]{task.gameId, String.valueOf(task.readTaskId)});
        // Runs whether or not a row matched. Example: a task read with id 7 and then given taskId
        // 9 writes only while its row still holds 7; afterwards readTaskId is 9.
        task.readTaskId = task.taskId;
    }

    public void delete(DownloadTask2 task) {
        getWritableDatabase().delete(TABLE, "game_id = ?", new String[]{task.gameId});
    }

    public DownloadTask2 getTaskById(String gameId) {
        List<DownloadTask2> tasks = query("game_id = ?", new String[]{gameId});
        // game_id is the primary key, so there is at most one row.
        return tasks.isEmpty() ? null : tasks.get(0);
    }

    public DownloadTask2 getTaskByDownloadId(long downloadId) {
        List<DownloadTask2> tasks = query("task_id = ?", new String[]{String.valueOf(downloadId)});
        // task_id has no uniqueness constraint; if two rows share it, which one comes first
        // depends on SQLite's unspecified row order.
        return tasks.isEmpty() ? null : tasks.get(0);
    }

    public List<DownloadTask2> getAllTasks() {
        return query(null, null);
    }

    private List<DownloadTask2> query(String selection, String[] args) {
        List<DownloadTask2> tasks = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws;
        // getColumnIndexOrThrow throws IllegalArgumentException for a column the table lacks.
        try (Cursor c = getReadableDatabase().query(TABLE, null, selection, args, null, null, null)) {
            while (c.moveToNext()) {
                DownloadTask2 task = new DownloadTask2();
                task.gameId = c.getString(c.getColumnIndexOrThrow("game_id"));
                // readTaskId starts equal to the stored task_id, so updateTask can detect a later
                // change to taskId.
                task.taskId = task.readTaskId = c.getLong(c.getColumnIndexOrThrow("task_id"));
                task.gameName = c.getString(c.getColumnIndexOrThrow("game_name"));
                task.gameIcon = c.getString(c.getColumnIndexOrThrow("game_icon"));
                task.packageName = c.getString(c.getColumnIndexOrThrow("package_name"));
                task.downloadUrl = c.getString(c.getColumnIndexOrThrow("download_url"));
                task.gameType = c.getInt(c.getColumnIndexOrThrow("game_type"));
                task.needSplitApk = c.getInt(c.getColumnIndexOrThrow("need_split_apk"));
                task.filePath = c.getString(c.getColumnIndexOrThrow("file_path"));
                task.status = c.getInt(c.getColumnIndexOrThrow("status"));
                task.progress = c.getInt(c.getColumnIndexOrThrow("progress"));
                task.total = c.getInt(c.getColumnIndexOrThrow("total"));
                tasks.add(task);
            }
        }
        return tasks;
    }

    /**
     * The column names must match those in query and onCreate; a null String field is stored as
     * SQL NULL.
     */
    private static ContentValues toValues(DownloadTask2 task) {
        ContentValues values = new ContentValues();
        values.put("game_id", task.gameId);
        values.put("task_id", task.taskId);
        values.put("game_name", task.gameName);
        values.put("game_icon", task.gameIcon);
        values.put("package_name", task.packageName);
        values.put("download_url", task.downloadUrl);
        values.put("game_type", task.gameType);
        values.put("need_split_apk", task.needSplitApk);
        values.put("file_path", task.filePath);
        values.put("status", task.status);
        values.put("progress", task.progress);
        values.put("total", task.total);
        return values;
    }
}
