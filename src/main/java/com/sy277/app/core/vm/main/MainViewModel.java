/*
 * Each method passes its arguments unchanged to the same-named method on mRepository. When
 * mRepository is null nothing happens and no callback is invoked. No state is kept here.
 */
package com.sy277.app.core.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.activity.ActivityListVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.main.OldUserBackVo;
import com.sy277.app1.model.main.PopListVo;

/**
 * Main page requests (the returning-user reward, activities and announcements, the home
 * pop-ups), forwarded to
 * MainRepository; nothing is sent when there is no repository.
 */
public class MainViewModel extends BaseViewModel<MainRepository> {

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void requestOldUserBack(RequestCallback<OldUserBackVo> callback) {
        if (mRepository != null) mRepository.requestOldUserBack(callback);
    }

    /**
     * Takes no callback, matching the repository method, so the screen never learns whether the
     * report arrived.
     */
    public void reportOldUserBack(String mtRecordId) {
        if (mRepository != null) mRepository.reportOldUserBack(mtRecordId);
    }

    /**
     * type, page and pageCount go through unchanged, so paging is managed by the calling screen.
     */
    public void getActivityList(int type, int page, int pageCount, RequestCallback<ActivityListVo> callback) {
        if (mRepository != null) mRepository.getActivityList(type, page, pageCount, callback);
    }

    public void getMainPop(RequestCallback<PopListVo> callback) {
        if (mRepository != null) mRepository.getMainPop(callback);
    }
}
