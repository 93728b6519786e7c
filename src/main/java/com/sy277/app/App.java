/*
 * Sets up the application: locale and MMKV storage are prepared when the base context attaches,
 * then onCreate continues only in the process named after the package. In that process it records
 * the singleton and starts one background thread. That thread first runs initLibraries: TGID and
 * request key, HTTP client, page states, DBFlow database, install UUID, downloader, analytics and
 * push. It then sets up utilities, device IDs, the logger, Fragmentation and toast styling. The
 * memory callbacks release Glide caches, and the static fields let other code read resources and
 * the generated app key.
 */
package com.sy277.app;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;
import com.lzy.okserver.OkDownload;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.sy277.app.config.UrlConstants;
import com.sy277.app.core.BaseApplication;
import com.sy277.app.core.util.FileNameUtils;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.db.AppDatabase;
import com.sy277.app.download.DownloadTaskManager;
import com.sy277.app.gaid.GaidUtils;
import com.sy277.app.network.crypto.Base64Util;
import com.sy277.app.network.crypto.CryptoConstants;
import com.sy277.app.network.crypto.CryptoHelper;
import com.sy277.app.network.crypto.EncryptUtils;
import com.sy277.app.network.crypto.RandomStrUtils;
import com.sy277.app.crypto.RequestSigner;
import com.sy277.app.push.DemoPushService;
import com.sy277.app.push.PushIntentService;
import com.sy277.app.utils.AppManager;
import com.sy277.app.utils.language.LanguageUtils;
import com.sy277.app.utils.storage.AppStorage;
import com.sy277.app1.AppModel;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import es.dmoral.toasty.Toasty;
import lib.language.core.util.locale.LocaleHelper;
import lib.logger.core.DefaultLogAdapter;
import lib.logger.core.Logger;
import lib.mvvm.http.HttpManager;
import lib.mvvm.state.EmptyStateView;
import lib.mvvm.state.ErrorStateView;
import lib.mvvm.state.LoginStateView;
import lib.oaid.core.util.OaidHelper;
import me.yokeyword.fragmentation.Fragmentation;

public class App extends BaseApplication implements ComponentCallbacks2 {
    /**
     * When set, getResString reads strings through this activity's resources instead of the
     * application context.
     */
    public static MainActivity currentActivity;

    /**
     * Scans the running app processes for the entry whose pid matches; returns null when the
     * system list is null or nothing matches, and onCreate treats that as not the main process.
     */
    private String findProcessName(Context context, int pid) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningAppProcesses) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * Assigned only in onCreate of the main process, so it stays null in any other process of the
     * app.
     */
    public static App instance;

    public static App getInstance() {
        return instance;
    }

    /**
     * Uses the current activity when there is one; otherwise it falls back to instance, which is
     * only set after onCreate has run in the main process.
     */
    public static String getResString(int resId) {
        if (null != currentActivity) {
            return currentActivity.getResources().getString(resId);
        }
        return instance.getApplicationContext().getResources().getString(resId);
    }

    /**
     * Base64 form of the random key encrypted with CryptoConstants.SECRET_KEY; it stays null until
     * initKey runs on the background thread started by onCreate.
     */
    private String appKey;

    public String getAppKey() {
        return appKey;
    }

    private String randomKey;

    @Override
    protected void attachBaseContext(Context base) {
        if (base != null) {
            MMKV.initialize(base);
            LanguageUtils.initLanguage(base);
        }
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    public void onConfigurationChanged(Configuration theme) {
        super.onConfigurationChanged(theme);
        if (null != theme) {
            // Hands the new configuration to LanguageUtils, then refreshes LocaleHelper's
            // configuration for the application context.
            LanguageUtils.updateLanguage(this.getApplicationContext(), theme);
            LocaleHelper.updateConfiguration(this.getApplicationContext());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The name check skips all setup in any process whose name differs from the package name,
        // ignoring case, and also when the name cannot be found.
        String processName = findProcessName(this, Process.myPid());
        //只在本身apk包名的进程中初始化
        if (null != processName && processName.equalsIgnoreCase(getPackageName())) {
            LocaleHelper.setLanguageCallback(LanguageUtils::applyLanguage);
            LocaleHelper.init(this);
            instance = this;
            // Setup runs off the main thread, so code that runs right after onCreate cannot assume
            // the libraries or appKey are ready.
            new Thread(this::initAsync).start();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, Glide's memory cache is cleared entirely; at every level Glide is
        // also asked to trim for that level.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    private void initKey() {
        // A new 16-character key is made on each process start. CryptoHelper keeps the raw key,
        // and only its encrypted, Base64-encoded form is exposed as appKey.
        randomKey = RandomStrUtils.getRandomString(16);//随机生成密钥
        CryptoHelper.getInstance().setKey(randomKey);
        String encKey = EncryptUtils.encrypt(randomKey, CryptoConstants.SECRET_KEY);
        appKey = new String(Base64Util.encode(encKey.getBytes()));//base64编码
    }

    private void initAsync() {
        // initLibraries goes first, so the TGID and request key are ready before the rest of this
        // thread's setup.
        initLibraries();

        Utils.init(this);//初始化 {Utils} 类库
        // The stamp is taken after initLibraries returns, so it marks the end of library setup,
        // not the process start.
        UrlConstants.startTime = System.currentTimeMillis();

        initDeviceIds();//初始化 OAID、GAID

        Logger.addLogAdapter(new DefaultLogAdapter());//初始化 {Logger} 类库
        initFragmentation();//初始化 {Fragmentation} 类库

        //{Toasty.Config} 吐司提示配置
        Toasty.Config ts = Toasty.Config.getInstance();
        ts.setWarningColor(Color.parseColor("#ff4311"));
        ts.setErrorColor(Color.parseColor("#ff0000"));
        ts.setInfoColor(Color.parseColor("#288dff"));
        // Success toasts use the same blue as info toasts.
        ts.setSuccessColor(Color.parseColor("#288dff"));
        ts.setTextColor(Color.WHITE);
        ts.setTextSize(14);
        ts.apply();//设置完毕
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so this step is not
        // reached on real devices.
        AppManager.getInstance().finishAll();
    }

    /**
     * 配置UM统计
     */
    private void initAnalytics() {
        // The channel passed here is "C_" followed by the TGID, so refreshTgid in initLibraries
        // must run before this method.
        UMConfigure.init(
                this, "YOUR_UMENG_APP_KEY",
                "C_" + RequestSigner.getTgid(),
                UMConfigure.DEVICE_TYPE_PHONE,
                null);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
    }

    /**
     * 配置下载框架
     */
    private void initDownloader() {
        DownloadTaskManager.INSTANCE.initDownloadMode();
        String savePath = AppStorage.getInstance().getSaveApkDir().getPath();
        OkDownload.getInstance().setFolder(savePath);
        // Gives OkDownload's thread pool three core threads for downloads.
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
    }

    /**
     * 初始化各类库
     */
    private void initLibraries() {
        //<--TGID>
        RequestSigner.refreshTgid();//更新TGID
        // initKey follows refreshTgid in the same thread and comes before HTTP setup, so
        // CryptoHelper holds a key before requests can be built.
        initKey();

        //<--网络请求框架>
        HttpManager.getInstance().init(this);

        //<-- 页面状态管理 >
        new com.tqzhang.stateview.core.LoadState.Builder()
                .register(new ErrorStateView())
                .register(new LoginStateView())
                .register(new EmptyStateView())
                .setDefaultCallback(LoginStateView.class)
                .build();//初始化完成

        //<--SQLite>
        FlowConfig.Builder flowBuilder = FlowConfig.builder(App.this);
        // AppDatabase is the only database registered before FlowManager.init.
        flowBuilder.addDatabaseConfig(DatabaseConfig.builder(AppDatabase.class).build());
        FlowManager.init(flowBuilder.build());

        //<--UUID>
        initUuid();

        //<--下载器>
        initDownloader();

        //<--统计分析>
        initAnalytics();

        initPlaceholder();

        // Push starts with DemoPushService, then PushIntentService is registered to receive push
        // intents, and the privacy policy strategy is set to false.
        PushManager.getInstance().initialize(this, DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);// 注册推送服务
        PushManager.getInstance().setPrivacyPolicyStrategy(this, false);// 合规处理

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //设置空的 VmPolicy
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    //初始化UUID
    private void initUuid() {
        // Runs only when no UUID is stored yet, so the ID is generated once and reused on later
        // launches. For example, a 36-character UUID plus a 13-digit millisecond time gives a
        // 49-character value. UUID_ID_NAME holds the same string passed through
        // FileNameUtils.toFileName.
        if (!MMKV.defaultMMKV().contains(UUID_NAME)) {
            String uuid = UUID.randomUUID().toString();
            long tTime = System.currentTimeMillis();
            StringBuilder sb = new StringBuilder();
            sb.append(uuid);
            sb.append(tTime);
            uuid = sb.toString();
            String uuidId = FileNameUtils.toFileName(uuid);
            MMKV.defaultMMKV().putString(UUID_NAME, uuid);
            MMKV.defaultMMKV().putString(UUID_ID_NAME, uuidId);
        }
    }

    /**
     * 配置 fragmentation
     */
    private void initFragmentation() {
        // Turns off Fragmentation's debug mode and uses mode NONE.
        Fragmentation.getDefault().setDebug(false);
        Fragmentation.getDefault().setMode(Fragmentation.NONE);
    }

    private void initDeviceIds() {
        // The OAID arrives through a callback into AppModel. The GAID lookup runs on its own
        // single-thread executor, and if it throws, the trace is printed and setGAADID is not
        // called.
        OaidHelper.getOaid(this, AppModel.INSTANCE::setOAID);

        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String gaid = GaidUtils.getGaid(getApplicationContext());
                    AppModel.INSTANCE.setGAADID(gaid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initPlaceholder() {
    }

    /**
     * Keys in the default MMKV instance for the stored UUID and its file-name form.
     */
    public static final String UUID_NAME = "277sy_uuid";
    public static final String UUID_ID_NAME = "277sy_uuid_id";

}
