/*
 * Wraps a caller-built view in a plain Dialog window whose size and placement come from the
 * constructor arguments; the window is set up once here and not changed again by this class.
 */
package com.sy277.app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * A dialog that shows a given view in a window of the given size and gravity (centre, bottom,
 * ...), with no title and no frame of its own. The view is set at once, so findViewById works
 * right after construction.
 */
public class CenterDialog extends Dialog {

    /**
     * @param width   window width in pixels, or MATCH_PARENT / WRAP_CONTENT
     * @param height  window height in pixels, or MATCH_PARENT / WRAP_CONTENT
     * @param gravity where the window sits, a Gravity value
     */
    public CenterDialog(Context context, View view, int width, int height, int gravity) {
        super(context);
        // The no-title feature has to be requested before setContentView, so this call must stay
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the view's own background and corners show
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, height);
            window.setGravity(gravity);
        }
    }
}
