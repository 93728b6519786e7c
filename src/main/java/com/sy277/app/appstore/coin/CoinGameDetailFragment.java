/*
 * Hosts three coin pages in a ViewPager2 under a TabLayout. On lazy init it binds the view and
 * installs an adapter that builds the reward, level or rank page by position. It links tabs to
 * pages through TabLayoutMediator using a strategy that sets nothing on the tabs. It then writes
 * each tab title and shows the success state.
 */
package com.sy277.app.appstore.coin;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.FragmentCoinGameDetailBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinGameDetailFragment extends BaseFragment<CoinViewModel> {
    /**
     * Assigned in onLazyInitView and null until then.
     */
    public FragmentCoinGameDetailBinding vb;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coin_game_detail;
    }

    @Override
    public int getContentResId() {
        // The same resource id is returned by the other coin fragments.
        return R.id.ll_content_layout;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);

        FragmentCoinGameDetailBinding bb = FragmentCoinGameDetailBinding.bind(getRootView());
        vb = bb;

        // Using the child fragment manager and this fragment's lifecycle ties the pages to this
        // fragment rather than to the activity.
        FragmentStateAdapter adapter = new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NotNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new CoinRewardFragment();
                    case 1:
                        return new CoinLevelFragment();
                    // Any position other than 0 or 1 yields the rank page. With getItemCount fixed
                    // at 3, that is only position 2.
                    default:
                        return new CoinRankFragment();
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        bb.viewpager2.setAdapter(adapter);
        new TabLayoutMediator(bb.tabLayout, bb.viewpager2, TabConfigurator.INSTANCE).attach();

        // Titles are set after attach because the mediator creates the tabs when attached; before
        // that, getTabAt would find none. The null checks skip any tab that does not exist.
        TabLayout.Tab tabAt = bb.tabLayout.getTabAt(0);
        if (tabAt != null) {
            tabAt.setText(this.getS(R.string.coin_tab_reward));
        }

        TabLayout.Tab tabAt2 = bb.tabLayout.getTabAt(1);
        if (tabAt2 != null) {
            tabAt2.setText(this.getS(R.string.coin_tab_level));
        }

        TabLayout.Tab tabAt3 = bb.tabLayout.getTabAt(2);
        if (tabAt3 != null) {
            tabAt3.setText(this.getS(R.string.coin_tab_rank));
        }

        this.showSuccess();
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
