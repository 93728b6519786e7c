/*
 * Base RxJava subscriber that turns each response into either a login redirect or a call to
 * onDataReceived, and each failure into a user-facing message passed to showError. onStart runs
 * first and sends a missing network straight to onError; onNext serializes the result with Gson to
 * read its state field. When a RequestCallback listener is present, it gets onBefore before the
 * request, onAfter after a result or error, and onFailure with the message. The login redirect is
 * rate-limited through the shared LoginRedirectThrottle instance.
 */
package com.sy277.app.network;

import android.content.Intent;
import android.os.Handler;

import logging.core.output.Logger;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.ui.receiver.NetStateReceiver;
import com.sy277.app.core.view.login.LoginActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.network.ApiException;
import com.sy277.app.utils.AppManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class ErrorHandlingSubscriber<T> extends io.reactivex.subscribers.DisposableSubscriber<T> {
    private RequestCallback listener;

    public ErrorHandlingSubscriber(TreeMap<String, String>... maps) {
    }

    @Override
    public void onNext(T result) {
        long endTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onAfter();
        }
        handleResult(result);
    }

    private void handleResult(T result) {
        final Gson gson = new Gson();
        // The result is turned back into JSON only to read its state, so any response type works
        // if it serializes to an object with a state field.
        final String json = gson.toJson(result);
        Logger.json(json.toString());
        final String state = parseState(json);
        switch (state) {
            // A no_login state triggers the redirect, and onDataReceived is not called for that
            // response.
            case "no_login":
                redirectToLogin();
                break;
            default:
                onDataReceived(result);
                break;
        }
    }

    private String parseState(String json) {
        try {
            final JSONObject jsonObject = new JSONObject(json);
            // isNull is true for both a missing key and a JSON null, so either gives an empty
            // state; JSON that is not an object, such as an array, throws and also gives an empty
            // state.
            return jsonObject.isNull("state") ? "": jsonObject.getString("state");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void redirectToLogin() {
        long now = System.currentTimeMillis();
        // The timestamp is shared by all subscribers, so several responses arriving within 3000 ms
        // cause one redirect. It is set before the attempt, so a failed redirect also counts.
        if (now-LoginRedirectThrottle.INSTANCE.getLastRedirectTime() > 3000) {
            LoginRedirectThrottle.INSTANCE.setLastRedirectTime(now);
            try {
                // If the current activity is not a BaseActivity, or anything else in this block
                // throws, control goes to the fallback that opens MainActivity.
                final BaseActivity mContext = (BaseActivity) AppManager.getInstance().currentActivity();
                // The user is logged out before the login screen is started.
                UserInfoModel.getInstance().logout();
                Intent intent = new Intent(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                //延迟finish
                if (!(mContext instanceof MainActivity)) {
                    new Handler().postDelayed(mContext::finish, 600);
                }
            } catch (Exception e) {
                e.printStackTrace();
                //跳主界面
                App.getInstance().startActivity(new Intent(App.getInstance(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    /*发送请求前*/
    @Override
    protected void onStart() {
        // DisposableSubscriber.onStart requests an unbounded amount, so items are still delivered
        // after this method returns.
        super.onStart();
        long currentTimeMillis = System.currentTimeMillis();
        if (listener != null) {
            listener.onBefore();
        }
        onBeforeRequest();
        // With no connection, the hooks run and onError is called directly; the listener's onAfter
        // fires here and again inside onError.
        if (!NetStateReceiver.isConnected()) {
            onNoNetwork();
            if (listener != null) {
                listener.onAfter();
            }
            // This plain Throwable matches none of onError's types, so showError and onFailure
            // receive a null message for it.
            onError(new Throwable(App.getResString(R.string.string_net_err)));
            return;
        }
    }

    /**
     * Empty hooks for subclasses: onBeforeRequest runs on every start, and onNoNetwork only when
     * the connection check fails.
     */
    protected void onNoNetwork() {

    }

    protected void onBeforeRequest() {

    }

    public abstract void onDataReceived(T result);

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Each known exception type maps to a string resource, and JsonParseException or
        // JSONException give the parse-error text. An ApiException supplies its own message, and
        // any other throwable gives null.
        String errMsg;
        if (throwable instanceof UnknownHostException) {
            errMsg = App.getResString(R.string.string_net_err);
        } else if (throwable instanceof HttpException) {
            errMsg = App.getResString(R.string.net_http_error);
        } else if (throwable instanceof SocketTimeoutException) {
            errMsg = App.getResString(R.string.net_timeout);
        } else if (!(throwable instanceof JsonParseException) && !(throwable instanceof JSONException)) {
            if (throwable instanceof ConnectException) {
                errMsg = App.getResString(R.string.net_connect_error);
            } else if (throwable instanceof ApiException) {
                errMsg = ((ApiException) throwable).message;
            } else {
                errMsg = null;
            }
        } else {
            errMsg = App.getResString(R.string.net_parse_error);
        }
        showError(errMsg);
        if (listener != null) {
            listener.onAfter();
            listener.onFailure(errMsg);
        }
    }

    public abstract void showError(String errMsg);
}
