/*
 * Each method builds one parameter map from an action name and its key–value pairs, and posts it
 * with the Vo class the answer is parsed into and the caller's callback.
 */
package com.sy277.app.core.vm.server;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app1.model.rank.RankDataVo;
import com.sy277.app1.model.search.SearchServerListVo;

/**
 * Rank call:
 *   rank_list  page   RankDataVo (ranking_new, ranking_benefits)
 *   server_list  dt (today|tomorrow|lishi), page, pagecount   SearchServerListVo
 */
public class ServerRepository extends BaseRepository {

    public void getRankList(int page, RequestCallback<RankDataVo> callback) {
        post(map("rank_list", "page", page), RankDataVo.class, callback);
    }

    /**
     * day goes out unchanged as dt; page and pageCount are sent as given, with no range check
     * here.
     */
    public void getServerList(String day, int page, int pageCount, RequestCallback<SearchServerListVo> callback) {
        post(map("server_list", "dt", day, "page", page, "pagecount", pageCount), SearchServerListVo.class, callback);
    }
}
