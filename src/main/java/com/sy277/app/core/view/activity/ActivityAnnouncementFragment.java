package com.sy277.app.core.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.BaseViewPagerFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.activity.ActivityListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.main.MainViewModel;
import com.sy277.app.databinding.ItemGameListActivityBinding;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动公告: two tabs, the platform's activities (type 1) and announcements (type 2), each a
 * paged list of titles with their dates; a row opens its page in the browser.
 */
public class ActivityAnnouncementFragment extends BaseViewPagerFragment {

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_activity_announcement));
        showSuccess();
        setAdapter();
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(ListPageFragment.newInstance(1));
        list.add(ListPageFragment.newInstance(2));
        return list;
    }

    @Override
    protected String[] createPageTitle() {
        return new String[]{getS(R.string.youxihuodong), getS(R.string.has_announcement)};
    }

    /**
     * One tab: the list of one type.
     */
    public static class ListPageFragment extends BaseListFragment<MainViewModel> {
        private int type;
        private int page = 1;

        public static ListPageFragment newInstance(int type) {
            ListPageFragment fragment = new ListPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected RecyclerView.LayoutManager createLayoutManager() {
            return new LinearLayoutManager(_mActivity);
        }

        @Override
        protected BaseRecyclerAdapter createAdapter() {
            return new BaseRecyclerAdapter.Builder()
                    .bind(ActivityListVo.DataBean.class, new ItemHolder(_mActivity))
                    .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                    .build()
                    .setTag(R.id.tag_fragment, this);
        }

        @Override
        public Object getStateEventKey() {
            return null;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            if (getArguments() != null) {
                type = getArguments().getInt("type", 1);
            }
            super.initView(savedInstanceState);
            setOnItemClickListener((view, position, data) -> {
                if (data instanceof ActivityListVo.DataBean && !TextUtils.isEmpty(((ActivityListVo.DataBean) data).getUrl())) {
                    BrowserActivity.newInstance(_mActivity, ((ActivityListVo.DataBean) data).getUrl());
                }
            });
            setRefresh();
        }

        @Override
        public void onRefresh() {
            super.onRefresh();
            page = 1;
            getList();
        }

        @Override
        public void onLoadMore() {
            super.onLoadMore();
            if (page < 0) return;
            page++;
            getList();
        }

        @Override
        protected void onStateRefresh() {
            super.onStateRefresh();
            page = 1;
            getList();
        }

        private void getList() {
            if (mViewModel == null) return;
            mViewModel.getActivityList(type, page, getPageCount(), new BaseRequestCallback<ActivityListVo>() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    showSuccess();
                    refreshAndLoadMoreComplete();
                }

                @Override
                public void onSuccess(ActivityListVo data) {
                    if (data == null) return;
                    if (!data.isStateOK()) {
                        ToastUtils.showError(_mActivity, data.getMsg());
                        return;
                    }
                    if (page == 1) {
                        clearData();
                    }
                    if (data.getData() == null || data.getData().isEmpty()) {
                        if (page == 1) {
                            addData(new EmptyDataVo(2131624415));
                        }
                        page = -1;
                        setListNoMore(true);
                    } else {
                        addAllData(data.getData());
                    }
                    notifyData();
                }
            });
        }
    }

    /**
     * A row: title and publishing date.
     */
    static class ItemHolder extends AbsItemHolder<ActivityListVo.DataBean, ItemHolder.ViewHolder> {

        ItemHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_game_list_activity;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ActivityListVo.DataBean item) {
            holder.bd.tvTitle.setText(item.getTitle());
            holder.bd.tvAction.setText(item.getFabutime() > 0 ? NumberFormatUtil.formatTime(item.getFabutime() * 1000L, "yyyy-MM-dd") : "");
            holder.bd.tvTxtTag.setVisibility(View.GONE);
            holder.bd.ivTagNewest.setVisibility(View.GONE);
        }

        static class ViewHolder extends AbsHolder {
            final ItemGameListActivityBinding bd;

            ViewHolder(View itemView) {
                super(itemView);
                bd = ItemGameListActivityBinding.bind(itemView);
            }
        }
    }
}
