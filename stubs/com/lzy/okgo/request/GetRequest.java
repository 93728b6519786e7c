package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/**
 * Replacement for OkGo's GetRequest: a plain GET of the url. Written from the app's calls.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return new okhttp3.Request.Builder().url(url).get().build();
    }
}
