package com.sy277.app.testing;

import android.content.pm.PackageManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's part: a phone has the system Downloads provider, which the app asks about at start;
 * Robolectric's package manager does not, so it answers for it as a phone would.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class ShadowDownloadsPackageManager extends ShadowApplicationPackageManager {

    @Implementation
    @Override
    protected int getApplicationEnabledSetting(String packageName) {
        if ("com.android.providers.downloads".equals(packageName)) {
            return PackageManager.COMPONENT_ENABLED_STATE_DEFAULT;
        }
        return super.getApplicationEnabledSetting(packageName);
    }
}
