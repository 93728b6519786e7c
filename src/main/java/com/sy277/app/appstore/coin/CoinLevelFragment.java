/*
 * Shows the coin level tab as a vertical list. After lazy init it binds the layout and gives the
 * RecyclerView a LinearLayoutManager. It then fills LevelRaceAdapter with twelve empty strings, so
 * the row count is fixed at 12 and nothing comes from the view model.
 */
package com.sy277.app.appstore.coin;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.FragmentCoinGameLevelBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class CoinLevelFragment extends BaseFragment<CoinViewModel> {
    public FragmentCoinGameLevelBinding vb;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coin_game_level;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);
        // showSuccess runs before the list is built, so the content state is shown while the
        // RecyclerView is still empty.
        this.showSuccess();

        FragmentCoinGameLevelBinding bb = FragmentCoinGameLevelBinding.bind(getRootView());
        vb = bb;

        bb.rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            list.add("");
        }
        bb.rlv.setAdapter(new LevelRaceAdapter(R.layout.item_coin_level, list));
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isHiddenStatusBar() {
        return false;
    }
}
