/*
 * Posts the app_version request, asks for the reply as a VersionVo, and passes it to the caller's
 * callback.
 */
package com.sy277.app.core.view.setting;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.version.VersionVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Settings call:
 *   app_version  -   VersionVo (the newest app version)
 */
public class SettingRepository extends BaseRepository {

    public void getAppVersion(RequestCallback<VersionVo> callback) {
        post(map("app_version"), VersionVo.class, callback);
    }
}
