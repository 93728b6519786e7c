/*
 * A null tag becomes "Logger" and a null message an empty line. The priority is passed as given,
 * e.g. Log.DEBUG.
 */
package lib.logger.core;

import android.util.Log;

/**
 * Log adapter that writes each line to the Android log.
 */
public class DefaultLogAdapter {

    public void log(int priority, String tag, String message) {
        Log.println(priority, tag == null ? "Logger" : tag, message == null ? "" : message);
    }
}
