/*
 * Shows one game collection whose id comes from the "container_id" argument. getNetWorkData asks
 * the view model's loadGameDetail for it and rebuilds the whole list: a description header
 * followed by the collection's games, or a single empty placeholder when the response is unusable.
 * Load more is switched off, so each pull-to-refresh or state refresh reloads the full collection.
 * The adapter maps the header, game and empty row types to their holders and is tagged with this
 * fragment under R.id.tag_fragment.
 */
package com.sy277.app.appstore.audit.view.game;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameCollectionHeaderVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameCollectionVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameInfoVo;
import com.sy277.app.appstore.audit.view.game.holder.AuditGameCollectionHeaderItemHolder;
import com.sy277.app.appstore.audit.view.game.mainholder.AuditGameNormalItemHolder;
import com.sy277.app.appstore.audit.vm.game.AuditGameViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.config.StateEventKeys;

public class AuditGameCollectionListFragment extends BaseListFragment<AuditGameViewModel> {
    /**
     * Stays 0 when no argument is given. It is both the request key and the state event tag.
     */
    int containerId;

    /**
     * Does nothing while mViewModel is null, so no request starts and no loading state is ended.
     */
    private void getNetWorkData(){
        if(mViewModel!=null){
            mViewModel.loadGameDetail(containerId, new BaseRequestCallback<AuditGameCollectionVo>() {
                @Override
                public void onSuccess(AuditGameCollectionVo data) {
                    if(data!=null){
                        // Only a non-null response clears the list, and any non-null response
                        // replaces it entirely. A null response leaves the earlier rows in place.
                        clearData();
                        // Three cases give the same empty placeholder: a bad state, missing data,
                        // or a missing list. In those cases the title keeps the empty text set in
                        // initView.
                        if(data.isStateOK()){
                            if(data.getData()!=null){
                                if(data.getData().getList()!=null){
                                    setTitle(data.getData().getTitle());
                                    AuditGameCollectionHeaderVo headerVo = new AuditGameCollectionHeaderVo();
                                    headerVo.setDescription(data.getData().getDescription());
                                    addData(headerVo);
                                    addAllData(data.getData().getList());
                                }else{
                                    addData(new EmptyDataVo(R.mipmap.img_empty_list));
                                }
                            }else{
                                addData(new EmptyDataVo(R.mipmap.img_empty_list));
                            }
                        }else{
                            addData(new EmptyDataVo(R.mipmap.img_empty_list));
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    showSuccess();
                    refreshAndLoadMoreComplete();
                }
            });
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return
                new BaseRecyclerAdapter.Builder<>()
                        .bind(AuditGameInfoVo.class,
                                new AuditGameNormalItemHolder(_mActivity))
                        .bind(EmptyDataVo.class,
                                new EmptyItemHolder(_mActivity))
                        .bind(AuditGameCollectionHeaderVo.class,
                                new AuditGameCollectionHeaderItemHolder(_mActivity))
                        .build()
                        .setTag(R.id.tag_fragment,this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.AUDIT_GAME_COLLECTION_LIST;
    }

    @Override
    protected String getStateEventTag() {
        // Tagging by container id keeps state events for one collection apart from those for
        // another collection.
        return String.valueOf(containerId);
    }

    /**
     * The id is stored under "container_id", the key initView reads back.
     */
    public static AuditGameCollectionListFragment newInstance(int id){
        AuditGameCollectionListFragment fragment=new AuditGameCollectionListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("container_id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle state) {

        // The argument is read before super.initView, so containerId is already set for anything
        // the base setup starts.
        if(getArguments()!=null){
            containerId=getArguments().getInt("container_id");
        }
        super.initView(state);
        initActionBackBarAndTitle("");
        // Only refresh is enabled because the collection comes back whole in a single response.
        setLoadingMoreEnabled(false);
        setRefresh();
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
    protected boolean isAddStatusBarLayout() {
        return true;
    }
}
