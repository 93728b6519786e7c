/*
 * Paged game search list driven by a title, an optional description and a map of search parameters
 * passed as arguments. Each request copies those parameters into a fresh TreeMap, adds "page" and
 * "pagecount", and calls searchGames. A page 1 response replaces the list, with the description
 * header first when one exists; later pages append. An empty later page sets page to -1, which
 * turns onLoadMore into a no-op until a refresh resets page to 1. Tapping a game row opens its
 * detail through goAuditGameDetail.
 */
package com.sy277.app.appstore.audit.view.game;

import com.sy277.app.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.appstore.audit.data.model.game.AuditGameCollectionHeaderVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameItemListVo;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameCollectionHeaderItemHolder;
import com.sy277.app.appstore.audit.view.game.holder.GameItemHolder;
import com.sy277.app.appstore.audit.vm.game.AuditGameViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.config.StateEventKeys;

import java.util.TreeMap;

public class AuditGameItemListFragment extends BaseListFragment<AuditGameViewModel> {
    private String titleName;
    private String description;
    /**
     * 1-based page number. The value -1 marks that the last page has been reached.
     */
    private int page = 1;
    /**
     * Sent as "pagecount" and also reported by getPageCount, so the base list uses the same page
     * size as the server request.
     */
    private int pageCount = 12;
    /**
     * Base search parameters from the arguments. They are only read, never written.
     */
    private TreeMap<String,String> params;
    private void getNetWorkData(){
        if(mViewModel!=null){
            // A copy is made so that "page" and "pagecount" never get into the stored map. Every
            // request therefore starts from the same base parameters.
            TreeMap<String,String> params1=new TreeMap<>();
            if(params!=null){
                for(String k:params.keySet()){
                    params1.put(k,params.get(k));
                }
            }
            params1.put("page", String.valueOf(page));
            params1.put("pagecount", String.valueOf(pageCount));
            mViewModel.searchGames(params1, new BaseRequestCallback<AuditGameItemListVo>() {
                @Override
                public void onSuccess(AuditGameItemListVo data) {
                    if(data!=null){
                        if(data.isStateOK()){
                            if(data.getData()!=null){
                                // Only the first page clears the list, so a refresh replaces the
                                // rows while load more appends after them.
                                if(page==1){
                                    clearData();
                                    addDescriptionHeader();
                                }

                                addAllData(data.getData());
                            }else{
                                // Null data has two meanings. On page 1 it means no results, so
                                // the header and an empty placeholder are shown. On a later page
                                // it means the end, for example the call for page 3 comes back
                                // empty, so page becomes -1.
                                if(page==1){
                                    clearData();
                                    addDescriptionHeader();
                                    addDataWithNotifyData(new EmptyDataVo(R.mipmap.img_empty_common));
                                }else{
                                    // The -1 value makes onLoadMore return early until onRefresh
                                    // or onStateRefresh sets page back to 1.
                                    page=-1;
                                    setListNoMore(true);
                                }
                            }
                        }else{
                            // A bad state only shows the server message. The list and page counter
                            // stay as they were.
                            ToastUtils.show(_mActivity,data.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    refreshAndLoadMoreComplete();
                }
            });
        }
    }

    private void addDescriptionHeader(){
        // The header row is added only for a non-empty description, so a list without a
        // description starts directly with games.
        if(!TextUtils.isEmpty(description)){
            AuditGameCollectionHeaderVo headerVo = new AuditGameCollectionHeaderVo();
            headerVo.setDescription(description);
            addData(headerVo);
        }
    }

    private void onItemClick(View v,int pos,Object data){
        // Only game rows react to taps. The header and empty placeholder rows are ignored.
        if(data!=null&&data instanceof AuditGameItemListVo.DataBean){
            AuditGameItemListVo.DataBean _data=(AuditGameItemListVo.DataBean)data;
            goAuditGameDetail(_data.getGameid(), _data.getGame_type());
        }

    }
    public static AuditGameItemListFragment newInstance(String title, String description, TreeMap<String,String> params){
        AuditGameItemListFragment instance = new AuditGameItemListFragment();
        Bundle bundle=new Bundle();
        bundle.putString("title_name",title);
        // An empty description is left out of the bundle, so initView reads null and no header is
        // ever added.
        if(!TextUtils.isEmpty(description)){
            bundle.putString("description",description);
        }
        if(params!=null){
            bundle.putSerializable("params",params);
        }
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Same as the full factory but with no description, so no header row appears.
     */
    public static AuditGameItemListFragment newInstance(String title, TreeMap<String,String> params){
        return newInstance(title,null,params);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(AuditGameCollectionHeaderVo.class,
                        new AuditGameCollectionHeaderItemHolder(_mActivity))
                .bind(AuditGameItemListVo.DataBean.class,
                        new GameItemHolder(_mActivity))
                .bind(EmptyDataVo.class,
                        new EmptyItemHolder(_mActivity))
                .build();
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
    public Object getStateEventKey() {
        return StateEventKeys.AUDIT_GAME_ITEM_LIST;
    }

    @Override
    public void initView(Bundle state) {
        if(getArguments()!=null){
            titleName=getArguments().getString("title_name");
            description=getArguments().getString("description");
            params=(TreeMap<String, String>) getArguments().getSerializable("params");
        }
        super.initView(state);
        showSuccess();
        // Falls back to a string resource when the title argument is missing or empty.
        if(TextUtils.isEmpty(titleName)){
            titleName=getS(R.string.audit_game_list_title);
        }
        initActionBackBarAndTitle(titleName);
        setRefresh();
        // Registered after super.initView, when the base list has been set up.
        setOnItemClickListener((v,pos,data)->onItemClick(v,pos,data));
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // After the last page no request is made. Otherwise page is advanced before the request is
        // sent.
        if(page<0)return;
        page=page+1;
        getNetWorkData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Setting page to 1 also clears the -1 end marker, so load more works again after a
        // refresh.
        page=1;
        getNetWorkData();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        page=1;
        getNetWorkData();
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }
}
