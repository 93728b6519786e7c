/*
 * Hands out the directories the app stores files in. getMenuDir is static and points under
 * internal file storage. The instance methods each build a named subfolder of the application's
 * external cache directory and create it on first request. The instance itself is a lazily built
 * singleton.
 */
package com.sy277.app.utils.storage;

import android.content.Context;

import com.sy277.app.App;
import com.sy277.app.R;

import java.io.File;

/**
 * 记录需要用到的一些相关路径
 */
public class AppStorage {
    /**
     * volatile so that double-checked locking publishes a fully constructed instance to other
     * threads.
     */
    private static volatile AppStorage instance;
    private AppStorage() {
        String string = App.getInstance().getResources().getString(R.string.app_logo);
    }
    public static File getMenuDir(Context context){
        // Only builds the path; the folder is not created here.
        return new File(context.getFilesDir(), "menu");
    }
    public static AppStorage getInstance() {
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both passed the outer check from each creating one.
        if (instance == null) {
            synchronized (AppStorage.class) {
                if (instance == null) {
                    instance = new AppStorage();
                }
            }
        }
        return instance;
    }

    /**
     * 获取 缓存apk的路径
     *
     * @return 用于APK缓存
     */
    public File getSaveApkDir(){
        File externalCacheDir = new File(getExternalCachePath());
        File cacheDir = new File(externalCacheDir, "saveApk");
        // If mkdirs fails, the returned File still names the path but the folder does not exist.
        if(!cacheDir.exists()) cacheDir.mkdirs();
        return cacheDir;
    }

    /**
     * 图片存储位置
     */
    public File getImageDir() {
        File externalCacheDir = new File(getExternalCachePath());
        File imageCacheDir = new File(externalCacheDir, "image");
        if (!imageCacheDir.exists()) imageCacheDir.mkdirs();
        return imageCacheDir;
    }

    /**
     * json 数据存储目录
     */
    public File getJsonDataDir() {
        File externalCacheDir = new File(getExternalCachePath());
        File imageCacheDir = new File(externalCacheDir, "jsonData");
        if (!imageCacheDir.exists()) imageCacheDir.mkdirs();
        return imageCacheDir;
    }

    /**
     * 指定 Context 外部缓存区域中的 json 数据目录
     */
    public File getExternalJsonDataDir(Context context){
        // Resolves the external cache directory from the given context instead of from App, then
        // adds the same jsonData folder name.
        File sexternalCacheDir = new File(context.getExternalCacheDir(), "jsonData");
        if (!sexternalCacheDir.exists()) sexternalCacheDir.mkdirs();
        return sexternalCacheDir;
    }

    public String getExternalCachePath(){
        // Every instance getter above builds its path on this value, taken from App.instance.
        return App.instance.getExternalCacheDir().getAbsolutePath();
    }
}
