/*
 * Lists tradable items page by page, optionally filtered to one game and sorted by price, and
 * opens a detail page when an entry is tapped. The tabs, the search result and pull-to-refresh all
 * reset shared fields (gameId, orderBy, page) and then call getTradeGoodList. That method builds
 * the request from those fields, and its callback passes the response to setTradeGoodList, which
 * fills the adapter. page doubles as an end marker: it becomes -1 when a later page comes back
 * empty, and load-more stops until a first-page request resets it.
 */
package com.sy277.app.appstore.deal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.appstore.store.StoreActivity;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.transaction.TransactionSearchFragment;
import com.sy277.app.core.view.transaction.holder.TradeItemHolder;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.transaction.TransactionViewModel;

import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 首页
 */
public class DealTransactionMainFragment extends BaseFragment<TransactionViewModel> implements View.OnClickListener {
    private TextView newTab;        //全新更新
    private TextView gameTab;       //游戏名称
    private TextView priceTab;      //价格
    private XRecyclerView goodList;
    /**
     * Both come from the arguments. gameId is then replaced by a search result or cleared by the
     * newest tab, and an empty gameId leaves the game filter out of the request.
     */
    private String gameId, gameName;
    private String orderBy;              //排序
    /**
     * Reset to 1 by every filter or sort change, raised by load-more, rolled back on failure, and
     * set to -1 after an empty later page.
     */
    private int page = 1;           //页码
    private int pageCount = 12;      //条数
    /**
     * Also decides the isSelled value written on each loaded item.
     */
    private String scene = "normal";    //传normal表示正常交易 传trends 表示寄售交易
    /**
     * Holds the message of the last successful first-page response. It is sent as r_time only with
     * requests for page 2 and later.
     */
    private String rTime = "";

    private int priceSortState = 0;//点击价格排序：0默认排序 1价格升序 2价格降序

    /**
     * doDefault applies this game filter only when both values are non-empty; otherwise the
     * unfiltered newest tab opens.
     */
    public static DealTransactionMainFragment newInstance(String gameName, String gameId) {
        DealTransactionMainFragment fragment = new DealTransactionMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gamename", gameName);
        bundle.putString("gameid", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isHiddenStatusBar() {
        return true;//true-隐藏状态栏  false-显示状态栏
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        if (getArguments() != null) {
            gameName = getArguments().getString("gamename");
            gameId = getArguments().getString("gameid");
        }
        // Views and adapter must exist before doDefault sends the first request, because its
        // callback writes into both.
        bindView();
        initList();
        doDefault();
    }

    private void bindView() {
        goodList = findViewById(R.id.rev_game);
        newTab = findViewById(R.id.tab_01);
        gameTab = findViewById(R.id.tab_02);
        priceTab = findViewById(R.id.tab_03);

        LinearLayout layout = findViewById(R.id.lin_tab);

        newTab.setOnClickListener(this);
        gameTab.setOnClickListener(this);
        priceTab.setOnClickListener(this);
    }

    /**
     * Each data class is bound to its own holder, so trade items, the empty placeholder and the
     * end-of-list row render differently.
     */
    BaseRecyclerAdapter adapter;

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        goodList.setLayoutManager(manager);

        adapter = new BaseRecyclerAdapter.Builder()
                .bind(TradeGoodInfoVo.class, new TradeItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .build();
        goodList.setAdapter(adapter);
        goodList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 also re-enables load-more inside getTradeGoodList.
                initData();
            }

            @Override
            public void onLoadMore() {
                // page is -1 only after an empty later page, and only a first-page request clears
                // it.
                if (page < 0) {//页码小于0时不再请求数据
                    return;
                }
                // The increment happens before the request, and a failure or non-OK response
                // undoes it, so a retry asks for the same page.
                page += 1;
                getTradeGoodList();
            }
        });
        adapter.setOnItemClickListener((view, position, item) -> onItemClick(view, position, item));

        goodList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Finger drags are ignored, so only flings and programmatic scrolls move the
                // toolbar. For example, the scroll back to the top after a first page has negative
                // dy and shows it.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (dy > 0) {  //上滚隐藏
                        hideToolbar();
                    }
                    if (dy < 0) {  //下滚显示
                        showToolbar();
                    }
                }
            }
        });
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy277_fragment_deal_transaction_main;
    }

    /**
     * 打开全新tab标签
     */
    private void NewTabClick() {
        // Highlights the newest tab and restores the game tab's default label and dropdown icon.
        newTab.setTextColor(ContextCompat.getColor(_mActivity, R.color.blue1));
        gameTab.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_text_666666));
        gameTab.setText(getS(R.string.label_game_name));
        gameTab.setCompoundDrawablesWithIntrinsicBounds(null, null, _mActivity.getResources().getDrawable(R.drawable.gg_icon_xiala), null);
        page = 1;
        if (TextUtils.isEmpty(scene)) {
            scene = "normal";
        }
        // An empty gameId drops the gameid parameter, so all games are listed.
        gameId = "";

        // Also restores the default price icon and ordering and sets page to 1 before the request.
        setPriceType(0);

        getTradeGoodList();
    }

    /**
     * 设置排序状态
     *
     * @param priceSort 0默认排序 1价格升序 2价格降序
     */
    private void setPriceType(int priceSort) {
        // Values other than 0, 1 or 2 leave the icon and orderBy unchanged, but page is reset in
        // every case.
        switch (priceSort) {
            case 0:
                priceTab.setCompoundDrawablesWithIntrinsicBounds(null, null, _mActivity.getResources().getDrawable(R.drawable.jy_icon_sx_mr), null);
                orderBy = "";
                break;
            case 1:
                priceTab.setCompoundDrawablesWithIntrinsicBounds(null, null, _mActivity.getResources().getDrawable(R.drawable.jy_icon_sx_zg), null);
                orderBy = "price_up";
                break;
            case 2:
                priceTab.setCompoundDrawablesWithIntrinsicBounds(null, null, _mActivity.getResources().getDrawable(R.drawable.jy_icon_sx_zd), null);
                orderBy = "price_down";
                break;
        }
        page = 1;
    }

    /**
     * 游戏名称点击后执行
     *
     * @param gametitle
     * @param gameid
     */
    private void itemTabClick(String gametitle, String gameid) {
        // Greys the newest tab and shows the chosen game's title on the game tab.
        newTab.setTextColor(ContextCompat.getColor(_mActivity, R.color.trade_status_grey));
        gameTab.setText(gametitle);
        gameTab.setCompoundDrawablesWithIntrinsicBounds(null, null, _mActivity.getResources().getDrawable(R.drawable.gg_icon_xiala), null);

        page = 1;
        gameId = gameid;

        // A new game selection always starts in default price order.
        setPriceType(0);
        getTradeGoodList();
    }

    /**
     * 获取数据
     */
    private void getTradeGoodList() {
        // The TreeMap keeps parameters ordered by key. Empty fields are left out, while page and
        // pagecount are always sent.
        TreeMap<String, String> map = new TreeMap<>();
        map.clear();
        if (!TextUtils.isEmpty(scene)) {
            map.put("scene", scene);//传normal表示正常交易 传trends 表示寄售交易
        }
        if (!TextUtils.isEmpty(orderBy)) {
            map.put("orderby", orderBy);//排序
        }
        if (!TextUtils.isEmpty(gameId)) {
            map.put("gameid", gameId);//游戏ID
        }
        map.put("page", String.valueOf(page));//页码
        map.put("pagecount", String.valueOf(pageCount));
        // A first-page request re-enables load-more after an empty page disabled it. Only later
        // pages carry r_time; for example, page 2 sends the message stored from page 1.
        if (page == 1) {
            goodList.setNoMore(false);
        } else {
            if (!TextUtils.isEmpty(rTime)) {
                map.put("r_time", rTime);
            }
        }
        // Without a view model nothing is sent and the list keeps its state.
        if (mViewModel != null) {
            mViewModel.requestTradeGoodList(map, new BaseRequestCallback<TradeGoodInfoListVo>() {
                @Override
                public void onAfter() {
                    // Ends whichever indicator, refresh or load-more, started this request.
                    super.onAfter();
                    goodList.refreshComplete();
                    goodList.loadMoreComplete();
                }

                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    // A failed page-3 request leaves page at 2, so the next load-more asks for 3
                    // again. A first-page failure keeps page at 1.
                    if (page > 1) {
                        page--;
                    }
                    showErrorTag1();
                }

                @Override
                public void onSuccess(TradeGoodInfoListVo listVo) {
                    showSuccess();
                    setTradeGoodList(listVo);
                }
            });
        }
    }

    private void initData() {
        page = 1;
        getTradeGoodList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_01:      //全新更新
                NewTabClick();
                break;
            case R.id.tab_02:      //游戏名称
                // The search result returns under code 1350 with gamename and gameid, which
                // itemTabClick applies.
                startForResult(new TransactionSearchFragment(), 1350);
                break;
            case R.id.tab_03:          //价格
                // The pre-increment drives a cycle. From 0, a click gives 1 (ascending), the next
                // gives 2 (descending, then stored as -1), and the next gives 0 (default).
                setPriceType(++priceSortState);//每次切换下标加1
                if (priceSortState >= 2) {//最大下标2
                    priceSortState = -1;
                }
                getTradeGoodList();
                break;
        }
    }

    @Override
    public void startForResult(ISupportFragment targetFragment, int requestCode) {
        // Inside StoreActivity the target opens through FragmentHolderActivity. Otherwise a
        // SupportFragment parent hosts it, and only without one does this fragment's own stack
        // start it.
        if (_mActivity instanceof StoreActivity) {
            FragmentHolderActivity.startFragmentForResult(_mActivity, (SupportFragment) targetFragment, requestCode);
        } else if (getParentFragment() != null && getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).startForResult(targetFragment, requestCode);
        } else {
            super.startForResult(targetFragment, requestCode);
        }
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // Same routing for plain navigation, but the holder-activity path applies only inside
        // DealActivity.
        if (_mActivity instanceof DealActivity) {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, (SupportFragment) toFragment);
        } else if (getParentFragment() != null && getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).start(toFragment);
        } else {
            super.start(toFragment);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only RESULT_OK results act: 1350 applies the chosen game, while 1366 and 1382 reload
        // from page 1.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1350:
                    itemTabClick(data.getString("gamename"), data.getString("gameid"));
                    break;
                case 1366:   //重新请求数据
                case 1382:
                    initData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the same codes when the result arrives as an activity result, reading Intent
        // extras instead of a Bundle.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1350:
                    itemTabClick(data.getStringExtra("gamename"), data.getStringExtra("gameid"));
                    break;
                case 1366:   //重新请求数据
                case 1382:
                    initData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 给适配器赋值
     */
    private void setTradeGoodList(TradeGoodInfoListVo listVo) {
        if (listVo == null) {
            return;
        }
        // Rolls back the load-more increment and shows the server message, leaving the list
        // untouched.
        if (!listVo.isStateOK()) {
            if (page > 1) {
                page--;
            }
            ToastUtils.show(listVo.getMsg());
            return;
        }
        if (listVo.getData() != null) {//有数据
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                adapter.clear();
            }
            for (TradeGoodInfoVo vo : listVo.getData()) {
                // Items get 1 for normal and 2 for trends; any other scene leaves them as
                // received.
                if (scene.equals("normal")) {  //正常交易应该传 1
                    vo.setIsSelled(1);
                } else if (scene.equals("trends")) {  //寄售应该传 2
                    vo.setIsSelled(2);
                }
            }

            adapter.addAllData(listVo.getData());
            adapter.notifyDataSetChanged();
        } else {//无交易数据
            // On page 1 an empty result shows the placeholder. On a later page, page becomes -1
            // and an end row is appended, so onLoadMore stops. Either way the widget's load-more
            // stays off until the next first-page request.
            if (page == 1) {
                adapter.clear();
                adapter.addData(new EmptyDataVo(R.mipmap.img_empty_list));
            } else {
                page = -1;
                adapter.addData(new NoMoreDataVo());
            }
            adapter.notifyDataSetChanged();
            goodList.setNoMore(true);           //设置不能上拉加载更多
        }
        // Skipped when page was just set to -1. On a first page, the message is kept for later
        // requests and the list scrolls back to the top.
        if (page == 1) {
            rTime = listVo.getMsg();
            goodList.smoothScrollToPosition(0);
        }
    }

    private void doDefault() {
        // Opens pre-filtered only when both name and id are present.
        if (TextUtils.isEmpty(gameName) || TextUtils.isEmpty(gameId)) {
            NewTabClick();
        } else {
            itemTabClick(gameName, gameId);
        }
    }


    private void onItemClick(View view, int position, Object itemData) {
        // Taps on placeholder or end rows do nothing. A trade item opens its detail page through
        // start(), passing goods id, game id and picture.
        if (itemData != null && itemData instanceof TradeGoodInfoVo) {
            TradeGoodInfoVo vo = (TradeGoodInfoVo) itemData;
            start(TransactionGoodDetailFragment.newInstance(vo.getGid(), vo.getGameid(), vo.getGoods_pic()));
        }
    }
}
