/*
 * Turns each offset reported by the AppBarLayout into one of three states. Offset 0 is expanded,
 * an offset whose size is at least the total scroll range is collapsed, and anything else is IDLE.
 * onStateChanged fires only when the new state differs from the last one.
 */
package com.sy277.app.widget.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Offset listener for an AppBarLayout that reports its state (fully expanded, fully collapsed,
 * or in between) through onStateChanged, once per change.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a bar that first reports a middle offset raises no callback until it
     * reaches an end.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
