/*
 * Base class for the audit list screens: it swaps in audit_base_list_layout as the layout of the
 * inherited list fragment and leaves findViews and initView to BaseListFragment.
 */
package com.sy277.app.appstore.audit.view.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.lingyuan.sy.R;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.base.BaseListFragment;

public abstract class AuditBaseListFragment<T extends AbsViewModel> extends BaseListFragment<T> {
    @Override
    protected void findViews() {
        super.findViews();
        FrameLayout vFloat = findViewById(R.id.ruleLayout);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.audit_base_list_layout;
    }
}
