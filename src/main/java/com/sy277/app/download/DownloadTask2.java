/*
 * A plain mutable record passed between the download database and its callers; its fields are
 * public and are read or written directly.
 */
package com.sy277.app.download;

/**
 * One game download as DownloadDatabase keeps it: the game it belongs to (keyed by gameId), where
 * it comes from and goes to, and the last status and byte counts read from the system download
 * queue. taskId is the task's id in that queue and the key of DownloadTaskManager's listeners.
 */
public class DownloadTask2 {

    public long taskId;
    public String gameId;
    public String gameName;
    public String gameIcon;
    public String packageName;
    public String downloadUrl;
    public int gameType;
    public int needSplitApk;
    public String filePath;
    public int status;
    public int progress;
    public int total;

    /** The download id this task had when it was read (DownloadDatabase.updateTask matches it). */
    long readTaskId;

    /**
     * The task's id in the download queue (taskId), as the Kotlin callers read it.
     */
    public long getId() {
        // getId, getUrl/setUrl and getExtra/setExtra are aliases over taskId, downloadUrl and
        // packageName, so either name reads or changes the same field.
        return taskId;
    }

    public String getUrl() {
        return downloadUrl;
    }

    public void setUrl(String url) {
        this.downloadUrl = url;
    }

    /**
     * The task's extra, as the Kotlin detail sets it (PayAppChecker.createExtra): the game's package name.
     */
    public String getExtra() {
        return packageName;
    }

    /**
     * Overwrites packageName, which the database stores in the package_name column.
     */
    public void setExtra(String extra) {
        this.packageName = extra;
    }
}
