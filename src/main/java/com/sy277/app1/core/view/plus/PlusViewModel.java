/*
 * Each method passes its callback to the matching PlusRepository call and returns at once; results
 * arrive only through that callback. When mRepository is null the request is dropped and the
 * callback is never called.
 */
package com.sy277.app1.core.view.plus;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.PayCallback;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.plus.LotteryDoVo;
import com.sy277.app1.model.plus.LotteryHistoryVo;
import com.sy277.app1.model.plus.LotteryPageVo;
import com.sy277.app1.model.plus.PlusPageVo;
import com.sy277.app1.model.plus.PlusRecordVo;
import com.sy277.app1.model.plus.PlusVo;

/**
 * PLUS membership pages (trial, centre, purchase, records, the lottery), forwarded to
 * PlusRepository; nothing is sent when there is no repository.
 */
public class PlusViewModel extends BaseViewModel<PlusRepository> {

    public PlusViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Forwarded to userVipTester.
     */
    public void vipTester(RequestCallback<PlusVo> callback) {
        if (mRepository != null) mRepository.userVipTester(callback);
    }

    public void userVipCenter(RequestCallback<PlusPageVo> callback) {
        if (mRepository != null) mRepository.userVipCenter(callback);
    }

    /**
     * Orders the PLUS level type with payType in currency; the reply comes by pay channel.
     */
    public void vipOrder(int type, int payType, String currency, PayCallback payCallback) {
        // The arguments pass to buyVip unchanged and in the same order; with no repository the
        // PayCallback is never called.
        if (mRepository != null) mRepository.buyVip(type, payType, currency, payCallback);
    }

    public void plusRecord(RequestCallback<PlusRecordVo> callback) {
        if (mRepository != null) mRepository.plusRecord(callback);
    }

    /**
     * Forwarded to userVipGetPtb; the reply is typed as BaseVo, with no page data of its own.
     */
    public void getPlusPtb(RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.userVipGetPtb(callback);
    }

    public void lotteryData(RequestCallback<LotteryPageVo> callback) {
        if (mRepository != null) mRepository.communityLotteryPage(callback);
    }

    /**
     * Forwarded to communityLotteryDo. Each call sends one request, and nothing here tracks a
     * request already in flight.
     */
    public void lottery(RequestCallback<LotteryDoVo> callback) {
        if (mRepository != null) mRepository.communityLotteryDo(callback);
    }

    /**
     * Reads the history through lotteryRecord.
     */
    public void lotteryHistory(RequestCallback<LotteryHistoryVo> callback) {
        if (mRepository != null) mRepository.lotteryRecord(callback);
    }
}
