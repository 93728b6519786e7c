package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the QQ connect SDK's Tencent (share service, not on the registry; it needs the QQ
 * app). Here QQ is never there: a share to QQ or Qzone reports onError("QQ is not installed") to
 * its listener at once, and no activity result is ever QQ's. Written from the app's calls.
 */
public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        // The appId and context are ignored here.
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    private static void notInstalled(IUiListener listener) {
        if (listener != null) listener.onError(new UiError(-1, "QQ is not installed", null));
    }
}
