/*
 * Host activity for audit mode. launch packs an array of module codes under "index_module".
 * initViews reads the array back and, only when it is present, loads AuditMainFragment into
 * ruleLayout. The tv_back view opens MainActivity. While AuditMainFragment is the top fragment,
 * the back key needs two presses within 2000 ms to exit the app.
 */
package com.sy277.app.appstore.audit.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lingyuan.sy.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.utils.AppManager;

public class AuditMainActivity extends BaseActivity {

    /**
     * Time in milliseconds of the back press that showed the exit toast. It starts at 0, so the
     * first press always shows the toast.
     */
    private long lastBackPressTime;

    public static void launch(Activity activity, String[] modules) {
        Intent intent = new Intent();
        intent.setClass(activity, AuditMainActivity.class);
        intent.putExtra("index_module", modules);
        activity.startActivity(intent);
    }

    /**
     * 打开 MainActivity 首页
     */
    private void openMainActivity(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.audit_main_activity_layout;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        KefuUtils.INSTANCE.init(this);

        showSuccess();
        // Same key that launch writes. Without it no fragment is loaded and the container stays
        // empty.
        String[] moduleNames = getIntent().getStringArrayExtra("index_module");
        if (moduleNames != null) {
            AuditMainFragment mMainFragment = AuditMainFragment.newInstance(moduleNames);
            loadRootFragment(R.id.ruleLayout, mMainFragment);
        }

        // Starts MainActivity on top without finishing this activity.
        findViewById(R.id.tv_back).setOnClickListener(v -> openMainActivity(v));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getTopFragment() != null && getTopFragment() instanceof AuditMainFragment && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a first press at 10000 ms stores 10000; a press at 11500 (gap 1500) exits;
            // a press at 13000 instead (gap 3000) shows the toast again and resets the time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showNormal(this, getS(R.string.double_click_exit_app) + getResources().getString(R.string.app_277_name));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().exitApp();
            }
            // Returning true consumes the key, so the default back handling never pops or finishes
            // while the home pager is on top.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
