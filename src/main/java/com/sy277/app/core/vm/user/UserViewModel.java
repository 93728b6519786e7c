/*
 * Every request method here is a guard and a call. If BaseViewModel set mRepository, the
 * UserRepository method of the same name runs with the same arguments and callback; otherwise
 * nothing happens and no callback fires. The only state is the static exchange list. It belongs to
 * the class, so every UserViewModel and every screen share one list, and nothing in this class
 * assigns it.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.currency.CurrencyListVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.exchange.ExchangeItemDataVo;
import com.sy277.app1.model.exchange.ExchangeListVo;
import com.sy277.app1.model.exchange.ExchangeVo;
import com.sy277.app1.model.me.CouponNumVo;
import com.sy277.app1.model.me.ExtendsVo;

import java.io.File;
import java.util.List;

/**
 * "Me" page and account requests (banner, exchange codes, coupon count, coin records, phone
 * binding, nickname and icon, account removal), forwarded to UserRepository (nothing is sent when
 * there is no repository); refreshUserData is BaseViewModel's. exchangeList hands the exchange
 * records to ExchangeRecordFragment.
 */
public class UserViewModel extends BaseViewModel<UserRepository> {

    /** The exchange records last fetched, shown by ExchangeRecordFragment. */
    public static List<ExchangeItemDataVo> exchangeList;

    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    public void getExtends(RequestCallback<ExtendsVo> callback) {
        if (mRepository != null) mRepository.getExtends(callback);
    }

    public void exchange(String code, RequestCallback<ExchangeVo> callback) {
        if (mRepository != null) mRepository.exchange(code, callback);
    }

    /**
     * The ExchangeListVo goes only to the callback; this method does not fill exchangeList.
     */
    public void getExchangeList(RequestCallback<ExchangeListVo> callback) {
        if (mRepository != null) mRepository.getExchangeList(callback);
    }

    public void getCouponNum(RequestCallback<CouponNumVo> callback) {
        if (mRepository != null) mRepository.getCouponNum(callback);
    }

    /**
     * As with every request here, a null repository means the account is not removed and the
     * caller hears nothing back.
     */
    public void destroyUser(String uid, String token, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.destroyUser(uid, token, callback);
    }

    public void getCurrencyRecordList(int type, int page, int pageCount, RequestCallback<CurrencyListVo> callback) {
        if (mRepository != null) mRepository.getCurrencyRecordList(type, page, pageCount, callback);
    }

    /**
     * isCheck is handed on as an int without checking its value.
     */
    public void getVerificationCode(String mobile, int isCheck, RequestCallback<VerificationCodeVo> callback) {
        if (mRepository != null) mRepository.getVerificationCode(mobile, isCheck, callback);
    }

    public void bindPhone(String mobile, String code, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.bindPhone(mobile, code, callback);
    }

    public void unbindPhone(String mobile, String code, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.unbindPhone(mobile, code, callback);
    }

    public void modifyNickname(String nickname, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.modifyNickname(nickname, callback);
    }

    /**
     * The File is passed on as is, with no size or format check on the way.
     */
    public void uploadUserIcon(File icon, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.uploadUserIcon(icon, callback);
    }
}
