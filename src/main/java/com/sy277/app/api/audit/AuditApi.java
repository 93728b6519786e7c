/*
 * Builds and sends POST requests for the audit mode backend. Callers fill a sorted TreeMap with an
 * api name and their own fields. encodeParams adds the device, tgid, session user and version
 * fields, signs the map, and encrypts and Base64-encodes it into one string. requestWithFiles
 * posts that string as data, along with the plain api name and any files. It hands the response to
 * an AuditCallback that wraps the caller's RequestCallback.
 */
package com.sy277.app.api.audit;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.sy277.app.App;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.network.crypto.Base64Util;
import com.sy277.app.network.crypto.CryptoHelper;
import com.sy277.app.crypto.RequestSigner;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.network.BaseApi;
import com.sy277.app.core.util.DeviceUtils;
import com.sy277.app.audit.data.session.AuditSession;

import java.io.File;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * 审核模式API基类
 */
public class AuditApi extends BaseApi {

    /**
     * 不需要登录态的接口
     */
    protected String[] noLoginApis = {
            "get_code",
            "get_userinfo",
    };

    /**
     * 加密参数
     */
    protected String encodeParams(TreeMap<String, String> params) {
        // A null map is replaced by a new empty one, so the fields below go into a map the caller
        // never sees. A non-null map is filled in place.
        if (params == null) {
            params = new TreeMap<>();
        }

        // 设备信息
        params.put("device_id", DeviceUtils.getDeviceId(App.getInstance()));
        params.put("client_type", "android");

        // API接口名
        String apiName = params.get("api");

        // TGID
        params.put("oldtgid", RequestSigner.getCachedTgid());
        params.put("tgid", RequestSigner.getTgid());

        // 用户Token
        LhhUserInfoVo.DataBean userData = AuditSession.getInstance().getUserData();
        // The username and token are sent only for APIs outside noLoginApis, only when a
        // session user exists and only when the caller gave no username; otherwise none are added.
        if (needLogin(apiName) && userData != null && !params.containsKey("username")) {
            params.put("username", String.valueOf(userData.getUsername()));
            params.put("token", userData.getToken());
        }

        // is_special 标识
        try {
            // is_special comes from the session user whenever one exists, whatever the API.
            // Without a user, or if reading it throws, it is "0".
            if (userData != null) {
                params.put("is_special", String.valueOf(userData.getIs_special()));
            } else {
                params.put("is_special", "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
            params.put("is_special", "0");
        }

        // 版本号
        params.put("version", "40800");

        // 签名
        params.put("sign", RequestSigner.signParams(params));

        // 参数空值处理
        Iterator<String> it = params.keySet().iterator();
        // The signature was taken above, before this pass, and here each null value becomes an
        // empty string. Putting a value back under a key the TreeMap already holds changes no
        // structure, so the key iterator stays valid.
        while(it.hasNext()){
            String key = it.next();
            String value = params.get(key);
            if(value==null){
                value="";
            }
            params.put(key, value);
        }

        // 加密
        String result = "";
        try {
            // The entries, in key order, become a query string that is encrypted and then
            // Base64-encoded from platform-default bytes. If either step throws, the trace is
            // printed and an empty string is returned.
            result = CryptoHelper.getInstance().encrypt(RequestSigner.buildQueryString(params));
            result = new String(Base64Util.encode(result.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 判断接口是否需要登录
     */
    protected boolean needLogin(String apiName) {
        // Null or empty names count as needing login. Only an exact, case-sensitive match in
        // noLoginApis returns false: "get_code" gives false and "comment_add" gives true.
        if (TextUtils.isEmpty(apiName)) {
            return true;
        }
        for (int i = 0; i < noLoginApis.length; i++) {
            if (apiName.equals(noLoginApis[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * 发起网络请求
     *
     * @param params 请求参数
     * @param mCallback 结果回调
     */
    public void request(TreeMap<String, String> params, RequestCallback mCallback, AuditCallback auditCallback) {
        requestWithFiles(params, null, mCallback, auditCallback);
    }

    /**
     * 发起带文件的网络请求
     */
    public void requestWithFiles(TreeMap<String, String> params, TreeMap<String, File> files, RequestCallback mCallback, AuditCallback auditCallback) {
        // encodeParams writes into params itself, so params.get("api") below still reads the
        // caller's name. That name is sent unencrypted beside the encrypted data.
        String value = encodeParams(params);
        PostRequest<String> postRequest = OkGo.<String>post(ApiUrls.getAuditUrl())
                .params("data", value)
                .params("api", params.get("api"));
        
        // 上传文件
        if (files != null) {
            // Each file becomes a part named by its map key, added in the TreeMap's key order.
            for (String key : files.keySet()) {
                postRequest.params(key, files.get(key));
            }
        }
        
        // The wrapper must hold the caller's callback before execute, since onStart, onError and
        // onSuccess report through it.
        auditCallback.setCallback(mCallback);
        postRequest.execute(auditCallback);
    }

    /**
     * 获取验证码
     */
    @Override
    public void getCode(String mobile, int isCheck, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "get_code");
        params.put("mobile", mobile);
        params.put("is_check", String.valueOf(isCheck));

        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    VerificationCodeVo resultVo = new Gson().fromJson(data, new TypeToken<VerificationCodeVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }
}
