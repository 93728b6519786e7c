/*
 * Hosts a WebView page whose launch parameters are written to MMKV under "BROWSER_*" keys by the
 * caller, then read and removed when the view is created. doInitOnCreate reads those values, and
 * closes the fragment early if there is nothing to load. Otherwise initViews adds login
 * credentials to the URL and initWebView configures the WebView, registers the script bridge and
 * loads either cached HTML or the URL. The nested client classes then steer navigation, downloads,
 * progress and title. Back handling and lifecycle callbacks forward to the WebView through the
 * binding.
 */
package com.sy277.app.core.view.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sy277.app.R;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.databinding.FragmentBrowserBinding;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.cache.FileCacheStore;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/***
 *  游戏中的h5游戏 html等页面会走这里来实现逻辑
 */
public final class BrowserFragment extends SupportFragment {
    /**
     * Root view inflated in onCreateView; exposed only through the getter and setter below.
     */
    @Nullable
    private View mRootView;
    /**
     * Read from MMKV in doInitOnCreate; initViews may then append username and token query
     * parameters before it is loaded.
     */
    public String url;
    /**
     * When true, the toolbar is hidden, the title is set from gameName and back presses go to the
     * page's script instead of WebView history.
     */
    private boolean isH5;
    private boolean isNoPic;
    private String gameName;
    /**
     * When true, no login credentials are appended to the URL.
     */
    private boolean isStoreUrl;
    /**
     * Set only when gash equals "gash"; the page then comes from cached HTML, and an empty url no
     * longer closes the fragment.
     */
    private boolean isGash;
    private String gameId;
    public String gash;

    /**
     * Set when the initial URL contains the payment host; a later external-scheme hand-off then
     * finishes the activity instead of popping this fragment after a delay.
     */
    private boolean canClose;
    /**
     * Sent as the Referer header whenever a URL containing the payment host is loaded.
     */
    private String referer = "https://pay.277sy.com";

    /**
     * Null until initWebView runs, which is why setH5FullScreen and onPageStarted check it.
     */
    private NewJavaScriptInterface jsInterface;

    /**
     * 加载布局
     */
    private int mLayoutResId = R.layout.fragment_browser;

    /**
     * 使用View Binding
     */
    public FragmentBrowserBinding vb;

    /**
     * Init failures are printed and reported through MobclickAgent instead of being thrown, so a
     * bad parameter leaves the page unloaded rather than crashing.
     */
    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb = FragmentBrowserBinding.bind(view);

        try {
            doInitOnCreate();
        } catch (Exception e) {
            e.printStackTrace();
            MobclickAgent.reportError(_mActivity,e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; onViewCreated binds vb to this same view.
        mRootView = inflater.inflate(mLayoutResId, null, false);
        return mRootView;
    }

    /**
     * Reads the launch values once and removes the keys right away, so a later open cannot pick up
     * stale values; the caller must write them before the view is created. Example: url "" and
     * gash "" pops immediately with no WebView set up, while url "" and gash "gash" still
     * proceeds.
     */
    public final void doInitOnCreate() {
        url = MMKV.defaultMMKV().decodeString("BROWSER_URL", "");
        isH5 = MMKV.defaultMMKV().decodeBool("BROWSER_IS_H5_GAME", false);
        isNoPic = MMKV.defaultMMKV().decodeBool("BROWSER_NO_PIC", false);
        gameName = MMKV.defaultMMKV().decodeString("BROWSER_GAME_NAME", "");
        gameId = MMKV.defaultMMKV().decodeString("BROWSER_GAME_ID", "");
        gash = MMKV.defaultMMKV().decodeString("BROWSER_GASH", "");

        isStoreUrl = MMKV.defaultMMKV().decodeBool("BROWSER_STORE", false);
        MMKV.defaultMMKV().removeValuesForKeys(new String[]{
                "BROWSER_URL", "BROWSER_IS_H5_GAME", "BROWSER_GAME_NAME", "BROWSER_GAME_ID", "BROWSER_STORE", "BROWSER_GASH", "BROWSER_NO_PIC"
        });
        if (gash.equals("gash")) {
            isGash = true;
        } else {
            if (TextUtils.isEmpty(url)) {
                pop();
                return;
            }
        }
        initViews();
        // Must follow initViews because jsInterface is only created inside initWebView.
        setH5FullScreen();
    }

    /**
     * For H5 pages it calls the page's backfatherpage function and still returns the superclass
     * result; for other pages it always consumes the press.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (isH5) {
            if (vb.webView != null) vb.webView.loadUrl("javascript:backfatherpage()");//安卓端调用js
        } else {
            actionBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    /**
     * Showing the close button after a history step lets the user leave the whole page in one tap.
     */
    private void actionBack() {
        if (vb.webView != null && vb.webView.canGoBack()) {
            //顯示關閉按鈕
            vb.tvClosePage.setVisibility(View.VISIBLE);
            vb.webView.goBack();
        } else {
            pop();
        }
    }

    /**
     * Appends credentials only for a logged-in user, with null fields turned into empty strings.
     * Example: "a?x=1" becomes "a?x=1&username=u&token=t", and "a" becomes "a?username=u&token=t".
     */
    private void initViews() {
        if (!isStoreUrl) {
            final UserInfoModel userInfoModel = UserInfoModel.getInstance();
            if (userInfoModel.isLogined()) {
                final UserInfoVo.DataBean userInfo = userInfoModel.getUserInfo();
                String username = "";
                String token = "";
                if (userInfo != null) {
                    final String beanUsername = userInfo.getUsername();
                    if (beanUsername != null) username = beanUsername;
                    final String beanToken = userInfo.getToken();
                    if (beanToken != null) token = beanToken;
                }
                if (url.contains("?")) {
                    url += "&username=" + username + "&token=" + token;
                } else {
                    url += "?username=" + username + "&token=" + token;
                }
            }
        }
        if (isH5) {
            setTitle(gameName);
        }
        initWebView();
        // The close button pops the fragment whatever the WebView history holds.
        vb.tvClosePage.setOnClickListener((v) -> pop());
        vb.icActionbarBack.setOnClickListener(v -> actionBack());
    }

    /**
     * Clients, settings and the script bridge are all set before the first load, so the first page
     * already uses them.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        vb.webView.setDrawingCacheEnabled(true);
        WebSettings webSettings;
        vb.webView.setWebChromeClient(new GameWebChromeClient());
        vb.webView.setWebViewClient(new MyWebViewClient());
        vb.webView.setDownloadListener(new MyWebViewDownLoadListener());
        vb.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        vb.webView.getSettings().setUseWideViewPort(true);
        vb.webView.getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vb.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings = vb.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // When isNoPic is true, images from the network are not fetched.
        webSettings.setBlockNetworkImage(isNoPic);
        //允许WebView访问内容URL
        webSettings.setAllowContentAccess(true);
        //启用或禁用WebView内的数据库存储API
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        //禁用或启用WebView保存表单数据
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }
        // The bridge is named by getInterface, with "" used if that returns null.
        jsInterface = new NewJavaScriptInterface(this, _mActivity, vb.webView);
        if (jsInterface != null) {
            final String interfaceName = jsInterface.getInterface();
            vb.webView.addJavascriptInterface(jsInterface, interfaceName != null ? interfaceName : "");
        }
        // Cached HTML is read from FileCacheStore under the key "gash" and loaded with a null base
        // URL.
        if (isGash) {
            final String ss = FileCacheStore.getInstance(_mActivity).getString("gash");
            vb.webView.loadDataWithBaseURL(null, ss, "text/html", "utf-8", null);
        } else {
            // This is a substring check, so any URL containing the payment host gets the Referer
            // header and sets canClose.
            if (url.contains("https://wx.tenpay.com")) {
                canClose = true;
                final Map<String, String> header = new HashMap<>();
                header.put("Referer", referer);
                vb.webView.loadUrl(url, header);
            } else {
                vb.webView.loadUrl(url);
            }
        }
    }

    private void setH5FullScreen() {
        if (isH5) {
            vb.llToolbar.setVisibility(View.GONE);
            if (jsInterface != null) jsInterface.setGameid(gameId);
        }
    }

    private void setTitle(final String title) {
        vb.icActionbarTitle.setText(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vb.webView != null) vb.webView.destroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vb.webView != null) vb.webView.onPause();
    }

    /**
     * Every resume reloads the current page, so page state that the page does not persist itself
     * is reset on return.
     */
    @Override
    public void onResume() {
        if (vb.webView != null) {
            vb.webView.onResume();
            vb.webView.reload();
        }
        super.onResume();

    }

    @NotNull
    public final String getGash() {
        return gash;
    }

    public final void setGash(@NotNull String gash) {
        this.gash = gash;
    }

    public final int getMLayoutResId() {
        return mLayoutResId;
    }

    public final void setMLayoutResId(int mLayoutResId) {
        this.mLayoutResId = mLayoutResId;
    }

    @Nullable
    public final View getMRootView() {
        return mRootView;
    }

    public final void setMRootView(@Nullable View mRootView) {
        this.mRootView = mRootView;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    /**
     * A value set before the view is created is overwritten, because doInitOnCreate assigns url
     * from MMKV without conditions.
     */
    public final void setUrl(@NotNull String url) {
        this.url = url;
    }

    @NotNull
    public final FragmentBrowserBinding getVb() {
        return vb;
    }

    public final void setVb(@NotNull FragmentBrowserBinding vb) {
        this.vb = vb;
    }

    public final boolean isGash() {
        return isGash;
    }

    /**
     * Overload of setGash that sets the isGash flag rather than the gash string.
     */
    public final void setGash(boolean isGash) {
        this.isGash = isGash;
    }

    public final boolean isNoPic() {
        return isNoPic;
    }

    public final void setNoPic(boolean isNoPic) {
        this.isNoPic = isNoPic;
    }

    public final boolean isStoreUrl() {
        return isStoreUrl;
    }

    public final void setStoreUrl(boolean isStoreUrl) {
        this.isStoreUrl = isStoreUrl;
    }

    final class MyWebViewClient extends WebViewClient {
        public MyWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // Passes the URL of each page to the bridge as the page starts loading.
            if (jsInterface != null) jsInterface.setPageUrl(url);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            // Every certificate error cancels the load, so the failing page is not shown.
            if (sslErrorHandler != null) sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            try {
                final String link = str != null ? str : "";
                if (link.contains("https://wx.tenpay.com")) {
                    final Map<String, String> header = new HashMap<>();
                    header.put("Referer", referer);
                    if (webView != null) webView.loadUrl(link, header);
                    return true;
                }
                // non-http schemes are handed to other apps
                if (!link.startsWith("http") && link.contains("://")) {
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    startActivity(intent);
                    if (canClose) {
                        final Activity context = getActivity();
                        if (context != null) {
                            context.finish();
                        }
                    } else {
                        // The Handler uses the current thread's looper, and pop runs 2000 ms
                        // later.
                        new Handler().postDelayed(() -> {
                            pop();
                        }, 2000L);
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return super.shouldOverrideUrlLoading(webView, str);
        }

    }

    private final class MyWebViewDownLoadListener implements DownloadListener {
        public MyWebViewDownLoadListener() {
        }

        /**
         * Each download URL is handed to another app through ACTION_VIEW; the WebView downloads
         * nothing itself.
         */
        @Override
        public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
            final Uri uri = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private final class GameWebChromeClient extends WebChromeClient {
        public GameWebChromeClient() {
        }

        /**
         * Below 100 the bar is shown and updated; at exactly 100 it is hidden.
         */
        @Override
        public void onProgressChanged(final WebView webView, final int newProgress) {
            if (vb.progress != null) {
                if (newProgress < 100) {
                    if (vb.progress != null) {
                        vb.progress.setVisibility(View.VISIBLE);
                    }
                    if (vb.progress != null) {
                        vb.progress.setProgress(newProgress);
                    }
                }
                if (newProgress == 100) {
                    if (vb.progress != null) {
                        vb.progress.setVisibility(View.GONE);
                    }
                }
            }
            super.onProgressChanged(webView, newProgress);

        }

        /**
         * Each page title replaces the toolbar title, including the gameName set for H5 pages.
         */
        @Override
        public void onReceivedTitle(final WebView webView, final String title) {
            super.onReceivedTitle(webView, title);
            setTitle(title);
        }
    }
}
