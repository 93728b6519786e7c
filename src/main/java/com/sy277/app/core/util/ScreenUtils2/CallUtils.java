/*
 * The checks are separate from the call: canMakeCall asks whether the device has telephony,
 * hasCallPermission whether CALL_PHONE is granted, and callPhone checks neither, relying on the
 * caller having done so.
 */
package com.sy277.app.core.util.ScreenUtils2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

/**
 * Phone calls: whether the device can call, whether the app may, and placing the call.
 */
public class CallUtils {

    public static boolean canMakeCall(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static boolean hasCallPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Calls the number at once (needs the CALL_PHONE permission).
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_CALL places the call without showing the dialer first, which is why the
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-activity context start the call screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
