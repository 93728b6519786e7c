/*
 * Builds a recycler whose header holds the filter tabs, under shortcut buttons, and fetches trade
 * goods page by page through the view model's refundOrder. Three pieces of state shape each
 * request: gameId (the game filter, empty for all), priceSort (0 to 2, an index into ORDER_BY and
 * PRICE_ICONS) and page (the page to fetch, or -1 once the list has ended). Any filter change
 * restarts at page 1 through reload, and the first load waits for lazyLoad. Replies fill the
 * adapter with goods, an empty marker or a no-more row. Pages open through the parent fragment
 * when there is one.
 */
package com.sy277.app.appstore.audit.view.transaction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditTradeItemHolder;
import com.sy277.app.appstore.audit.view.transaction.record.AuditTransactionRecordFragment;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.appstore.deal.DealTransactionSellFragment;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder;
import com.sy277.app.core.view.transaction.TransactionNoticeFragment;
import com.sy277.app.core.view.transaction.TransactionSearchFragment;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.databinding.FragmentAuditTransactionMainBinding;
import com.sy277.app.databinding.LayoutAuditHeaderTransactionMainBinding;

import java.util.List;
import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import static com.sy277.app.core.view.transaction.TransactionMainFragment.ORDER_BY;
import static com.sy277.app.core.view.transaction.TransactionMainFragment.PRICE_ICONS;

/**
 * 交易 (audit main tab, code 3): shortcuts (sell, my records, trade rules, customer service) and
 * the listings for sale, newest first or by price, optionally of one game picked with the trade
 * game search. Pages open over the whole main pager.
 */
public class AuditTransactionMainFragment extends BaseFragment<AuditTransactionViewModel> implements View.OnClickListener {

    /**
     * Matched in onFragmentResult to pick up the game search's result; any other request code is
     * ignored there.
     */
    private static final int REQUEST_SEARCH_GAME = 1350;

    private FragmentAuditTransactionMainBinding bd;
    private LayoutAuditHeaderTransactionMainBinding header;
    /**
     * Holds Object rows so goods, the empty marker and the no-more row can share one list; each
     * class has its holder bound in initView.
     */
    private BaseRecyclerAdapter<Object> adapter;

    /**
     * Empty or null means no game filter; it is set only through setGameFilter, which also updates
     * the tab text.
     */
    private String gameId;
    /**
     * 0 default order, 1 price up, 2 price down; each tap on the price tab moves to the next.
     */
    private int priceSort = 0;
    /**
     * Page to request, starting at 1; -1 after an empty page, so onLoadMore stops.
     */
    private int page = 1;
    /**
     * Sent as pagecount on every request.
     */
    private final int pageCount = 12;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_transaction_main;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isHiddenStatusBar() {
        return true;
    }

    /**
     * Suppresses the unchecked-type warning raised when the builder's result is assigned to the
     * typed adapter field.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        bd = FragmentAuditTransactionMainBinding.bind(getRootView());
        bd.llTransactionSellAccount.setOnClickListener(this);
        bd.llTransactionRecord.setOnClickListener(this);
        bd.llTransactionNeedToKnow.setOnClickListener(this);
        bd.llContactKefu.setOnClickListener(this);

        // Inflated without a parent, since XRecyclerView takes it as a header view below; its tabs
        // are wired before it is attached.
        header = LayoutAuditHeaderTransactionMainBinding.inflate(getLayoutInflater());
        header.tabTransactionNew.setOnClickListener(this);
        header.tabTransactionScreening.setOnClickListener(this);
        header.tabTransactionScreeningPrice.setOnClickListener(this);

        // The adapter also carries this fragment under the tag R.id.tag_fragment.
        adapter = new BaseRecyclerAdapter.Builder<>()
                .bind(AuditTradeGoodInfoVo.class, new AuditTradeItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(NoMoreDataVo.class, new GameNoMoreItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        adapter.setOnItemClickListener((view, position, data) -> {
            // Only goods open a detail page; taps on the empty or no-more row do nothing.
            if (data instanceof AuditTradeGoodInfoVo) {
                AuditTradeGoodInfoVo vo = (AuditTradeGoodInfoVo) data;
                // The detail page gets the good's id, its game id and its picture, all read from
                // the tapped row.
                start(AuditTransactionGoodDetailFragment.newInstance(vo.getGid(), vo.getGameid(), vo.getGoods_pic()));
            }
        });
        bd.xrecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        bd.xrecyclerView.addHeaderView(header.getRoot());
        bd.xrecyclerView.setAdapter(adapter);
        bd.xrecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull refresh always restarts at page 1 with the current filters.
                reload();
            }

            @Override
            public void onLoadMore() {
                // page is -1 once the last page has come.
                if (page < 0) return;
                // page moves forward before the request, and onFailure steps it back if the
                // request fails.
                page++;
                getTradeGoodList();
            }
        });
        // These need header to exist, so they come after its inflation; they draw the default tab
        // text and price icon and send no request, which waits for lazyLoad.
        setGameFilter(null, null);
        setPriceSort(0);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first fetch happens here rather than in initView, so nothing loads until lazyLoad is
        // called.
        reload();
    }

    @Override
    public void onClick(View v) {
        if (v == bd.llTransactionSellAccount) {
            // Selling and the records need an audit login; nothing opens when checkAuditLogin
            // returns false.
            if (checkAuditLogin()) start(DealTransactionSellFragment.newInstance());
        } else if (v == bd.llTransactionRecord) {
            if (checkAuditLogin()) start(new AuditTransactionRecordFragment());
        } else if (v == bd.llTransactionNeedToKnow) {
            start(new TransactionNoticeFragment());
        } else if (v == bd.llContactKefu) {
            goKefuMain();
        } else if (v == header.tabTransactionNew) {
            // Clears both the game filter and the price order before reloading, which also turns
            // the newest tab blue1 again through updateNewTab.
            setGameFilter(null, null);
            setPriceSort(0);
            reload();
        } else if (v == header.tabTransactionScreening) {
            // The chosen game comes back through onFragmentResult under REQUEST_SEARCH_GAME.
            startForResult(new TransactionSearchFragment(), REQUEST_SEARCH_GAME);
        } else if (v == header.tabTransactionScreeningPrice) {
            // Cycles through 0, 1, 2 and back to 0; e.g. from 2, (2 + 1) % 3 gives 0, the default
            // order.
            setPriceSort((priceSort + 1) % 3);
            reload();
        }
    }

    private void setGameFilter(String gameName, String gameId) {
        this.gameId = gameId;
        // With no game id the tab shows the generic label; otherwise it shows the picked game's
        // name.
        header.tabTransactionScreening.setText(TextUtils.isEmpty(gameId) ? getS(R.string.label_game_name) : gameName);
        // Both setters end here, so the newest tab's colour always follows the current filter
        // pair.
        updateNewTab();
    }

    private void setPriceSort(int sort) {
        priceSort = sort;
        // sort indexes PRICE_ICONS directly; the cycle in onClick and the literal 0 elsewhere keep
        // it within 0 to 2.
        header.tabTransactionScreeningPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(_mActivity, PRICE_ICONS[sort]), null);
        updateNewTab();
    }

    /**
     * The "newest" tab is marked while no game and no price order is chosen.
     */
    private void updateNewTab() {
        // E.g. gameId null with priceSort 0 gives blue1; a picked game or priceSort 1 gives
        // color_333333.
        boolean plain = TextUtils.isEmpty(gameId) && priceSort == 0;
        header.tabTransactionNew.setTextColor(ContextCompat.getColor(_mActivity, plain ? R.color.blue1 : R.color.color_333333));
    }

    private void reload() {
        // Only page is reset here; the old rows stay until the first page's reply clears them.
        page = 1;
        getTradeGoodList();
    }

    private void getTradeGoodList() {
        // Without a view model nothing is sent, so onAfter does not run to close the recycler's
        // indicators.
        if (mViewModel == null) return;
        // A TreeMap keeps the keys sorted, so the parameters are always passed in the same
        // alphabetical order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("scene", "normal");
        // orderby is sent only for a price order, ORDER_BY[1] or ORDER_BY[2]; the default order
        // sends none.
        if (priceSort != 0) params.put("orderby", ORDER_BY[priceSort]);
        if (!TextUtils.isEmpty(gameId)) params.put("gameid", gameId);
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        // A first page clears the no-more state left by an earlier end of the list.
        if (page == 1) bd.xrecyclerView.setNoMore(false);
        // Freezes the page this request is for, so the reply decides on clearing and the empty row
        // by it even if page changes meanwhile, e.g. a refresh while page 3 loads.
        int requestPage = page;
        // refundOrder lists trade goods by scene (the records use the user_* scenes).
        mViewModel.refundOrder(params, new BaseRequestCallback<AuditTradeGoodInfoListVo>() {
            @Override
            public void onFailure(String msg) {
                // A failed later page steps back, e.g. from 3 to 2, so the next load-more asks for
                // 3 again; 1 and -1 stay as they are.
                if (page > 1) page--;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // The view may be destroyed before the reply comes; bd is null then and the
                // recycler is left alone.
                if (bd == null) return;
                bd.xrecyclerView.refreshComplete();
                bd.xrecyclerView.loadMoreComplete();
            }

            @Override
            public void onSuccess(AuditTradeGoodInfoListVo vo) {
                // Same guard as onAfter: a reply after onDestroyView, or a null reply, changes
                // nothing.
                if (bd == null || vo == null) return;
                if (!vo.isStateOK()) {
                    ToastUtils.showMessage(vo.getMsg());
                    return;
                }
                // Old rows are cleared just before the new ones go in, so a refresh keeps showing
                // the old list until its first page succeeds.
                if (requestPage == 1) adapter.clear();
                List<AuditTradeGoodInfoVo> list = vo.getData();
                if (list != null && !list.isEmpty()) {
                    adapter.addAllData(list);
                } else {
                    // An empty first page shows the empty-data picture; an empty later page adds
                    // the no-more row under the goods already listed.
                    adapter.addData(requestPage == 1 ? new EmptyDataVo(R.mipmap.img_empty_data) : new NoMoreDataVo());
                    // -1 makes onLoadMore return early until reload sets page back to 1.
                    page = -1;
                    bd.xrecyclerView.setNoMore(true);
                }
                // The whole list is redrawn, since a first-page reply may have cleared it.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result counts only with RESULT_OK and non-null data; anything else leaves the filters
        // untouched.
        if (requestCode == REQUEST_SEARCH_GAME && resultCode == RESULT_OK && data != null) {
            setGameFilter(data.getString("gamename"), data.getString("gameid"));
            // A picked game resets the price order to the default before the reload.
            setPriceSort(0);
            reload();
        }
    }

    /**
     * Pages open on the main pager's stack, over all its tabs.
     */
    @Override
    public void start(ISupportFragment toFragment) {
        // Without a SupportFragment parent, this fragment's own start is used instead.
        if (getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).start(toFragment);
        } else {
            super.start(toFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so replies that arrive later see null and return early in onSuccess
        // and onAfter.
        bd = null;
    }
}
