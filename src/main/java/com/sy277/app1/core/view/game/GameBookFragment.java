/*
 * Hosts a two-page ViewPager (appointment list first, new-game first-online list second) under a
 * custom two-tab header. Tab clicks, swipes and the starting "page" argument all end in selectTab,
 * which uses 1-based tab numbers, while the pager uses 0-based items. Companion.newInstance stores
 * the starting page in the arguments, and initView reads and clamps it. A "my bookings" button
 * opens a separate appointment list in a holder activity and is shown only while the first tab is
 * active.
 */
package com.sy277.app1.core.view.game;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.core.repository.BaseRequest;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameAppointmentListFragment;
import com.sy277.app.core.view.game.MyGameAppointmentListFragment;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app.databinding.LayoutVpBookBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameBookFragment extends BaseFragment<BaseViewModel<BaseRequest>> {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Null until initView binds it, so getBd and selectTab must not run before initView.
     */
    public LayoutVpBookBinding bd;
    /**
     * 0-based pager index of the starting page, taken from the "page" argument.
     */
    private int page;

    @NotNull
    public final LayoutVpBookBinding getBd() {
        LayoutVpBookBinding layoutVpBookBinding = this.bd;
        return layoutVpBookBinding;
    }

    public final void setBd(@NotNull LayoutVpBookBinding layoutVpBookBinding) {
        this.bd = layoutVpBookBinding;
    }

    @Override
    public int getContentResId() {
        return R.id.fl_child_container;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_vp_book;
    }

    @Override // com.sy277.app.base.BaseFragment
    public void initView(@Nullable Bundle savedInstanceState) {
        // Binds to the already-inflated root view rather than inflating a new one, so the
        // listeners below act on the views actually shown.
        LayoutVpBookBinding bind = LayoutVpBookBinding.bind(getRootView());
        this.bd = bind;
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.str_game_appointment_book_str));
        setTitleBottomLine(8);
        Bundle arguments = getArguments();
        // Defaults to 0 when there are no arguments or no "page" key; for example, newInstance(5)
        // ends up as page 1, the second tab.
        this.page = arguments != null ? arguments.getInt("page", 0) : 0;
        // clamp to the last tab
        if (this.page > 1) {
            this.page = 1;
        }
        final LayoutVpBookBinding layoutVpBookBinding = this.bd;
        layoutVpBookBinding.tvTab1.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                // The tab number here is 1-based, while setCurrentItem takes the 0-based pager
                // item.
                selectTab(1);
                layoutVpBookBinding.vp.setCurrentItem(0);
            }
        });
        layoutVpBookBinding.tvTab2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                selectTab(2);
                layoutVpBookBinding.vp.setCurrentItem(1);
            }
        });
        // Array order fixes the tab order: index 0 is the first tab, index 1 the second.
        BaseListFragment[] baseListFragmentArr = {new GameAppointmentListFragment(), new GameNewGameFirstOnlineFragment()};
        // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
        // visible page reaches the resumed state.
        final GameBookPagerAdapter gameBookPagerAdapter = new GameBookPagerAdapter(baseListFragmentArr, getChildFragmentManager(), 1, this);
        layoutVpBookBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                // Converts the 0-based pager position to selectTab's 1-based numbering, so swiping
                // keeps the header in step with the page.
                GameBookFragment.this.selectTab(position + 1);
            }
        });
        ViewPager viewPager = layoutVpBookBinding.vp;
        viewPager.setAdapter(gameBookPagerAdapter);
        layoutVpBookBinding.tvMyBook.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                FragmentHolderActivity.startFragmentInActivity(GameBookFragment.this._mActivity, new MyGameAppointmentListFragment());
            }
        });
        // Called directly so the header reflects the start page even if the pager raises no
        // page-selected event for it.
        selectTab(this.page + 1);
        LayoutVpBookBinding layoutVpBookBinding2 = this.bd;
        ViewPager viewPager2 = layoutVpBookBinding2.vp;
        viewPager2.setCurrentItem(this.page);
    }

    /**
     * Takes 1 or 2. The active tab gets black bold text and a visible indicator and is disabled so
     * a repeat click does nothing, while the other tab gets the normal color and stays clickable.
     * Any other value shows neither tab as selected and disables both.
     */
    final void selectTab(int page) {
        int tabTitleNormalColor = ContextCompat.getColor(this._mActivity, R.color.color_666);
        LayoutVpBookBinding layoutVpBookBinding = this.bd;
        layoutVpBookBinding.tvTab1.setTextColor(page == 1 ? -16777216 : tabTitleNormalColor);
        layoutVpBookBinding.tvTab2.setTextColor(page == 2 ? -16777216 : tabTitleNormalColor);
        TextView textView = layoutVpBookBinding.tvTab1;
        TextPaint textPaint = textView.getPaint();
        textPaint.setFakeBoldText(page == 1);
        TextView textView2 = layoutVpBookBinding.tvTab2;
        TextPaint textPaint2 = textView2.getPaint();
        textPaint2.setFakeBoldText(page == 2);
        View view = layoutVpBookBinding.vTab1;
        view.setVisibility(page == 1 ? 0 : 8);
        View view2 = layoutVpBookBinding.vTab2;
        view2.setVisibility(page == 2 ? 0 : 8);
        TextView textView3 = layoutVpBookBinding.tvTab1;
        textView3.setEnabled(page == 2);
        TextView textView4 = layoutVpBookBinding.tvTab2;
        textView4.setEnabled(page == 1);
        TextView textView5 = layoutVpBookBinding.tvMyBook;
        // The "my bookings" entry is visible only on tab 1 and hidden (GONE) otherwise.
        textView5.setVisibility(page != 1 ? 8 : 0);
    }

    @Override
    @Nullable
    public Void getStateEventKey() {
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final GameBookFragment newInstance(int page) {
            GameBookFragment fragment = new GameBookFragment();
            Bundle args = new Bundle();
            args.putInt("page", page);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
