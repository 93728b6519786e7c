/*
 * Lets the user pick a game, either from a paged name search or from the games picked earlier, and
 * returns it to the caller. initView wires the search box and two lists. showHistory fills the
 * history list from the store and hides the results, while searchGames fills the results and hides
 * the history once a good answer comes. Both row holders call back into the fragment, and
 * onGamePicked records the pick in history and then ends the screen with the result. page and
 * keyword are shared by startSearch and load-more, so every later page repeats the last keyword.
 */
package com.sy277.app.core.view.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.game.SearchViewModel;
import com.sy277.app.data.db.history.SearchHistoryManager;
import com.sy277.app.data.db.history.SearchHistoryRecord;
import com.sy277.app.databinding.FragmentTransactionSearchBinding;
import com.sy277.app.databinding.ItemSearchHistoryTransactionBinding;

import java.util.List;
import java.util.TreeMap;

/**
 * 选择游戏: picks the game that filters a trade list. Games are searched by name (paged); the games
 * picked before are listed as history (each can be removed). The picked game goes back to the
 * caller as "gamename" and "gameid": as the fragment result, or, when this page is the root of
 * its activity, as the activity result.
 */
public class TransactionSearchFragment extends BaseFragment<SearchViewModel> {

    /**
     * History type of this screen in the search history store (the game search uses 1).
     */
    private static final int HISTORY_TYPE = 2;
    /**
     * Results per page; an answer shorter than this marks the end of the search.
     */
    private static final int PAGE_COUNT = 12;

    private FragmentTransactionSearchBinding binding;
    private BaseRecyclerAdapter<Object> historyAdapter;
    private BaseRecyclerAdapter<Object> resultAdapter;
    private String keyword;
    /**
     * 1-based page of the current search, or -1 after an empty page, which stops load-more.
     */
    private int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transaction_search;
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
        binding = FragmentTransactionSearchBinding.bind(getRootView());
        binding.icActionbarBack.setOnClickListener(v -> pop());
        binding.flexBoxLayout.setVisibility(View.GONE);

        // The history and the results are two separate lists over the same row layout.
        historyAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(SearchHistoryRecord.class, new HistoryHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        binding.RecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.RecyclerView.setAdapter(historyAdapter);

        resultAdapter = new BaseRecyclerAdapter.Builder<>()
                .bind(GameInfoVo.class, new GameHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        binding.xRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.xRecyclerView.setAdapter(resultAdapter);
        // Only load-more is used; pull refresh is off, so onRefresh has nothing to do.
        binding.xRecyclerView.setPullRefreshEnabled(false);
        binding.xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // page is -1 once an empty page has come.
                if (page < 0) return;
                page++;
                searchGames();
            }
        });

        binding.tvSearch.setOnClickListener(v -> startSearch());
        // The keyboard's search key acts like the search button; returning true marks the action
        // as handled.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch();
                return true;
            }
            return false;
        });
        // The screen opens on the history.
        showHistory();
    }

    /**
     * The history shows while no search was made; its rows are the games picked before.
     */
    private void showHistory() {
        List<SearchHistoryRecord> records = SearchHistoryManager.getInstance().getRecords(HISTORY_TYPE);
        historyAdapter.clear();
        historyAdapter.addAllData(records);
        historyAdapter.notifyDataSetChanged();
        // An empty history hides its whole block.
        binding.llSearchHistory.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        binding.xRecyclerView.setVisibility(View.GONE);
    }

    private void startSearch() {
        String value = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            // Input that is empty after trimming searches nothing; the box's hint is shown as the
            // toast.
            ToastUtils.show(binding.etSearch.getHint());
            return;
        }
        hideSoftInput();
        keyword = value;
        // A new search restarts at page 1 and lifts the no-more state left by the previous search.
        page = 1;
        binding.xRecyclerView.setNoMore(false);
        searchGames();
    }

    private void searchGames() {
        if (mViewModel == null) return;
        TreeMap<String, String> map = new TreeMap<>();
        map.put("kw", keyword);
        map.put("page", String.valueOf(page));
        map.put("pagecount", String.valueOf(PAGE_COUNT));
        map.put("list_type", "search");
        map.put("search_type", "game");
        map.put("more", "1");
        // The answer is handled as page 1 or a later page by what was asked, not by the value page
        // has when it arrives.
        int requestPage = page;
        mViewModel.getSearchGameList(map, new BaseRequestCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo vo) {
                if (vo == null) return;
                if (!vo.isStateOK()) {
                    ToastUtils.showError(_mActivity, vo.getMsg());
                    return;
                }
                // The first good answer swaps the history for the results; a failed state only
                // shows a toast and leaves the screen as it was.
                binding.llSearchHistory.setVisibility(View.GONE);
                binding.xRecyclerView.setVisibility(View.VISIBLE);
                if (requestPage == 1) resultAdapter.clear();
                if (vo.getData() != null && !vo.getData().isEmpty()) {
                    resultAdapter.addAllData(vo.getData());
                    // Example: a page of 12 games may have a next page, while a page of 7 games
                    // ends the search.
                    binding.xRecyclerView.setNoMore(vo.getData().size() < PAGE_COUNT);
                } else {
                    // Only an empty first page gets a toast; an empty later page just ends the
                    // search.
                    if (requestPage == 1) {
                        ToastUtils.showInfo(_mActivity, getS(R.string.tip_failed_data_empty));
                    }
                    page = -1;
                    binding.xRecyclerView.setNoMore(true);
                }
                resultAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Stops the load-more indicator once the request is over.
                binding.xRecyclerView.loadMoreComplete();
            }
        });
    }

    /**
     * Keeps the pick in the history and hands it back to the caller.
     */
    private void onGamePicked(String gameName, int gameId) {
        // The pick is stored as a history record of this screen's type, stamped with the current
        // time.
        SearchHistoryRecord record = new SearchHistoryRecord();
        record.setType(HISTORY_TYPE);
        record.setName(gameName);
        record.setGameId(gameId);
        record.setTime(System.currentTimeMillis());
        SearchHistoryManager.getInstance().addRecord(record);

        Bundle data = new Bundle();
        data.putString("gamename", gameName);
        // gameid goes out as a string; the trade home reads both keys with getString.
        data.putString("gameid", String.valueOf(gameId));
        hideSoftInput();
        // With no previous fragment, this page is its activity's root, so the result goes out
        // through setResult and finish; otherwise it goes out as the fragment result and the page
        // pops.
        if (getPreFragment() == null) {
            _mActivity.setResult(RESULT_OK, new Intent().putExtras(data));
            _mActivity.finish();
        } else {
            setFragmentResult(RESULT_OK, data);
            pop();
        }
    }

    private void onHistoryDeleted(SearchHistoryRecord record) {
        SearchHistoryManager.getInstance().deleteRecord(record);
        // The list is rebuilt from the store after the removal, so removing the last entry also
        // hides the history block.
        showHistory();
    }

    /**
     * A searched game: a tap picks it.
     */
    private static class GameHolder extends AbsItemHolder<GameInfoVo, RowHolder> {
        GameHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_search_history_transaction;
        }

        @Override
        public RowHolder createViewHolder(View view) {
            return new RowHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull GameInfoVo item) {
            holder.bd.tvGameName.setText(item.getGamename());
            // The row layout is shared with the history; search results hide its delete cross.
            holder.bd.ivDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // A tap picks the game only when the holder's fragment is this screen.
                if (_mFragment instanceof TransactionSearchFragment) {
                    ((TransactionSearchFragment) _mFragment).onGamePicked(item.getGamename(), item.getGameid());
                }
            });
        }
    }

    /**
     * A game picked before: a tap picks it again, the cross removes it from the history.
     */
    private static class HistoryHolder extends AbsItemHolder<SearchHistoryRecord, RowHolder> {
        HistoryHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_search_history_transaction;
        }

        @Override
        public RowHolder createViewHolder(View view) {
            return new RowHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull SearchHistoryRecord item) {
            holder.bd.tvGameName.setText(item.getName());
            holder.bd.ivDelete.setVisibility(View.VISIBLE);
            // When the holder's fragment is not this screen, the row shows its name but no
            // listeners are set on it.
            if (!(_mFragment instanceof TransactionSearchFragment)) return;
            TransactionSearchFragment fragment = (TransactionSearchFragment) _mFragment;
            holder.itemView.setOnClickListener(v -> fragment.onGamePicked(item.getName(), item.getGameId()));
            holder.bd.ivDelete.setOnClickListener(v -> fragment.onHistoryDeleted(item));
        }
    }

    private static class RowHolder extends AbsHolder {
        /**
         * Binding of the shared row, used by both GameHolder and HistoryHolder.
         */
        private final ItemSearchHistoryTransactionBinding bd;

        RowHolder(View itemView) {
            super(itemView);
            bd = ItemSearchHistoryTransactionBinding.bind(itemView);
        }
    }
}
