package com.qk.plugin.customservice;

import android.app.Activity;

/**
 * Stand-in for the Quick SDK customer-service plugin's CustomServiceManager (a remote service, not
 * on the registry). Here launching or showing customer service opens nothing (showing keeps the
 * user details it was handed, as the plugin's page would show them), and the activity lifecycle
 * hooks DealActivity calls do nothing. Written from the app's calls.
 */
public class CustomServiceManager {
    private static final CustomServiceManager INSTANCE = new CustomServiceManager();
    private CustomServiceBean shown;

    public static CustomServiceManager getInstance() {
        return INSTANCE;
    }

    public void launch(Activity activity, CustomServiceBean bean) {
    }

    public void showCustomService(Activity activity, CustomServiceBean bean) {
        shown = bean;
    }

    public void onResume(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }
}
