/*
 * Subclasses supply getCode and request; sendRequest forwards its three arguments to request
 * unchanged, so overriding request changes every sendRequest call. The params map is a TreeMap, so
 * its keys are held in sorted order.
 */
package com.sy277.app.core.network;

import com.sy277.app.api.audit.AuditCallback;
import com.sy277.app.core.callback.RequestCallback;

import java.util.TreeMap;

/**
 * 审核模式接口基类
 */
public abstract class BaseApi {

    /**
     * 获取验证码
     */
    public abstract void getCode(String mobile, int isCheck, RequestCallback callback);

    /**
     * 发起网络请求（加密参数并提交）
     */
    public abstract void request(TreeMap<String, String> params, RequestCallback mCallback, AuditCallback auditCallback);

    /**
     * 发送接口请求，结果由 auditCallback 解析后交给 callback
     */
    public void sendRequest(TreeMap<String, String> params, RequestCallback callback, AuditCallback auditCallback) {
        request(params, callback, auditCallback);
    }
}
