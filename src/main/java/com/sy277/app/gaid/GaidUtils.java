/*
 * Holds the advertising id lookup; the context argument is ignored and callers must accept null.
 */
package com.sy277.app.gaid;

import android.content.Context;

/**
 * The Google advertising id. Google Play services are not part of this build, so there is no
 * advertising id to read: getGaid answers null.
 */
public class GaidUtils {

    public static String getGaid(Context context) {
        return null;
    }
}
