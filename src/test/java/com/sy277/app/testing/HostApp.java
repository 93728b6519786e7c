/*
 * Hosts App in Robolectric with the two device conditions its start needs put in place just before
 * super.onCreate runs.
 */
package com.sy277.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.sy277.app.App;

import org.robolectric.Robolectric;

/**
 * The app as the tests host it (robolectric.properties): App on a device that, as phones do,
 * has the system's downloads provider, which App's setup asks for (DownloadTaskManager), and
 * that creates the manifest's utilcode provider (it runs Utils.init) before App.onCreate.
 */
public class HostApp extends App {
    @Override
    public void onCreate() {
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        // Registers only a package name; no provider or activity details are added to it.
        shadowOf(getPackageManager()).installPackage(downloads);
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        super.onCreate();
    }
}
