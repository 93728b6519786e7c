package com.sy277.app.core.vm.server;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app1.model.rank.RankDataVo;

/**
 * Rank call:
 *   rank_list  page   RankDataVo (ranking_new, ranking_benefits)
 */
public class ServerRepository extends BaseRepository {

    public void getRankList(int page, RequestCallback<RankDataVo> callback) {
        post(map("rank_list", "page", page), RankDataVo.class, callback);
    }
}
