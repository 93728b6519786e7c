/*
 * Ties a request's life cycle to a fragment's loading dialog and toasts the outcome. onBefore
 * opens the dialog, onAfter closes it, and onSuccess decides between the OK toast and the error
 * toast. Failures reach the inherited onFailure, which is empty, so they show no toast at all.
 */
package com.sy277.app.core.callback;

import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.util.ToastUtils;

/**
 * The callback of a screen's action: the screen's loading dialog shows while the request runs
 * (with loadingText, or the plain one when null); an OK answer toasts okText and runs onOk, any
 * other answer toasts its message.
 */
public class LoadingCallback<T extends BaseVo> extends BaseRequestCallback<T> {

    private final BaseFragment<?> fragment;
    private final String loadingText;
    private final String okText;
    private final Runnable onOk;

    public LoadingCallback(BaseFragment<?> fragment, String loadingText, String okText, Runnable onOk) {
        this.fragment = fragment;
        this.loadingText = loadingText;
        this.okText = okText;
        this.onOk = onOk;
    }

    @Override
    public void onBefore() {
        super.onBefore();
        if (loadingText == null) {
            fragment.loading();
        } else {
            fragment.loading(loadingText);
        }
    }

    @Override
    public void onAfter() {
        super.onAfter();
        fragment.loadingComplete();
    }

    @Override
    public void onSuccess(T data) {
        // A null reply is dropped without any toast, and onOk does not run.
        if (data == null) return;
        if (data.isStateOK()) {
            ToastUtils.showSuccess(fragment._mActivity, okText);
            // onOk must not be null when an OK reply arrives; it runs after the success toast.
            onOk.run();
        } else {
            ToastUtils.showError(fragment._mActivity, data.getMsg());
        }
    }
}
