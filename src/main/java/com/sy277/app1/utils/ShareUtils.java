/*
 * Builds a plain-text ACTION_SEND intent, wraps it in an untitled chooser and starts it from
 * whatever context is given.
 */
package com.sy277.app1.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a text through the system's share sheet.
 */
public class ShareUtils {

    public void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // NEW_TASK lets a non-activity context, such as the application, start the chooser;
        // without it that call can throw.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
