/*
 * Requests customer-service information through the inherited sendRequest, sending only the
 * "kefu_infov2" action name. Gson parses the reply string into KefuInfoVo, which is delivered
 * through callback.onSuccess; nothing is parsed when the callback is null.
 */
package com.sy277.app.api.kefu;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.appstore.audit.data.model.kefu.KefuInfoVo;
import com.sy277.app.api.audit.AuditApi;
import com.sy277.app.api.audit.AuditCallback;
import com.sy277.app.core.callback.RequestCallback;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * 客服Api实现类
 */
public class KefuApi extends AuditApi {

    /**
     * 获取客服信息
     *
     * @param callback 请求回调
     */
    public void fetchKefuInfo(RequestCallback callback) {
        String Api = "kefu_infov2";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass captures KefuInfoVo as Gson's target type.
                    Type type = new TypeToken<KefuInfoVo>() {}.getType();
                    KefuInfoVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }
}
