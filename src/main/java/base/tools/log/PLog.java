/*
 * Static helper for error-level Android log lines; String.valueOf turns a null message into the
 * text "null".
 */
package base.tools.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Error lines to the Android log; an empty tag becomes "PLog".
 */
public final class PLog {

    private PLog() {
    }

    public static void e(String tag, String message) {
        Log.e(TextUtils.isEmpty(tag) ? "PLog" : tag, String.valueOf(message));
    }
}
