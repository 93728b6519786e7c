/*
 * Two independent lookups: full-screen state reads the window flags of whatever activity
 * AppManager reports on top, and the device id reads the system's secure settings.
 */
package com.sy277.app.core.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.WindowManager;

import com.sy277.app.utils.AppManager;

/**
 * Facts about the device: its id and whether the current screen runs full screen.
 */
public class DeviceUtils {

    /**
     * True when the activity on top has the full-screen window flag, so there is no status bar.
     * With no activity on top, false.
     */
    public static boolean isFullScreen() {
        Activity activity = AppManager.getInstance().currentActivity();
        if (activity == null) return false;
        int flags = activity.getWindow().getAttributes().flags;
        // Tests one bit among the window flags; other flags set beside it do not change the
        // result.
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * The system's Android id for this app and user; an empty string when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null is mapped to an empty string so callers can use the id without a check.
        return id != null ? id : "";
    }
}
