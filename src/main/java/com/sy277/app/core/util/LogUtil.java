/*
 * Thin wrappers over android.util.Log that log a null message as the text "null".
 */
package com.sy277.app.core.util;

import android.util.Log;

/**
 * Tagged log lines on Android's log.
 */
public class LogUtil {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
