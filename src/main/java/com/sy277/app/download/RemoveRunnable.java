/*
 * A Runnable that looks a task up by download id and deletes that game's row; it does nothing when
 * no row has that id.
 */
package com.sy277.app.download;

/**
 * Deletes the stored task that has the given download id (DownloadTaskManager.removeTask).
 */
public class RemoveRunnable implements Runnable {

    private final long downloadId;

    public RemoveRunnable(long downloadId) {
        this.downloadId = downloadId;
    }

    @Override
    public void run() {
        // The database read and the delete both run on whatever thread calls run.
        DownloadDatabase db = DownloadDatabase.getInstance();
        DownloadTask2 task = db.getTaskByDownloadId(downloadId);
        if (task != null) {
            db.delete(task);
        }
    }
}
