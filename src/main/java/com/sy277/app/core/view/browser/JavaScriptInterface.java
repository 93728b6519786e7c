/*
 * Bridges a WebView page and the native app. Page script calls the methods marked
 * @JavascriptInterface to start Alipay or WeChat payments from a JSON order, to ask for login
 * state, to share, to jump or to close the screen. Each order is reported through PayReporter
 * before it is handed to a payment helper. Results go back to the page as javascript: URLs:
 * backtogame gets a JSON PayResultInfo, and getUser gets a uid#token string. WeChat results do not
 * come back here by callback, so the owner must pass them to onWechatPayBack.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.core.JumpHelper;
import com.sy277.app.core.callback.AliPayCallback;
import com.sy277.app.core.data.model.h5pay.PayResultInfo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.event.WxPayResult;
import com.sy277.app.core.pay.alipay.AlipayManager;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.report.PayReporter;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.pay.WxPayHelper;
import com.sy277.app1.utils.ShareUtils;

import java.lang.reflect.Type;

public class JavaScriptInterface {
    private WebView mWebView;
    private Activity mActivity;
    private String gameid;

    /**
     * Both references are kept as given. postJs checks them for null, but most other methods use
     * mActivity directly, so the bridge needs a live activity.
     */
    public JavaScriptInterface(Activity activity, WebView mWebView) {
        this.mActivity = activity;
        this.mWebView = mWebView;
    }

    private void jumpApp(String url) {
        this.AppJumpAction(url);
    }

    /**
     * Puts the payload inside double quotes; uid 42 with token abc makes the page run
     * getUser("42#abc"). loadUrl must run on the UI thread, so go through postJs from bridge
     * threads.
     */
    private void callJs(String methodName, String postDataJSON) {
        this.mWebView.loadUrl("javascript:" + methodName + "(\"" + postDataJSON + "\")");
    }

    /**
     * When either reference is null the call is dropped without notice; otherwise it is moved to
     * the UI thread, since bridge methods run on a WebView background thread.
     */
    private void postJs(final String methodName, final String postDataJSON) {
        if (this.mActivity != null && this.mWebView != null) {
            this.mActivity.runOnUiThread(() -> callJs(methodName, postDataJSON));
        }
    }

    /**
     * A single callback turns every SDK outcome into a toast plus onH5PayBack with type 1, using
     * status 1, 2 or 3. The version picks the entry point without regard to case: "v1" uses pay2
     * and "v2" uses payV22. Any other version starts no payment and sends the page no result.
     */
    private void doAliPay(PayInfoVo.DataBean bean) {
        AliPayCallback callback = new AliPayCallback() {
            @Override
            public void onAliPaySuccess() {
                ToastUtils.showSuccess(mActivity, App.getResString(R.string.recharge_success_1));
                onH5PayBack(1, App.getResString(R.string.recharge_success_2), 1);
            }

            @Override
            public void onFailure(String resultStatus) {
                ToastUtils.showError(mActivity, App.getResString(R.string.recharge_failure_1));
                onH5PayBack(2, "支付宝支付失败---" + resultStatus, 1);
            }

            @Override
            public void onCancel() {
                ToastUtils.showError(mActivity, App.getResString(R.string.recharge_cancel_1));
                onH5PayBack(3, App.getResString(R.string.recharge_cancel_2), 1);
            }
        };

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

    /**
     * The result comes back later through onWechatPayBack, not through this call.
     */
    private void doWechatPay(PayInfoVo.DataBean bean) {
        WxPayHelper.getInstance().pay(mActivity,bean);
    }

    /**
     * A new JumpHelper is built for every jump, so no jump state carries over between calls.
     */
    private void AppJumpAction(String url) {
        JumpHelper mJumpHelper = new JumpHelper(this.mActivity);
        mJumpHelper.handleJump(url);
    }

    /**
     * h5 js 调用 android wxpay 方法
     *
     * @param json
     */
    @JavascriptInterface
    public void wxPay(final String json) {
        // Parsing runs on the UI thread. Malformed JSON, a missing data block, or any other
        // exception is printed and swallowed, and the page then gets no payment callback. A state
        // that is not OK stops the order quietly.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<PayInfoVo>() {
                    }.getType();
                    PayInfoVo vo = gson.fromJson(json, type);
                    if (vo.isStateOK()) {
                        // The order number is reported before the SDK starts, so it is recorded
                        // whether or not payment later succeeds.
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
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    java.lang.reflect.Type type = new TypeToken<PayInfoVo>() {
                    }.getType();
                    PayInfoVo vo = gson.fromJson(json, type);
                    if (vo.isStateOK()) {
                        // This matches wxPay, except for the "alipay" label and the Alipay flow.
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
        // The answer goes back through the getUser JS call, not as a return value. If the user is
        // logged in but there is no user info, the reply is still no_login.
        UserInfoModel model = UserInfoModel.getInstance();
        if (model.isLogined()) {
            UserInfoVo.DataBean vo = model.getUserInfo();
            if (vo != null) {
                postJs("getUser", vo.getUid() + "#" + vo.getToken());
                return;
            }
        }
        postJs("getUser", "no_login");
    }

    @JavascriptInterface
    public void h5Goback() {
        // Finishes the whole hosting activity, not just the page.
        this.mActivity.finish();
    }

    @JavascriptInterface
    public void JumpAppAction(final String url) {
        // Moved to the UI thread because JumpHelper opens app screens.
        this.mActivity.runOnUiThread(() -> jumpApp(url));
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    /**
     * Codes are compared without regard to case, and any other code is ignored. Type 3 marks
     * WeChat, while Alipay uses 1. Success and cancel pass the code itself as the message, and
     * failure passes the event's message.
     */
    public void onWechatPayBack(WxPayResult event) {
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
        // Serialises the result and wraps it in single quotes, so the page runs
        // backtogame('{...}'). loadUrl is called directly, so the caller must be on the UI thread.
        PayResultInfo info = new PayResultInfo(status, msg, type);
        Gson gson = new Gson();
        String json = gson.toJson(info);
        if (mWebView != null) {
            mWebView.loadUrl("javascript:backtogame('" + json + "')");
        }
    }

    @JavascriptInterface
    public void systemShare(String title, String url) {
        // Empty titles or URLs are ignored. The shared text is the title and URL joined by "。".
        if (mActivity == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(url))
            return;
        ShareUtils share = new ShareUtils();
        share.share(mActivity, title + "。" + url);
    }

    @JavascriptInterface
    public String getInterface() {
        return "sdkcall";
    }

    /**
     * Sends the share result code to the page's onShareResult. Like onH5PayBack, this must be
     * called on the UI thread.
     */
    public void onShareResultToJs(String code) {
        if (mWebView != null) {
            mWebView.loadUrl("javascript:onShareResult('" + code + "')");
        }
    }
}
