package com.lzy.okserver;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Replacement for OkServer's OkDownload (com.lzy.net:okserver is not on the registry): the
 * download folder, the pool the downloads run in, and the tasks by tag, kept in memory. Written
 * from the app's calls.
 */
public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(3, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
        Thread t = new Thread(r, "OkDownload");
        t.setDaemon(true);
        return t;
    });
    /**
     * The folder starts as null here until setFolder is called, whereas OkDownload starts with a
     * download folder on external storage.
     */
    private String folder;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    public DownloadTask getTask(String tag) {
        return tag == null ? null : tasks.get(tag);
    }

    /** The task of this tag, made for the request's url if there is none yet. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        return INSTANCE.tasks.computeIfAbsent(tag, t -> new DownloadTask(t, request));
    }

    /** The task that the saved progress belongs to, made again from it if it is gone. */
    public static DownloadTask restore(Progress progress) {
        return INSTANCE.tasks.computeIfAbsent(progress.tag, t -> new DownloadTask(progress));
    }
}
