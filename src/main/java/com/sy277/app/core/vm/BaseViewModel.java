package com.sy277.app.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.mvvm.event.LiveBus;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.repository.BaseRequest;
import com.sy277.app.model.UserInfoModel;

/**
 * Base of the normal-mode view models: the repository named by the type argument (AbsViewModel),
 * plus the calls any screen may make through its view model: the share data and a refresh of the
 * logged-in user.
 */
public class BaseViewModel<T> extends AbsViewModel<T> {

    private BaseRepository baseRepository;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * New repositories for the next requests (after the server address was switched).
     */
    @Override
    public void refreshApiService() {
        super.refreshApiService();
        baseRepository = null;
    }

    /**
     * The screen is gone: its repository's requests still under way are cancelled, so their
     * callbacks do not run. The share data and the user refresh go on: they tell the whole app.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (mRepository instanceof BaseRequest) ((BaseRequest) mRepository).clearDisposables();
    }

    private BaseRepository getBaseRepository() {
        if (baseRepository == null) {
            baseRepository = new BaseRepository();
        }
        return baseRepository;
    }

    /**
     * Asks for the share data; an OK reply's data is posted on the LiveBus channel of key (the
     * asking page's state event key).
     */
    public void getShareData(String key) {
        getBaseRepository().getShareData(new BaseRequestCallback<InviteDataVo>() {
            @Override
            public void onSuccess(InviteDataVo vo) {
                if (vo != null && vo.isStateOK() && vo.getData() != null) {
                    LiveBus.getInstance().getLiveData(key).postValue(vo.getData());
                }
            }
        });
    }

    /**
     * Fetches the logged-in user again and keeps an OK reply in UserInfoModel, which tells the
     * pages (LiveBus USER_INFO).
     */
    public void refreshUserData() {
        if (!UserInfoModel.getInstance().isLogin()) return;
        getBaseRepository().getUserInfo(new BaseRequestCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo vo) {
                if (vo != null && vo.isStateOK() && vo.getData() != null) {
                    UserInfoModel.getInstance().setUserInfo(vo.getData());
                }
            }
        });
    }
}
