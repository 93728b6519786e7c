/*
 * Process-wide singleton that saves the app style JSON under KEY_APP_STYLE in the default MMKV
 * store, and removes it again. Removal also blanks the two static AppStyleConfigs button values.
 * Code that reads them later in this process then sees no style, just as the stored copy is gone.
 */
package com.sy277.app.core.view.splash;

import android.content.Context;

import com.sy277.app.core.data.model.splash.AppStyleConfigs;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.tencent.mmkv.MMKV;

/**
 * Keeps the app style the splash data brings (header picture, interstitial) as JSON, so it
 * outlives this launch, and clears it with the style values in force when the server sends none.
 */
public class AppStyleHelper {
    public static final String KEY_APP_STYLE = "APP_STYLE_JSON";

    private static final AppStyleHelper INSTANCE = new AppStyleHelper();

    public static AppStyleHelper getInstance() {
        return INSTANCE;
    }

    public void handlerAppStyle(Context context, String appStyleJson, SplashVo.AppStyleVo.DataBean data) {
        // Overwrites any JSON stored earlier under the same key.
        MMKV.defaultMMKV().encode(KEY_APP_STYLE, appStyleJson);
    }

    public void removeAppStyleData(Context context) {
        MMKV.defaultMMKV().removeValueForKey(KEY_APP_STYLE);
        AppStyleConfigs.BUTTON_GAME_COLOR = "";
        AppStyleConfigs.BUTTON_GAME_LIST_URL = "";
    }
}
