/*
 * Both methods log under the fixed tag "Logger". json reformats text that starts with a brace or
 * bracket and logs anything else unchanged.
 */
package logging.core.output;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debug output to the Android log: any value as text, or a JSON string indented for reading.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * A JSON object or array is written indented; any other text as it is.
     */
    public static void json(String json) {
        if (json == null) {
            Log.d(TAG, "null");
            return;
        }
        // Trimming lets leading whitespace pass the prefix check, so "  {\"a\":1}" is still
        // indented.
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                // toString(2) indents each nesting level by two spaces.
                text = new JSONObject(text).toString(2);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(2);
            }
        } catch (JSONException e) {
            // not JSON after all: written as it came
        }
        // After a parse failure, text still holds the trimmed input, and that is what gets logged.
        Log.d(TAG, text);
    }
}
