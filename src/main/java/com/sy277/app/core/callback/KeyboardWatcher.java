/*
 * Detects the soft keyboard by comparing the height of the visible window frame on every global
 * layout pass. The constructor registers the layout hook on the decor view, so watching starts at
 * construction. The listener can be set later, and events that come before it is set are dropped.
 */
package com.sy277.app.core.callback;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening and closing, from how much of the
 * window stays visible above it, and tells the listener with the keyboard's height in pixels.
 */
public class KeyboardWatcher {

    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /** A window shrinking by more than this many pixels counts as the keyboard opening. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    /**
     * The visible height at the last accepted change; it is 0 until the first layout pass sets the
     * baseline.
     */
    private int lastVisibleHeight;
    private KeyboardListener listener;

    public KeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayout();
            }
        });
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    private void onLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight;
            return;
        }
        if (visibleHeight == lastVisibleHeight) return;
        // Example: with a baseline of 1920, opening the keyboard drops the height to 1100, so diff
        // is 820, which is above 200; keyBoardShow(820) fires and the baseline becomes 1100.
        // Closing gives a diff of -820 and keyBoardHide(820). A change of 200 or less keeps the
        // old baseline, so small shifts add up against it.
        int diff = lastVisibleHeight - visibleHeight;
        if (diff > MIN_KEYBOARD_HEIGHT) {
            if (listener != null) listener.keyBoardShow(diff);
            lastVisibleHeight = visibleHeight;
        } else if (-diff > MIN_KEYBOARD_HEIGHT) {
            if (listener != null) listener.keyBoardHide(-diff);
            lastVisibleHeight = visibleHeight;
        }
    }
}
