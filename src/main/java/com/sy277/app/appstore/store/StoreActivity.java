/*
 * Hosts the store pages in the shared container layout and puts StoreHomeFragment in it when first
 * created.
 */
package com.sy277.app.appstore.store;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;

/**
 * Activity of the store shell: shows its content at once with the store's home page as the root
 * page. Pages opened inside it (such as the trade list) send their searches to holder activities.
 */
public class StoreActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // The shared container layout; its R.id.fl_container holds the pages.
        return R.layout.a_activity_common;
    }

    @Nullable
    @Override
    public Object getStateEventKey() {
        // This screen registers no state events.
        return null;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The activity loads nothing itself, so its loading state is dismissed at once.
        showSuccess();
        // After a re-creation the fragment manager brings the pages back by itself.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, new StoreHomeFragment());
        }
    }
}
