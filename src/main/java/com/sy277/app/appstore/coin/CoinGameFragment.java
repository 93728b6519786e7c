/*
 * Works as a launcher. Once lazily initialised, it shows its success state and opens
 * CoinGameDetailFragment inside a FragmentHolderActivity, passing the flag true as defined by that
 * activity.
 */
package com.sy277.app.appstore.coin;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.FragmentHolderActivity;

import org.jetbrains.annotations.Nullable;

public final class CoinGameFragment extends BaseFragment<CoinViewModel> {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coin_game;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);
        this.showSuccess();
        // The start runs from onLazyInitView, using _mActivity as the host.
        FragmentHolderActivity.startFragmentInActivity(_mActivity, new CoinGameDetailFragment(), true);
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }
}
