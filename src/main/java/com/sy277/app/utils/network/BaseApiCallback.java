/*
 * Routes the outcome of one repository request to the subclass and to an optional page listener. A
 * result enters onNext, which first tells the listener the request has ended and then passes the
 * result to the parent handler, from which data reaches onSuccess through onDataReceived. An error
 * message enters showError, which ends and fails the listener before calling onFailure.
 */
package com.sy277.app.utils.network;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.network.ErrorHandlingSubscriber;

import java.util.TreeMap;

/**
 * 仓库接口的订阅者：no_login 与网络错误由 ErrorHandlingSubscriber 处理，
 * 结果交给 onSuccess / onFailure，并通知页面的回调（请求前、请求结束、失败）
 */
public abstract class BaseApiCallback<T> extends ErrorHandlingSubscriber<T> {

    private RequestCallback listener;

    public BaseApiCallback(TreeMap<String, String> map) {
        super(map);
    }

    /**
     * Returns this so the call can be chained onto the constructor; a second call replaces the
     * first listener, and with no listener only the abstract callbacks run.
     */
    public BaseApiCallback<T> addListener(RequestCallback listener) {
        this.listener = listener;
        return this;
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);

    @Override
    protected void onBeforeRequest() {
        if (listener != null) {
            listener.onBefore();
        }
    }

    @Override
    public void onNext(T result) {
        if (listener != null) {
            listener.onAfter();
        }
        super.onNext(result);
    }

    @Override
    public void onDataReceived(T result) {
        onSuccess(result);
    }

    @Override
    public void showError(String errMsg) {
        if (listener != null) {
            listener.onAfter();
            listener.onFailure(errMsg);
        }
        onFailure(errMsg);
    }
}
