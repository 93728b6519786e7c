/*
 * Hosts the audit login screen: it inflates a common container layout, marks the page as loaded at
 * once, and places a new AuditLoginFragment in fl_container, with no state-event key.
 */
package com.sy277.app.appstore.audit.view.login;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;

public class AuditLoginActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.a_activity_common;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        loadRootFragment(R.id.fl_container, AuditLoginFragment.newInstance());
    }

}
