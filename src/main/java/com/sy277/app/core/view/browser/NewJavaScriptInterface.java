/*
 * Bridges a WebView page with the app: the page calls the methods marked @JavascriptInterface, and
 * the app answers by loading javascript: URLs in the same WebView. wxPay and aliPay parse order
 * JSON on the UI thread, report the order and hand it to the WeChat or Alipay helper. Payment
 * outcomes go back through onH5PayBack, which posts an EventBus message and calls the page's
 * backtogame function. The token getters only answer when isAppPage accepts pageUrl, so setPageUrl
 * has to be called as each page starts.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.core.JumpHelper;
import com.sy277.app.core.callback.AliPayCallback;
import com.sy277.app.core.data.model.h5pay.H5PayMessage;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.event.WxPayResult;
import com.sy277.app.core.pay.alipay.AlipayManager;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.report.PayReporter;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.pay.WxPayHelper;
import com.sy277.app1.utils.ShareUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class NewJavaScriptInterface {
    private BrowserFragment mFragment;
    private WebView mWebView;
    private Activity mActivity;
    private String gameid;
    /** The page the WebView shows now, as its client last saw it start. */
    private volatile String pageUrl;
    private String TAG = "JS_INTERFACE";

    public NewJavaScriptInterface(BrowserFragment fragment, Activity activity, WebView mWebView) {
        this.mFragment = fragment;
        this.mActivity = activity;
        this.mWebView = mWebView;
    }

    /**
     * Wraps the payload in double quotes as the single argument of the named page function:
     * getUser with 12#abc becomes javascript:getUser("12#abc"). It touches the WebView, so it must
     * run on the UI thread; postJs arranges that.
     */
    private void callJs(String methodName, String postDataJSON) {
        this.mWebView.loadUrl("javascript:" + methodName + "(\"" + postDataJSON + "\")");
    }

    private void postJs(final String methodName, final String postDataJSON) {
        // If there is no activity or no WebView, the call is dropped silently and the page gets no
        // reply.
        if (this.mActivity != null && this.mWebView != null) {
            this.mActivity.runOnUiThread(() -> callJs(methodName, postDataJSON));
        }
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Only a page of the app's own server is handed the user's token.
     */
    private boolean isAppPage() {
        // Only the host part is compared, so any path or query on the API base host matches. A
        // null pageUrl, or a URL without a host, gives false.
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        return host != null && host.equals(Uri.parse(ApiUrls.getBaseUrl()).getHost());
    }

    private boolean checkLogin() {
        UserInfoModel userInfoModel = UserInfoModel.getInstance();
        return userInfoModel.isLogined();
    }

    private void AppJumpAction(String url) {
        // A new JumpHelper bound to the current activity is made on each call, and handleJump
        // decides what the url means.
        JumpHelper mJumpHelper = new JumpHelper(this.mActivity);
        mJumpHelper.handleJump(url);
    }

    private void doAliPay(PayInfoVo.DataBean bean) {
        // The callback turns each Alipay outcome into a page status: 1 success, 2 failure, 3
        // cancel. All three use type 1 to mark Alipay.
        AliPayCallback callback = new AliPayCallback() {
            @Override
            public void onAliPaySuccess() {
                ToastUtils.showSuccess(mActivity, App.getResString(R.string.recharge_success_1));
                onH5PayBack(1, App.getResString(R.string.recharge_success_2), 1);
            }

            @Override
            public void onFailure(String resultStatus) {
                ToastUtils.showError(mActivity, App.getResString(R.string.recharge_failure_1));
                // The failure message carries Alipay's resultStatus so the page can see why the
                // payment failed.
                onH5PayBack(2, "支付宝支付失败---" + resultStatus, 1);
            }

            @Override
            public void onCancel() {
                ToastUtils.showError(mActivity, App.getResString(R.string.recharge_cancel_1));
                onH5PayBack(3, App.getResString(R.string.recharge_cancel_2), 1);
            }
        };

        // The bean's version, compared ignoring case, picks the AlipayManager entry point. With
        // any other version no payment starts and the page hears nothing.
        if ("v1".equalsIgnoreCase(bean.getVersion())) {
            AlipayManager.getInstance().pay2(
                    mActivity,
                    bean.getPay_str(),
                    callback
            );
        } else if ("v2".equalsIgnoreCase(bean.getVersion())) {
            AlipayManager.getInstance().payV22(
                    mActivity,
                    bean.getPay_str(),
                    callback
            );
        }
    }

    private void doWechatPay(PayInfoVo.DataBean bean) {
        // Nothing is reported to the page from here; WeChat results are handled in
        // onWechatPayBack, which uses type 3.
        WxPayHelper.getInstance().pay(mActivity,bean);
    }

    /**
     * Writes each entry as a pair of quoted strings, in the map's iteration order. For example,
     * a=1 and b=2 give {"a":"1","b":"2"}, and an empty map gives {}.
     */
    public static String map2Json(Map<String, String> map) {
        String json = "{";
        for (String key : map.keySet()) {
            json = json + "\"" + key + "\":\"" + map.get(key) + "\",";
        }
        // drop the trailing comma, if any entry was written
        if (json.endsWith(",")) {
            json = json.substring(0, json.length() - 1);
        }
        return json + "}";
    }

    /**
     * h5 js 调用 android wxpay 方法
     *
     * @param json
     */
    @JavascriptInterface
    public void wxPay(final String json) {
        // Parsing happens inside the UI runnable. Any exception, such as malformed JSON or a
        // missing data block, is only printed, and the page gets no reply.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<PayInfoVo>() {
                    }.getType();
                    PayInfoVo vo = gson.fromJson(json, type);
                    // A response whose state is not OK is ignored with no callback to the page.
                    if (vo.isStateOK()) {
                        // The order number is reported with 0 and the channel label wechat before
                        // the payment starts.
                        PayReporter.reportOrder(vo.getData().getOut_trade_no(), 0, "wechat");
                        doWechatPay(vo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * h5 js 调用 android alipay方法
     *
     * @param json
     */
    @JavascriptInterface
    public void aliPay(final String json) {
        // Works the same way as wxPay, but routes the order to Alipay with the channel label
        // alipay.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<PayInfoVo>() {
                    }.getType();
                    PayInfoVo vo = gson.fromJson(json, type);
                    if (vo.isStateOK()) {
                        PayReporter.reportOrder(vo.getData().getOut_trade_no(), 0, "alipay");
                        doAliPay(vo.getData());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * h5 js 调用 android 获取当前登录用户状态和token
     */
    @JavascriptInterface
    public void getUserIdToken() {
        UserInfoModel model = UserInfoModel.getInstance();
        // A page that isn't on the API host gets no_login even when the user is logged in.
        if (model.isLogined() && isAppPage()) {
            UserInfoVo.DataBean vo = model.getUserInfo();
            if (vo != null) {
                // The reply is uid and token joined by #: uid 12 and token abc give 12#abc.
                postJs("getUser", vo.getUid() + "#" + vo.getToken());
                return;
            }
        }
        postJs("getUser", "no_login");
    }

    @JavascriptInterface
    public String getUserToken() {
        // The returned string goes straight back to the calling script as the call's result. Pages
        // on other hosts get null.
        if (!isAppPage()) return null;
        UserInfoModel model = UserInfoModel.getInstance();
        UserInfoVo.DataBean vo = model.getUserInfo();
        String token = vo.getToken();
        return token;
    }

    @JavascriptInterface
    public void h5Goback() {
        if (this.mFragment != null) {
            // Closes the browser fragment, so the page leaves the app's back stack.
            this.mFragment.pop();
        }
    }

    @JavascriptInterface
    public void getClientType() {

    }

    @JavascriptInterface
    public void goToH5Reward() {

    }

    @JavascriptInterface
    public void goToGiftPage(String giftId) {

    }

    @JavascriptInterface
    public void goToAppKefuCenterPage() {
    }

    @JavascriptInterface
    public void JumpAppAction(String url) {
        // Exposes AppJumpAction to the page under this name.
        AppJumpAction(url);
    }

    /**
     * 跳转页面
     * type,gameid,gameName
     */
    @JavascriptInterface
    public void jump(String type, String gameid, String gameName) {
        int mType;
        // Each known type string maps to a code from 0 to 7, and anything else maps to -1. Only
        // code 0 (gameinfo) leads to a call; every other type does nothing.
        switch (type) {
            case "gameinfo":
                mType = 0;
                break;
            case "page":
                mType = 1;
                break;
            case "gonglv":
                mType = 2;
                break;
            case "heji":
                mType = 3;
                break;
            case "inivite":
                mType = 4;
                break;
            case "payorder":
                mType = 5;
                break;
            case "couponlist":
                mType = 6;
                break;
            case "no_jump":
                mType = 7;
                break;
            default:
                mType = -1;
                break;
        }
        if (mType == 0) {
            this.goGameDetail(gameid, gameName);
        }
    }

    public void goGameDetail(String gameid, String gameName) {
    }


    public void onWechatPayBack(WxPayResult event) {
        // Codes are compared ignoring case, and any other code is ignored. Success and cancel pass
        // the code itself as the message, while failure passes the event's message.
        if ("SUCCESS".equalsIgnoreCase(event.getCode())) {
            ToastUtils.showSuccess(mActivity, App.getResString(R.string.recharge_success_1));
            onH5PayBack(1, event.getCode(), 3);
        } else if ("FAIL".equalsIgnoreCase(event.getCode())) {
            ToastUtils.showError(mActivity, App.getResString(R.string.recharge_failure_1));
            onH5PayBack(2, event.getMessage(), 3);
        } else if ("CANCEL".equalsIgnoreCase(event.getCode())) {
            ToastUtils.showError(mActivity, App.getResString(R.string.recharge_cancel_1));
            onH5PayBack(3, event.getCode(), 3);
        }
    }

    //支付回调  1:成功 , 2:失败,3:支付取消
    private void onH5PayBack(int status, String msg, int type) {
        // Uses the h5pay PayResultInfo model, not the inner class below.
        com.sy277.app.core.data.model.h5pay.PayResultInfo info =
                new com.sy277.app.core.data.model.h5pay.PayResultInfo(status, msg, type);
        Gson gson = new Gson();
        String json = gson.toJson(info);
        // Other screens receive the outcome as a success flag: only status 1 counts as success.
        EventBus.getDefault().post(new H5PayMessage(status == 1, msg, type));
        if (mWebView != null) {
            // The JSON goes into single quotes as the argument of backtogame.
            mWebView.loadUrl("javascript:backtogame('" + json + "')");
        }
    }

    public void payBackToH5(int status, String msg){
        // Without a type, the result is sent with type 0.
        payBackToH5(status, msg, 0);
    }

    public void payBackToH5(int status, String msg, int type){
        // Gson writes the inner class's fields: (1, "ok", 0) becomes
        // {"status":1,"msg":"ok","type":0}. Unlike onH5PayBack, nothing is posted to EventBus.
        PayResultInfo info = new PayResultInfo(status, msg, type);
        Gson gson = new Gson();
        String json = gson.toJson(info);
        Log.e(TAG, "payBackToH5:json = " + json);
        if (mWebView != null) {
            mWebView.loadUrl("javascript:backtogame('" + json + "')");
        }
    }

    @JavascriptInterface
    public void systemShare(String title, String url) {
        // Returns without sharing when there is no activity or when the title or url is empty.
        if (mActivity == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(url))
            return;
        ShareUtils share = new ShareUtils();
        // Shares a single text: the title, a Chinese full stop, then the url.
        share.share(mActivity, title + "。" + url);
    }

    @JavascriptInterface
    public String getInterface() {
        // Gives the page a fixed identifier for this bridge.
        return "sdkcall";
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    class PayResultInfo {
        int status;
        String msg;
        int type;

        /**
         * This constructor leaves type at 0.
         */
        public PayResultInfo(int status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        public PayResultInfo(int status, String msg, int type) {
            this.status = status;
            this.msg = msg;
            this.type = type;
        }
    }

    @JavascriptInterface
    public void payCallBack(String jsonString) {
        Log.e("ABCD", jsonString);
        Log.e(TAG, "payCallback");
        Log.e(TAG, "json："+jsonString);
        try {
            JSONObject json = new JSONObject(jsonString);
            // optString yields an empty string when a key is missing, so a missing state falls
            // through to the last branch.
            String state = json.optString("state");
            String msg = json.optString("msg");
            // State 1 is success. State 2 and every other value take the same failure path, and
            // all three branches close the fragment.
            if ("1".equals(state)) {
                MobclickAgent.onEvent(mActivity, "pay_in_app_success", "App 內充值代幣成功！");
                ToastUtils.toastSuccess(App.getResString(R.string.recharge_success_1));
                if (this.mFragment != null) {
                    this.mFragment.pop();
                }
            } else if ("2".equals(state)) {
                MobclickAgent.onEvent(mActivity, "pay_in_app_failure", "App 內充值代幣失敗！");
                ToastUtils.toastError(App.getResString(R.string.recharge_failure_1));
                if (this.mFragment != null) {
                    this.mFragment.pop();
                }
            } else {
                MobclickAgent.onEvent(mActivity, "pay_in_app_failure", "App 內充值代幣失敗！");
                ToastUtils.toastError(App.getResString(R.string.recharge_failure_1));
                if (this.mFragment != null) {
                    this.mFragment.pop();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
