/*
 * Shows the audit game catalogue as a four-column staggered grid filled from
 * AuditMainViewModel.loadAuditHistory. Pull-to-refresh and state refresh both call getNetWorkData.
 * That method rebuilds the list from one response: a single GameTypeVo wrapping every type entry,
 * then one row per genre entry. It stops the refresh animation in onAfter. Tapping a genre row
 * opens AuditGameItemListFragment with a "gamelist_v3" query for that genre. Navigation goes
 * through the parent fragment when there is one, so the new page lands on the parent's stack.
 */
package com.sy277.app.appstore.audit.view.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.circle.GameTypeVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleDataVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleVo;
import com.sy277.app.appstore.audit.view.game.AuditGameItemListFragment;
import com.sy277.app.appstore.audit.view.main.holder.GameGenreItemHolder;
import com.sy277.app.appstore.audit.view.main.holder.GameTypeItemHolder;
import com.sy277.app.appstore.audit.vm.main.AuditMainViewModel;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.config.StateEventKeys;

import java.util.List;
import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;

public class AuditGameListFragment extends BaseListFragment<AuditMainViewModel> {

    /**
     * Nothing is requested while the view model is null, and in that case this method never ends
     * the refresh animation either.
     */
    private void getNetWorkData() {
        if (mViewModel != null) {
            mViewModel.loadAuditHistory(new BaseRequestCallback<ReGameCircleDataVo>() {
                @Override
                public void onSuccess(ReGameCircleDataVo vo) {
                    if (vo != null) {
                        if (vo.isStateOK()) {
                            if (vo.getData() != null) {
                                List<ReGameCircleVo.GameTypeDataBean> types = vo.getData().getGame_type_data();
                                List<ReGameCircleVo.GenreDataBean> genreData = vo.getData().getGenre_data();

                                // The list is cleared only after a state-OK response that has
                                // data, so a failed or empty reply leaves the old rows on screen.
                                clearData();
                                if (types != null && !types.isEmpty()) {
                                    // All type entries collapse into one grid item drawn by
                                    // GameTypeItemHolder; an empty or missing type list adds no
                                    // such item.
                                    GameTypeVo gameTypeVo = new GameTypeVo(types);
                                    addData(gameTypeVo);
                                }
                                if (genreData != null) {
                                    addAllData(genreData);
                                }
                                notifyData();
                            }
                        } else {
                            // A non-OK state shows the server message as an error toast and keeps
                            // the current rows.
                            ToastUtils.showError(_mActivity, vo.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    // Refresh completion is placed in onAfter rather than onSuccess, so it does
                    // not depend on the response's state or on data being present.
                    super.onAfter();
                    refreshAndLoadMoreComplete();
                }
            });
        }
    }

    private void onItemClick(View v, int position, Object data) {
        // Only GenreDataBean rows open a page; the GameTypeVo item and any other type fall through
        // with no action.
        if (data != null && data instanceof ReGameCircleVo.GenreDataBean) {
            ReGameCircleVo.GenreDataBean item = (ReGameCircleVo.GenreDataBean) data;
            // TreeMap keeps the query parameters ordered by key, "api" before "genre_id".
            TreeMap<String, String> params = new TreeMap<>();
            params.put("api", "gamelist_v3");
            params.put("genre_id", item.getGanere_id());
            start(AuditGameItemListFragment.newInstance(item.getGenre_name(), params));
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The parent fragment is stored on the adapter under tag_fragment so item holders can
        // reach it; the parent must be a BaseFragment or absent, or the cast throws
        // ClassCastException.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        return new BaseRecyclerAdapter.Builder()
                .bind(GameTypeVo.class, new GameTypeItemHolder(_mActivity))
                .bind(ReGameCircleVo.GenreDataBean.class, new GameGenreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, parentFragment);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Four columns stacked vertically: the genre rows and the type item share these spans.
        return new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.AUDIT_GAME_LIST;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        setPullRefreshEnabled(true);
        // Load-more stays off because each request replaces the whole list at once.
        setLoadingMoreEnabled(false);
        setRefresh();

        setOnItemClickListener((v, position, data) -> onItemClick(v, position, data));
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getNetWorkData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNetWorkData();
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // Same precondition on the parent's type as createAdapter. Routing through the parent
        // pushes the page over the whole pager instead of inside this child; without a parent it
        // falls back to the fragment's own start.
        BaseFragment parentFragment = (BaseFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.start(toFragment);
        } else {
            super.start(toFragment);
        }
    }
}
