/*
 * Each method forwards its arguments and callback to the same-named method on mRepository. When
 * mRepository is null the call does nothing, and the callback is never invoked.
 */
package com.sy277.app.core.vm.kefu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.kefu.EvaluationVo;
import com.sy277.app.core.data.model.kefu.KefuInfoDataVo;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Customer service requests, forwarded to KefuRepository; nothing is sent when there is no
 * repository.
 */
public class KefuViewModel extends BaseViewModel<KefuRepository> {

    public KefuViewModel(@NonNull Application application) {
        super(application);
    }

    public void getKefuInfo(RequestCallback<KefuInfoDataVo> callback) {
        if (mRepository != null) mRepository.getKefuInfo(callback);
    }

    public void getVipKefuInfo(RequestCallback<VipKefuInfoDataVo> callback) {
        if (mRepository != null) mRepository.getVipKefuInfo(callback);
    }

    /**
     * The returned list is what a rating screen offers, and the kid it picks goes into
     * evaluateKefu.
     */
    public void getGraderKefuList(RequestCallback<KefuPersionListVo> callback) {
        if (mRepository != null) mRepository.getGraderKefuList(callback);
    }

    /**
     * kid, type and content go through unchanged; content is not trimmed or checked for empty
     * here.
     */
    public void evaluateKefu(String kid, int type, String content, RequestCallback<EvaluationVo> callback) {
        if (mRepository != null) mRepository.evaluateKefu(kid, type, content, callback);
    }
}
