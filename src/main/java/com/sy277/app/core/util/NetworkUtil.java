/*
 * Both methods read the active network through one private helper; updateNetworkState stores the
 * result in a static field shared across the process, while isNetworkAvailable only answers.
 */
package com.sy277.app.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity as the network-change receiver sees it: whether a network is up, and the type of
 * the one last seen connected.
 */
public class NetworkUtil {

    /** ConnectivityManager type of the network last recorded by updateNetworkState, -1 if none. */
    private static int lastNetworkType = -1;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // An active network that is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * Records the type (Wi-Fi, mobile, ...) of the network that is now connected.
     */
    public static void updateNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        // With no connected network the stored type becomes -1 rather than keeping the previous
        // value.
        lastNetworkType = info != null && info.isConnected() ? info.getType() : -1;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no network.
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }
}
