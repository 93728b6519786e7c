/*
 * Fetches the game news list with the "market_game_news_qq" action and the same parameters, in two
 * variants that differ only in the model Gson parses the reply into. fetchGameNews yields
 * InformationListVo, the type MarketApi.fetchNewsList also uses, while fetchNews yields
 * AuditNewsListVo. Both hand the result to callback.onSuccess when a callback is given. Neither
 * variant sends a typeid filter.
 */
package com.sy277.app.api.news;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.appstore.audit.data.model.news.AuditNewsListVo;
import com.sy277.app.appstore.audit.data.model.recommended.InformationListVo;
import com.sy277.app.api.audit.AuditApi;
import com.sy277.app.api.audit.AuditCallback;
import com.sy277.app.core.callback.RequestCallback;

import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * 资讯Api实现类
 */
public class NewsApi extends AuditApi {

    /**
     * 获取游戏资讯列表
     *
     * @param page     页码
     * @param pageSize 每页数量
     * @param callback 请求回调
     */
    public void fetchGameNews(int page, int pageSize, RequestCallback callback) {
        String Api = "market_game_news_qq";

        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", Api);
        params.put("tf_type", "android");
        params.put("page", String.valueOf(page));
        // The argument is named pageSize here but goes out under the pagecount key.
        params.put("pagecount", String.valueOf(pageSize));

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<InformationListVo>() {}.getType();
                    InformationListVo vo = gson.fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }

    /**
     * 获取游戏资讯列表（资讯页签）：同一接口，解析为 AuditNewsListVo（条目为 AuditNewsVo）
     */
    public void fetchNews(int page, int pageSize, RequestCallback callback) {
        // The action name is written inline instead of in a local, but params end up with the same
        // four entries as in fetchGameNews.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "market_game_news_qq");
        params.put("tf_type", "android");
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageSize));

        sendRequest(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    Type type = new TypeToken<AuditNewsListVo>() {}.getType();
                    // A new Gson is built for each reply; no parser is kept between calls.
                    AuditNewsListVo vo = new Gson().fromJson(data, type);
                    callback.onSuccess(vo);
                }
            }
        });
    }
}
