/*
 * Settings screen built as a fixed list that is not paged. setListData builds the settingItems
 * rows from current state (cache size, app version, login) and puts them into the base list.
 * onItemClick chooses the action from each row's view id. Clearing the cache updates that row in
 * place. Two rows open a browser page, and the version row starts a check through
 * SettingViewModel. Logging out rebuilds the whole list so the logout row disappears.
 * Pull-to-refresh and load-more are turned off because the rows never come from the server.
 */
package com.sy277.app.core.view.setting;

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
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.setting.holder.SettingItemHolder;
import com.sy277.app.glide.GlideModuleConfig;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.cache.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置: clear the picture cache (shows its size), check for a new version, open the user
 * agreement and the privacy policy, and log out (only while logged in).
 */
public class SettingManagerFragment extends BaseListFragment<SettingViewModel> {

    /**
     * Row ids stored in each SettingItemVo and matched in onItemClick; they only need to be
     * distinct from one another.
     */
    private static final int ITEM_CLEAR_CACHE = 1;
    private static final int ITEM_VERSION = 2;
    private static final int ITEM_AGREEMENT = 3;
    private static final int ITEM_PRIVACY = 4;
    private static final int ITEM_LOGOUT = 5;

    /**
     * Cleared and refilled on every setListData, so rebuilding never doubles the rows.
     */
    private final List<SettingItemVo> settingItems = new ArrayList<>();

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter.Builder()
                .bind(SettingItemVo.class, new SettingItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showSuccess();
        initActionBackBarAndTitle(getS(R.string.title_setting));
        // The rows are built locally, so there is nothing to pull or page in.
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        setOnItemClickListener(this::onItemClick);
        setListData();
    }

    private void setListData() {
        settingItems.clear();
        settingItems.add(new SettingItemVo(ITEM_CLEAR_CACHE, getS(R.string.text_clear_cache), getCacheSize()));
        settingItems.add(new SettingItemVo(ITEM_VERSION, getS(R.string.text_current_version), AppUtils.getVersionName(_mActivity)));
        settingItems.add(new SettingItemVo(ITEM_AGREEMENT, getS(R.string.label_treaty), ""));
        settingItems.add(new SettingItemVo(ITEM_PRIVACY, getS(R.string.text_privacy_policy), ""));
        // The logout row is added only while a user is logged in. logout() calls setListData again
        // so the row goes away.
        if (UserInfoModel.getInstance().isLogin()) {
            settingItems.add(new SettingItemVo(ITEM_LOGOUT, getS(R.string.text_logout), ""));
        }
        // Clears the adapter as well, so a rebuild after logout replaces the rows instead of
        // adding a second set.
        clearData();
        addAllData(settingItems);
        notifyData();
    }

    private void onItemClick(View view, int position, Object data) {
        // Items of any other type are ignored. An id outside the five constants matches no case
        // and does nothing.
        if (!(data instanceof SettingItemVo)) return;
        switch (((SettingItemVo) data).getViewID()) {
            case ITEM_CLEAR_CACHE:
                clearCache((SettingItemVo) data);
                break;
            case ITEM_VERSION:
                getAppVersion();
                break;
            case ITEM_AGREEMENT:
                BrowserActivity.toUserAgreement(_mActivity);
                break;
            case ITEM_PRIVACY:
                BrowserActivity.toPrivacyPolicy(_mActivity);
                break;
            case ITEM_LOGOUT:
                logout();
                break;
        }
    }

    /**
     * Formats the size of the Glide image cache folder. If reading it throws, the row shows "0K"
     * instead of failing the screen.
     */
    private String getCacheSize() {
        try {
            return CacheUtils.formatSize(CacheUtils.getFolderSize(GlideModuleConfig.getCacheFile(_mActivity)));
        } catch (Exception e) {
            e.printStackTrace();
            return "0K";
        }
    }

    private void clearCache(SettingItemVo item) {
        new AlertDialog.Builder(_mActivity)
                .setMessage(getS(R.string.text_clear_cache_tips))
                .setPositiveButton(getS(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    // The toast and the new size appear only when the delete reports success. On
                    // failure nothing is shown and the old size stays.
                    if (CacheUtils.deleteFolder(GlideModuleConfig.getCacheFile(_mActivity))) {
                        ToastUtils.showToast(_mActivity, getS(R.string.opt_success));
                        // The size is measured again after deleting, so the row shows whatever
                        // remains rather than assuming zero.
                        item.setSubTxt(getCacheSize());
                        notifyData();
                    }
                })
                .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    private void getAppVersion() {
        if (mViewModel == null) return;
        mViewModel.getAppVersion(new BaseRequestCallback<VersionVo>() {
            @Override
            public void onSuccess(VersionVo data) {
                // Only a successful answer that carries data goes to VersionUpdater. Anything else
                // ends the check with nothing shown.
                if (data != null && data.isStateOK() && data.getData() != null) {
                    new VersionUpdater(_mActivity).checkVersion(true, data.getData());
                }
            }
        });
    }

    private void logout() {
        new AlertDialog.Builder(_mActivity)
                .setMessage(getS(R.string.audit_sure_logout))
                .setPositiveButton(getS(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    // Logs out first and rebuilds afterwards, so setListData sees the logged-out
                    // state and leaves out the logout row.
                    UserInfoModel.getInstance().logout();
                    setListData();
                })
                .setNegativeButton(getS(R.string.btn_cancel), (dialog, which) -> dialog.dismiss())
                .create().show();
    }
}
