/*
 * A BaseApiCallback for repository requests whose only change is addListener, overridden to return
 * this as ApiCallback<T> so chained calls keep this type.
 */
package com.sy277.app.network.callback;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.utils.network.BaseApiCallback;

import java.util.TreeMap;

/**
 * 仓库接口的订阅者（同 BaseApiCallback）
 */
public abstract class ApiCallback<T> extends BaseApiCallback<T> {

    public ApiCallback(TreeMap<String, String> map) {
        super(map);
    }

    @Override
    public ApiCallback<T> addListener(RequestCallback listener) {
        super.addListener(listener);
        return this;
    }
}
