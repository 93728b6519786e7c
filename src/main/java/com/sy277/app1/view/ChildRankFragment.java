/*
 * Shows one ranking list: its first three games go into a header above the list and the rest
 * become rows. The "page" argument picks which shared source is read. initView inflates the header
 * and attaches it to the recycler view, with pull refresh and load-more turned off. It then
 * observes one of RankFragment's two LiveData holders: getNews when page is 1 or absent,
 * getBenifets otherwise. Each non-empty RankData is split so that setTop3Data fills the header and
 * addAllData receives the rest. Taps on header places and on rows both go through goGameDetail.
 */
package com.sy277.app1.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.databinding.HeaderRankBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.model.rank.RankListVo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildRankFragment extends BaseListFragment<ServerViewModel> {

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Header binding assigned in initView; setTop3Data and getBinding throw an
     * uninitialized-property exception if they read it while it is still null.
     */
    public HeaderRankBinding binding;
    /**
     * Becomes true only at the end of initView, after the header, observer and row click listener
     * are all in place.
     */
    private boolean init;

    /**
     * Fills header place n with the icon, name and click target of list item n-1, in rank order.
     * It needs a non-empty list because get(0) is read without a size check; both observers check
     * for emptiness before calling it.
     */
    private final void setTop3Data(List<GameInfoVo> list) {
        HeaderRankBinding binding2 = this.binding;
        if (binding2 != null) {
            ImageLoader.load(this._mActivity, list.get(0).getGameicon(), binding2.iv11);
            TextView textView = binding2.tv1;
            Intrinsics.checkNotNullExpressionValue(textView, "tv1");
            textView.setText(list.get(0).getGamename());
            // The listener reads the game from the list when the place is tapped, not when it is
            // set.
            binding2.v1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChildRankFragment.this.goGameDetail(list.get(0).getGameid(), list.get(0).getGame_type());
                }
            });
            // A list of one or two games fills only that many places.
            if (list.size() < 2) return;
            ImageLoader.load(this._mActivity, list.get(1).getGameicon(), binding2.iv22);
            TextView textView2 = binding2.tv2;
            Intrinsics.checkNotNullExpressionValue(textView2, "tv2");
            textView2.setText(list.get(1).getGamename());
            binding2.v2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChildRankFragment.this.goGameDetail(list.get(1).getGameid(), list.get(1).getGame_type());
                }
            });
            // A third place is filled only when three items were passed. For example, with two
            // items the method stops here after places 1 and 2, and place 3 keeps whatever it
            // showed before.
            if (list.size() < 3) return;
            ImageLoader.load(this._mActivity, list.get(2).getGameicon(), binding2.iv33);
            TextView textView3 = binding2.tv3;
            Intrinsics.checkNotNullExpressionValue(textView3, "tv3");
            textView3.setText(list.get(2).getGamename());
            binding2.v3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChildRankFragment.this.goGameDetail(list.get(2).getGameid(), list.get(2).getGame_type());
                }
            });
            return;
        }
        // Reached only when binding is still null, that is, when this runs before initView has
        // assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Builds an adapter that renders each GameInfoVo row with RankHolder and tags the adapter with
     * this fragment under R.id.tag_fragment.
     */
    @NotNull
    protected BaseRecyclerAdapter<?> createAdapter() {
        BaseRecyclerAdapter<?> build = new BaseRecyclerAdapter.Builder<>()
                .bind(GameInfoVo.class, new RankHolder(_mActivity))
                .build().setTag(R.id.tag_fragment, this);
        Intrinsics.checkNotNullExpressionValue(build, "BaseRecyclerAdapter.Buil…(R.id.tag_fragment, this)");
        return build;
    }

    @NotNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Rows are laid out in a single vertical column.
        return new LinearLayoutManager(_mActivity);
    }

    @NotNull
    public final HeaderRankBinding getBinding() {
        HeaderRankBinding headerRankBinding = this.binding;
        if (headerRankBinding != null) {
            return headerRankBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Nullable
    public Object getStateEventKey() {
        // A fixed key for this list screen; FindFragment returns null for the same hook.
        return StateEventKeys.CHILD_RANK_EVENT_KEY;
    }

    protected boolean isAddStatusBarLayout() {
        return false;
    }

    /**
     * Opens the game detail screen in a holder activity, with the pair read from
     * GameInfoVo.getGameid() and getGame_type().
     */
    public void goGameDetail(int gameId, int gameType) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, GameDetailInfoFragment.newInstance(gameId, gameType));
    }

    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);

        HeaderRankBinding inflate = HeaderRankBinding.inflate(LayoutInflater.from(_mActivity));
        Intrinsics.checkNotNullExpressionValue(inflate, "HeaderRankBinding.inflat…nflater.from(_mActivity))");
        this.binding = inflate;
        if (inflate != null) {
            LinearLayout root = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans the list's width
            // and is as tall as its content.
            root.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            XRecyclerView xRecyclerView = this.mRecyclerView;
            HeaderRankBinding headerRankBinding = this.binding;
            if (headerRankBinding != null) {
                // Added as a header view of the XRecyclerView, so it sits above the first row
                // rather than being one of the adapter's items.
                xRecyclerView.addHeaderView(headerRankBinding.getRoot());
                XRecyclerView xRecyclerView2 = this.mRecyclerView;
                Intrinsics.checkNotNullExpressionValue(xRecyclerView2, "mRecyclerView");
                // Both gestures are off, so the rows come only from the observed ranking data
                // below.
                xRecyclerView2.setPullRefreshEnabled(false);
                this.mRecyclerView.setLoadingMoreEnabled(false);
                Bundle arguments = getArguments();
                // The first three entries fill the header, the rest go to the list
                if ((arguments != null ? arguments.getInt("page", 1) : 1) == 1) {

                    // This fragment is the lifecycle owner, so values arrive only while it is at
                    // least started and observation ends when it is destroyed. Each emission calls
                    // addAllData again with its own rows.
                    RankFragment.Companion.getNews().observe(this,
                            new Observer<RankListVo.RankData>() {
                                @Override public void onChanged(@Nullable RankListVo.RankData rankData) {
                                    if (rankData != null) {
                                        ArrayList<GameInfoVo> list = rankData.getList();
                                        // A null or empty list leaves the header and rows
                                        // unchanged. For example, with 10 items the header gets
                                        // items 0 to 2 and the rows get items 3 to 9; with two
                                        // items the header gets both and there are no rows.
                                        if (list != null && !list.isEmpty()) {
                                            // Math.min keeps both subList bounds within the list
                                            // size, so lists shorter than three never go out of
                                            // range.
                                            ChildRankFragment.this.setTop3Data(list
                                                    .subList(0, Math.min(3, list.size())));
                                            ChildRankFragment.this.addAllData(list
                                                    .subList(Math.min(3, list.size()), list.size()));
                                        }
                                    }
                                }
                            });
                } else {

                    // Any page value other than 1, such as 2, reads the second shared source, with
                    // the same split into header and rows.
                    RankFragment.Companion.getBenifets().observe(this,
                            new Observer<RankListVo.RankData>() {
                                @Override public void onChanged(@Nullable RankListVo.RankData rankData) {
                                    if (rankData != null) {
                                        ArrayList<GameInfoVo> list = rankData.getList();
                                        if (list != null && !list.isEmpty()) {
                                            ChildRankFragment.this.setTop3Data(list
                                                    .subList(0, Math.min(3, list.size())));
                                            ChildRankFragment.this.addAllData(list
                                                    .subList(Math.min(3, list.size()), list.size()));
                                        }
                                    }
                                }
                            });
                }
                // Row taps open the tapped game's detail screen. Items that are not GameInfoVo are
                // ignored.
                mDelegateAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public final void onItemClickListener(View view, int i, Object obj) {
                        if (obj != null && (obj instanceof GameInfoVo)) {
                            ChildRankFragment.this.goGameDetail(((GameInfoVo) obj).getGameid(),
                                    ((GameInfoVo) obj).getGame_type());
                        }
                    }
                });
                // The content is shown as loaded at once, before any ranking data has arrived.
                showSuccess();
                this.init = true;
                return;
            }
            // These throws are reached only if binding is null right after it was assigned above.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Replaces the header binding; a null argument throws before anything is assigned.
     */
    public final void setBinding(@NotNull HeaderRankBinding headerRankBinding) {
        Intrinsics.checkNotNullParameter(headerRankBinding, "<set-?>");
        this.binding = headerRankBinding;
    }

    /**
     * Holds the factory that stores the page choice in the fragment's arguments.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ChildRankFragment newInstance(int i) {
            ChildRankFragment fragment = new ChildRankFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("page", i);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Used by the static Companion field initializer with null; it only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
