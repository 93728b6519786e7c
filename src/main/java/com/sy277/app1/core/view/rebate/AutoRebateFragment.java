/*
 * Shows the user's rebate games as one list: a header row, a title row, then the games or an empty
 * row. Pull to refresh, state refresh and re-login all end in getRebateGames, whose good answer
 * replaces games and calls showList. showList always rebuilds every row from games and expand, so
 * onExpand just sets expand and rebuilds.
 */
package com.sy277.app1.core.view.rebate;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.rebate.RebateInfoVo;
import com.sy277.app.core.data.model.rebate.RebateListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app1.core.holder.rebate.RebateExpandHolder;
import com.sy277.app1.core.holder.rebate.RebateGameHolder;
import com.sy277.app1.core.holder.rebate.RebateHeaderHolder;
import com.sy277.app1.core.holder.rebate.RebateTitleHolder;
import com.sy277.app1.model.rebate.RebateExpandVo;
import com.sy277.app1.model.rebate.RebateHeaderVo;
import com.sy277.app1.model.rebate.RebateTitleVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请返利 (login needed): the entries for help and records, then the games the user played that
 * give rebates, each with its apply button. Only the first few games show until "expand"; "fold"
 * shows the first few again.
 */
public class AutoRebateFragment extends BaseListFragment<GameViewModel> {

    /**
     * Rows shown while folded. Example: 8 games folded show 5 plus the expand row; 5 games show
     * all 5 and no expand row.
     */
    private static final int FOLDED_COUNT = 5;

    /**
     * The last good answer, replaced whole on each load; onExpand rebuilds from it without a new
     * request.
     */
    private final List<RebateInfoVo> games = new ArrayList<>();
    /**
     * Starts false, so the list opens folded; a reload leaves it as the user last set it.
     */
    private boolean expand;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Every class that showList passes to addData needs a binding here, since the row class
        // picks the holder. The adapter is tagged with this fragment under R.id.tag_fragment.
        return new BaseRecyclerAdapter.Builder()
                .bind(RebateHeaderVo.class, new RebateHeaderHolder(_mActivity))
                .bind(RebateTitleVo.class, new RebateTitleHolder(_mActivity))
                .bind(RebateInfoVo.class, new RebateGameHolder(_mActivity))
                .bind(RebateExpandVo.class, new RebateExpandHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_apply_rebate));
        // getRebateGameList takes no page, so one request brings every game and there is nothing
        // more to load.
        setLoadingMoreEnabled(false);
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getRebateGames();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getRebateGames();
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        // The games belong to the user, so a new login loads them again.
        setRefresh();
    }

    private void getRebateGames() {
        // With no view model there is no request, and the refresh indicator is not ended here
        // either.
        if (mViewModel == null) return;
        mViewModel.getRebateGameList(new BaseRequestCallback<RebateListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Done here rather than in onSuccess, so the early returns there still end the
                // loading and refreshing.
                showSuccess();
                refreshAndLoadMoreComplete();
            }

            @Override
            public void onSuccess(RebateListVo vo) {
                // A null or failed answer keeps the games and rows already shown.
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                // Null data leaves games empty, which showList turns into the empty row.
                games.clear();
                if (vo.getData() != null) {
                    games.addAll(vo.getData());
                }
                showList();
            }
        });
    }

    /**
     * The expand / fold row was tapped.
     */
    public void onExpand(boolean expand) {
        this.expand = expand;
        showList();
    }

    private void showList() {
        // Rebuilds from scratch each time. With 8 games, folded gives header, title, 5 games and
        // the expand row (8 rows); expanded gives header, title, 8 games and the expand row (11
        // rows).
        clearData();
        addData(new RebateHeaderVo());
        addData(new RebateTitleVo(getS(R.string.text_rebate_games)));
        if (games.isEmpty()) {
            addData(new EmptyDataVo(R.mipmap.img_empty_list));
        } else if (games.size() <= FOLDED_COUNT) {
            addAllData(games);
        } else {
            addAllData(expand ? games : games.subList(0, FOLDED_COUNT));
            addData(new RebateExpandVo(expand));
        }
        notifyData();
    }
}
