/*
 * Shows one scene's trade records in a paged list and opens a record's detail page when it is
 * tapped. The scene arrives through the arguments written by newInstanceWithScene and is read in
 * initView before the base setup runs. Refresh and state refresh reset page to 1 and request
 * again, while load-more increments page first. The shared page field decides whether a response
 * replaces the list or extends it. Navigation goes through the parent fragment when there is one,
 * so the detail page opens above the hosting pager.
 */
package com.sy277.app.appstore.audit.view.transaction.record;

import com.sy277.app.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoVo;
import com.sy277.app.appstore.audit.view.transaction.AuditTransactionGoodDetailFragment;
import com.sy277.app.appstore.audit.view.transaction.holder.AuditTradeRecordItemHolder;
import com.sy277.app.appstore.audit.vm.transaction.AuditTransactionViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

import java.util.TreeMap;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class AuditTransactionRecordListFragment extends BaseListFragment<AuditTransactionViewModel> {

    /**
     * Default used only when the fragment has no arguments.
     */
    private String scene = "user_all";
    private int page = 1;
    /**
     * Sent as the pagecount parameter and also returned by getPageCount, so the request size and
     * the list's paging size stay equal.
     */
    private int pageCount = 12;

    public static AuditTransactionRecordListFragment newInstanceWithScene(String scene) {
        AuditTransactionRecordListFragment fragment = new AuditTransactionRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("scene", scene);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected BaseRecyclerAdapter createAdapter() {
        BaseRecyclerAdapter.Builder<BaseRecyclerAdapter.Builder<?>> builder = new BaseRecyclerAdapter.Builder<>();
        builder.bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .bind(AuditTradeGoodInfoVo.class, new AuditTradeRecordItemHolder(_mActivity));
        return builder.build();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If the key is missing, getString returns null, and getTradeRecordList then leaves
            // the scene parameter out of the request.
            this.scene = getArguments().getString("scene");
        }
        super.initView(savedInstanceState);
        showSuccess();

        setOnItemClickListener((v, positions, data) -> onTradeRecordClick(v, positions, data));
    }

    /**
     * Builds the request from the current scene, page and pageCount fields, so callers must set
     * page before calling it.
     */
    private void getTradeRecordList() {
        if (mViewModel != null) {
            TreeMap<String, String> postMap = new TreeMap<>();
            postMap.clear();
            if (!TextUtils.isEmpty(scene)) {
                postMap.put("scene", scene);
            }
            postMap.put("page", String.valueOf(page));
            postMap.put("pagecount", String.valueOf(pageCount));
            mViewModel.refundOrder(postMap, new BaseRequestCallback<AuditTradeGoodInfoListVo>() {
                @Override
                public void onSuccess(AuditTradeGoodInfoListVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getData() != null) {
                                // Page 1 clears the list before adding, so a refresh replaces the
                                // old rows; any later page appends to them.
                                if (page == 1) clearData();
                                addAllData(data.getData());
                            } else {
                                // An empty first page shows a single empty-state row instead of an
                                // empty list.
                                if (page == 1) {
                                    clearData();
                                    addDataWithNotifyData(new EmptyDataVo(R.mipmap.img_empty_common));
                                } else {
                                    // a negative page stops further load-more requests
                                    page = -1;
                                }
                                // A null data list on any page marks the list as having no more
                                // pages.
                                setListNoMore(true);
                            }
                        } else {
                            // On a non-OK state only the message is shown; page and the list are
                            // left unchanged.
                            ToastUtils.showMessage(data.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // Page 1 is never rolled back, so a failed refresh stays at 1 rather than
                    // dropping to 0.
                    if (page > 1) page--;
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Ends both the refresh and the load-more indicators, whichever of the two
                    // started this request.
                    refreshAndLoadMoreComplete();
                }
            });
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        setRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        initData();
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        initData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Page stays negative only until initData resets it to 1, so a refresh turns load-more
        // back on after the end of the list was reached.
        if (page < 0) {
            return;
        }
        loadMore();
    }

    private void initData() {
        page = 1;
        getTradeRecordList();
    }

    private void loadMore() {
        // Incremented before the request; a failed request rolls it back, so that page is asked
        // for again on the next load.
        page++;
        getTradeRecordList();
    }

    private void onTradeRecordClick(View v, int position, Object data) {
        // The empty-state row is an EmptyDataVo, so tapping it opens nothing.
        if(data!=null && data instanceof AuditTradeGoodInfoVo){
            AuditTradeGoodInfoVo goodInfoVo = (AuditTradeGoodInfoVo) data;
            // Passes the goods id, game id and goods picture that the detail page needs.
            start(AuditTransactionGoodDetailFragment.newInstance(goodInfoVo.getGid(),goodInfoVo.getGameid(),goodInfoVo.getGoods_pic()));
        }
    }


    @Override
    public void start(ISupportFragment toFragment) {
        // Pushing onto the parent's stack keeps the new page above the whole pager rather than
        // inside one tab.
        if (getParentFragment() != null && getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).start(toFragment);
        } else {
            super.start(toFragment);
        }
    }

    @Override
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // Same parent routing as start, with the request code passed on unchanged.
        if (getParentFragment() != null && getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).startForResult(toFragment,requestCode);
        } else {
            super.startForResult(toFragment,requestCode);
        }
    }
}
