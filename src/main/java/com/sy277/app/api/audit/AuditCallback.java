/*
 * Bridges OkGo string responses to the app's RequestCallback for audit mode requests. onStart
 * calls onBefore. onError and onSuccess first call onAfter, then report either a failure message
 * or hand a body that is not a no_login reply to the subclass's onDataReceived. A no_login reply
 * also clears the session and opens the login screen.
 */
package com.sy277.app.api.audit;

import com.sy277.app.R;
import android.content.Intent;

import com.google.gson.JsonParseException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.sy277.app.App;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.network.ApiException;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.utils.AppManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 审核模式网络请求回调基类
 */
public abstract class AuditCallback extends StringCallback {
    /**
     * The caller's callback, set by setCallback. It may be null, and every use checks it.
     */
    private RequestCallback callback;

    /**
     * 数据处理完成后的回调
     * @param data 响应数据
     */
    protected abstract void onDataReceived(String data);

    /**
     * 设置请求回调
     */
    public AuditCallback setCallback(RequestCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        
        Throwable throwable = response.getException();
        String message = null;
        
        // Known exception types map to string resources, and ApiException supplies its own
        // message. Any other type leaves message null, so onFailure receives null.
        if (throwable instanceof UnknownHostException) {
            message = App.getResString(R.string.net_unavailable);
        } else if (throwable instanceof HttpException) {
            message = App.getResString(R.string.net_http_error);
        } else if (throwable instanceof SocketTimeoutException) {
            message = App.getResString(R.string.net_timeout);
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
            message = App.getResString(R.string.net_parse_error);
        } else if (throwable instanceof ConnectException) {
            message = App.getResString(R.string.net_connect_error);
        } else if (throwable instanceof ApiException) {
            message = ((ApiException) throwable).message;
        }
        
        if (callback != null) {
            callback.onAfter();
            callback.onFailure(message);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        if (callback != null) {
            callback.onBefore();
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (callback != null) {
            callback.onAfter();
        }
        
        String body = response.body().toString();
        
        // A body whose data field is the string no_login reports login_expired, clears the session
        // and starts AuditLoginActivity from the top activity. Exceptions are caught and printed;
        // because the cast comes before clearSession, a failed cast leaves the session in place.
        if (isNoLogin(body)) {
            // 未登录，跳转登录页
            if (callback != null) {
                callback.onFailure(App.getResString(R.string.login_expired));
            }
            try {
                BaseActivity activity = (BaseActivity) AppManager.getInstance().getTopActivity();
                AuditSession.getInstance().clearSession();
                activity.startActivity(new Intent(activity, AuditLoginActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any other body, including one that is not a JSON object, goes to onDataReceived
            // unparsed.
            onDataReceived(body);
        }
    }

    /**
     * 判断是否未登录
     */
    private boolean isNoLogin(String body) {
        try {
            JSONObject jObj = new JSONObject(body);
            // optString returns the value as text, so {"data":"no_login"} is true, while
            // {"data":{...}} or a missing data field is false.
            return "no_login".equals(jObj.optString("data"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
