/*
 * Hosts a two-page ViewPager, a RankFragment page and a ServerFragment page, under two text tabs
 * whose look follows the selected page. initView binds the layout from the root view and creates
 * both child fragments once. It then attaches the pager adapter and four listeners. Tapping a tab
 * restyles the tabs and moves the pager; swiping fires onPageSelected, which applies the same
 * styling. The selected tab is bold at size 17 with its indicator view shown, and the other is
 * plain at 14 with its indicator gone. The background switches between an image and a colour, and
 * the search button shows only on the second page.
 */
package com.sy277.app1.view;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.databinding.FFindBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindFragment extends BaseFragment<ServerViewModel> {
    /**
     * Binding for the f_find layout, assigned at the start of initView. getBd throws if it is read
     * before then.
     */
    public FFindBinding bd;

    @NotNull
    public final FFindBinding getBd() {
        FFindBinding fFindBinding = this.bd;
        if (fFindBinding != null) {
            return fFindBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    public int getContentResId() {
        // Returned as this screen's content id, alongside f_find as its layout.
        return R.id.view_game;
    }

    public int getLayoutResId() {
        return R.layout.f_find;
    }

    @Nullable
    public Object getStateEventKey() {
        // No state event key, unlike ChildRankFragment, which returns a fixed one.
        return null;
    }

    public void initView(@Nullable Bundle bundle) {
        // The binding is made from the root view before super.initView runs, so bd is already set
        // while the base setup executes.
        FFindBinding binding = FFindBinding.bind(getRootView());
        Intrinsics.checkNotNullExpressionValue(binding, "FFindBinding.bind(rootView)");
        this.bd = binding;
        super.initView(bundle);

        // Shown as loaded at once; nothing in this screen waits for data.
        showSuccess();
        // Each page fragment is created once per initView call, and getItem hands back these same
        // two instances every time it is asked.
        RankFragment rankFragment = new RankFragment();
        ServerFragment serverFragment = new ServerFragment();
        FFindBinding fFindBinding = this.bd;
        if (fFindBinding != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            // If this were null, the pager would get no adapter, but the tab, search and page
            // listeners below would still be attached.
            if (childFragmentManager != null) {
                ViewPager viewPager = fFindBinding.vp;
                Intrinsics.checkNotNullExpressionValue(viewPager, "vp");
                // Page 0 shows the rankings, page 1 the servers
                viewPager.setAdapter(new FragmentPagerAdapter(childFragmentManager, 1) {
                    @Override
                    @NotNull
                    public Fragment getItem(int i) {
                        // Index 0 maps to the rankings page and every other index to the servers
                        // page.
                        return i == 0 ? rankFragment : serverFragment;
                    }

                    @Override
                    public int getCount() {
                        // Must stay 2 to match getItem, which has only two distinct pages.
                        return 2;
                    }
                });
                ViewPager viewPager2 = fFindBinding.vp;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "vp");
                // With saving off, the pager does not restore its own saved state, such as the
                // current page, when its view is recreated.
                viewPager2.setSaveEnabled(false);
            }

            // Selects the first tab. Tab 1 gets bold text at 17 and tab 2 plain text at 14. vTab1
            // is shown and vTab2 hidden, where visibility 0 is VISIBLE and 8 is GONE. The image
            // background returns and search is hidden. These are the same values as the i == 0
            // branch of onPageSelected.
            fFindBinding.tvTab1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TextView textView = fFindBinding.tvTab1;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvTab1");
                    TextPaint paint = textView.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint, "tvTab1.paint");
                    paint.setFakeBoldText(true);
                    TextView textView2 = fFindBinding.tvTab2;
                    Intrinsics.checkNotNullExpressionValue(textView2, "tvTab2");
                    TextPaint paint2 = textView2.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint2, "tvTab2.paint");
                    paint2.setFakeBoldText(false);
                    TextView textView3 = fFindBinding.tvTab1;
                    Intrinsics.checkNotNullExpressionValue(textView3, "tvTab1");
                    textView3.setTextSize(17.0f);
                    TextView textView4 = fFindBinding.tvTab2;
                    Intrinsics.checkNotNullExpressionValue(textView4, "tvTab2");
                    textView4.setTextSize(14.0f);
                    View view2 = fFindBinding.vTab1;
                    Intrinsics.checkNotNullExpressionValue(view2, "vTab1");
                    view2.setVisibility(0);
                    View view3 = fFindBinding.vTab2;
                    Intrinsics.checkNotNullExpressionValue(view3, "vTab2");
                    view3.setVisibility(8);
                    fFindBinding.vBg.setBackgroundResource(R.mipmap.a_bg_find_top);
                    ViewPager viewPager = fFindBinding.vp;
                    Intrinsics.checkNotNullExpressionValue(viewPager, "vp");
                    // If the page actually changes, this fires onPageSelected below, which applies
                    // the same styling again with identical values.
                    viewPager.setCurrentItem(0);
                    TextView textView5 = fFindBinding.tvSearch;
                    Intrinsics.checkNotNullExpressionValue(textView5, "tvSearch");
                    textView5.setVisibility(8);
                }
            });
            // Selects the second tab with the mirrored text styling and indicators. The background
            // becomes the find_tab2_bg colour instead of the image, and the search button is made
            // visible.
            fFindBinding.tvTab2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TextView textView = fFindBinding.tvTab2;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvTab2");
                    TextPaint paint = textView.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint, "tvTab2.paint");
                    paint.setFakeBoldText(true);
                    TextView textView2 = fFindBinding.tvTab1;
                    Intrinsics.checkNotNullExpressionValue(textView2, "tvTab1");
                    TextPaint paint2 = textView2.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint2, "tvTab1.paint");
                    paint2.setFakeBoldText(false);
                    TextView textView3 = fFindBinding.tvTab2;
                    Intrinsics.checkNotNullExpressionValue(textView3, "tvTab2");
                    textView3.setTextSize(17.0f);
                    TextView textView4 = fFindBinding.tvTab1;
                    Intrinsics.checkNotNullExpressionValue(textView4, "tvTab1");
                    textView4.setTextSize(14.0f);
                    View view2 = fFindBinding.vTab2;
                    Intrinsics.checkNotNullExpressionValue(view2, "vTab2");
                    view2.setVisibility(0);
                    View view3 = fFindBinding.vTab1;
                    Intrinsics.checkNotNullExpressionValue(view3, "vTab1");
                    view3.setVisibility(8);
                    View view4 = fFindBinding.vBg;
                    view4.setBackgroundColor(FindFragment.this.getResources().getColor(
                            R.color.find_tab2_bg));
                    ViewPager viewPager = fFindBinding.vp;
                    Intrinsics.checkNotNullExpressionValue(viewPager, "vp");
                    // Like the first tab, this also fires onPageSelected when the page changes,
                    // repeating the styling above.
                    viewPager.setCurrentItem(1);
                    TextView textView5 = fFindBinding.tvSearch;
                    Intrinsics.checkNotNullExpressionValue(textView5, "tvSearch");
                    textView5.setVisibility(0);
                }
            });
            fFindBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Opens the game search screen in a holder activity, passing 4 to
                    // GameSearchFragment.newInstance.
                    FragmentHolderActivity.startFragmentInActivity(_mActivity,
                            GameSearchFragment.newInstance(4));
                }
            });
            // Keeps the tab styling in step with swipes, which change the page without going
            // through the tab click listeners.
            fFindBinding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    super.onPageSelected(i);
                    // Only index 0 takes the first-tab styling; any other index, which with two
                    // pages can only be 1, takes the second-tab styling.
                    if (i == 0) {
                        TextView textView = fFindBinding.tvTab1;
                        Intrinsics.checkNotNullExpressionValue(textView, "tvTab1");
                        TextPaint paint = textView.getPaint();
                        Intrinsics.checkNotNullExpressionValue(paint, "tvTab1.paint");
                        paint.setFakeBoldText(true);
                        TextView textView2 = fFindBinding.tvTab2;
                        Intrinsics.checkNotNullExpressionValue(textView2, "tvTab2");
                        TextPaint paint2 = textView2.getPaint();
                        Intrinsics.checkNotNullExpressionValue(paint2, "tvTab2.paint");
                        paint2.setFakeBoldText(false);
                        TextView textView3 = fFindBinding.tvTab1;
                        Intrinsics.checkNotNullExpressionValue(textView3, "tvTab1");
                        textView3.setTextSize(17.0f);
                        TextView textView4 = fFindBinding.tvTab2;
                        Intrinsics.checkNotNullExpressionValue(textView4, "tvTab2");
                        textView4.setTextSize(14.0f);
                        View view = fFindBinding.vTab1;
                        Intrinsics.checkNotNullExpressionValue(view, "vTab1");
                        view.setVisibility(0);
                        View view2 = fFindBinding.vTab2;
                        Intrinsics.checkNotNullExpressionValue(view2, "vTab2");
                        view2.setVisibility(8);
                        // Restores the image background that the second tab replaces with a flat
                        // colour.
                        fFindBinding.vBg.setBackgroundResource(R.mipmap.a_bg_find_top);
                        TextView textView5 = fFindBinding.tvSearch;
                        Intrinsics.checkNotNullExpressionValue(textView5, "tvSearch");
                        textView5.setVisibility(8);
                        return;
                    }
                    TextView textView6 = fFindBinding.tvTab2;
                    Intrinsics.checkNotNullExpressionValue(textView6, "tvTab2");
                    TextPaint paint3 = textView6.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint3, "tvTab2.paint");
                    paint3.setFakeBoldText(true);
                    TextView textView7 = fFindBinding.tvTab1;
                    Intrinsics.checkNotNullExpressionValue(textView7, "tvTab1");
                    TextPaint paint4 = textView7.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint4, "tvTab1.paint");
                    paint4.setFakeBoldText(false);
                    TextView textView8 = fFindBinding.tvTab2;
                    Intrinsics.checkNotNullExpressionValue(textView8, "tvTab2");
                    textView8.setTextSize(17.0f);
                    TextView textView9 = fFindBinding.tvTab1;
                    Intrinsics.checkNotNullExpressionValue(textView9, "tvTab1");
                    textView9.setTextSize(14.0f);
                    View view3 = fFindBinding.vTab2;
                    Intrinsics.checkNotNullExpressionValue(view3, "vTab2");
                    view3.setVisibility(0);
                    View view4 = fFindBinding.vTab1;
                    Intrinsics.checkNotNullExpressionValue(view4, "vTab1");
                    view4.setVisibility(8);
                    View view5 = fFindBinding.vBg;
                    // Uses the single-argument getColor, which resolves the colour without a
                    // theme.
                    view5.setBackgroundColor(FindFragment.this.getResources().getColor(
                            R.color.find_tab2_bg));
                    TextView textView10 = fFindBinding.tvSearch;
                    Intrinsics.checkNotNullExpressionValue(textView10, "tvSearch");
                    textView10.setVisibility(0);
                }
            });
            return;
        }
        // Reached only if bd is null right after being assigned at the top of initView.
        Intrinsics.throwUninitializedPropertyAccessException("bd");
        throw null;
    }

    /**
     * Replaces the binding; a null argument throws before anything is assigned.
     */
    public final void setBd(@NotNull FFindBinding fFindBinding) {
        Intrinsics.checkNotNullParameter(fFindBinding, "<set-?>");
        this.bd = fFindBinding;
    }
}
