/*
 * Shows a fixed, non-paging settings list with push-setting, image-cache-size and current-version
 * rows, and handles taps on them. setListData builds settingItems, hands it to the base list and
 * registers onItemClick, which dispatches by each row's view ID. A confirmed cache delete
 * recomputes the cache row's subtitle, and the version row asks the view model for version data
 * and passes it to VersionUpdater. Click handling and the cache refresh both index settingItems by
 * position, so its order must match what the adapter displays.
 */
package com.sy277.app.appstore.deal;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.setting.SettingItemVo;
import com.sy277.app.core.data.model.version.VersionVo;
import com.sy277.app.core.dialog.VersionUpdater;
import com.sy277.app.core.util.AppUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.setting.SettingViewModel;
import com.sy277.app.core.view.setting.holder.SettingItemHolder;
import com.sy277.app.glide.GlideModuleConfig;
import com.sy277.app.utils.cache.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class DealSettingManagerFragment extends BaseListFragment<SettingViewModel> {
    /**
     * Rows in display order; onItemClick and clearCache look rows up by adapter position, so this
     * list and the adapter data must stay in step.
     */
    List<SettingItemVo> settingItems;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder()
                .bind(SettingItemVo.class, new SettingItemHolder(_mActivity))
                .build();
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // The rows are built locally in setListData, so no request comes before the list is shown.
        showSuccess();

        initActionBackBarAndTitle(getS(R.string.title_setting));
        // Refresh and load-more are both off because the list is a fixed set of rows with nothing
        // further to fetch.
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);


        setListData();
    }

    private void setListData() {
        settingItems = new ArrayList<>();

        settingItems.add(new SettingItemVo(R.id.viewid_message_push_setting, getS(R.string.push_setting), getS(R.string.push_setting_on)));

        String cache_size = getCacheSize();
        settingItems.add(new SettingItemVo(R.id.viewid_clear_cache, getS(R.string.text_clear_cache), cache_size));
        String app_version = AppUtils.getVersionName(_mActivity);
        settingItems.add(new SettingItemVo(R.id.viewid_current_version, getS(R.string.text_current_version), app_version));

        addAllData(settingItems);

        setOnItemClickListener((view, pos, data) -> {
            onItemClick(view, pos, data);
        });
    }

    private void onItemClick(View view, int pos, Object data) {
        // The row is taken from settingItems by position, but dispatch is by view ID, so moving
        // rows does not change which action a row triggers; an unmatched ID does nothing.
        int viewId = settingItems.get(pos).getViewID();
        switch (viewId) {
            case R.id.viewid_message_push_setting:
                ToastUtils.showToast(_mActivity, getS(R.string.push_setting_tip));
                break;
            case R.id.viewid_clear_cache:
                clearCache();
                break;
            case R.id.viewid_current_version:
                getAppVersion();
                break;
        }
    }

    private String getCacheSize() {
        String cache_size;
        try {
            // Measures the Glide cache folder and formats the byte count; any exception falls back
            // to "0K" so the row still shows a value.
            cache_size = CacheUtils.formatSize(CacheUtils.getFolderSize(GlideModuleConfig.getCacheFile(_mActivity)));
        } catch (Exception e) {
            cache_size = "0K";
            e.printStackTrace();
        }
        return cache_size;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }


    private void clearCache() {
        new AlertDialog.Builder(_mActivity)
                .setTitle(getS(R.string.hints))
                .setMessage(getS(R.string.text_clear_cache_tips))
                .setPositiveButton(getS(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    // The toast and subtitle refresh run only when the delete reports success; on
                    // failure the row keeps its old size and nothing is shown.
                    boolean deletefile = CacheUtils.deleteFolder(GlideModuleConfig.getCacheFile(_mActivity));
                    if (deletefile) {
                        ToastUtils.showToast(_mActivity, getS(R.string.clear_cache_success));
                        // the cache entry is the second item of the list
                        settingItems.get(1).setSubTxt(getCacheSize());
                        // The row object was changed in place rather than replaced, so the adapter
                        // must be told to redraw.
                        mDelegateAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss()).create().show();
    }


    private void getAppVersion() {
        // Without a view model the tap is ignored silently.
        if (mViewModel == null) return;
        mViewModel.getAppVersion(new BaseRequestCallback<VersionVo>() {
            @Override
            public void onSuccess(VersionVo data) {
                // Only a state-OK response with a non-null payload reaches VersionUpdater; any
                // other response gives no feedback here.
                if (data != null && data.isStateOK()) {
                    if (data.getData() != null) {
                        new VersionUpdater(_mActivity)
                                .checkVersion(true, data.getData());
                    }
                }
            }
        });
    }
}
