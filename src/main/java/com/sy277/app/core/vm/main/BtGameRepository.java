/*
 * Each method builds one request with map and posts it with the class its reply is parsed into.
 * getIndexList and getCoupon send arguments; the others send only the action. game_navigation and
 * search_page are the same actions SearchRepository posts, with the same reply classes.
 */
package com.sy277.app.core.vm.main;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app1.core.data.model.game.HomePageVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.RecommendIndexVo;

/**
 * Home page calls:
 *   recommend_index  -                        RecommendIndexVo (the recommend tab)
 *   index_page       game_type, page, order   HomePageVo (a game type tab; order hot|newest)
 *   game_navigation  -                        GameNavigationListVo
 *   search_page      -                        GameSearchDataVo
 *   coupon_get       coupon_id                BaseVo
 */
public class BtGameRepository extends BaseRepository {

    public void getRecommendData(RequestCallback<RecommendIndexVo> callback) {
        post(map("recommend_index"), RecommendIndexVo.class, callback);
    }

    public void getIndexList(int gameType, int page, String order, RequestCallback<HomePageVo> callback) {
        // gameType, page and order are sent as given; order is not checked against the two values
        // here.
        post(map("index_page", "game_type", gameType, "page", page, "order", order), HomePageVo.class, callback);
    }

    public void getNavigationList(RequestCallback<GameNavigationListVo> callback) {
        post(map("game_navigation"), GameNavigationListVo.class, callback);
    }

    public void getSearchData(RequestCallback<GameSearchDataVo> callback) {
        post(map("search_page"), GameSearchDataVo.class, callback);
    }

    public void getCoupon(CouponInfoVo vo, RequestCallback<BaseVo> callback) {
        // The coupon id is read from vo, so vo must not be null or the call throws before anything
        // is posted.
        post(map("coupon_get", "coupon_id", vo.getCoupon_id()), BaseVo.class, callback);
    }
}
