package com.sy277.app.core.vm.community;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.CommunityUserVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.data.model.community.qa.UserQaCenterVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app.crypto.Base64;

/**
 * Points mall calls:
 *   user_integral             -           UserIntegralVo (the user's points)
 *   integral_mall             -           IntegralMallListVo (coupon_list, vip_list)
 *   integral_coupon_exchange  coupon_id   BaseVo
 *   integral_vip_exchange     g_id        BaseVo
 *   integral_detail           page, pagecount                       IntegralDetailListVo
 *   game_question_list        gameid, answer_list=1, page, pagecount   GameQaListVo
 *   qas_question              gameid, content (Base64)              BaseVo (asks a question)
 *   qas_answer                qid, content                          BaseVo (answers a question)
 *   user_qa_center            page, pagecount                       UserQaCenterVo
 *   community_user_info       user_id                               CommunityUserVo
 *   user_footprint_list       page, pagecount                       GameListVo (games whose pages the user opened)
 */
public class CommunityRepository extends BaseRepository {

    public void getUserIntegral(RequestCallback<UserIntegralVo> callback) {
        post(map("user_integral"), UserIntegralVo.class, callback);
    }

    public void getIntegralMallData(RequestCallback<IntegralMallListVo> callback) {
        post(map("integral_mall"), IntegralMallListVo.class, callback);
    }

    public void exchangeCoupon(int couponId, RequestCallback<BaseVo> callback) {
        post(map("integral_coupon_exchange", "coupon_id", couponId), BaseVo.class, callback);
    }

    public void exchangeVip(int gId, RequestCallback<BaseVo> callback) {
        post(map("integral_vip_exchange", "g_id", gId), BaseVo.class, callback);
    }

    public void getIntegralDetail(int page, int pageCount, RequestCallback<IntegralDetailListVo> callback) {
        post(map("integral_detail", "page", page, "pagecount", pageCount), IntegralDetailListVo.class, callback);
    }

    public void getGameQaList(int gameid, int page, int pageCount, RequestCallback<GameQaListVo> callback) {
        post(map("game_question_list", "gameid", gameid, "answer_list", 1, "page", page, "pagecount", pageCount), GameQaListVo.class, callback);
    }

    public void askQuestion(int gameid, String content, RequestCallback<BaseVo> callback) {
        post(map("qas_question", "gameid", gameid, "content", Base64.encode(content.getBytes())), BaseVo.class, callback);
    }

    public void answerQuestion(String qid, String content, RequestCallback<BaseVo> callback) {
        post(map("qas_answer", "qid", qid, "content", content), BaseVo.class, callback);
    }

    public void getUserQaCenter(int page, int pageCount, RequestCallback<UserQaCenterVo> callback) {
        post(map("user_qa_center", "page", page, "pagecount", pageCount), UserQaCenterVo.class, callback);
    }

    public void getCommunityUserInfo(int userId, RequestCallback<CommunityUserVo> callback) {
        post(map("community_user_info", "user_id", userId), CommunityUserVo.class, callback);
    }

    public void getFootprintList(int page, int pageCount, RequestCallback<GameListVo> callback) {
        post(map("user_footprint_list", "page", page, "pagecount", pageCount), GameListVo.class, callback);
    }
}
