package com.sy277.app.core.vm.game;

import com.sy277.app.common.sign.ContentCodec;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.rebate.RebateListVo;
import com.sy277.app.core.data.model.rebate.RebateRecordListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.view.user.welfare.MyCardListVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app1.model.game.GameBookVo;
import com.sy277.app1.model.game.GameFirstVo;
import com.sy277.app1.model.game.GameGuideInfoVo;
import com.sy277.app1.model.game.GameGuideVo;
import com.sy277.app1.model.main.recommend.LimitDiscountContainerVo;

import java.util.TreeMap;

/**
 * Game detail, booking, guide and discount calls:
 *   gameinfo              gameid                                   GameDataVo
 *   comment_list          gameid, page, pagecount, reply_list=1    CommentListVo
 *   trade_goods_list      scene=normal, gameid, page, pagecount    TradeGoodInfoListVo
 *   card_get              gameid, cardid                           GetCardInfoVo
 *   card_tao              gameid, cardid                           GetCardInfoVo
 *   card_buy              cardid                                   GetCardInfoVo
 *   comment_like          cid                                      BaseVo
 *   comment_reply         cid, content (ContentCodec), rid (when not empty)   BaseVo
 *   game_favorite_add     gameid, type                             BaseVo
 *   game_favorite_cancel  gameid                                   BaseVo
 *   game_reserve          gameid                                   GameAppointmentOpVo (op reserve|cancel)
 *   share_report          type                                     BaseVo
 *   game_reserve_list     mine (0|1), page, pagecount              GameBookVo (games to book, grouped by date)
 *   user_reserve_list     mine (0|1), page, pagecount              GameAppointmentListVo (the user's bookings)
 *   game_first_online     page, pagecount                          GameFirstVo
 *   game_guide_list       page                                     GameGuideVo
 *   game_guide_info       news_id                                  GameGuideInfoVo
 *   limit_discount_list   game_list_id                             LimitDiscountContainerVo
 *   rebate_apply          gameid, game_type, servername, role_name, role_id, amount, remark   BaseVo
 *   rebate_revoke         apply_id                                 BaseVo
 *   rebate_record_list    page, pagecount                          RebateRecordListVo
 *   rebate_game_list      -                                        RebateListVo
 *   user_card_list        page, pagecount                          MyCardListVo (the user's gift codes)
 *   user_favorite_list    page, pagecount                          GameListVo
 */
public class GameRepository extends BaseRepository {

    public void getGameInfo(int gameid, RequestCallback<GameDataVo> callback) {
        post(map("gameinfo", "gameid", gameid), GameDataVo.class, callback);
    }

    public void getCommentList(int gameid, int page, int pageCount, RequestCallback<CommentListVo> callback) {
        post(map("comment_list", "gameid", gameid, "page", page, "pagecount", pageCount, "reply_list", 1), CommentListVo.class, callback);
    }

    public void getTradeGoodList(int gameid, int page, int pageCount, RequestCallback<TradeGoodInfoListVo> callback) {
        post(map("trade_goods_list", "scene", "normal", "gameid", gameid, "page", page, "pagecount", pageCount), TradeGoodInfoListVo.class, callback);
    }

    public void getCardInfo(int gameid, int cardid, RequestCallback<GetCardInfoVo> callback) {
        post(map("card_get", "gameid", gameid, "cardid", cardid), GetCardInfoVo.class, callback);
    }

    public void getTaoCardInfo(int gameid, int cardid, RequestCallback<GetCardInfoVo> callback) {
        post(map("card_tao", "gameid", gameid, "cardid", cardid), GetCardInfoVo.class, callback);
    }

    public void buyCard(int cardid, RequestCallback<GetCardInfoVo> callback) {
        post(map("card_buy", "cardid", cardid), GetCardInfoVo.class, callback);
    }

    public void setCommentLike(int cid, RequestCallback<BaseVo> callback) {
        post(map("comment_like", "cid", cid), BaseVo.class, callback);
    }

    public void replyComment(int cid, String content, String rid, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> map = map("comment_reply", "cid", cid, "content", ContentCodec.encode(content.getBytes()));
        if (rid != null && !rid.isEmpty()) {
            map.put("rid", rid);
        }
        post(map, BaseVo.class, callback);
    }

    public void favoriteGame(int gameid, int type, RequestCallback<BaseVo> callback) {
        post(map("game_favorite_add", "gameid", gameid, "type", type), BaseVo.class, callback);
    }

    public void unFavoriteGame(int gameid, RequestCallback<BaseVo> callback) {
        post(map("game_favorite_cancel", "gameid", gameid), BaseVo.class, callback);
    }

    public void gameAppointmentOp(String gameid, RequestCallback<GameAppointmentOpVo> callback) {
        post(map("game_reserve", "gameid", gameid), GameAppointmentOpVo.class, callback);
    }

    public void reportShare(int type) {
        post(map("share_report", "type", type), BaseVo.class, null);
    }

    public void getGameBookList(boolean mine, int page, int pageCount, RequestCallback<GameBookVo> callback) {
        post(map("game_reserve_list", "mine", mine ? 1 : 0, "page", page, "pagecount", pageCount), GameBookVo.class, callback);
    }

    public void getAppointmentList(boolean mine, int page, int pageCount, RequestCallback<GameAppointmentListVo> callback) {
        post(map("user_reserve_list", "mine", mine ? 1 : 0, "page", page, "pagecount", pageCount), GameAppointmentListVo.class, callback);
    }

    public void getFirstOnlineGames(int page, int pageCount, RequestCallback<GameFirstVo> callback) {
        post(map("game_first_online", "page", page, "pagecount", pageCount), GameFirstVo.class, callback);
    }

    public void getGuideList(int page, RequestCallback<GameGuideVo> callback) {
        post(map("game_guide_list", "page", page), GameGuideVo.class, callback);
    }

    public void getGuideInfo(int newsId, RequestCallback<GameGuideInfoVo> callback) {
        post(map("game_guide_info", "news_id", newsId), GameGuideInfoVo.class, callback);
    }

    public void getLimitDiscountList(String gameListId, RequestCallback<LimitDiscountContainerVo> callback) {
        post(map("limit_discount_list", "game_list_id", gameListId), LimitDiscountContainerVo.class, callback);
    }

    public void applyRebate(int gameid, int gameType, String server, String roleName, String roleId, String amount, String remark, RequestCallback<BaseVo> callback) {
        post(map("rebate_apply", "gameid", gameid, "game_type", gameType, "servername", server, "role_name", roleName, "role_id", roleId,
                "amount", amount, "remark", remark), BaseVo.class, callback);
    }

    public void revokeRebateApply(String applyId, RequestCallback<BaseVo> callback) {
        post(map("rebate_revoke", "apply_id", applyId), BaseVo.class, callback);
    }

    public void getRebateRecordList(int page, int pageCount, RequestCallback<RebateRecordListVo> callback) {
        post(map("rebate_record_list", "page", page, "pagecount", pageCount), RebateRecordListVo.class, callback);
    }

    public void getRebateGameList(RequestCallback<RebateListVo> callback) {
        post(map("rebate_game_list"), RebateListVo.class, callback);
    }

    public void getMyCardList(int page, int pageCount, RequestCallback<MyCardListVo> callback) {
        post(map("user_card_list", "page", page, "pagecount", pageCount), MyCardListVo.class, callback);
    }

    public void getFavouriteGameList(int page, int pageCount, RequestCallback<GameListVo> callback) {
        post(map("user_favorite_list", "page", page, "pagecount", pageCount), GameListVo.class, callback);
    }
}
