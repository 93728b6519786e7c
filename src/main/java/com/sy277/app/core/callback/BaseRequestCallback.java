package com.sy277.app.core.callback;

/**
 * 只需处理成功结果的请求回调，其余回调为空实现
 */
public abstract class BaseRequestCallback<T> extends RequestCallback<T> {

    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onFailure(String msg) {
    }
}
