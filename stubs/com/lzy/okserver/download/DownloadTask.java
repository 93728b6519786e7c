package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Replacement for OkServer's DownloadTask: downloads the url into folder/fileName on
 * OkDownload's pool, telling the listeners on the main thread. pause() stops and keeps the
 * partial file; start() again continues it with a Range header (from the start if the server
 * ignores the range). Written from the app's calls.
 */
public class DownloadTask {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final long PROGRESS_INTERVAL_MS = 300;

    public final Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile boolean pauseRequested;
    private Future<?> future;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        progress = new Progress();
        progress.tag = tag;
        // Only the request's url is kept, and each download is a plain GET from this class's own
        // client, whereas OkServer keeps and sends the given request itself.
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Object extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        if (progress.status == Progress.FINISH) progress.currentSize = 0;
        pauseRequested = false;
        progress.exception = null;
        progress.status = Progress.WAITING;
        post(l -> l.onStart(progress));
        future = OkDownload.getInstance().getThreadPool().submit(this::download);
    }

    public synchronized void pause() {
        pauseRequested = true;
        // A task still waiting in the pool is taken out here; a running one stops at its next read.
        if (progress.status == Progress.WAITING && future != null && future.cancel(false)) {
            progress.status = Progress.PAUSE;
            post(l -> l.onProgress(progress));
        }
    }

    private void download() {
        if (pauseRequested) {
            progress.status = Progress.PAUSE;
            post(l -> l.onProgress(progress));
            return;
        }
        progress.status = Progress.LOADING;
        try {
            File dir = new File(progress.folder);
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            // A missing name comes only from the url's last path segment, or download_ plus the
            // tag, while OkServer reads the Content-Disposition header first.
            String name = progress.fileName == null || progress.fileName.isEmpty() ? nameFromUrl() : progress.fileName;
            File file = new File(dir, name);
            progress.filePath = file.getAbsolutePath();
            // Only a partial file that matches what this task counted is continued.
            long offset = file.exists() && file.length() == progress.currentSize ? progress.currentSize : 0;
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(progress.url);
            if (offset > 0) builder.header("Range", "bytes=" + offset + "-");
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                boolean append = offset > 0 && response.code() == 206;
                if (!append) offset = 0;
                ResponseBody body = response.body();
                long length = body.contentLength();
                progress.currentSize = offset;
                progress.totalSize = length < 0 ? 0 : offset + length;
                long lastPost = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (pauseRequested) {
                            progress.status = Progress.PAUSE;
                            post(l -> l.onProgress(progress));
                            return;
                        }
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                        progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                        long now = System.currentTimeMillis();
                        if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                            lastPost = now;
                            post(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (Exception e) {
            if (pauseRequested) {
                progress.status = Progress.PAUSE;
                post(l -> l.onProgress(progress));
            } else {
                progress.exception = e;
                progress.status = Progress.ERROR;
                post(l -> l.onProgress(progress));
                post(l -> l.onError(progress));
            }
        }
    }

    private String nameFromUrl() {
        HttpUrl url = HttpUrl.parse(progress.url);
        List<String> segments = url == null ? null : url.pathSegments();
        String last = segments == null || segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "download_" + progress.tag : last;
    }

    private void post(Consumer<DownloadListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<DownloadListener> targets;
            synchronized (listeners) {
                targets = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : targets) {
                event.accept(listener);
            }
        });
    }
}
