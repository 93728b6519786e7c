/*
 * Focuses an EditText and asks InputMethodManager to show the keyboard for it; a null activity or
 * field is ignored.
 */
package com.sy277.app.core.util.keyboard;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the soft keyboard for an input field.
 */
public class KeyboardUtil {

    /**
     * Focuses the field and shows the keyboard for it.
     */
    public static void showSoftInput(Activity activity, EditText editText) {
        if (activity == null || editText == null) return;
        // Both focus flags are set first, because requestFocus does nothing on a view that cannot
        // take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system
            // may decline to show the keyboard.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
