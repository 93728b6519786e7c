/*
 * A Runnable that passes one APK file to AppUtils.installApp; the file is fixed when the runnable
 * is built.
 */
package com.sy277.app.download;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

/**
 * Hands a finished task's APK file to the system installer; run on the UI thread. The task itself
 * is not needed for that.
 */
public class InstallRunnable implements Runnable {

    private final File file;

    public InstallRunnable(DownloadTask2 task, File file) {
        this.file = file;
    }

    @Override
    public void run() {
        AppUtils.installApp(file);
    }
}
