/*
 * Shows a two-page ranking screen. A ViewPager holds two ChildRankFragment pages, created with 1
 * and 2, and a pair of TextViews above it acts as a segmented switch. Tab clicks and page swipes
 * both go through setBg, which restyles the tabs and records the chosen side in isLeft.
 * onSupportVisible uses isLeft to restore the page and tab styling, once initView has set init.
 * initView also requests the rank list once and publishes the "new" and "benefits" rankings into
 * static LiveData, which any code can reach through Companion.
 */
package com.sy277.app1.view;

import com.sy277.app.R;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.databinding.FRankBinding;
import com.sy277.app1.model.rank.RankDataVo;
import com.sy277.app1.model.rank.RankListVo;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankFragment extends BaseFragment<ServerViewModel> {

    @NotNull
    public static final Companion Companion;
    /**
     * Static, so one value is shared by every instance of this fragment and outlives a recreated
     * view. Both values stay null until a request succeeds with non-null data.
     */
    @NotNull
    private static final MutableLiveData<RankListVo.RankData> news;
    @NotNull
    private static final MutableLiveData<RankListVo.RankData> benifets;

    /**
     * True while page 0 (the left tab) is selected. setBg writes it, and onSupportVisible reads it
     * to restore the same page.
     */
    private boolean isLeft = true;
    /**
     * Set only at the end of view setup, so onSupportVisible does nothing before the binding and
     * pager exist.
     */
    private boolean init = false;

    /**
     * 设置背景
     */
    final void setBg(TextView left, TextView right, boolean isLeft) {
        this.isLeft = isLeft;
        // The selected tab is disabled so touching it again does nothing, and the other tab stays
        // tappable.
        left.setEnabled(!isLeft);
        right.setEnabled(isLeft);
        // Converts 14dp to pixels, the same radius as the outer frame drawn in initView, so the
        // white pill fits its rounded ends.
        float dp14 = SizeUtils.dp2px(14f);
        if (isLeft) {
            left.setTextColor(Color.parseColor("#614dcf"));
            right.setTextColor(Color.WHITE);
            GradientDrawable leftBg = new GradientDrawable();
            leftBg.setShape(GradientDrawable.RECTANGLE);
            leftBg.setColor(Color.WHITE);
            // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only
            // the two left outer corners are rounded here. The right branch rounds the mirrored
            // pair.
            leftBg.setCornerRadii(new float[]{dp14, dp14, 0f, 0f, 0f, 0f, dp14, dp14});
            left.setBackground(leftBg);
            right.setBackgroundColor(Color.TRANSPARENT);
        } else {
            right.setTextColor(Color.parseColor("#614dcf"));
            left.setTextColor(Color.WHITE);
            GradientDrawable rightBg = new GradientDrawable();
            rightBg.setShape(GradientDrawable.RECTANGLE);
            rightBg.setColor(Color.WHITE);
            rightBg.setCornerRadii(new float[]{0f, 0f, dp14, dp14, dp14, dp14, 0f, 0f});
            right.setBackground(rightBg);
            left.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_rank;
    }

    @Nullable
    @Override
    public Object getStateEventKey() {
        return StateEventKeys.RANK;
    }

    @NotNull
    public final FRankBinding getVb() {
        return this.vb;
    }

    public FRankBinding vb;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FRankBinding bind = FRankBinding.bind(getRootView());
        vb = bind;
        showSuccess();
        FRankBinding vb = getVb();
        final List<ChildRankFragment> list = CollectionsKt.mutableListOf(ChildRankFragment.Companion.newInstance(1), ChildRankFragment.Companion.newInstance(2));
        // With this behaviour only the visible page reaches RESUMED, and the other page is held at
        // STARTED. getCount must match the two entries in list.
        vb.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            @NotNull
            public Fragment getItem(int position) {
                return list.get(position);
            }
        });
        // Outline behind both tabs: transparent fill, a 1-pixel white stroke (not dp) and 14dp
        // corners.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(14f));
        gradientDrawable.setColor(Color.TRANSPARENT);
        gradientDrawable.setStroke(1, Color.WHITE);
        TableRow tableRow = vb.mi;
        tableRow.setBackground(gradientDrawable);
        vb.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView textView = vb.tvLeft;
                TextView textView2 = vb.tvRight;
                setBg(textView, textView2, true);
                // false switches pages without animation. The page-change listener then calls
                // setBg again with the same side.
                vb.vp.setCurrentItem(0, false);
            }
        });
        vb.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TextView textView = vb.tvLeft;
                TextView textView2 = vb.tvRight;
                setBg(textView, textView2, false);
                vb.vp.setCurrentItem(1, false);
            }
        });
        // Selects the left tab and page 0 at start. It runs before the page listener is added, so
        // only the click path styles the tabs here.
        vb.tvLeft.performClick();
        vb.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TextView textView = vb.tvLeft;
                TextView textView2 = vb.tvRight;
                setBg(textView, textView2, position == 0);
            }
        });
        init = true;
        // Only onSuccess does anything. On failure, or when data or its inner data is null, both
        // LiveData keep their previous values.
        mViewModel.getRankList(1, new RequestCallback<RankDataVo>() {
            @Override
            public void onSuccess(@Nullable RankDataVo data) {
                RankListVo data2;
                if (data != null && (data2 = data.getData()) != null) {
                    RankFragment.Companion companion = RankFragment.Companion;
                    companion.getNews().setValue(data2.getRanking_new());
                    companion.getBenifets().setValue(data2.getRanking_benefits());
                }
            }

            @Override
            public void onBefore() {
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onFailure(@Nullable String msg) {
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (init) {
            FRankBinding vb = getVb();
            ViewPager viewPager = vb.vp;
            // Restores the page from isLeft: false gives page 1, true gives page 0.
            viewPager.setCurrentItem(!isLeft ? 1 : 0);
            TextView textView = vb.tvLeft;
            TextView textView2 = vb.tvRight;
            setBg(textView, textView2, isLeft);
        }
    }

    public final void setVb(@NotNull FRankBinding fRankBinding) {
        this.vb = fRankBinding;
    }

    static {
        Companion = new Companion();
        news = new MutableLiveData<>(null);
        benifets = new MutableLiveData<>(null);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final MutableLiveData<RankListVo.RankData> getBenifets() {
            return benifets;
        }

        @NotNull
        public final MutableLiveData<RankListVo.RankData> getNews() {
            return news;
        }
    }
}
