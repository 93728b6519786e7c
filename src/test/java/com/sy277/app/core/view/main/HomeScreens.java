/*
 * Gives the home screen tests three steps that read the whole main window: lay it out tall, wait
 * for a text on it, and take the page that a tap opened in the next activity.
 */
package com.sy277.app.core.view.main;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sy277.app.R;
import com.sy277.app.testing.ScreenDriver;

/** Steps of the home screen tests that read the whole main screen; the rest are ScreenDriver's. */
final class HomeScreens {

    private HomeScreens() {
    }

    /** The window laid out tall enough for a list to make all its rows. */
    static View shown(Activity activity) {
        // The decor view is measured at exactly 1080 px wide and 30000 px tall and laid out at
        // that size, so lists bind every row instead of only those that fit a phone screen.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 30000);
        return root;
    }

    /** Waits until text shows on the activity; the view showing it. */
    static View waitFor(Activity activity, String text) {
        // shown runs on each poll, so rows that load later are laid out before the text is
        // searched.
        return ScreenDriver.waitFor(() -> shown(activity), text);
    }

    /** The page that the activity opened next in a FragmentHolderActivity, brought up. */
    static Fragment page(Activity from) {
        // The opened page is the fragment in fl_container of the activity that follow returns.
        return ((FragmentActivity) ScreenDriver.follow(from)).getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }
}
