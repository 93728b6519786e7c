/*
 * Hosts the login screen: it inflates its layout, marks the page as loaded and places a new
 * LoginFragment into the layoutContent container, where all login input is handled.
 */
package com.sy277.app.core.view.login;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;

public class LoginActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @Nullable
    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        loadRootFragment(R.id.layoutContent, LoginFragment.newInstance());
    }
}
