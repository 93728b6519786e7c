/*
 * Sends the login, registration, password-reset-by-mobile and login-by-auth requests through the
 * inherited sendRequest. Each request uses its own TreeMap of string parameters keyed by "api".
 * Sign-in replies are parsed with Gson into LhhUserInfoVo and the reset reply into BaseVo, then
 * passed to callback.onSuccess when a callback is given. The class holds no fields, and MarketApi
 * extends it, so these methods can also be called on MarketApi instances.
 */
package com.sy277.app.api.account;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.api.audit.AuditApi;
import com.sy277.app.api.audit.AuditCallback;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * 用户Api实现类
 */
public class UserApi extends AuditApi {

    /**
     * 账户登录
     *
     * @param username 用户名
     * @param password 密码
     * @param callback 请求回调
     */
    public void login(String username, String password, RequestCallback callback) {
        String Api = "login";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("username", username);
        params.put("password", password);
        // The fixed "v2" flag goes with every password login; loginByAuth does not send it.
        params.put("v2", "1");

        // The AuditCallback captures the caller's callback, and parsing happens only inside
        // onDataReceived, so a null callback means the reply is dropped unparsed.
        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<LhhUserInfoVo>() {
                    }.getType();
                    // All three sign-in paths, login, register and loginByAuth, parse into
                    // LhhUserInfoVo, so code consuming onSuccess can handle their results alike.
                    LhhUserInfoVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 账户注册
     *
     * @param username 用户名
     * @param password 密码
     * @param callback 请求回调
     */
    public void register(String username, String password, RequestCallback callback) {
        String Api = "register";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("username", username);
        params.put("password", password);
        // repassword is filled from the same password argument, so the confirmation the server
        // receives always equals the password; any comparison with a user-typed confirmation has
        // to happen before this call.
        params.put("repassword", password);

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<LhhUserInfoVo>() {
                    }.getType();
                    LhhUserInfoVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 通过手机号重置密码
     *
     * @param mobile      手机号
     * @param code        验证码
     * @param newPassword 新密码
     * @param callback    请求回调
     */
    public void resetPasswordByMobile(String mobile, String code, String newPassword, RequestCallback callback) {
        String Api = "get_pwd_by_mobile";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("mobile", mobile);
        params.put("code", code);
        // The TreeMap orders these keys as api, code, mobile, newpwd, whatever order they are put
        // in.
        params.put("newpwd", newPassword);

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    // The reset reply is read only into BaseVo fields; no user model is built from
                    // it.
                    Type type = new TypeToken<BaseVo>() {
                    }.getType();
                    BaseVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 通过认证码登录
     *
     * @param username 用户名
     * @param auth     认证码
     * @param callback 请求回调
     */
    public void loginByAuth(String username, String auth, RequestCallback callback) {
        String Api = "login_by_auth";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("username", username);
        // The auth value is sent in place of a password, and the reply is parsed into the same
        // LhhUserInfoVo that login returns.
        params.put("auth", auth);

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<LhhUserInfoVo>() {
                    }.getType();
                    LhhUserInfoVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }
}
