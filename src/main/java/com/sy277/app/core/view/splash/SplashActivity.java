/*
 * Runs the app's launch screen, moving through a chain of gates before it opens a destination.
 * First it shows a privacy consent dialog until the user has accepted it once, and it exits the
 * process if the user declines. Next it checks storage and phone-state permissions and asks for
 * any that are missing. Then a market-init request, whose first returned status is cached, picks
 * either the store page or the main path. The main path polls the network, fetches splash data
 * through the view model, shows a remote splash image with a four-second skip countdown, and
 * finally opens MainActivity with the launching intent's extras forwarded.
 */
package com.sy277.app.core.view.splash;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.sy277.app.R;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.sy277.app.App;
import com.sy277.app.analytics.EventDispatcher;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.config.AppConfig;
import com.sy277.app.config.AppStartup;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.splash.MarketInitVo;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.util.ScreenUtils2.DensityUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app.core.vm.splash.SplashViewModel;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.market.config.MarketPermissions;
import com.sy277.app.network.PollingManager;
import com.sy277.app.callback.ResultCallback;
import com.sy277.app.utils.PermissionSettingsJumper;
import com.sy277.app.utils.cache.FileCacheStore;
import com.sy277.app.utils.prefs.PrefsHelper;
import com.sy277.app.widget.TickCountDownTimer;
import com.sy277.app1.AppModel;
import com.sy277.sdk.db.SdkDatabase;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import lib.logging.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model type parameter is why mViewModel can call fetchMarketInit and fetchNetworkData
 * without a cast.
 */
public class SplashActivity extends BaseActivity<SplashViewModel> {

    /**
     * Stays true in the shared prefs until the first permission result arrives, and
     * checkStoragePermission uses it to tell a first request apart from a permanent denial.
     */
    private static final String SP_IS_FIRST_PERMISSION = "SP_FIRST_PERMISSION";
    private static final String SP_MARKET_INIT = "SP_MARKET_INIT";
    /**
     * Marks whether a status has been cached, so that only the first successful market-init
     * response decides the store-or-main choice on every later launch.
     */
    private static final String SP_MARKET_INIT_HAS_STATUS = "SP_MARKET_INIT_HAS_STATUS";
    private static final String SP_MARKET_INIT_STATUS_VALUE = "SP_MARKET_INIT_STATUS_VALUE";

    /**
     * Set only by the sure button, so the dismiss listener can tell an accepted dismissal from any
     * other way of closing the dialog.
     */
    private boolean clickSure = false;
    private final int SPLASH_TIME = 0;
    TickCountDownTimer countDownTimer;
    private FrameLayout mFlSplash;

    private CenterDialog dialog;
    private boolean isFromSDK = false;
    private TextView mTvCountDown;
    /**
     * One timestamp shared by all three clickable spans, so a tap on any link within a second of a
     * tap on another one is rejected.
     */
    private long lastClick = 0;
    private ImageView mIvSplash;

    // handle delayed start
    private Handler mHandler = new Handler();
    /**
     * Kept in a field so that onDestroy can remove this exact pending callback from mHandler.
     */
    private Runnable mainRunnable = this::onDelayedStart;

    /**
     * Holds the intent that launched or last re-delivered this activity, and its extras are copied
     * into the MainActivity intent.
     */
    private Intent targetIntent;

    // check SD card writing permission
    private String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    @Override
    public Object getStateEventKey() {
        return StateEventKeys.STATE_EVENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Re-checks permissions at tap time. A result of -1 opens system settings and finishes, 0 asks
     * again through RxPermissions, and 1 dismisses the dialog and moves on to market init.
     */
    private void handlePermissionClick(View view) {
        int permissionCheck = checkStoragePermission();
        if (permissionCheck == -1) {
            jumpPermission();
            return;
        }
        if (permissionCheck == 0) {
            rxRequestPermissions();
            return;
        }
        if (permissionCheck == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            marketInit();
        }
    }

    @Override
    public void initViews(Bundle state) {
        super.initViews(state);
        showSuccess();
        bindView();
        //初始化的时候缓存推荐游戏列表
        cacheRecommendData();
        // The consent flag is written only by the sure button, so the dialog appears on every
        // launch until the user accepts it once.
        boolean isFirstUserPrivacyPolicy = MMKV.defaultMMKV().decodeBool("APP_FIRST_USER_PRIVACY_POLICY", false);
        if (isFirstUserPrivacyPolicy) {
            goOnInit();
        } else {
            // The app name sits between the prefix and suffix strings, and generateSp later finds
            // the keywords inside this combined text.
            String middle = com.blankj.utilcode.util.AppUtils.getAppName();
            String tips = getS(R.string.privacy_dialog_tips_prefix);
            tips += middle;
            tips += getS(R.string.privacy_dialog_tips_suffix);

            final QMUIDialog qmuiDialog = new QMUIDialog(this);
            qmuiDialog.setContentView(R.layout.bottom_dialog_user_privacy_pocicy);
            TextView title = qmuiDialog.findViewById(R.id.title);
            title.setText(getS(R.string.privacy_dialog_title));

            QMUISpanTouchFixTextView tvContent = qmuiDialog.findViewById(R.id.qmui_touch_fix_tv);
            tvContent.setMovementMethodDefault();
            tvContent.setNeedForceEventToParent(true);
            tvContent.setText(generateSp(tvContent, tips));

            qmuiDialog.findViewById(R.id.tv_btn_sure).setOnClickListener(v -> {
                clickSure = true;
                qmuiDialog.dismiss();
                goOnInit();
                // The flag is written after goOnInit has already started, so the next launch skips
                // the dialog entirely.
                MMKV.defaultMMKV().encode("APP_FIRST_USER_PRIVACY_POLICY", true);
            });
            qmuiDialog.findViewById(R.id.tv_btn_exit).setOnClickListener(v -> {
                finish();
                // Finishing the activity alone would leave the process running, so declining also
                // kills it.
                System.exit(0);
            });
            qmuiDialog.setCancelable(false);
            qmuiDialog.setCanceledOnTouchOutside(false);
            // With cancel and outside-touch both turned off, any dismissal that did not come from
            // the sure button is treated as declining and exits.
            qmuiDialog.setOnDismissListener(dialog -> {
                if (!clickSure) {
                    finish();
                    System.exit(0);
                }
            });
            qmuiDialog.show();
        }
    }

    /**
     * Makes every occurrence of the privacy-policy keyword, the user-agreement keyword and the
     * contact address tappable. Each match gets its own span, and the spans share a one-second
     * debounce through lastClick.
     */
    private SpannableString generateSp(QMUISpanTouchFixTextView textView, String content) {
        String key = getString(R.string.privacy_dialog_key_privacy);
        String key1 = getString(R.string.privacy_dialog_key_agreement);
        SpannableString sb = new SpannableString(content);

        String keyEmail = "support@mail.example";
        int end = 0;
        while (true) {
            // Searching from the end of the last match finds each later occurrence in turn. For
            // example, with the keyword at 10 and 40, the search runs from 0, then 10 plus the
            // keyword length, and stops when indexOf returns -1.
            int startIndex = content.indexOf(key, end);
            if (startIndex <= -1) break;
            end = startIndex + key.length();
            sb.setSpan(new QMUITouchableSpan(Color.parseColor("#288dff"),
                    Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#288dff")) {
                @Override
                public void onSpanClick(View widget) {
                    // lastClick is updated on every tap, even a rejected one, so repeated fast
                    // tapping keeps getting rejected until there is a full one-second gap.
                    if (System.currentTimeMillis() > lastClick + 1000) {
                        BrowserActivity.toPrivacyPolicy(SplashActivity.this);
                    } else {
                        ToastUtils.showWarning(getS(R.string.click_too_fast));
                    }
                    lastClick = System.currentTimeMillis();
                }
            }, startIndex, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        end = 0;
        while (true) {
            int startIndex = content.indexOf(key1, end);
            if (startIndex <= -1) break;
            end = startIndex + key1.length();
            sb.setSpan(new QMUITouchableSpan(Color.parseColor("#288dff"),
                    Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#288dff")) {
                @Override
                public void onSpanClick(View widget) {
                    if (System.currentTimeMillis() > lastClick + 1000) {
                        BrowserActivity.toUserAgreement(SplashActivity.this);
                    } else {
                        ToastUtils.showWarning(getS(R.string.click_too_fast));
                    }
                    lastClick = System.currentTimeMillis();
                }
            }, startIndex, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The contact span copies the address to the clipboard and shows a success toast instead
        // of opening a page.
        end = 0;
        while (true) {
            int startIndex = content.indexOf(keyEmail, end);
            if (startIndex <= -1) break;
            end = startIndex + keyEmail.length();
            sb.setSpan(new QMUITouchableSpan(Color.parseColor("#288dff"),
                    Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#288dff")) {
                @Override
                public void onSpanClick(View widget) {
                    if (System.currentTimeMillis() > lastClick + 1000) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        if (clipboard != null) {
                            ClipData clip = ClipData.newPlainText("email", "support@mail.example");
                            clipboard.setPrimaryClip(clip);
                            ToastUtils.showSuccess(getS(R.string.copy_email_to_clipboard));
                        }
                    } else {
                        ToastUtils.showWarning(getS(R.string.click_too_fast));
                    }
                    lastClick = System.currentTimeMillis();
                }
            }, startIndex, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /**
     * Starts loading the recommended games with an application-scoped view model so the list gets
     * cached while the splash is showing.
     */
    private void cacheRecommendData() {
        new BtGameViewModel(App.instance).loadRecommend();
    }

    private void bindView() {
        mIvSplash = findViewById(R.id.iv_splash);
        setSplashImage();
    }

    private void cancelCountDown1() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Returns 1 when every permission is granted, -1 when at least one denied permission can no
     * longer be requested on Android M and later, and 0 otherwise. For example, on a first run
     * with everything denied, isFirstPerm keeps needToPermission false and the result is 0. After
     * a denial with "don't ask again", the flag is false and there is no rationale, so the result
     * is -1.
     */
    private int checkStoragePermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        PrefsHelper spUtils = new PrefsHelper(this, "SP_COMMON_NAME");
        boolean isFirstPerm = spUtils.getBooleanOr(SP_IS_FIRST_PERMISSION, true);
        boolean isGoOn = true;
        boolean needToPermission = false;
        for (String permission : permissions) {
            // isGoOn ends up as the AND of every grant state, so a single missing permission makes
            // the method skip the 1 result.
            isGoOn &= rxPermissions.isGranted(permission);
            if (rxPermissions.isGranted(permission)) {
                isGoOn &= true;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A denied permission counts toward -1 only when it is not the first request
                    // and the system would not show a rationale, which is the state after a
                    // permanent denial.
                    if (isFirstPerm || shouldShowRequestPermissionRationale(permission)) {
                        needToPermission |= false;
                    } else {
                        needToPermission |= true;
                    }
                }
            }
        }
        //-1需要手动跳转到AppSettings去开权限，0需要去申请权限，1不需要...
        // 同意优先级大于拒绝，所以isGoOn判断优先级大于needToPermission
        if (isGoOn) {
            return 1;
        } else {
            return needToPermission ? -1 : 0;
        }
    }

    /**
     * 根据状态选择去商店页面还是主页面
     */
    private void chooseGoMain(int status, List<String> list) {
        // Status 1 starts the main path and 0 opens the store page, while any other status leaves
        // the splash screen where it is.
        if (status == 1) {
            goMain();
        } else if (status == 0) {
            goAuditMain(list == null ? new ArrayList<>() : list);
        }
    }

    /**
     * Shows the remaining seconds on the skip button.
     */
    private void countDown(long mSecondsUntilFinished) {
        String mBtnTextPrefix = getString(R.string.splash_skip);
        // Integer division cuts the milliseconds down to whole seconds. For example, 4000 shows 4
        // and a tick at 2999 shows 2.
        String mBtnTextSuffix = String.valueOf(mSecondsUntilFinished / 1000);
        mTvCountDown.setText(mBtnTextPrefix + mBtnTextSuffix + "s");
    }

    private void getMarketInit() {
        if (mViewModel == null) return;
        PrefsHelper spUtils = new PrefsHelper(this, SP_MARKET_INIT);
        // Read before the request starts, so a response arriving in this same launch still counts
        // as the first one when nothing was cached.
        boolean hasCacheStatus = spUtils.getBoolean(SP_MARKET_INIT_HAS_STATUS);
        mViewModel.fetchMarketInit(new BaseRequestCallback<MarketInitVo>() {
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // When the request fails, the store page opens with a fixed module list of 3, 4,
                // 5, 6.
                List mList = new ArrayList<>();
                mList.add("3");
                mList.add("4");
                mList.add("5");
                mList.add("6");
                chooseGoMain(0, mList);//不成功则进入商店主页面
            }

            @Override
            public void onSuccess(MarketInitVo data) {
                // A null, non-OK or empty response returns without choosing a page.
                if (data == null || !data.isStateOK()) return;
                MarketInitVo.DataBean dataBean = data.getData();
                if (dataBean == null) return;
                //保存第一次的在线开放状态。
                if (!hasCacheStatus) {
                    spUtils.putInt(SP_MARKET_INIT_STATUS_VALUE, dataBean.getStatus());
                    spUtils.putBoolean(SP_MARKET_INIT_HAS_STATUS, true);
                }
                //options shared state
                MarketPermissions.allowComment = dataBean.getAllow_comment() == 1;
                MarketPermissions.allowDownload = dataBean.getAllow_download() == 1;
                MarketPermissions.allowTrading = dataBean.getAllow_trading() == 1;
                //获取第一次记录的在线开放状态去判断跳转。
                int status = spUtils.getInt(SP_MARKET_INIT_STATUS_VALUE);
                chooseGoMain(status, dataBean.getIndex_module());
            }
        });
    }

    private void getNetworkData() {
        if (mViewModel != null) {
            ((SplashViewModel) mViewModel).fetchNetworkData();
        }
    }

    private void goMain() {
        startNetWorkPolling();
    }

    /**
     * Shows the splash frame, then either asks about permissions or goes straight to market init.
     * Both the -1 and 0 results show the same dialog, and its button decides which action to take.
     */
    private void goOnInit() {
        mFlSplash = findViewById(R.id.fl_splash);
        mFlSplash.setVisibility(View.VISIBLE);
        int permissionCheck = checkStoragePermission();
        //-1需要手动跳转到AppSettings去开权限，0需要去申请权限，1不需要...
        if (permissionCheck == -1 || permissionCheck == 0) {
            showStorageDialog();
            return;
        }
        if (permissionCheck == 1) {
            marketInit();
            return;
        }
    }

    /**
     * Shows the splash from the pushed data and copies the app-init settings into shared state.
     * The China-IP flag is stored both as a boolean and as its raw int.
     */
    private void handleSplashData(SplashVo data) {
        if (data == null) return;

        showSplash(data.getSplashBeanVo());

        InitDataVo initDataVo = data.getAppInit();
        if (initDataVo != null && initDataVo.isStateOK() && initDataVo.getData() != null) {
            //是否开启微信客服
            AppConfig.wxControl = initDataVo.getData().getWx_control();
            // A null theme removes any stored style data rather than keeping the old one.
            saveAppStyle(initDataVo.getData().getTheme());
            saveMainPageFrame(initDataVo.getData().getFrame());
            AppModel.INSTANCE.setFrame(initDataVo.getData().getFrame());
            boolean isChinaIp = initDataVo.getData().getIs_cn_ip() == 1;
            MMKV.defaultMMKV().encode("IS_CHINA_IP", isChinaIp);
            MMKV.defaultMMKV().encode("IS_CHINA_IP_INT", initDataVo.getData().getIs_cn_ip());
        }

    }

    private void jumpPermission() {
        // Finishes right after opening settings, so the user has to relaunch the app after
        // granting permissions.
        new PermissionSettingsJumper(this).jump();
        finish();
    }

    private void marketInit() {
        getMarketInit();
    }

    private void onDelayedStart() {
        startMainActivity();
    }

    /**
     * Marks the session as the store app (startApp clears this mark), then opens the store page
     * two seconds later.
     */
    private void goAuditMain(List<String> mList) {
        if (mList == null) return;
        MMKV.defaultMMKV().encode("IS_STORE_APP", true);
        mHandler.postDelayed(() -> launchAuditMain(mList), 2000L);
    }

    private void launchAuditMain(List<String> mList) {
        // AuditMainActivity.launch takes an array, so the module list is copied in order, for
        // example 3, 4, 5, 6 into a four-element array.
        String[] list = new String[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            list[i] = mList.get(i);
        }
        AuditMainActivity.launch(this, list);
        finish();
    }

    private void rxRequestPermissions() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // requestEachCombined emits one combined Permission for the whole array, which
        // onPermissionResult then handles.
        new RxPermissions(this)
                .requestEachCombined(permissions)
                .subscribe(this::onPermissionResult);
    }

    private void saveAppStyle(SplashVo.AppStyleVo.DataBean data) {
        if (data != null) {
            String appStyleJson = new Gson().toJson(data);
            AppStyleHelper.getInstance().handlerAppStyle(SplashActivity.this, appStyleJson, data);
        } else {
            AppStyleHelper.getInstance().removeAppStyleData(SplashActivity.this);
        }
    }

    private void saveMainPageFrame(List<Integer> frame) {
        // Writes the list as a JSON-style array text, for example 1, 2, 3 becomes "[1,2,3]" and an
        // empty list becomes "[]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < frame.size(); i++) {
            sb.append(frame.get(i));
            if (i != frame.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        FileCacheStore fileCacheStore = FileCacheStore.getKvStore(SplashActivity.this);
        fileCacheStore.putString("APP_MAIN_PAGE_FRAME_JSON_KEY", sb.toString());
    }

    private void setCountDown() {
        mTvCountDown = findViewById(R.id.tv_count_down);
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(Color.parseColor("#70000000"));
        bgDrawable.setCornerRadius(DensityUtils.getDensity(this) * 30.0F);
        mTvCountDown.setBackground(bgDrawable);
        mTvCountDown.setTextColor(ContextCompat.getColor(this, R.color.white));
        // Four seconds with one-second ticks, and the label starts at 4 before the first tick.
        long mSecondsUntilFinished = 4 * 1000L;
        countDown(mSecondsUntilFinished);
        //启动定时器
        countDownTimer = new TickCountDownTimer(mSecondsUntilFinished, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Shares startMainActivity with the skip button, the image click and the
                // ten-second fallback, and the finish override stops a second finish call.
                startMainActivity();
            }
        };
        countDownTimer.start();

        mTvCountDown.setOnClickListener(this::onCountDownClick);
    }

    private void setSplashImage() {
        ImageView mImageView = new ImageView(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.img_splash);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int swidth = ScreenUtils.getScreenWidth(this);
        // Scales the height to keep the drawable's aspect ratio at full screen width. For example,
        // a 1080 by 1920 image on a 720-wide screen gets a height of 1920 * 720 / 1080 = 1280.
        int sheight = height * swidth / width;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(swidth, sheight);
        mImageView.setLayoutParams(lp);
        mImageView.setImageResource(R.mipmap.img_splash);
    }

    private void showEnterPermissionSettings() {
        // Rebinds the shared dialog's button to go to settings, and showStorageDialog binds it
        // back to handlePermissionClick the next time it runs.
        TextView tvSettings = dialog.findViewById(R.id.tv_commit);
        tvSettings.setOnClickListener(this::onPermissionSettingsClick);
        dialog.show();
    }

    CountDownTimer countDownTimer2;

    private void showSplash(SplashVo.SplashBeanVo splashInfoData) {
        // When splash data is missing or not OK, no countdown starts, and only the ten-second
        // fallback from startApp opens MainActivity.
        if (splashInfoData == null || !splashInfoData.isStateOK()) return;

        final SplashVo.SplashBeanVo.DataBean splashInfo = splashInfoData.getData();

        //设置启动界面
        countDownTimer2 = new CountDownTimer(0, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (splashInfo != null && mIvSplash != null) {
                    Glide.with(SplashActivity.this)
                            .load(splashInfo.getPic())
                            .into(mIvSplash);

                    mIvSplash.setOnClickListener(v -> {
                        String pageType = splashInfo.getPage_type();
                        // An empty page type or "no_jump" makes the image not clickable, and the
                        // countdown keeps running.
                        if (TextUtils.isEmpty(pageType) || "no_jump".equals(pageType)) {
                            return;
                        }
                        // Stops the countdown first so its onFinish cannot start a second
                        // MainActivity without the jump extra.
                        cancelCountDown1();
                        Intent intent = new Intent();
                        // Sends the whole splash info as JSON under "splash_jump" so MainActivity
                        // can act on the tapped target.
                        intent.putExtra("splash_jump", new Gson().toJson(splashInfo));
                        startMainActivity(intent);
                    });
                }
                //启动倒计时
                setCountDown();
            }
        }.start();
    }

    private void showStorageDialog() {

        // The dialog is built once and reused, and the button listener is bound again on every
        // show because showEnterPermissionSettings may have replaced it.
        if (dialog == null) {

            //Custom window
            View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_permissions, null);
            dialog = new CenterDialog(this, view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        TextView btnStorageTip = dialog.findViewById(R.id.tv_commit);
        btnStorageTip.setOnClickListener(this::handlePermissionClick);
        dialog.show();
    }

    @Override
    public String getS(int id) {
        return getResources().getString(id);
    }

    /**
     * Fetches the startup data and opens the main page after a delay.
     */
    private void startApp() {
        // Clears the store mark that goAuditMain sets, since this is the main path.
        MMKV.defaultMMKV().encode("IS_STORE_APP", false);
        //开始获取下发的数据
        getNetworkData();
        // If splash data never arrives, MainActivity still opens after ten seconds. onDestroy
        // removes this callback.
        mHandler.postDelayed(mainRunnable, 10000L);
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Copies the launching intent's extras, including the SDK "json" value that is logged
        // here, into the MainActivity intent.
        if (targetIntent != null) {
            Logger.debug("SDK_TAG:SplashActivity---------json:" + targetIntent.getStringExtra("json"));
            intent.putExtras(targetIntent);
        }
        startActivity(intent);
        finish();
    }

    /**
     * start network polling
     */
    private void startNetWorkPolling() {
        // Only a successful poll moves on to fetching startup data.
        PollingManager.INSTANCE.poll(0, new ResultCallback() {
            @Override
            public void onSuccess() {
                startApp();
            }

            @Override
            public void onFailure() {
                ToastUtils.showError(getS(R.string.splash_poll_failed));
                // Keeps the error toast visible for two seconds before closing the splash.
                mHandler.postDelayed(() -> closeSplash(), 2000L);
            }
        });
    }

    private void closeSplash() {
        finish();
    }

    private void onCountDownClick(View view) {
        // Disabling the button stops a second tap from starting MainActivity twice.
        mTvCountDown.setEnabled(false);
        startMainActivity();
    }

    /**
     * requesting permissions result are here
     */
    private void onPermissionResult(Permission permission) throws Exception {
        // Because the result is combined, granted here means every requested permission was
        // granted.
        if (permission.granted) {//用户已经同意该权限
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // Initializes the SDK database only after the permissions have been granted.
            SdkDatabase.getInstance().init("demoapp666");
            marketInit();
        } else if (permission.shouldShowRequestPermissionRationale) {// 用户拒绝了该权限，没有选中『不再询问』
            // A plain denial shows the same dialog again, so the user can tap to request once
            // more.
            if (dialog != null) {
                dialog.show();
            }
        } else {// 用户拒绝了该权限，并且选中『不再询问』
            showEnterPermissionSettings();
        }
        // Runs for every outcome, so after the first result checkStoragePermission can report a
        // permanent denial as -1.
        PrefsHelper spUtils = new PrefsHelper(this, "SP_COMMON_NAME");
        spUtils.putBoolean(SP_IS_FIRST_PERMISSION, false);
    }

    private void onPermissionSettingsClick(View view) {
        jumpPermission();
    }

    @Override
    public void finish() {
        // Several paths can call finish, such as the countdown end, skip, the fallback runnable
        // and the store launch, so later calls are ignored once finishing has started.
        if (!isFinishing()) {
            super.finish();
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        registerObserver(StateEventKeys.SPLASH_DATA, SplashVo.class)
                .observe(this, this::handleSplashData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored so that startMainActivity can forward these extras, and isFromSDK keeps false
        // when the extra is missing.
        targetIntent = getIntent();
        isFromSDK = targetIntent.getBooleanExtra("isFromSDK", isFromSDK);
        super.onCreate(savedInstanceState);
        Logger.info("App ："
                + (System.currentTimeMillis() - AppStartup.startTime) + "ms");
        MMKV.defaultMMKV().removeValueForKey("NEW_VERSION_UPDATE");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both timers and the fallback runnable so that none of them can start
        // MainActivity after the activity is destroyed.
        cancelCountDown1();
        cancelCountDown2();
        mHandler.removeCallbacks(mainRunnable);
    }

    private void cancelCountDown2() {
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that the extras forwarded to MainActivity come from the
        // most recent delivery.
        targetIntent = intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the analytics session on every resume, not only on the first one.
        EventDispatcher.getInstance().dispatchSessionReset();
    }

    private void startMainActivity(Intent intent) {
        // Re-targets the caller's intent to MainActivity while keeping its extras. Extras from
        // targetIntent are copied afterward, so a key found in both ends up with targetIntent's
        // value.
        intent.setClass(this, MainActivity.class);
        if (targetIntent != null) {
            Logger.debugTag("SDK_TAG", "SplashActivity---------json:" + targetIntent.getStringExtra("json"));
            intent.putExtras(targetIntent);
        }
        startActivity(intent);
        finish();
    }
}
