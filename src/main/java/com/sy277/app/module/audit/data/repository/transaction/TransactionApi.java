/*
 * Wraps the audit-mode trade endpoints. Each public method fills a new TreeMap with its request
 * fields and hands it to send, together with the endpoint name and the class the reply is parsed
 * into. send adds the endpoint under "api" and calls the inherited sendRequest. It passes both the
 * caller's RequestCallback and an AuditCallback, whose onDataReceived parses the returned data
 * string with Gson and gives the result to that RequestCallback. No state is kept between calls.
 */
package com.sy277.app.module.audit.data.repository.transaction;

import com.google.gson.Gson;
import com.sy277.app.api.audit.AuditApi;
import com.sy277.app.api.audit.AuditCallback;
import com.sy277.app.appstore.audit.data.model.transaction.AuditGameXhInfoVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodDetailInfoVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.transaction.PayBeanVo;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * 审核模式 - 交易API
 *   trade_goods_detail      gid, scene (when not empty)               AuditTradeGoodDetailInfoVo
 *   trade_goods_operate     gid                                       BaseVo (cancels the good's sale or order)
 *   trade_goods_buy         gid, paytype                              PayBeanVo (out_trade_no, pay_str)
 *   trade_goods_buy_cancel  out_trade_no                              BaseVo
 *   trade_goods_list        scene (user_all|user_buy|user_selling|user_sold), page, pagecount   AuditTradeGoodInfoListVo
 *   trade_game_xh_list      gameid                                    AuditGameXhInfoVo (the user's small accounts in the game)
 */
public class TransactionApi extends AuditApi {

    public void getTradeGoodDetail(String gid, String scene, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("gid", gid);
        // A null or empty scene leaves the field out entirely rather than sending it empty.
        if (scene != null && !scene.isEmpty()) {
            params.put("scene", scene);
        }
        send("trade_goods_detail", params, AuditTradeGoodDetailInfoVo.class, callback);
    }

    public void operateTradeGood(String gid, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("gid", gid);
        send("trade_goods_operate", params, BaseVo.class, callback);
    }

    public void buyTradeGood(String gid, int payType, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("gid", gid);
        // The pay type is sent as its decimal text, e.g. 2 becomes "2".
        params.put("paytype", String.valueOf(payType));
        send("trade_goods_buy", params, PayBeanVo.class, callback);
    }

    public void cancelBuyingGood(String outTradeNo, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("out_trade_no", outTradeNo);
        send("trade_goods_buy_cancel", params, BaseVo.class, callback);
    }

    /**
     * 交易记录：params 由页面给出（scene、page、pagecount）
     */
    public void getTradeGoodsList(TreeMap<String, String> params, RequestCallback callback) {
        // The map is copied first because send adds the "api" key. Without the copy, the page's
        // own map would gain that key and carry it into its next request.
        send("trade_goods_list", new TreeMap<>(params), AuditTradeGoodInfoListVo.class, callback);
    }

    public void getGameXhList(String gameId, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("gameid", gameId);
        send("trade_game_xh_list", params, AuditGameXhInfoVo.class, callback);
    }

    /**
     * 发送请求，返回内容解析为 type 交给 callback
     */
    private void send(String api, TreeMap<String, String> params, Type type, RequestCallback callback) {
        // The "api" key is put last, so it overwrites any "api" entry already in the map; the
        // TreeMap keeps all keys in sorted order.
        params.put("api", api);
        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                // With a null callback the data is never parsed. A new default Gson is built for
                // each reply.
                if (callback != null) {
                    callback.onSuccess(new Gson().fromJson(data, type));
                }
            }
        });
    }
}
