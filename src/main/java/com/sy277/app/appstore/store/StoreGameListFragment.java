/*
 * Declares another fragment bound to StoreViewModel that inflates the same store base layout and
 * puts content in the same container id, with no state event key.
 */
package com.sy277.app.appstore.store;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

import org.jetbrains.annotations.Nullable;

public final class StoreGameListFragment extends BaseFragment<StoreViewModel> {

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_store_base;
    }

}
