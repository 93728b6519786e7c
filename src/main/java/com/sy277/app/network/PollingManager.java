/*
 * Checks whether the server can be reached, working off the main thread and reporting on it. Each
 * attempt runs isReachable on a new thread, then posts the outcome, or a delayed retry, to a
 * Handler on the main looper. A retry calls poll again with times one higher, so the attempt count
 * travels in the argument rather than in shared state.
 */
package com.sy277.app.network;

import android.os.Handler;
import android.os.Looper;

import com.sy277.app.callback.ResultCallback;
import com.sy277.app.config.ApiUrls;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 启动时检查服务器是否可达（GET ping），失败时间隔 1 秒重试，共 3 次；结果在主线程回调
 */
public final class PollingManager {

    public static final PollingManager INSTANCE = new PollingManager();

    private static final int MAX_TIMES = 3;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private PollingManager() {
    }

    /**
     * @param times 已经检查过的次数
     */
    public void poll(int times, ResultCallback callback) {
        new Thread(() -> {
            boolean reachable = isReachable();
            if (reachable) {
                handler.post(callback::onSuccess);
            } else if (times + 1 < MAX_TIMES) {
                handler.postDelayed(() -> poll(times + 1, callback), 1000L);
            } else {
                handler.post(callback::onFailure);
            }
        }).start();
    }

    private boolean isReachable() {
        // Reachable means a 2xx answer within the 5-second connect and read timeouts; any
        // exception thrown by the call counts as unreachable, and the response is always closed.
        Request request = new Request.Builder().url(ApiUrls.getBaseUrl() + "ping").build();
        try (Response response = client.newCall(request).execute()) {
            return response.isSuccessful();
        } catch (Exception e) {
            return false;
        }
    }
}
