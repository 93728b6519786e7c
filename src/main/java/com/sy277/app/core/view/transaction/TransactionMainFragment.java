/*
 * Runs the trade home screen: shortcut rows, a short strip of recommended listings and a paged
 * list of listings for sale. Both lists come from the same TransactionViewModel request with
 * different parameters. The page, priceSort, gameId and rTime fields decide what getTradeGoodList
 * asks for, and listRequest marks which answers still count. Taps on the sort and filter tabs
 * change that state through setGameFilter and setPriceSort and then call reload. The game search
 * and the listing detail report back through onFragmentResult. bd is cleared when the view goes,
 * so every request callback checks it before touching views.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.appstore.deal.DealTransactionSellFragment;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.data.model.transaction.TradeGoodListVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.transaction.holder.TradeItemHolder;
import com.sy277.app.core.view.transaction.record.TransactionRecordFragment;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.transaction.TransactionViewModel;
import com.sy277.app.databinding.FragmentTransactionMainBinding;
import com.sy277.app.model.UserInfoModel;

import java.util.List;
import java.util.TreeMap;

/**
 * 账号交易: the trade home. Shortcuts (sell an account, my records, trade rules, customer
 * service), a few recommended listings with "more", and the listings for sale, newest first or by
 * price, optionally of one game picked with the trade game search. A listing opens its detail.
 */
public class TransactionMainFragment extends BaseFragment<TransactionViewModel> implements View.OnClickListener {

    /**
     * Request codes that tell onFragmentResult whether an answer comes from the game search or
     * from a listing's detail.
     */
    private static final int REQUEST_SEARCH_GAME = 1350;
    private static final int REQUEST_GOOD_DETAIL = 1382;
    /**
     * The recommend request asks for up to 20 listings, but only this many are shown here; "more"
     * opens the full list.
     */
    private static final int RECOMMEND_COUNT = 3;

    /**
     * View binding, null after onDestroyView; that is why the request callbacks return early when
     * it is null.
     */
    private FragmentTransactionMainBinding bd;
    private BaseRecyclerAdapter<Object> adapter;
    private BaseRecyclerAdapter<Object> recommendAdapter;

    /**
     * The orderby and price tab icon of each price sort (also the audit trade tab's).
     */
    public static final String[] ORDER_BY = {"", "price_up", "price_down"};
    /**
     * Indexed by priceSort, like ORDER_BY. Both must keep three entries in the same order, because
     * the price tab cycles through them modulo 3.
     */
    public static final int[] PRICE_ICONS = {R.drawable.jy_icon_sx_mr, R.drawable.jy_icon_sx_zg, R.drawable.jy_icon_sx_zd};

    /**
     * Null or empty means all games; otherwise the value is sent as gameid.
     */
    private String gameId;
    /**
     * 0 default order, 1 price up, 2 price down; each tap on the price tab moves to the next.
     */
    private int priceSort = 0;
    /**
     * The 1-based page of the main list, or -1 once an empty page has come, which stops further
     * load-more.
     */
    private int page = 1;
    private final int pageCount = 12;
    /**
     * The first page's msg, sent as r_time with the later pages of the same list.
     */
    private String rTime = "";
    /**
     * Counts the lists asked for from page 1 (a sort, a filter, a refresh): the answers of an
     * older list are dropped, so a late answer to an earlier sort does not replace a later one.
     */
    private int listRequest;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_main;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        bd = FragmentTransactionMainBinding.bind(getRootView());
        bd.tvTitle.setText(getS(R.string.tab_zhuanzhuan));

        // Each shortcut appears as three views that share one action, so all three get the same
        // listener.
        View[] sell = {bd.llTransactionSellAccount, bd.llTransactionSellAccount1, bd.ivTransactionSellAccount};
        View[] record = {bd.llTransactionRecord, bd.llTransactionRecord1, bd.ivTransactionRecord};
        View[] notice = {bd.llTransactionNeedToKnow, bd.llTransactionNeedToKnow1, bd.ivTransactionNeedToKnow};
        View[] kefu = {bd.llContactKefu, bd.llContactKefu1, bd.ivContactKefu};
        for (View v : sell) v.setOnClickListener(x -> openSell());
        for (View v : record) v.setOnClickListener(x -> {
            // The records page is only opened when checkLogin passes.
            if (checkLogin()) start(new TransactionRecordFragment());
        });
        for (View v : notice) v.setOnClickListener(x -> start(new TransactionInstructionsFragment()));
        for (View v : kefu) v.setOnClickListener(x -> goKefuCenter());

        bd.tabTransactionNew.setOnClickListener(this);
        bd.tabTransactionScreening.setOnClickListener(this);
        bd.ivSearchClose.setOnClickListener(this);
        bd.tabTransactionScreeningPrice.setOnClickListener(this);
        bd.ivTransactionScreeningPrice.setOnClickListener(this);
        bd.tvMore.setOnClickListener(this);

        recommendAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(TradeGoodInfoVo.class, new TradeItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        recommendAdapter.setOnItemClickListener((view, position, data) -> openGoodDetail(data));
        bd.rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The recommend list is laid out inside the page's own scroll, so it takes no part in
        // nested scrolling.
        bd.rlv.setNestedScrollingEnabled(false);
        bd.rlv.setAdapter(recommendAdapter);

        // Besides listings, the main list holds at most one marker row at its end: an empty-data
        // row when page 1 is empty, or a no-more row when a later page is empty.
        adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(TradeGoodInfoVo.class, new TradeItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        adapter.setOnItemClickListener((view, position, data) -> openGoodDetail(data));
        bd.xrecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        bd.xrecyclerView.setAdapter(adapter);
        bd.xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull refresh reloads both the recommended strip and page 1 of the list,
                // keeping the current sort and game filter.
                getRecommendList();
                page = 1;
                getTradeGoodList();
            }

            @Override
            public void onLoadMore() {
                // page is -1 once the last page has come.
                if (page < 0) return;
                // If this request fails, restorePage rolls the page back.
                page++;
                getTradeGoodList();
            }
        });

        // Starting state is no game filter and default order, then both lists are fetched.
        // setPriceSort runs after setGameFilter, so the new tab's color is computed with both
        // values final.
        setGameFilter(null, null);
        setPriceSort(0);
        getRecommendList();
        getTradeGoodList();
    }

    @Override
    public void onClick(View v) {
        if (v == bd.tabTransactionNew) {
            // Newest first, of all games.
            setGameFilter(null, null);
            setPriceSort(0);
            reload();
        } else if (v == bd.tabTransactionScreening) {
            // The picked game arrives in onFragmentResult under REQUEST_SEARCH_GAME.
            startForResult(new TransactionSearchFragment(), REQUEST_SEARCH_GAME);
        } else if (v == bd.ivSearchClose) {
            setGameFilter(null, null);
            reload();
        } else if (v == bd.tabTransactionScreeningPrice || v == bd.ivTransactionScreeningPrice) {
            // Cycles 0 → 1 → 2 → 0. From price down, (2 + 1) % 3 = 0 goes back to default order.
            // The game filter is kept.
            setPriceSort((priceSort + 1) % 3);
            reload();
        } else if (v == bd.tvMore) {
            start(new RecommendTransactionListFragment());
        }
    }

    /**
     * Selling needs a login and a verified identity (without one, certification opens).
     */
    private void openSell() {
        if (!checkLogin()) return;
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // A non-empty idcard on the stored user counts as verified. A null user or an empty idcard
        // goes to the real-name check instead.
        if (user != null && !TextUtils.isEmpty(user.getIdcard())) {
            start(DealTransactionSellFragment.newInstance());
        } else {
            checkUserHasRealName();
        }
    }

    /**
     * A null game shows the game tab's own label and hides the clear button.
     */
    private void setGameFilter(String gameName, String gameId) {
        this.gameId = gameId;
        boolean filtered = !TextUtils.isEmpty(gameId);
        bd.tabTransactionScreening.setText(filtered ? gameName : getS(R.string.label_game_name));
        bd.ivSearchClose.setVisibility(filtered ? View.VISIBLE : View.GONE);
        // The new tab is highlighted only when no game is filtered and the order is default.
        // setPriceSort repeats the same rule, so either call leaves the color right.
        bd.tabTransactionNew.setTextColor(ContextCompat.getColor(_mActivity, filtered || priceSort != 0 ? R.color.color_333333 : R.color.blue1));
    }

    private void setPriceSort(int sort) {
        priceSort = sort;
        bd.ivTransactionScreeningPrice.setImageResource(PRICE_ICONS[sort]);
        bd.tabTransactionNew.setTextColor(ContextCompat.getColor(_mActivity, !TextUtils.isEmpty(gameId) || priceSort != 0 ? R.color.color_333333 : R.color.blue1));
    }

    /**
     * Goes back to page 1; getTradeGoodList then bumps listRequest and clears the no-more state.
     */
    private void reload() {
        page = 1;
        getTradeGoodList();
    }

    /**
     * The recommended listings: the first few show here, "more" opens all of them.
     */
    private void getRecommendList() {
        // Does nothing while there is no view model.
        if (mViewModel == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page", "1");
        params.put("pagecount", "20");
        params.put("scene", "normal");
        // Uses the same trade list request as the main list, but only data.recommend_list is read
        // from the answer.
        mViewModel.requestTradeGoodList(params, new BaseRequestCallback<TradeGoodListVo>() {
            @Override
            public void onSuccess(TradeGoodListVo vo) {
                if (bd == null) return;
                // A failed state, missing data or a missing list all count as no recommendations,
                // which hides the strip.
                List<TradeGoodInfoVo> list = vo != null && vo.isStateOK() && vo.getData() != null ? vo.getData().getRecommend_list() : null;
                recommendAdapter.clear();
                if (list != null && !list.isEmpty()) {
                    // With 5 recommendations, subList(0, 3) shows the first three; with 2, the
                    // list is shown whole.
                    recommendAdapter.addAllData(list.size() > RECOMMEND_COUNT ? list.subList(0, RECOMMEND_COUNT) : list);
                    bd.llRecommend.setVisibility(View.VISIBLE);
                } else {
                    bd.llRecommend.setVisibility(View.GONE);
                }
                recommendAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks for one page of the main list, with parameters taken from the fields at call time.
     * requestPage and request keep the page and list number of this call, so the answer is applied
     * to the list that asked for it even if the fields have moved on.
     */
    private void getTradeGoodList() {
        if (mViewModel == null) return;
        TreeMap<String, String> params = new TreeMap<>();
        params.put("scene", "normal");
        // The default order sends no orderby at all, so ORDER_BY's first entry is never sent.
        if (priceSort != 0) params.put("orderby", ORDER_BY[priceSort]);
        if (!TextUtils.isEmpty(gameId)) params.put("gameid", gameId);
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        // A page-1 request starts a new list: it takes the next list number and allows load-more
        // again. Later pages send the r_time stored from that list's first answer.
        if (page == 1) {
            listRequest++;
            bd.xrecyclerView.setNoMore(false);
        } else if (!TextUtils.isEmpty(rTime)) {
            params.put("r_time", rTime);
        }
        int requestPage = page;
        int request = listRequest;
        mViewModel.requestTradeGoodList(params, new BaseRequestCallback<TradeGoodInfoListVo>() {
            // Undoes the page++ of a failed load-more, but only if the answer belongs to the
            // current list and no other page has been asked for since. Example: page goes from 2
            // to 3 and the request fails, so page returns to 2 and the next load-more asks for 3
            // again.
            private void restorePage() {
                if (requestPage > 1 && request == listRequest && page == requestPage) page = requestPage - 1;
            }

            @Override
            public void onFailure(String msg) {
                restorePage();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops both the refresh and the load-more indicators; bd is checked because the
                // view may be gone by then.
                if (bd == null) return;
                bd.xrecyclerView.refreshComplete();
                bd.xrecyclerView.loadMoreComplete();
            }

            @Override
            public void onSuccess(TradeGoodInfoListVo vo) {
                // Answers of an older list are dropped. If listRequest was 5 when a request was
                // sent and a new sort made it 6, then 5 ≠ 6 and the answer changes nothing.
                if (bd == null || vo == null || request != listRequest) return;
                if (!vo.isStateOK()) {
                    restorePage();
                    ToastUtils.show(vo.getMsg());
                    return;
                }
                // Page 1 replaces the list and keeps its msg as rTime for the pages after it.
                if (requestPage == 1) {
                    adapter.clear();
                    rTime = vo.getMsg();
                }
                List<TradeGoodInfoVo> list = vo.getData();
                if (list != null && !list.isEmpty()) {
                    adapter.addAllData(list);
                } else {
                    // An empty page 1 shows the empty-data row; an empty later page adds the
                    // no-more row under what is already listed.
                    adapter.addData(requestPage == 1 ? new EmptyDataVo(R.mipmap.img_empty_data) : new NoMoreDataVo());
                    // With page at -1, onLoadMore returns at once until a reload sets page back to
                    // 1.
                    page = -1;
                    bd.xrecyclerView.setNoMore(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void openGoodDetail(Object data) {
        // Only listing rows open a detail; the empty and no-more rows are ignored.
        if (data instanceof TradeGoodInfoVo) {
            TradeGoodInfoVo vo = (TradeGoodInfoVo) data;
            startForResult(TransactionGoodDetailFragment.newInstance(vo.getGid(), vo.getGameid(), vo.getGoods_pic()), REQUEST_GOOD_DETAIL);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK change nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_SEARCH_GAME && data != null) {
            // A newly picked game also resets the price order to default before reloading.
            setGameFilter(data.getString("gamename"), data.getString("gameid"));
            setPriceSort(0);
            reload();
        } else if (requestCode == REQUEST_GOOD_DETAIL) {
            // A bought or changed listing: the list is loaded again.
            reload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bd = null;
    }
}
