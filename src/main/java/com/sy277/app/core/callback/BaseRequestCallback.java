/*
 * Lets a request callback override only onSuccess, because the before, after and failure steps
 * default to doing nothing.
 */
package com.sy277.app.core.callback;

import com.sy277.app.core.data.model.BaseVo;

/**
 * 只需处理成功结果的请求回调，其余回调为空实现
 */
public abstract class BaseRequestCallback<T extends BaseVo> extends RequestCallback<T> {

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
