/*
 * Each method builds its request with map, naming the action first, and posts it with the class
 * the reply is parsed into. Four methods share the game_search action and differ only in that
 * reply class, so the caller's params decide which result the server sends back. The params
 * TreeMap is passed as built and keeps its keys in sorted order. No state is held between calls.
 */
package com.sy277.app.core.vm.game;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchServerListVo;

import java.util.TreeMap;

/**
 * Game centre and search calls (the list params come from the screens):
 *   search_page      -                                                        GameSearchDataVo
 *   game_search      kw, page, pagecount, list_type=search, search_type=game, more=1       GameListVo
 *   game_search      ... search_type=server                                   SearchServerListVo
 *   game_search      ... search_type=card                                     SearchCardListVo
 *   game_search      ... search_type=activity                                 SearchActiveListVo
 *   game_list        game_type, order?, genre_id?, kw?, has_hd?, page, pagecount, list_type=game_list   GameListVo
 *   game_navigation  -                                                        GameNavigationListVo
 */
public class SearchRepository extends BaseRepository {

    /**
     * No parameters besides the action.
     */
    public void getSearchPageData(RequestCallback<GameSearchDataVo> callback) {
        post(map("search_page"), GameSearchDataVo.class, callback);
    }

    /**
     * The caller builds params, including paging and the search type; this method adds only the
     * action.
     */
    public void getSearchGameList(TreeMap<String, String> params, RequestCallback<GameListVo> callback) {
        post(map("game_search", params), GameListVo.class, callback);
    }

    /**
     * Same action and params shape as getSearchGameList; only the parse target differs, so params
     * must name the search type that matches this class.
     */
    public void getSearchServerList(TreeMap<String, String> params, RequestCallback<SearchServerListVo> callback) {
        post(map("game_search", params), SearchServerListVo.class, callback);
    }

    public void getSearchCardList(TreeMap<String, String> params, RequestCallback<SearchCardListVo> callback) {
        post(map("game_search", params), SearchCardListVo.class, callback);
    }

    public void getSearchActiveList(TreeMap<String, String> params, RequestCallback<SearchActiveListVo> callback) {
        post(map("game_search", params), SearchActiveListVo.class, callback);
    }

    /**
     * game_list also takes the caller's params; the optional filters are left out of the map when
     * absent rather than sent empty.
     */
    public void getGameList(TreeMap<String, String> params, RequestCallback<GameListVo> callback) {
        post(map("game_list", params), GameListVo.class, callback);
    }

    /**
     * BtGameRepository posts the same action with the same reply class.
     */
    public void getGameNavigationList(RequestCallback<GameNavigationListVo> callback) {
        post(map("game_navigation"), GameNavigationListVo.class, callback);
    }
}
