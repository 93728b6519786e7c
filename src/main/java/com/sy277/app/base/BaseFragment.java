/*
 * Shared base for the app's fragments: it adds event handling, loading and status-bar setup,
 * title-bar helpers, picture picking and cropping, navigation routing and common dialogs on top of
 * the lifecycle fragment. The fragment registers with EventBus in onCreate and unregisters in
 * onDetach, and every ResultEvent in between goes through onEvent, which hands it to handlers that
 * each filter by event code. Avatar changes run in a chain: album() or camera() starts an activity
 * with request code 1 or 2, onActivityResult turns the result into a file path, and crop() sends
 * that path to a system crop activity that writes into the file set through setFileAvatar.
 * initView must run before loading() or the share actions, because it creates the loading dialog
 * and the ShareHelper those methods depend on.
 */
package com.sy277.app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.utils.UriUtils;
import com.donkingliang.imageselector.utils.VersionUtils;
import com.donkingliang.imageselector.entry.Image;
import com.lingyuan.sy.R;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.base.AbsViewModel;
import com.sy277.app.App;
import com.sy277.app.appstore.audit.view.game.AuditGameDetailInfoFragment;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.config.AppConfig;
import com.sy277.app.config.ShareUtils2;
import com.sy277.app.core.JumpHelper;
import com.sy277.app.core.callback.Action;
import com.sy277.app.core.callback.BooleanListener;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;
import com.sy277.app.core.data.model.share.InviteDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.ui.dialog.LoadingDialog;
import com.sy277.app.core.event.ResultEvent;
import com.sy277.app.core.util.DeviceUtils;
import com.sy277.app.core.util.ResourceUtils;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.util.ScreenUtils2.DensityUtils;
import com.sy277.app.core.util.display.DisplayUtils;
import com.sy277.app.core.util.device.KeyboardUtils;
import com.sy277.app.core.util.device.NetworkUtils;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.kefu.KefuUtils;
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.message.MessageMainFragment;
import com.sy277.app.core.view.user.BindPhoneFragment;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.qrcode.ShareHelper;
import com.sy277.app.utils.LocationUtils;
import com.sy277.app.widget.pop.FloatPopWindow;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import page.state.view.ErrorStateView;

/**
 * T is the view model type, and mViewModel and _mActivity are inherited from the superclass. The
 * helpers that cast _mActivity to MainActivity or BaseActivity act only when the host activity has
 * that type and otherwise do nothing.
 */
public abstract class BaseFragment<T extends AbsViewModel> extends AbsLifecycleFragment<T> {
    private final static boolean isDebug = false;

    private static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Request code for the phone-binding fragment that goBindPhone opens with startForResult, so
     * subclasses can match the result against it.
     */
    protected static final int REQUEST_CODE_BIND_PHONE = 6000;

    /**
     * Only one listener is held, so each call to the setter replaces the last. A null listener
     * means hide and show changes are not reported.
     */
    private BooleanListener onFragmentHiddenListener;

    public void setOnFragmentHiddenListener(BooleanListener onFragmentHiddenListener) {
        this.onFragmentHiddenListener = onFragmentHiddenListener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (onFragmentHiddenListener != null) {
            onFragmentHiddenListener.onToggle(hidden);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDetach, not onDestroy, so events are
        // still delivered while the view is destroyed but the fragment is still attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Must run first, because loading() and loadingComplete() do nothing while loadingDialog
        // is still null.
        initLoading();
        // A new helper is built on every view init. Only a successful share is passed on, to
        // onShareSuccess; errors and cancels are dropped. Its QQ listener is later handed to
        // Tencent in onActivityResult.
        mShareHelper = new ShareHelper(_mActivity, new ShareHelper.ShareCallback() {
            public void onSuccess() { onShareSuccess(); }
            public void onError(String msg) { }
            public void onCancel() { }
        });

        // The default is true, so every subclass gets a light-gray placeholder and an immersive
        // host activity unless it overrides isSetImmersiveStatusBar.
        if (isSetImmersiveStatusBar()) {
            setImmersiveStatusBar(true);
        }

        // The placeholder is only hidden when a subclass returns true from isHiddenStatusBar.
        // Layouts without fl_status_bar skip this step.
        FrameLayout fl_status_bar = (FrameLayout) findViewById(R.id.fl_status_bar);
        if (isHiddenStatusBar() && fl_status_bar != null) {
            fl_status_bar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initStatusBar() {
        // The placeholder is found by resource name so that layouts without it return early. New
        // LayoutParams replace any set in XML, keeping only full width and a height equal to the
        // status bar height.
        if (!isStatusBarFullWindow()) return;
        FrameLayout fl_status_bar = (FrameLayout) findViewById(ResourceUtils.getResId(_mActivity, "id", "fl_status_bar"));
        if (fl_status_bar == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.height = ScreenUtils.getStatusBarHeight(_mActivity);
            fl_status_bar.setLayoutParams(lp);
        }
    }

    /**
     * if need to set status bar
     */
    protected boolean isSetImmersiveStatusBar() {
        return true;
    }

    /**
     * whether the status bar placeholder is given the system status bar height
     *
     * @return true
     */
    protected boolean isStatusBarFullWindow() {
        return true;
    }

    protected boolean isHiddenStatusBar() {
        return false;
    }

    protected void showToolbar() {
        Activity activity = _mActivity;
        if (activity instanceof MainActivity) {
            final MainActivity mainActivity = (MainActivity) activity;
            mainActivity.showBottomToolbar();
        }
    }

    protected void hideToolbar() {
        Activity activity = _mActivity;
        if (activity instanceof MainActivity) {
            final MainActivity mainActivity = (MainActivity) activity;
            mainActivity.hideBottomToolbar();
        }
    }

    protected void setStatusBar(int color) {
        View fl_status_bar = findViewById(R.id.fl_status_bar);
        // The colour is not applied in full-screen mode, so the placeholder keeps its layout
        // background there.
        if (fl_status_bar != null && !DeviceUtils.isFullScreen()) {
            fl_status_bar.setBackgroundColor(color);
        }
    }

    protected void setImmersiveStatusBar(boolean immersive) {
        setImmersiveStatusBar(immersive, Color.LTGRAY);
    }

    /**
     * The placeholder colour is always applied, but the window only turns immersive when the host
     * is a BaseActivity.
     */
    protected void setImmersiveStatusBar(boolean immersive, int color) {
        setStatusBar(color);
        Activity activity = _mActivity;
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.setImmersiveStatusBar(immersive);
        }
    }

    protected void setClickBlankAreaHideKeyboard(boolean enable) {
        Activity activity = _mActivity;
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.setClickBlankAreaHideKeyboardEnable(enable);
        }
    }

    /**
     * Every event goes to all three handlers in this order. They check distinct codes (20000,
     * 20001, 80000), so at most one of them acts on a given event.
     */
    @Subscribe
    public void onEvent(ResultEvent resultEvent) {
        onUserLoginOrLogoutListener(resultEvent);
        onApiServiceListener(resultEvent);
        onPageStateListener(resultEvent);
    }

    protected void onUserReLogin() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent picData) {
        // The QQ share result is forwarded before the cancel check, so share callbacks still fire
        // when the user backs out.
        super.onActivityResult(requestCode, resultCode, picData);
        if (mShareHelper != null) {
            Tencent.onActivityResultData(requestCode, resultCode, picData, mShareHelper.getQqListener());
        }
        // Only RESULT_OK reaches the switch. Any other result code is ignored, and so is any
        // request code other than 1 or 2.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1:// picked from the album
                    // The album result is resolved through the MediaStore DATA column. If the
                    // query or column read throws, the raw uri path is used instead, and the
                    // cursor is closed after either outcome.
                    Uri uri = picData.getData();
                    ContentResolver cr = _mActivity.getContentResolver();
                    Cursor cursor = cr.query(uri, null, null, null, null);
                    String path;
                    try {
                        cursor.moveToFirst();
                        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        path = cursor.getString(idx);
                    } catch (Exception e) {
                        e.printStackTrace();
                        path = uri.getPath();
                    }
                    if (cursor != null) {
                        cursor.close();
                    }

                    // If no avatar file was set, crop() skips the crop because the output file is
                    // null.
                    crop(path, getFileAvatar());
                    break;
                case 2:// taken with the camera
                    ArrayList<String> mImageList = new ArrayList<>();
                    // On Android 10 and above, camera() stored only a MediaStore uri, so the path
                    // is resolved from mCameraUri. Older versions use the file path saved by
                    // camera(). In both cases the media scan broadcast makes the photo visible to
                    // the gallery.
                    if (VersionUtils.isAndroidQ()) {
                        _mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mCameraUri));
                        mImageList.add(UriUtils.getPathForUri(_mActivity, mCameraUri));
                    } else {
                        _mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mCameraImagePath))));
                        mImageList.add(mCameraImagePath);
                    }

                    crop(mImageList.get(0), getFileAvatar());
                    break;
            }
        }
    }

    private void onApiServiceListener(ResultEvent event) {
        // The event data must be an Integer. Only the value 0 triggers a refresh, and nothing
        // happens when there is no view model.
        if (event.getCode() == 20001) {
            int service_type = (Integer) event.getData();
            if (service_type == 0) {
                if (mViewModel != null) {
                    mViewModel.refreshApiService();
                }
            }
        }
    }

    private void onUserLoginOrLogoutListener(ResultEvent event) {
        // Event code 20000 only calls the onUserReLogin hook, which is empty here and meant for
        // subclasses to override.
        if (event.getCode() == 20000) {
            onUserReLogin();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // These analytics calls are paired with onPageEnd in onPause under the same getPageName(),
        // so a subclass that overrides the name keeps both calls consistent.
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getPageName());
    }

    protected void onPageStateListener(ResultEvent event) {
        // A fragment only reacts to events whose message equals its own key, and it opts out by
        // returning null from getStateEventKey.
        if (event.getCode() == 80000) {
            Object stateEventKey = getStateEventKey();
            if (stateEventKey == null) {
                return;
            }
            String tag = getStateEventTag();
            // With a tag, the key and tag are joined as strings; for example, key "game" and tag
            // "_2" become "game_2". Without a tag the key itself must be a String, because it is
            // cast.
            String eventKey = !TextUtils.isEmpty(tag) ? stateEventKey + tag : (String) stateEventKey;
            if (eventKey.equals(event.getMessage())) {
                String data = (String) event.getData();
                if (!TextUtils.isEmpty(data)) {
                    // Data "1" and "2" both show ErrorStateView and pass the value along, "5"
                    // shows the empty state, "3" shows loading and "4" shows success. Any other
                    // value, or empty data, leaves the page unchanged.
                    if ("2".equals(data)) {
                        showError(ErrorStateView.class, "2");
                    } else if ("1".equals(data)) {
                        showError(ErrorStateView.class, "1");
                    } else if ("5".equals(data)) {
                        showEmptyData();
                    } else if ("3".equals(data)) {
                        showLoading();
                    } else if ("4".equals(data)) {
                        showSuccess();
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // This is the partner of the register call in onCreate. Without it the bus would keep a
        // reference to the fragment after detach.
        EventBus.getDefault().unregister(this);
    }

    private LoadingDialog loadingDialog;

    /**
     * When set, onHalfShareAction shows the invite dialog straight away. Nothing in this class
     * assigns it.
     */
    protected InviteDataVo.InviteDataInfoVo inviteDataInfoVo;

    protected ShareHelper mShareHelper;

    private void initLoading() {
        // Built on getActivity() during initView, so each view creation replaces the previous
        // dialog instance.
        loadingDialog = new LoadingDialog(getActivity());
    }

    public String getPageName() {
        // Subclasses can override this to report a different name to analytics; by default it is
        // the simple class name.
        return getClass().getSimpleName();
    }

    public T getViewModel() {
        return mViewModel;
    }

    public void loading() {
        loading(getS(R.string.tips_loading));
    }

    public void loading(int resId) {
        loading(getResources().getString(resId));
    }

    /**
     * A second call while the dialog is showing is ignored, so the message is not updated. Before
     * initView the call does nothing.
     */
    public void loading(String msg) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                return;
            }
            loadingDialog.setMessage(msg);
            loadingDialog.show();
        }
    }

    /**
     * Safe to call whether or not loading() was called, because it only dismisses a dialog that is
     * currently showing.
     */
    public void loadingComplete() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public String getS(int id) {
        return App.getResString(id);
    }

    /**
     * Same result as getS. Both read strings through App.getResString.
     */
    public String getStr(int id) {
        return getS(id);
    }


    /**
     * The popup and its text view are created on the first showFloatView call and reused
     * afterwards. Only the text and position change per call.
     */
    TextView tvContent;
    PopupWindow floatPop;

    public void showFloatView(String string, View view) {
        if (floatPop == null) {
            @SuppressLint("InflateParams") View tipsView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_float_pop_view, null);
            tvContent = tipsView.findViewById(R.id.tv_content);

            // The popup is focusable and ignores outside touches. The fully transparent background
            // means only the inflated layout is visible.
            floatPop = new PopupWindow(tipsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            floatPop.setOutsideTouchable(false);
            ColorDrawable drawable = new ColorDrawable(0x00000000);
            floatPop.setBackgroundDrawable(drawable);
        }
        tvContent.setText(string);

        // LocationUtils works out the x and y from the anchor and the content view. The y value is
        // then moved down by ScreenUtils.dp2px(20) so the tip sits below that point.
        int[] location = LocationUtils.getLocation(view, tvContent);
        location[1] += ScreenUtils.dp2px(App.getInstance(), 20);
        floatPop.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);
    }


    FloatPopWindow popWindow;

    public void showFloatPopView(String string, View view) {
        // Created once per fragment and reused. Each call only passes a new anchor and text to
        // show().
        if (popWindow == null) {
            popWindow = new FloatPopWindow(_mActivity);
        }
        popWindow.show(view, string);
    }


    protected void setTitle(String title) {
        // Views are found by resource name. The title bar is made visible only when both the bar
        // and the title view exist, so setting a title also re-shows a hidden bar.
        TextView titleView = (TextView) findViewById(ResourceUtils.getResId(_mActivity, "id", "tv_title"));
        RelativeLayout titleLayout = (RelativeLayout) findViewById(ResourceUtils.getResId(_mActivity, "id", "rl_title_bar"));
        if (titleLayout != null && titleView != null) {
            titleLayout.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    protected void setTitleBottomLine(int visibility) {
        // The view with id v_bottom_line is cast to TextView, so the layout must use a TextView
        // there.
        TextView vBottomLine = (TextView) findViewById(R.id.v_bottom_line);
        if (vBottomLine != null) {
            vBottomLine.setVisibility(visibility);
        }
    }

    protected void setTitle(int resId) {
        // Needs the fragment attached, because getActivity() is used to load the string.
        setTitle(getActivity().getResources().getString(resId));
    }

    protected void setTitleColor(int color) {
        TextView titleView = (TextView) findViewById(ResourceUtils.getResId(_mActivity, "id", "tv_title"));
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    protected void setTitleBold() {
        TextView titleView = (TextView) findViewById(ResourceUtils.getResId(_mActivity, "id", "tv_title"));
        if (titleView != null) {
            TextPaint tp = titleView.getPaint();
            // Bold is faked through the paint, so the title's typeface stays the same.
            tp.setFakeBoldText(true);
        }
    }

    protected void hideTitle() {
        RelativeLayout rl_title_bar = (RelativeLayout) findViewById(ResourceUtils.getResId(_mActivity, "id", "rl_title_bar"));
        if (rl_title_bar != null) {
            rl_title_bar.setVisibility(View.GONE);
        }
    }

    protected void showActionBack(boolean show) {
        // When show is false, the whole title bar is hidden, not just the back icon. The click
        // listener is attached either way.
        ImageView iv_back = (ImageView) findViewById(ResourceUtils.getResId(_mActivity, "id", "iv_back"));
        RelativeLayout titleLayout = (RelativeLayout) findViewById(ResourceUtils.getResId(_mActivity, "id", "rl_title_bar"));
        if (titleLayout != null && iv_back != null) {
            iv_back.setOnClickListener(this::onBackClick);
            titleLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            iv_back.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void onBackClick(View v) {
        pop();
    }

    @Override
    public void pop() {
        // The keyboard is hidden before leaving. If this is the only fragment in the stack, the
        // activity is finished instead of popping to an empty stack.
        KeyboardUtils.hideKeyboard(_mActivity);
        if (getPreFragment() == null) {
            _mActivity.finish();
        } else {
            super.pop();
        }
    }

    protected void setActionBackBar(int resId) {
        ImageView iv_back = (ImageView) findViewById(ResourceUtils.getResId(_mActivity, "id", "iv_back"));
        RelativeLayout titleLayout = (RelativeLayout) findViewById(ResourceUtils.getResId(_mActivity, "id", "rl_title_bar"));
        // Only the icon changes; visibility and the click listener stay as set by showActionBack.
        if (titleLayout != null && iv_back != null) {
            iv_back.setImageResource(resId);
        }
    }

    protected void initActionBackBarAndTitle(String title) {
        initActionBackBarAndTitle(title, true);
    }

    protected void initActionBackBarAndTitle(int resId) {
        initActionBackBarAndTitle(getActivity().getResources().getString(resId));
    }

    protected void initActionBackBarAndTitle(String title, boolean showBack) {
        // Order matters: showActionBack(false) hides the title bar, then setTitle makes it visible
        // again. So passing false leaves the title showing with no back icon.
        showActionBack(showBack);
        setTitle(title);
        setTitleBold();
    }

    protected void initActionBackBarAndTitle(int value, boolean showBack) {
        initActionBackBarAndTitle(getActivity().getResources().getString(value), showBack);
    }

    /**
     * Set by camera() only before Android 10, and read back in onActivityResult for request 2.
     */
    private String mCameraImagePath;

    /**
     * Destination of the crop. While it is null, both album and camera results are resolved but
     * never cropped.
     */
    private File fileAvatar = null;

    protected void setFileAvatar(File fileAvatar) {
        this.fileAvatar = fileAvatar;
    }

    protected File getFileAvatar() {
        return fileAvatar;
    }

    /**
     * Previews a single picture.
     */
    public void ShowOnePicDetail(int pos, String pic) {
        // An empty path opens nothing. pos is stored as the Image type, not as an index, and the
        // single-item preview always starts at index 0.
        if (TextUtils.isEmpty(pic)) return;
        ArrayList<Image> datas = new ArrayList<>();
        Image image = new Image();
        image.setType(pos);
        image.setPath(pic);
        datas.add(image);
        PreviewActivity.openActivity(_mActivity, datas, true, 0, true);
    }

    /**
     * Previews a list of pictures starting at the given position.
     */
    public void showPicListDetail(ArrayList<Image> list, int pos) {
        PreviewActivity.openActivity(_mActivity, list, true, pos, true);
    }

    /**
     * Opens the album to pick a picture.
     */
    public void album() {
        // KitKat and above pick from the external image store; older versions use a generic
        // content chooser and check that some app can handle it. The request is started from the
        // activity, so the result with code 1 goes to the activity's onActivityResult, not
        // straight to this fragment.
        boolean isKitkatVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        try {
            Intent intent;
            if (isKitkatVersion) {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    Toast.makeText(_mActivity, getS(R.string.tips_album_error), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            _mActivity.startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(_mActivity, getS(R.string.tips_album_error), Toast.LENGTH_SHORT).show();
        }
    }

    private Uri mCameraUri;

    /**
     * Opens the camera to take a picture.
     */
    public void camera() {
        // Returns silently when no app on the device can take a picture.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!(captureIntent.resolveActivity(_mActivity.getPackageManager()) != null)) {
            return;
        }
        Uri uri = null;
        File imageFile = null;
        // mCameraImagePath is only assigned on the older path below, so on Android 10 and above
        // onActivityResult must rely on mCameraUri.
        if (isAndroidQ()) {
            // Android 10 and above: insert into MediaStore
            uri = createImagePathUri();
        } else {
            // below Android 10: write into the public pictures directory
            try {
                imageFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (imageFile != null) {
                mCameraImagePath = imageFile.getAbsolutePath();
                if (VersionUtils.isAndroidN()) {
                    // From Android 7 a file uri cannot be shared with the camera app, so a
                    // provider uri is built on the package name plus ".imageSelectorProvider".
                    uri = FileProvider.getUriForFile(_mActivity, _mActivity.getPackageName() + ".imageSelectorProvider", imageFile);
                } else {
                    uri = Uri.fromFile(imageFile);
                }
            }
        }
        // Overwritten on every call, even with null. The camera is only launched when a uri
        // exists, and the write grant lets the camera app save into it.
        mCameraUri = uri;
        if (uri != null) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(captureIntent, 2);
        }
    }

    /**
     * Creates the file for a camera picture.
     *
     * @return the file, or null if the storage is not mounted
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // Names look like JPEG_20240101_120000.jpg with the timestamp pattern, so two shots in the
        // same second get the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdir creates only the last directory level. The file is returned only when its storage
        // state is mounted, otherwise null, and camera() then starts nothing.
        if (!storageDirectory.exists()) {
            storageDirectory.mkdir();
        }
        File file = new File(storageDirectory, imageFileName);
        String state = EnvironmentCompat.getStorageState(file);
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return file;
        }
        return null;
    }

    /**
     * Creates a MediaStore uri for a camera picture, used on Android 10 and above.
     *
     * @return uri
     */
    private Uri createImagePathUri() {
        Uri imageFilePath;
        // The display name is the bare timestamp with a JPEG mime type. The row goes into the
        // external image store when storage is mounted and into the internal one otherwise. insert
        // can return null, and camera() then starts nothing.
        String status = Environment.getExternalStorageState();
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            imageFilePath = _mActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            imageFilePath = _mActivity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return imageFilePath;
    }

    private Uri createUriByFile(Context context, File file) {
        // Matches the uri style camera() uses: a provider uri from Android 7, a file uri before
        // that.
        if (VersionUtils.isAndroidN()) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".imageSelectorProvider", file);
        }
        return Uri.fromFile(file);
    }

    private boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Crops the picture at filePath into outFile.
     *
     * @param filePath
     * @param outFile
     */
    private void crop(String filePath, File outFile) {
        // An empty path, for example when the album path could not be resolved, ends the flow
        // without cropping.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (outFile != null) {
            // Always crops to a 512 by 512 square, and the result comes back under request 2000.
            // Both the source and the output are passed as provider uris on Android 7 and above.
            cropImageByUri(_mActivity, createUriByFile(_mActivity, file), createUriByFile(_mActivity, outFile), 512, 512, 2000);
        }
    }

    public void cropImageByUri(Activity context, Uri inputUri, Uri outUri, int outputX, int outputY, int REQUEST) {
        // aspectX and aspectY of 1 force a square selection, and outputX by outputY sets the pixel
        // size. return-data false makes the crop app write a JPEG to outUri instead of returning a
        // bitmap.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        // The output uri is also added as ClipData, so the read and write grant flags cover it as
        // well as the input data uri.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        context.startActivityForResult(intent, REQUEST);
    }

    /**
     * Checks the login state and opens the login page if not logged in.
     *
     * @return true if logged in
     */
    public boolean checkLogin() {
        // Returning false also opens the login screen, so callers only need to stop their own
        // action.
        if (!UserInfoModel.getInstance().isLogined()) {
            startActivity(new Intent(_mActivity, LoginActivity.class));
            return false;
        } else {
            return true;
        }
    }

    public void startFragment(BaseFragment targetFragment) {
        try {
            // Inside MainActivity the target opens in a new FragmentHolderActivity. Inside a
            // FragmentHolderActivity, or for a top-level fragment, it is pushed on the current
            // stack. A nested fragment elsewhere also gets a new holder activity, and any
            // exception while starting is only logged.
            if (_mActivity instanceof MainActivity) {
                FragmentHolderActivity.startFragmentInActivity(_mActivity, targetFragment);
            } else if (_mActivity instanceof FragmentHolderActivity || getParentFragment() == null) {
                super.start(targetFragment);
            } else {
                FragmentHolderActivity.startFragmentInActivity(_mActivity, targetFragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onShareSuccess() {

    }

    public void onHalfShareAction() {
        // With cached invite data the dialog opens at once. Otherwise, only when the view model is
        // a BaseViewModel, loading is shown and share data is requested under this page's state
        // key, which must be a String. If neither holds, nothing happens.
        if (mShareHelper != null && inviteDataInfoVo != null) {
            mShareHelper.showInviteDialog(inviteDataInfoVo);
        } else {
            if (mViewModel != null && mViewModel instanceof BaseViewModel) {
                loading();
                ((BaseViewModel) mViewModel).getShareData((String) getStateEventKey());
            }
        }
    }

    public void setInviteData(InviteDataVo.DataBean dataBean) {
        // This only triggers a share when ShareUtils2.isInviteEnabled() is true.
        if (ShareUtils2.isInviteEnabled()) {
            onHalfShareAction();
        }
    }

    public boolean checkUserHasRealName() {
        // Returns false when not logged in, and checkLogin has then opened login. Real-name status
        // needs both the name and the id number to be non-empty; if either is missing, the
        // certification page opens and false is returned.
        if (checkLogin()) {
            UserInfoVo.DataBean userdata = UserInfoModel.getInstance().getUserInfo();
            String real_name = userdata.getReal_name();
            String idcard_no = userdata.getIdcard();
            boolean has_realname = !(TextUtils.isEmpty(real_name) || TextUtils.isEmpty(idcard_no));
            if (!has_realname) {
                startFragment(CertificationFragment.newInstance(_mActivity.getResources().getString(R.string.certification_tips_to_action)));
            }
            return has_realname;
        }
        return false;
    }

    protected void showTryGameRuleDialog() {
        CenterDialog centerDialog = new CenterDialog(
                _mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.layout_try_game_order_tips_dialog, null),
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER

        );
        // The OK button only dismisses the dialog; it triggers no other action.
        centerDialog.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (centerDialog != null && centerDialog.isShowing()) {
                centerDialog.dismiss();
            }
        });
        centerDialog.show();
    }

    protected TextView getSystemDialogTitleView(AlertDialog dialog) {
        // the title TextView is read from the dialog's internal controller
        try {
            // Reads the dialog's private mAlert controller and then its mTitleView field. If
            // either field name does not exist, the exception is caught and null is returned, and
            // the size setters check for that.
            Field alertField = AlertDialog.class.getDeclaredField("mAlert");
            alertField.setAccessible(true);
            Object mAlert = alertField.get(dialog);

            Field titleField = mAlert.getClass().getDeclaredField("mTitleView");
            titleField.setAccessible(true);
            TextView mTitle = (TextView) titleField.get(mAlert);
            return mTitle;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected TextView getSystemDialogMessageView(AlertDialog dialog) {
        // the message TextView is read from the dialog's internal controller
        try {
            // Same reflection path as the title lookup, but it reads mMessageView, and it also
            // returns null when a field is missing.
            Field alertField = AlertDialog.class.getDeclaredField("mAlert");
            alertField.setAccessible(true);
            // get message text view
            Object mAlert = alertField.get(dialog);
            Field messageField = mAlert.getClass().getDeclaredField("mMessageView");
            messageField.setAccessible(true);
            TextView mMessage = (TextView) messageField.get(mAlert);
            return mMessage;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setDefaultSystemDialogTextSize(AlertDialog dialog) {
        // TextView.setTextSize with a single number uses sp units, so the title becomes 16sp and
        // the message 14sp.
        setSystemDialogTitleSize(dialog, 16);
        setSystemDialogMessageSize(dialog, 14);
    }

    protected void setSystemDialogTitleSize(AlertDialog dialog, int size) {
        TextView title = getSystemDialogTitleView(dialog);
        if (title != null) {
            title.setTextSize(size);
        }
    }

    protected void setSystemDialogMessageSize(AlertDialog dialog, int size) {
        TextView messageTV = getSystemDialogMessageView(dialog);
        if (messageTV != null) {
            messageTV.setTextSize(size);
        }
    }

    protected boolean checkUserBindPhone() {
        // checkUserBindPhone(title, tips) returns true whatever arguments it gets, so both
        // overloads that call it also return true.
        return checkUserBindPhone("", "");
    }

    protected boolean checkUserBindPhoneTips1() {
        return checkUserBindPhone(getS(R.string.tips_bind_phone), getS(R.string.btn_str_bind_phone));
    }

    protected boolean checkUserBindPhone(String title, String tips) {
        return true;
    }

    public void showBindPhoneDialogTips() {
        showBindPhoneDialogTips(getS(R.string.tips_to_bind_phone), getS(R.string.btn_bind_phone));
    }

    public void showBindPhoneDialogTips(String title, String btnStr) {
        // The dialog width is the screen width minus DensityUtils.dp2px(24). The title text goes
        // into tv_title and btnStr into tv_tips.
        CenterDialog centerDialog = new CenterDialog(
                _mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.layout_bind_phone_tips_dialog, null),
                DisplayUtils.getScreenWidth(_mActivity) - DensityUtils.dp2px(_mActivity, 24),
                WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        );

        Button btn_cancel = centerDialog.findViewById(R.id.btn_action_cancel);
        Button btn_ok = centerDialog.findViewById(R.id.btn_action_ok);
        TextView tv_title = centerDialog.findViewById(R.id.tv_title);
        TextView tv_tips = centerDialog.findViewById(R.id.tv_tips);

        btn_cancel.setOnClickListener(v -> {
            if (centerDialog != null && centerDialog.isShowing()) {
                centerDialog.dismiss();
            }
        });
        // OK dismisses the dialog and opens phone binding for a result; cancel only dismisses it.
        btn_ok.setOnClickListener(v -> {
            goBindPhone(centerDialog, v);
        });
        tv_title.setText(title);
        tv_tips.setText(btnStr);

        centerDialog.show();
    }

    private void goBindPhone(CenterDialog centerDialog, View view) {
        if (centerDialog != null && centerDialog.isShowing()) {
            centerDialog.dismiss();
        }
        BindPhoneFragment f = BindPhoneFragment.newInstance(false, "");
        // The result comes back to this fragment under REQUEST_CODE_BIND_PHONE.
        startForResult(f, REQUEST_CODE_BIND_PHONE);
    }

    public void goKefuMain() {
        hideSoftInput();

        // The IS_STORE_APP flag defaults to true when unset, so the KefuUtils path is used unless
        // it was stored as false. The false case pushes the centre fragment on the current stack.
        MMKV mmkv = MMKV.defaultMMKV();
        boolean isStoreApp = mmkv.decodeBool("IS_STORE_APP", true);
        if (isStoreApp) {
            KefuUtils.INSTANCE.toKefu(_mActivity, false);
        } else {
            start(new NewKeFuCenterFragment());
        }
    }

    public void goKefuCenter() {
        // Unlike goKefuMain, this always opens the centre in a new holder activity.
        FragmentHolderActivity.startFragmentInActivity(_mActivity, new NewKeFuCenterFragment());
    }

    public void goGameDetail(int gid, int pid) {
        BaseFragment gameDetailInfoFragment = GameDetailInfoFragment.newInstance(gid, pid);
        // Routed through startFragment, so the host activity decides how it opens and exceptions
        // are only logged.
        startFragment(gameDetailInfoFragment);
    }

    public void goAuditGameDetail(int gid, int pid) {
        AuditGameDetailInfoFragment auditGameDetailInfoFragment = AuditGameDetailInfoFragment.newInstance(gid, pid);
        // Same routing rules as startFragment, but without its try-catch, so exceptions reach the
        // caller.
        if (_mActivity instanceof MainActivity) {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, auditGameDetailInfoFragment);
        } else if (_mActivity instanceof FragmentHolderActivity || getParentFragment() == null) {
            start(auditGameDetailInfoFragment);
        } else {
            FragmentHolderActivity.startFragmentInActivity(_mActivity, auditGameDetailInfoFragment);
        }
    }

    public void checkWiFiType(Action action) {
        // -1: no network, 1: run directly, 2..5: ask before downloading
        int networkType = NetworkUtils.getNetworkType(_mActivity);
        // When skipWifiCheck is set, the action runs at once, whatever the network state.
        if (AppConfig.skipWifiCheck) {
            if (action != null) {
                action.run();
            }
        } else if (networkType != -1) {
            if (networkType != 1) {
                // Any type other than -1 and 1 to 5 does nothing, and the action never runs. A
                // null action is skipped on every path.
                if (networkType == 2 || networkType == 3 || networkType == 4 || networkType == 5) {
                    showWifiDownloadTipsDialog(action);
                }
            } else if (action != null) {
                action.run();
            }
        } else {
            ToastUtils.showShort(_mActivity, getS(R.string.network_is_not_ok));
        }
    }

    protected void showWifiDownloadTipsDialog(Action action) {
        CenterDialog centerDialog = new CenterDialog(
                _mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.dialog_wifi_download_tips, null),
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER

        );
        TextView tv_know = centerDialog.findViewById(R.id.tv_know);
        TextView tv_go_download = centerDialog.findViewById(R.id.tv_go_download);
        // "Know" only dismisses the dialog. "Go download" dismisses it and then runs the action,
        // so the action runs only on that second button.
        tv_know.setOnClickListener(v -> {
            if (centerDialog != null && centerDialog.isShowing()) {
                centerDialog.dismiss();
            }
        });
        tv_go_download.setOnClickListener(v -> {
            if (centerDialog != null && centerDialog.isShowing()) {
                centerDialog.dismiss();
            }
            if (action != null) {
                action.run();
            }
        });
        centerDialog.show();
    }

    public boolean checkAuditLogin() {
        // Uses the audit session, not UserInfoModel, and opens the audit login screen when it is
        // not logged in.
        if (AuditSession.getInstance().isLogin()) {
            return true;
        } else {
            startActivity(new Intent(_mActivity, AuditLoginActivity.class));
            return false;
        }
    }

    public void showHeadPortraitRule() {
        // Each of these rule methods opens BrowserActivity at a fixed page address.
        BrowserActivity.newInstance(_mActivity, "http://app.gameportal.example/index.php/gf/icon");
    }

    protected void showAnswerRule() {
        BrowserActivity.newInstance(_mActivity, "http://app.gameportal.example/index.php/gf/qa");
    }

    public void showCommentRule() {
        BrowserActivity.newInstance(_mActivity, "http://app.gameportal.example/index.php/gf/hcomment");
    }

    public void showTransactionRule() {
        BrowserActivity.newInstance(_mActivity, "http://app.gameportal.example/index.php/gf/trade");
    }

    public void showUserLevelRule() {
        BrowserActivity.newInstance(_mActivity, "http://app.gameportal.example/index.php/gf/integral");
    }

    protected void showAnswerRuleDialog() {
        CenterDialog centerDialog = new CenterDialog(
                _mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.dialog_answer_rule, null),
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER

        );

        TextView tv_ans_rule = centerDialog.findViewById(R.id.tv_ans_rule);
        TextView tv_post_rule = centerDialog.findViewById(R.id.tv_post_rule);
        Button btn_ok = centerDialog.findViewById(R.id.btn_action_ok);

        // The rule texts are string resources parsed as HTML, so markup inside them is rendered as
        // formatted text.
        tv_ans_rule.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.answer_rule)));
        tv_post_rule.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.post_rule)));

        btn_ok.setOnClickListener(v -> {
            if (centerDialog != null && centerDialog.isShowing()) {
                centerDialog.dismiss();
            }
        });

        centerDialog.show();
    }

    public void showCommentRuleDialog() {
        // The dialog is the screen width minus DensityUtils.dp2px(24), the same sizing as the
        // bind-phone dialog.
        int sw = DisplayUtils.getScreenWidth(_mActivity) - DensityUtils.dp2px(_mActivity, 24);
        CenterDialog centerDialog = new CenterDialog(
                _mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.dialog_comment_rule, null),
                sw,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER

        );

        TextView tv_rule = centerDialog.findViewById(R.id.tv_rule);
        Button btn_ok = centerDialog.findViewById(R.id.btn_action_ok);

        tv_rule.setText(Html.fromHtml(_mActivity.getResources().getString(R.string.comment_rule)));

        btn_ok.setOnClickListener(v -> {
            if (centerDialog != null && centerDialog.isShowing()) {
                centerDialog.dismiss();
            }
        });

        centerDialog.show();
    }

    public void appJumpAction(String url) {
        // An empty url is ignored. Each call builds a new JumpHelper bound to this fragment and
        // its activity.
        if (TextUtils.isEmpty(url)) return;
        JumpHelper jumpHelper = new JumpHelper(_mActivity, this);
        jumpHelper.jump(url);
    }

    public void appJumpAction(AppJumpInfoBean appJumpInfoBean) {
        // A null bean is ignored. The bean overload goes through the same helper as the url
        // overload.
        if (appJumpInfoBean == null) return;
        JumpHelper jumpHelper = new JumpHelper(_mActivity, this);
        jumpHelper.jump(appJumpInfoBean);
    }

    public void goMessageCenter() {
        // When not logged in, checkLogin has already opened login, and the message page is not
        // pushed.
        if (checkLogin()) {
            start(new MessageMainFragment());
        }
    }
}
