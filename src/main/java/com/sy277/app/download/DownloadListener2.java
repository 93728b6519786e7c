/*
 * Callback interface through which a download reports its state and byte counts to the screen.
 */
package com.sy277.app.download;

/**
 * Told of a download's progress on the UI thread: state is the DownloadManager status (1 pending,
 * 2 running, 4 paused, 8 successful, 16 failed), progress and total are bytes.
 */
public interface DownloadListener2 {

    void progress(int state, int progress, int total);
}
