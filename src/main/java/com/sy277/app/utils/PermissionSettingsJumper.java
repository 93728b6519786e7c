/*
 * Opens the system details page for this app's own package, using a package: URI built from the
 * held activity. The activity itself starts the page, so no new-task flag is needed.
 */
package com.sy277.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant permissions.
 */
public class PermissionSettingsJumper {

    private final Activity activity;

    public PermissionSettingsJumper(Activity activity) {
        this.activity = activity;
    }

    public void jump() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
