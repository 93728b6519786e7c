/*
 * Shows one paged list of server entries for a single game type and date key, with 12 rows per
 * page fetched through the view model. Lazy load, state refresh and pull-to-refresh all reset to
 * page 1 and refetch, while load-more advances the page. The shared page counter is read by the
 * request callback. That callback clears the list on page 1, appends later pages, shows an empty
 * placeholder when page 1 has no rows, and marks the list as ended when a later page is empty.
 * After each request the callback ends the refresh and load-more indicators and shows the content
 * state.
 */
package com.sy277.app.appstore.audit.view.server;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.data.model.game.AuditServerListVo;
import com.sy277.app.appstore.audit.view.server.holder.AuditServerListHolder;
import com.sy277.app.appstore.audit.vm.server.AuditServerViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

public class AuditServerListFragment extends BaseListFragment<AuditServerViewModel> {
    int gameType;
    String date;

    private int page=1;
    @Override
    public void initView(Bundle state) {
        // The arguments are copied into fields before super.initView runs, so the base setup and
        // later fetches see the game type and date key.
        if (getArguments()!=null){
            gameType=getArguments().getInt("game_type");
            date=getArguments().getString("dt");
        }
        super.initView(state);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        getNetWorkData();
    }

    @Override
    public Object getStateEventKey() {return StateEventKeys.AUDIT_SERVER_LIST;}

    @Override
    protected String getStateEventTag() {
        // The tag joins both keys, so game type 1 with "today" gives "1&today". This keeps sibling
        // tabs of the same game type apart.
        return gameType+ "&"+date;
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        getNetWorkData();
    }

    @Override
    protected int getPageCount() {
        // This page size is passed again as a literal in getServerList, so the two values must
        // change together.
        return 12;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(AuditServerListVo.DataBean.class, new AuditServerListHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    private void getNetWorkData() {
        if (mViewModel==null)return;
        // Every fresh load restarts from page 1, which makes the callback replace the list instead
        // of appending.
        page=1;
        getServerList();
    }

    private void getMoreNetWorkData(){
        if (mViewModel==null)return;
        page++;
        getServerList();
    }

    private void  getServerList(){
        mViewModel.loadServers(gameType,date, page,12, new BaseRequestCallback<AuditServerListVo>() {
            @Override
            public void onFailure(String msg) {
                // A failed later page rolls the counter back, so the next load-more asks for the
                // same page again. Page 1 is never lowered.
                if (page > 1) page--;
            }

            @Override
            public void onAfter() {
                super.onAfter();
                refreshAndLoadMoreComplete();
                showSuccess();
            }

            @Override
            public void onSuccess(AuditServerListVo vo) {
               if (vo!=null){
                   if (vo.isStateOK()){
                       if (vo.getData()!=null&&!vo.getData().isEmpty()){
                           // Only the first page clears existing rows. Later pages are appended
                           // below them.
                           if (page==1){
                               clearData();
                           }
                           for (AuditServerListVo.DataBean bean:vo.getData()) {
                               // Each row is stamped with this fragment's game type before it goes
                               // into the adapter.
                               bean.setGame_type(gameType);
                           }
                           addAllData(vo.getData());
                       }else {
                           // An empty first page shows a single no-server-data placeholder row. An
                           // empty later page instead tells the list there is nothing more to
                           // load.
                           if (page==1){
                               clearData();
                               addDataWithNotifyData(new EmptyDataVo(R.string.noserverdata));
                           }else {
                               page=-1;
                               setListNoMore(true);
                           }
                           notifyData();
                       }


                   }else {
                      // When the response state is not OK, its message is toasted and the current
                      // rows stay as they were.
                      ToastUtils.show(_mActivity,vo.getMsg());
                   }
               }
            }
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getNetWorkData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        getMoreNetWorkData();
    }

    /**
     * Stores the keys "game_type" and "dt", which initView reads back.
     */
    public static AuditServerListFragment newInstance(int game_type,String date){
        AuditServerListFragment fragment=new AuditServerListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("game_type",game_type);
        bundle.putString("dt",date);
        fragment.setArguments(bundle);
        return  fragment;
    }
}
