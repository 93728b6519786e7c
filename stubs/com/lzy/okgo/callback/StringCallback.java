package com.lzy.okgo.callback;

/**
 * Replacement for OkGo's StringCallback: the body is the reply text. Written from the app's calls.
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
