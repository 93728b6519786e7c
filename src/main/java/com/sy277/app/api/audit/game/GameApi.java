/*
 * Sends game-related audit mode requests: home page sections, game lists, comments, collections,
 * game details, item lists, trade goods and favorites. Each method maps its arguments into a
 * TreeMap under an api name and sends it through AuditApi.request. On a body that is not a
 * no_login reply, it parses the JSON into the Vo type for that call. Numbers go as decimal
 * strings, and no argument is range-checked here.
 */
package com.sy277.app.api.audit.game;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentListVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameCollectionVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameDataVo;
import com.sy277.app.appstore.audit.data.model.game.AuditGameItemListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditGameListVo;
import com.sy277.app.appstore.audit.data.model.mainpage.AuditHomeGameIndexVo;
import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodInfoListVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.audit.AuditApi;
import com.sy277.app.api.audit.AuditCallback;

import java.util.TreeMap;

/**
 * 审核模式 - 游戏相关API
 */
public class GameApi extends AuditApi {

    /**
     * 获取首页游戏列表
     *
     * @param pageType 页面类型 1：BT  2：ZK  3：H5  4：DJ
     * @param page     页码
     */
    public void getHomeIndex(int pageType, int page, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("page", String.valueOf(page));

        // pageType picks the api name: 1 gives bt_index_page_v3, 2 gives zk_index_page_v3, 3 gives
        // h5_index_page_v3 and 4 gives dj_index_page_v3. Any other value leaves the map holding
        // only page, with no api key.
        switch (pageType) {
            case 1:
                params.put("api", "bt_index_page_v3");
                break;
            case 2:
                params.put("api", "zk_index_page_v3");
                break;
            case 3:
                params.put("api", "h5_index_page_v3");
                break;
            case 4:
                params.put("api", "dj_index_page_v3");
                break;
        }

        // All four page types are parsed into the same AuditHomeGameIndexVo type.
        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    AuditHomeGameIndexVo resultVo = new Gson().fromJson(data, new TypeToken<AuditHomeGameIndexVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 获取游戏列表
     *
     * @param gameType 游戏类型
     * @param page     页码
     * @param pagecount 每页数量
     */
    public void getGameList(int gameType, int page, int pagecount, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "gamelist_v3");
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pagecount));
        params.put("game_type", String.valueOf(gameType));
        // The sort order is fixed to hot, and callers cannot change it.
        params.put("order", "hot"); // 热门排序

        // 首页推荐游戏
        if (gameType == 1) {
            // Only gameType 1 adds index_tutui=1. For example, gameType 2 sends just game_type,
            // page, pagecount and order beside the api name.
            params.put("index_tutui", "1");
        }

        // Parsing runs only when a callback was given. Without one, the body passes through
        // AuditCallback and nothing further is done with it.
        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    AuditGameListVo resultVo = new Gson().fromJson(data, new TypeToken<AuditGameListVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 获取游戏评论列表
     *
     * @param gameId 游戏ID
     * @param page   页码
     * @param pageCount 每页数量
     */
    public void getCommentList(int gameId, int page, int pageCount, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "comment_list");
        params.put("gameid", String.valueOf(gameId));
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));
        // reply_list=1 is sent with every comment list request.
        params.put("reply_list", "1");

        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    AuditCommentListVo resultVo = new Gson().fromJson(data, new TypeToken<AuditCommentListVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 获取游戏系列列表
     *
     * @param gameContainerId 游戏系列ID
     */
    public void getGameCollection(int gameContainerId, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "game_container");
        // The container id goes under the generic key id.
        params.put("id", String.valueOf(gameContainerId));

        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    AuditGameCollectionVo resultVo = new Gson().fromJson(data, new TypeToken<AuditGameCollectionVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 获取游戏信息
     *
     * @param gameId 游戏ID
     */
    public void getGameInfo(int gameId, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "gameinfo");
        params.put("gameid", String.valueOf(gameId));

        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    AuditGameDataVo resultVo = new Gson().fromJson(data, new TypeToken<AuditGameDataVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 获取游戏项目列表
     */
    public void getGameItems(TreeMap<String, String> params, RequestCallback callback) {
        // With null params nothing is sent, and the callback at once gets a BaseVo built from
        // "ok","ok" instead of an AuditGameItemListVo. The receiver must therefore handle both
        // types.
        if(params==null){
            if (callback != null) {
                callback.onSuccess(new BaseVo("ok","ok"));
            }
            return;
        }
        // The caller supplies the whole map, api name included. encodeParams then writes the
        // shared fields and sign into that same map.
        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    AuditGameItemListVo resultVo = new Gson().fromJson(data, new TypeToken<AuditGameItemListVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 获取游戏交易商品列表
     *
     * @param gameId 游戏ID
     * @param page   页码
     * @param pageCount 每页数量
     */
    public void getTradeGoodsList(int gameId, int page, int pageCount, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "trade_goods_list");
        // scene is fixed to normal for this list.
        params.put("scene", "normal");
        params.put("gameid", String.valueOf(gameId));
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pageCount));

        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    AuditTradeGoodInfoListVo resultVo = new Gson().fromJson(data, new TypeToken<AuditTradeGoodInfoListVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 添加收藏
     */
    public void addFavorite(int gameId, int type, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "game_favorite_add");
        params.put("gameid", String.valueOf(gameId));
        // type is passed through unchanged, while cancelFavorite sends no type at all.
        params.put("type", String.valueOf(type));

        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    BaseVo resultVo = new Gson().fromJson(data, new TypeToken<BaseVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    public void cancelFavorite(int gameId, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "game_favorite_cancel");
        params.put("gameid", String.valueOf(gameId));

        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    BaseVo resultVo = new Gson().fromJson(data, new TypeToken<BaseVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }
}
