package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Replacement for OkGo's BitmapCallback: the body is the reply decoded as a picture (null when it
 * is not one). Written from the app's calls.
 */
public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : BitmapFactory.decodeStream(response.body().byteStream());
    }
}
