package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

/**
 * Replacement for OkGo's base Request: holds the url, builds the OkHttp request in the subclass
 * and runs it on OkHttp's background threads; the callback hears onStart, then onSuccess or
 * onError, then onFinish, all on the Android main thread. A reply with an HTTP error code counts
 * as an error. Written from the app's calls.
 */
public abstract class Request<T, R extends Request> {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    protected final String url;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    protected abstract okhttp3.Request generateRequest();

    /** The callback decides the body type, so a request made without a type argument still takes it. */
    @SuppressWarnings("unchecked")
    public <C> void execute(final AbsCallback<C> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart((Request<C, ? extends Request>) (Request) this));
        final okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            main.post(() -> {
                callback.onError(Response.<C>error(e));
                callback.onFinish();
            });
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> {
                    callback.onError(Response.<C>error(e));
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<C> result;
                try {
                    // Any status outside 200–299 becomes an error here, while OkGo fails only 404
                    // and codes of 500 and up and hands other replies to the converter.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    response.close();
                }
                final Response<C> done = result;
                main.post(() -> {
                    if (done.getException() == null) {
                        callback.onSuccess(done);
                    } else {
                        callback.onError(done);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
