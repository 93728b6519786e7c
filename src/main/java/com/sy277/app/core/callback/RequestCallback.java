/*
 * The four hooks that every network request reports through; subclasses must implement all of
 * them.
 */
package com.sy277.app.core.callback;

import com.sy277.app.core.data.model.BaseVo;

/**
 * 网络请求回调：请求前、请求结束、成功（解析后的数据）、失败（提示文字）
 */
public abstract class RequestCallback<T extends BaseVo> {

    public abstract void onBefore();

    public abstract void onAfter();

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);
}
