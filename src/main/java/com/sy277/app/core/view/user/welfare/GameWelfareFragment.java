/*
 * Builds a two-page pager on each initView. It makes a new list of the two page fragments and a
 * title array in the same order. An adapter over both runs on the child fragment manager, and the
 * tab strip is tied to the pager with those titles. The starting tab comes from the "tab" argument
 * and is applied only after the strip has its pager.
 */
package com.sy277.app.core.view.user.welfare;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.databinding.FragmentWelfareMainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏福利: two tabs, the user's favourite games (tab 0, where games are opened to play and
 * comment) and the gift cards received (tab 1). newInstance(tab) opens on the given tab; the
 * question mark shows the comment rules.
 */
public class GameWelfareFragment extends BaseFragment {

    private FragmentWelfareMainBinding bd;

    public static GameWelfareFragment newInstance(int tab) {
        GameWelfareFragment fragment = new GameWelfareFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_welfare_main;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.title_game_welfare));
        // Binding of the pager and the tab strip; it is taken from the root view after the title
        // is set.
        bd = FragmentWelfareMainBinding.bind(getRootView());

        // The page order here fixes the tab numbers newInstance takes: 0 is favourites and 1 is
        // cards; the titles must stay in the same order.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new MyFavouriteGameListFragment());
        pages.add(new MyCardListFragment());
        String[] titles = {getS(R.string.my_favorite_games), getS(R.string.my_cards)};
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        bd.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The strip takes the same titles array as the adapter, so tab labels and pages line up by
        // index.
        bd.slidingTabLayout.setViewPager(bd.viewPager, titles);
        // Missing arguments or a missing key give tab 0. A value out of range, for example
        // newInstance(5) with 2 pages, skips setCurrentTab, and the strip stays where it started.
        int tab = getArguments() == null ? 0 : getArguments().getInt("tab", 0);
        if (tab >= 0 && tab < pages.size()) {
            bd.slidingTabLayout.setCurrentTab(tab);
        }
        // The question mark opens the comment rules.
        bd.ivTaskQuestion.setOnClickListener(v -> showCommentRule());
    }
}
