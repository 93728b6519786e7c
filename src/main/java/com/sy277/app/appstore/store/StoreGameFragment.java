/*
 * Declares a fragment on the store base layout, with a companion whose newInstance builds a new
 * StoreGameFragment; it shares StoreViewModel with the other store fragments.
 */
package com.sy277.app.appstore.store;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreGameFragment extends BaseFragment<StoreViewModel> {
    @NotNull
    public static final Companion Companion = new Companion();

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        // Null is the only value a Void return can carry, so no state event key is supplied.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store_base;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final StoreGameFragment newInstance(int accountId, boolean isHiddenStatusBar) {
            StoreGameFragment fragment = new StoreGameFragment();
            return fragment;
        }

    }
}
