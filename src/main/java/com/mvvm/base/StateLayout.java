/*
 * Keeps the content view as its first child. The first time each state class is shown, it adds one
 * full-size child for it and caches it in stateViews, so each state view is created once and later
 * switched by visibility alone. wrap is the only way to make one, since the constructor is
 * private. The content goes INVISIBLE under a state, and every state view goes GONE for success.
 */
package com.mvvm.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tqzhang.stateview.core.LoadState;
import com.tqzhang.stateview.stateview.BaseStateControl;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a page's content and shows one page state (loading, error, empty) over it, or the
 * content alone. State views come from the states registered with LoadState, made on first use;
 * a state class that was not registered is made with its no-argument constructor.
 */
public class StateLayout extends FrameLayout {

    private final View content;
    /**
     * One view per state class. Entries are never removed, so the map holds at most one view for
     * each state class ever shown.
     */
    private final Map<Class<?>, View> stateViews = new HashMap<>();

    private StateLayout(Context context, View content) {
        super(context);
        this.content = content;
    }

    /**
     * Puts a StateLayout in content's place (same parent, position and layout params) with
     * content inside it, showing the registered default state.
     */
    public static StateLayout wrap(View content) {
        StateLayout layout = new StateLayout(content.getContext(), content);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        ViewGroup parent = (ViewGroup) content.getParent();
        // Re-inserting at the same index with the old layout params keeps the parent's child order
        // and sizing unchanged.
        if (parent != null) {
            int index = parent.indexOfChild(content);
            parent.removeViewAt(index);
            parent.addView(layout, index, lp);
        } else if (lp != null) {
            layout.setLayoutParams(lp);
        }
        // The content fills the layout and is added before any state view, so state views added
        // later draw above it.
        layout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // When LoadState has a default state, the layout starts showing it instead of the bare
        // content.
        Class<? extends BaseStateControl> first = LoadState.getDefault().getDefaultCallback();
        if (first != null) {
            layout.showState(first, null);
        }
        return layout;
    }

    /**
     * Shows the content with no state over it.
     */
    public void showSuccess() {
        for (View view : stateViews.values()) {
            view.setVisibility(View.GONE);
        }
        content.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the state of that class over the hidden content; a click on it goes to onRetry (may
     * be null). The tag is kept as the state view's tag.
     */
    public void showState(Class<? extends BaseStateControl> type, Object tag, OnClickListener onRetry) {
        View shown = stateViews.get(type);
        if (shown == null) {
            BaseStateControl control = LoadState.getDefault().getStateView(type);
            // A state class not registered with LoadState needs a no-argument constructor. If
            // making it fails, the method returns and the visible state stays as it was.
            if (control == null) {
                try {
                    control = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                    return;
                }
            }
            shown = control.createView(getContext(), this);
            addView(shown, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            stateViews.put(type, shown);
        }
        for (View view : stateViews.values()) {
            // Exactly one state view is visible afterwards; every other cached state view is GONE.
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        shown.setTag(tag);
        shown.setOnClickListener(onRetry);
        // INVISIBLE rather than GONE keeps the content measured and laid out, so the layout keeps
        // its size under a state.
        content.setVisibility(View.INVISIBLE);
    }

    public void showState(Class<? extends BaseStateControl> type, OnClickListener onRetry) {
        showState(type, null, onRetry);
    }
}
