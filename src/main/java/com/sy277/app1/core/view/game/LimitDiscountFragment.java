/*
 * Shows a limit-discount game list with a header banner and countdown and a fixed footer. initView
 * builds the header, whose binding is kept in hbd, and the footer. The first lazy load and every
 * pull-to-refresh call getNetWorkData, which asks GameViewModel for the list under the static
 * gameListId. On success the list is cleared and the banner image chosen. The first game's end
 * time, given in seconds, is stored in endTime as milliseconds, the countdown restarted and the
 * games added; a failed state, missing data or an empty list shows an empty placeholder item
 * instead. hbd must be set by getHeaderView before freshDownTime or getHbd run, or they throw.
 */
package com.sy277.app1.core.view.game;

import com.sy277.app.R;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ConvertUtils;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.databinding.LimitFragmentBottomBinding;
import com.sy277.app.databinding.LimitFragmentHeaderBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.core.view.game.holder.LimitDiscountItemHolder;
import com.sy277.app1.model.main.recommend.LimitDiscountContainerDataGameVo;
import com.sy277.app1.model.main.recommend.LimitDiscountContainerDataVo;
import com.sy277.app1.model.main.recommend.LimitDiscountContainerVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 限时折扣列表
 */
public final class LimitDiscountFragment extends BaseListFragment<GameViewModel> {
    /**
     * Static holder for gameListId, shared by every instance of this fragment.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Read by each request, so callers set it through Companion before the fragment loads; the
     * default is an empty string.
     */
    @NotNull
    private static String gameListId = "";
    /**
     * Countdown target in epoch milliseconds; it stays 0 until the first successful load sets it.
     */
    private long endTime;
    /**
     * Header binding, assigned in getHeaderView during initView; reading it earlier through getHbd
     * or freshDownTime throws.
     */
    public LimitFragmentHeaderBinding hbd;

    @Override
    @Nullable
    public Void getStateEventKey() {
        // No state-event key is used by this screen.
        return null;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);
        // The content state is shown at once; an empty result is rendered as a list item rather
        // than as a separate page state.
        showSuccess();
        initActionBackBarAndTitle(R.string.recommend_limit);
        setPullRefreshEnabled(true);
        // Each refresh replaces the whole list, so paging is turned off.
        setLoadingMoreEnabled(false);
        View headerView = getHeaderView();
        View footView = getFootView();
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.limit_discount_bg));
        mRecyclerView.addHeaderView(headerView);
        mRecyclerView.setFootView(footView, new LimitDiscountFooterCallBack());
        // View.setOnScrollChangeListener needs API 23; on older devices the countdown is restarted
        // only when data loads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // The countdown is reset whenever the list was scrolled more than 5 px down.
                    if (oldScrollY > 5) {
                        // Restarting recomputes the remaining time from endTime and the current
                        // clock, so repeated calls while scrolling do not add up drift.
                        freshDownTime();
                    }
                }
            });
        }
    }

    /**
     * 用于刷新倒计时控件
     */
    private final void freshDownTime() {
        // Throws an uninitialized-property exception if the header was not built yet.
        LimitFragmentHeaderBinding limitFragmentHeaderBinding = hbd;
        if (limitFragmentHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hbd");
            throw null;
        }
        final CountdownView countdownView = limitFragmentHeaderBinding.countdownView;
        // The start is posted to a Handler on the current thread's Looper, so it runs after the
        // current message. getT is read at that moment, so it picks up a value set just before.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                // Example: endTime 1,700,000,060,000 and a current time of 1,700,000,000,000 give
                // start(60000), a 60 second countdown.
                countdownView.start(getT() - System.currentTimeMillis());
            }
        });
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        // Asks the base fragment to add a status bar layout.
        return true;
    }


    /**
     * 获取Header
     */
    private final View getHeaderView() {
        LimitFragmentHeaderBinding bd = LimitFragmentHeaderBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(bd, "LimitFragmentHeaderBinding.inflate(layoutInflater)");
        hbd = bd;
        // Width is 340 dp in pixels and height keeps the 750:326 ratio. Multiplying before
        // dividing avoids truncating the ratio: at density 3, 1020 * 326 / 750 = 443 px.
        int i = ConvertUtils.dp2px(340F);
        int h = i * 326 / 750;
        LimitFragmentHeaderBinding limitFragmentHeaderBinding = hbd;
        if (limitFragmentHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hbd");
            throw null;
        }
        ImageView imageView = limitFragmentHeaderBinding.ivTop;
        Intrinsics.checkNotNullExpressionValue(imageView, "hbd.ivTop");
        // Replaces ivTop's existing layout params with a fixed pixel size.
        imageView.setLayoutParams(new ConstraintLayout.LayoutParams(i, h));
        LimitFragmentHeaderBinding limitFragmentHeaderBinding2 = hbd;
        if (limitFragmentHeaderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hbd");
            throw null;
        }
        ConstraintLayout root = limitFragmentHeaderBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "hbd.root");
        return root;
    }

    /**
     * 获取Footer
     */
    private final View getFootView() {
        // The footer binding is not kept; only its root view is handed to the list.
        LimitFragmentBottomBinding inflate = LimitFragmentBottomBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "LimitFragmentBottomBinding.inflate(layoutInflater)");
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "LimitFragmentBottomBindi…late(layoutInflater).root");
        return root;
    }


    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // First load of the list once the fragment becomes visible.
        getNetWorkData();
    }

    private final void getNetWorkData() {

        // With no view model, no request is made and the list stays as it was.
        GameViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.getLimitDiscountList(gameListId, new BaseRequestCallback<LimitDiscountContainerVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    // Runs after success or failure and ends the refresh indicator in either case.
                    refreshAndLoadMoreComplete();
                }

                @Override
                public void onSuccess(@NotNull LimitDiscountContainerVo vo) {
                    Intrinsics.checkNotNullParameter(vo, "vo");
                    // Cleared first so that a refresh replaces rather than appends.
                    clearData();
                    LimitDiscountContainerDataVo data = vo.getData();
                    if (vo.isStateOK() && data != null) {
                        List<LimitDiscountContainerDataGameVo> list = data.getList();
                        if (list == null || list.isEmpty()) {
                            addData(new EmptyDataVo(R.mipmap.img_empty_list));
                        } else {
                            // Banner choice: a non-empty server image URL wins. Otherwise a local
                            // image is chosen by the first game's flash_type, "2" selecting the
                            // flash variant and any other value the normal one.
                            CharSequence pic = data.getPic();
                            if (pic == null || pic.length() == 0) {
                                if (Intrinsics.areEqual(list.get(0).getFlash_type(), "2")) {
                                    getHbd().ivTop.setImageResource(R.mipmap.ic_limit_discount_top_flash);
                                } else {
                                    getHbd().ivTop.setImageResource(R.mipmap.ic_limit_discount_top_normal);
                                }
                            } else {
                                String pic1 = data.getPic();
                                if (pic1 == null) {
                                    pic1 = "";
                                }
                                ImageLoader.loadImage(_mActivity, pic1, getHbd().ivTop);
                            }
                            // Only the first item's end time drives the countdown; a null value
                            // becomes "0".
                            String flash_discount_endtime = list.get(0).getFlash_discount_endtime();
                            if (flash_discount_endtime == null) {
                                flash_discount_endtime = "0";
                            }
                            // BigDecimal accepts exponent notation before parseLong. Example:
                            // "1.7E+9" becomes "1700000000", then 1,700,000,000,000 ms. A value
                            // with a fractional part makes Long.parseLong throw
                            // NumberFormatException.
                            String ts = new BigDecimal(flash_discount_endtime).toPlainString();
                            Intrinsics.checkNotNullExpressionValue(ts, "ts");
                            setT(Long.parseLong(ts) * 1000);
                            // Called after setT so the posted start reads the new end time.
                            freshDownTime();
                            addAllData(list);
                        }
                    } else {
                        addData(new EmptyDataVo(R.mipmap.img_empty_list));
                    }
                    // A single notify after all list changes in this callback.
                    notifyData();
                }
            });
        }
    }

    @NotNull
    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        // Each item class added to the list is mapped to the holder that renders it.
        BaseRecyclerAdapter<?> build = new BaseRecyclerAdapter.Builder<>()
                .bind(LimitDiscountContainerDataGameVo.class, new LimitDiscountItemHolder(getContext()))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(getContext()))
                .bind(EmptyDataVo.class, new EmptyItemHolder(getContext()))
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "BaseRecyclerAdapter.Buil…xt))\n            .build()");
        return build;
    }

    @NotNull
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the same request and replaces the list.
        super.onRefresh();
        getNetWorkData();
    }

    /**
     * getT and setT read and write endTime, the countdown target in milliseconds.
     */
    public final long getT() {
        return this.endTime;
    }

    public final void setT(long t) {
        this.endTime = t;
    }

    public final void setHbd(@NotNull LimitFragmentHeaderBinding bd) {
        Intrinsics.checkNotNullParameter(bd, "<set-?>");
        this.hbd = bd;
    }

    /**
     * Non-null accessor; throws if getHeaderView has not run yet.
     */
    @NotNull
    public final LimitFragmentHeaderBinding getHbd() {
        LimitFragmentHeaderBinding limitFragmentHeaderBinding = this.hbd;
        if (limitFragmentHeaderBinding != null) {
            return limitFragmentHeaderBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hbd");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getGameListId() {
            return LimitDiscountFragment.gameListId;
        }

        public final void setGameListId(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            LimitDiscountFragment.gameListId = str;
        }

        /**
         * Delegates to the private constructor; used only to create the single Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
