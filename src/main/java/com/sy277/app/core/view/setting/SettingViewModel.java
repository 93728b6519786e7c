/*
 * Pass-through from the settings screen to SettingRepository for the version check. It keeps no
 * state and hands the callback on unchanged, so the caller hears nothing back while mRepository is
 * null.
 */
package com.sy277.app.core.view.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.version.VersionVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Settings request (the version check), forwarded to SettingRepository; nothing is sent when there
 * is no repository.
 */
public class SettingViewModel extends BaseViewModel<SettingRepository> {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAppVersion(RequestCallback<VersionVo> callback) {
        if (mRepository != null) mRepository.getAppVersion(callback);
    }
}
