package com.lzy.okgo.model;

/**
 * Replacement for OkGo's Progress: the state of one download (tag, url, where it goes, how far it
 * got, status and the app's extra object). Written from the app's calls.
 */
public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public float fraction;
    public long totalSize;
    public long currentSize;
    public volatile int status = NONE;
    public Object extra1;
    public Throwable exception;
}
