/*
 * Fetches market content: a news list, the game-circle home page and the recommend home page. Each
 * method builds TreeMap parameters and calls sendRequest, which it inherits through UserApi from
 * AuditApi. Gson parses each reply into the matching model, which is passed to callback.onSuccess.
 * The recommend-page reply also keeps its whole raw JSON on the parsed object.
 */
package com.sy277.app.api.market;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.appstore.audit.data.model.AuditBaseVo;
import com.sy277.app.appstore.audit.data.model.recommended.InformationListVo;
import com.sy277.app.appstore.audit.data.model.recommended.ReGameCircleDataVo;
import com.sy277.app.api.account.UserApi;
import com.sy277.app.api.audit.AuditCallback;
import com.sy277.app.core.callback.RequestCallback;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * 市场Api实现类
 */
public class MarketApi extends UserApi {

    /**
     * 获取资讯列表
     *
     * @param typeId    资讯类型ID，为0时不传
     * @param page      页码
     * @param pageCount 每页数量
     * @param callback  请求回调
     */
    public void fetchNewsList(int typeId, int page, int pageCount, RequestCallback callback) {
        String Api = "market_game_news_qq";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        // tf_type is always "android" for this request.
        params.put("tf_type", "android");
        // A typeId of 0 means no filter. For example, fetchNewsList(0, 1, 20, cb) sends only api,
        // page=1, pagecount=20 and tf_type, while fetchNewsList(7, 1, 20, cb) also sends typeid=7.
        if (typeId != 0) {
            params.put("typeid", String.valueOf(typeId));
        }
        // page and pageCount are sent as given with no range check, so 0 or negative values go out
        // unchanged.
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<InformationListVo>() {
                    }.getType();
                    InformationListVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 获取游戏圈首页数据
     *
     * @param callback 请求回调
     */
    public void fetchGroupPage(RequestCallback callback) {
        // The group page request carries no parameters beyond the action name.
        String Api = "market_group_page";
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    ReGameCircleDataVo vo = gson.fromJson(data, new TypeToken<ReGameCircleDataVo>() {
                    }.getType());
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 获取推荐首页数据
     *
     * @param callback 请求回调
     */
    public void fetchRecommendPage(RequestCallback callback) {
        String Api = "market_recommend_page";
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    // Parsing into AuditBaseVo fills only the fields that class declares; anything
                    // else in the reply survives only in the raw string stored just below.
                    AuditBaseVo vo = gson.fromJson(data, new TypeToken<AuditBaseVo>() {
                    }.getType());
                    // 保留原始 JSON 以便后续解析
                    vo.setJsonResult(data);
                    callback.onSuccess(vo);
                }
            }
        });
    }
}
