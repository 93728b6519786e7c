/*
 * Maps the active connection to a small code in steps: connected or not, then Wi-Fi or Ethernet
 * versus the rest, and for the rest the telephony subtype grouped by generation.
 */
package com.sy277.app.core.util.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The kind of network the device uses now, as the download checks read it.
 */
public class NetworkUtils {

    /**
     * -1: no network; 1: Wi-Fi (or Ethernet); 2, 3, 4: mobile 2G, 3G, 4G; 5: any other mobile
     * network (5G or an unknown generation).
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // A network that exists but is not connected counts as none and gives -1.
        if (info == null || !info.isConnected()) return -1;
        int type = info.getType();
        // Ethernet gets the same code 1 as Wi-Fi, so callers cannot tell the two apart.
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) return 1;
        // Any connected type other than Wi-Fi or Ethernet reaches this switch, not only mobile,
        // and is sorted by its subtype.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN, mobile calls carried over Wi-Fi, is counted with LTE as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            default:
                // NETWORK_TYPE_NR (5G), NETWORK_TYPE_UNKNOWN and any subtype not listed above end
                // here.
                return 5;
        }
    }
}
