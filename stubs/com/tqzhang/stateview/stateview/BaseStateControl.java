package com.tqzhang.stateview.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Replacement for tqzhang StateView's base of a page state (loading, error, empty, login...): a
 * state names its layout in onCreateView() and may set up the inflated view in onViewCreated.
 * The app's state views extend it and are registered with LoadState.Builder. Written from the
 * app's calls.
 */
public abstract class BaseStateControl {

    /** The layout resource of this state. */
    protected abstract int onCreateView();

    /** Called with each newly inflated view of this state. */
    protected void onViewCreated(Context context, View view) {
    }

    /** Inflates this state's layout for parent (not attached) and lets the state set it up. */
    public View createView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        onViewCreated(context, view);
        return view;
    }
}
