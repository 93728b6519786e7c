/*
 * Sends the account-security requests through the inherited sendRequest: identity verification,
 * binding and unbinding a phone, requesting a code by username, and resetting a password with a
 * code. Each method builds a fresh TreeMap of string parameters whose "api" entry names the server
 * action. It passes that map with the caller's RequestCallback and an anonymous AuditCallback.
 * When data arrives, the AuditCallback parses the JSON string with Gson into a response model and
 * hands it to callback.onSuccess. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.sy277.app.api.account;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.user.BindPhoneTempVo;
import com.sy277.app.api.audit.AuditApi;
import com.sy277.app.api.audit.AuditCallback;
import com.sy277.app.core.callback.RequestCallback;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * 账户安全Api实现类
 */
public class AccountSecurityApi extends AuditApi {

    /**
     * 提交实名认证
     *
     * @param realName 真实姓名
     * @param idNumber 身份证号
     * @param callback 请求回调
     */
    public void submitIdentity(String realName, String idNumber, RequestCallback callback) {
        String Api = "user_certification";

        // A TreeMap keeps its keys in ascending order, so anything that later iterates params sees
        // "api", "sfzid", "sfzname" in sorted order, not in the order they are put here.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("sfzname", realName);
        params.put("sfzid", idNumber);

        // The caller's callback is passed twice: once to sendRequest itself, and once captured by
        // the AuditCallback that delivers the parsed result.
        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                // With a null callback the reply is not parsed at all and nothing is delivered.
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseVo>() {
                    }.getType();
                    // Only the fields BaseVo declares are read from the JSON, and Gson returns
                    // null when data is null, so onSuccess would then receive null.
                    BaseVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param mobile 手机号
     * @param code   验证码
     * @param callback 请求回调
     */
    public void bindMobile(String mobile, String code, RequestCallback callback) {
        String Api = "mobile_bound";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("code", code);
        params.put("mobile", mobile);
        params.put("type", "1"); // 绑定

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    // Unlike the other methods in this class, a successful bind is parsed into
                    // BindPhoneTempVo rather than BaseVo, so callers must treat the onSuccess
                    // argument as that type.
                    Type type = new TypeToken<BindPhoneTempVo>() {
                    }.getType();
                    BindPhoneTempVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 解绑手机号
     *
     * @param mobile 手机号
     * @param code   验证码
     * @param callback 请求回调
     */
    public void unbindMobile(String mobile, String code, RequestCallback callback) {
        String Api = "mobile_unbound";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("code", code);
        params.put("mobile", mobile);
        // The parameter set matches bindMobile key for key; only the api name and this type value
        // tell the two requests apart, and the unbind reply is parsed as plain BaseVo.
        params.put("type", "2"); // 解绑

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseVo>() {
                    }.getType();
                    BaseVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 通过用户名获取验证码
     *
     * @param username 用户名
     * @param callback 请求回调
     */
    public void getCodeByName(String username, RequestCallback callback) {
        String Api = "get_code_by_name";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        // Only the username goes with this request, and the reply is read as a plain BaseVo.
        params.put("username", username);

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseVo>() {
                    }.getType();
                    BaseVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 通过验证码重置密码
     *
     * @param username    用户名
     * @param code        验证码
     * @param newPassword 新密码
     * @param callback    请求回调
     */
    public void resetPassword(String username, String code, String newPassword, RequestCallback callback) {
        String Api = "get_pwd";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("code", code);
        params.put("username", username);
        // The new password is sent exactly as given, with no local check of length or content
        // before the request.
        params.put("newpwd", newPassword);

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseVo>() {
                    }.getType();
                    BaseVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }
}
