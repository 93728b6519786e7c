package com.tqzhang.stateview.core;

import com.tqzhang.stateview.stateview.BaseStateControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for tqzhang StateView's LoadState: the app-wide set of page states, registered once
 * at start with Builder (register, setDefaultCallback, build) and looked up by class when a page
 * shows a state. Written from the app's calls.
 */
public class LoadState {

    private static LoadState sDefault = new LoadState(new ArrayList<>(), null);

    private final List<BaseStateControl> stateViews;
    private final Class<? extends BaseStateControl> defaultCallback;

    private LoadState(List<BaseStateControl> stateViews, Class<? extends BaseStateControl> defaultCallback) {
        this.stateViews = stateViews;
        this.defaultCallback = defaultCallback;
    }

    /** The set the last build() installed. */
    public static LoadState getDefault() {
        return sDefault;
    }

    /** The registered state of that class, or null. */
    public BaseStateControl getStateView(Class<? extends BaseStateControl> type) {
        for (BaseStateControl stateView : stateViews) {
            if (stateView.getClass() == type) {
                return stateView;
            }
        }
        return null;
    }

    /** The state a page shows before it reports one of its own. */
    public Class<? extends BaseStateControl> getDefaultCallback() {
        return defaultCallback;
    }

    public static class Builder {
        private final List<BaseStateControl> stateViews = new ArrayList<>();
        private Class<? extends BaseStateControl> defaultCallback;

        public Builder register(BaseStateControl stateView) {
            stateViews.add(stateView);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends BaseStateControl> type) {
            this.defaultCallback = type;
            return this;
        }

        /** Installs this set as the app-wide one. */
        public LoadState build() {
            sDefault = new LoadState(new ArrayList<>(stateViews), defaultCallback);
            return sDefault;
        }
    }
}
