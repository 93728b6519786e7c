/*
 * Static wrappers over Log.d and Log.i. String.valueOf turns a null message into the text "null",
 * so a null message still logs.
 */
package lib.logging.util;

import android.util.Log;

/**
 * Debug and info lines to the Android log, under the tag "Logger" or the one given.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /**
     * Unlike debug and info, this passes the caller's tag as given.
     */
    public static void debugTag(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
