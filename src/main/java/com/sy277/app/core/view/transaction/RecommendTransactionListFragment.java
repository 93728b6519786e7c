/*
 * Lists recommended trade goods in a single column under a picture header whose height depends on
 * the screen width. Data loads when pull-to-refresh calls onRefresh, which calls getData, and
 * onSupportVisible calls setRefresh each time the fragment becomes visible. getData asks for one
 * page of 20 goods in the "normal" scene and replaces the list with the recommend_list it gets
 * back, followed by a no-more marker row. Load-more is turned off, so no later page is ever
 * requested. Tapping a good opens its detail fragment.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.data.model.transaction.TradeGoodListVo;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.transaction.holder.NewTradeItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.databinding.HeaderPicBinding;

import java.util.List;
import java.util.TreeMap;

public class RecommendTransactionListFragment extends BaseListFragment<TransactionViewModel> {
    private final int action_transaction_good_detail = 1382;

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter picks a holder by item class: trade goods, the empty placeholder, and the
        // trailing no-more marker.
        return new BaseRecyclerAdapter.Builder()
                .bind(TradeGoodInfoVo.class, new NewTradeItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .build();
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // The content state is shown before any data arrives, and getData's callbacks switch it
        // later to success or error.
        showSuccess();

        initActionBackBarAndTitle(R.string.str_transaction_recommend);
        setTitleBold();

        HeaderPicBinding headerPicLayout = HeaderPicBinding.inflate(getLayoutInflater());
        View headerView = headerPicLayout.getRoot();
        int screenWidth = ScreenUtils.getScreenWidth();
        // header keeps a 75:24 width-to-height ratio
        int defaultHeight = screenWidth * 24 / 75;
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, defaultHeight);
        headerView.setLayoutParams(layoutParams);
        addHeaderView(headerView);
        // The list is marked as having no more data and load-more is disabled, so only refreshing
        // can reload it.
        this.setListNoMore(true);
        setPullRefreshEnabled(true);
        setLoadingMoreEnabled(false);

        mDelegateAdapter.setOnItemClickListener((view, position, data) -> {
            openGoodDetail(view, position, data);
        });
    }

    private void getData() {
        if (mViewModel == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page", String.valueOf(1));
        params.put("pagecount", String.valueOf(20));
        params.put("scene", "normal");
        mViewModel.requestTradeGoodList(params, new BaseRequestCallback<TradeGoodListVo>() {
            @Override
            public void onAfter() {
                super.onAfter();
                // Both the refresh and the load-more indicators are stopped once the request ends.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // Rows already in the list are left in place. Only the view switches to the error
                // state through showErrorTag1.
                showErrorTag1();
            }

            @Override
            public void onSuccess(TradeGoodListVo vo) {
                showSuccess();
                // A null response changes nothing. The list is cleared only when the state is OK
                // and data is present.
                if (vo != null) {
                    if (vo.isStateOK() && vo.getData() != null) {
                        clearData();
                        List<TradeGoodInfoVo> list = vo.getData().getRecommend_list();
                        // When recommend_list is null or empty, the list holds only the no-more
                        // row that is added below.
                        if (list != null && list.size() > 0) {
                            addAllData(list);
                        }
                    }
                    // This marker is drawn by GameNoMoreItemHolder and always comes last after a
                    // non-null response.
                    addData(new NoMoreDataVo());
                    notifyData();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    private void openGoodDetail(View view, int position, Object data) {
        // Taps on rows that are not TradeGoodInfoVo, such as the no-more marker, do nothing.
        if (data != null && data instanceof TradeGoodInfoVo) {
            TradeGoodInfoVo vo = (TradeGoodInfoVo) data;
            // The detail fragment is opened with the good's gid, gameid and goods_pic.
            start(TransactionGoodDetailFragment.newInstance(vo.getGid(), vo.getGameid(), vo.getGoods_pic()));
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The list reloads each time the fragment becomes visible again, for example when coming
        // back from a detail page.
        setRefresh();
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }
}
