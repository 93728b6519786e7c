/*
 * Builds a two-tab screen whose tabs each page through one type of activity list and open a row's
 * URL in the in-app browser. The host only supplies the pages and their titles, which the pager
 * base class pairs by index. Each tab keeps its type in its arguments, reads it back before the
 * base list starts, and passes it with the page number on every load. Each row shows the title
 * and, when set, the publishing day.
 */
package com.sy277.app.core.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.BaseViewPagerFragment;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.activity.ActivityListVo;
import com.sy277.app.core.view.browser.BrowserActivity;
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
        // The base setup runs first so the title bar and pager views exist before the title is set
        // and the pages are attached.
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_activity_announcement));
        // The host shows its content at once, because each tab loads its own data and shows its
        // own state.
        showSuccess();
        setAdapter();
    }

    @Override
    protected List<Fragment> createFragments() {
        // The order here must match createPageTitle: index 0 is type 1 under the youxihuodong
        // title, and index 1 is type 2 under the announcement title.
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
    public static class ListPageFragment extends BasePageListFragment<MainViewModel, ActivityListVo> {
        private int type;

        public static ListPageFragment newInstance(int type) {
            ListPageFragment fragment = new ListPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        protected BaseRecyclerAdapter createAdapter() {
            return rowAdapter(ActivityListVo.DataBean.class, new ItemHolder(_mActivity));
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            if (getArguments() != null) {
                // The type is read before super.initView so that it is already set before the base
                // class starts loading. If the argument is missing, type 1 is used.
                type = getArguments().getInt("type", 1);
            }
            super.initView(savedInstanceState);
            setOnItemClickListener((view, position, data) -> {
                // Rows with an empty URL do nothing when tapped, and so does any row whose data is
                // not a DataBean.
                if (data instanceof ActivityListVo.DataBean && !TextUtils.isEmpty(((ActivityListVo.DataBean) data).getUrl())) {
                    BrowserActivity.newInstance(_mActivity, ((ActivityListVo.DataBean) data).getUrl());
                }
            });
            // Starts the first load, which reaches getPage.
            setRefresh();
        }

        @Override
        protected void getPage() {
            // The server pages by type; pageCallback passes each response back to the base class,
            // which takes the rows from getRows.
            mViewModel.getActivityList(type, page, getPageCount(), pageCallback());
        }

        @Override
        protected List<?> getRows(ActivityListVo vo) {
            return vo.getData();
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
            // fabutime is in seconds and the formatter takes milliseconds, so 1 becomes 1000 ms.
            // The 1000L keeps the product in long arithmetic, so large values do not overflow int.
            // A value of 0 or below shows no date.
            holder.bd.tvAction.setText(item.getFabutime() > 0 ? NumberFormatUtil.formatTime(item.getFabutime() * 1000L, "yyyy-MM-dd") : "");
            // The shared row layout has a tag and a "newest" badge that this list never uses, so
            // both are hidden on every bind.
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
