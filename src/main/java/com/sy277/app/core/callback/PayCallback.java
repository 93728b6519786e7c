/*
 * Base for pay-order callbacks. Subclasses override only the channel methods they handle, and any
 * channel left alone is silently ignored. The before, after and failure steps inherited from
 * BaseRequestCallback are ignored in the same way.
 */
package com.sy277.app.core.callback;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.pay.PayH5UrlVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.user.PayInfoVo;

/**
 * Hears the answer to a pay-order request. Besides the request's own steps (before, after,
 * failure) the answer comes in the form of the chosen pay channel: a pay page link (onURLPay),
 * a signed order for an in-app SDK (onCNPay), an H5 pay link (onCNH5Pay), or a refusal with its
 * message (onPayFailed). Each does nothing unless overridden.
 */
public abstract class PayCallback extends BaseRequestCallback<BaseVo> {

    /** The plain success form is not used by pay requests; their answers come as below. */
    @Override
    public void onSuccess(BaseVo data) {
    }

    public void onURLPay(PayUrlVo vo) {
    }

    public void onCNPay(PayInfoVo vo) {
    }

    public void onCNH5Pay(PayH5UrlVo vo) {
    }

    /**
     * A refusal sent by the server, kept apart from onFailure, which carries the failure text of
     * the request itself.
     */
    public void onPayFailed(String msg) {
    }
}
