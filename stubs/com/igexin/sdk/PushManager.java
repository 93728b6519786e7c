package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK's PushManager (push service, not on the registry). App starts
 * push with it; here no service is started or registered and no message ever arrives. Written
 * from the app's calls.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
    }

    public void setPrivacyPolicyStrategy(Context context, boolean enabled) {
    }
}
