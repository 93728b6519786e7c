/*
 * Each method hands its arguments and callback unchanged to the same-named method on the inherited
 * mRepository field. The view model keeps no state of its own, so results reach a screen only
 * through the RequestCallback it passed in. The null check runs on every call rather than once, so
 * a repository that appears later is used by the next request. When mRepository is null the method
 * returns at once and the callback is never invoked.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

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
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.game.GameBookVo;
import com.sy277.app1.model.game.GameFirstVo;
import com.sy277.app1.model.game.GameGuideInfoVo;
import com.sy277.app1.model.game.GameGuideVo;
import com.sy277.app1.model.main.recommend.LimitDiscountContainerVo;

/**
 * Game requests (detail, comments, cards, booking, guides, discounts, rebates, the user's cards
 * and favourites), forwarded to GameRepository; nothing is sent when there is no repository.
 */
public class GameViewModel extends BaseViewModel<GameRepository> {

    /**
     * The application only goes up to BaseViewModel; the mRepository that every method below
     * checks is an inherited field.
     */
    public GameViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The game is named by its numeric id here and in most calls below; gameAppointmentOp is the
     * one game call that takes the id as a String.
     */
    public void getGameInfo(int gameid, RequestCallback<GameDataVo> callback) {
        if (mRepository != null) mRepository.getGameInfo(gameid, callback);
    }

    /**
     * page and pageCount go through as given, so a screen asks for the next page by raising page
     * and keeping pageCount fixed.
     */
    public void getCommentList(int gameid, int page, int pageCount, RequestCallback<CommentListVo> callback) {
        if (mRepository != null) mRepository.getCommentList(gameid, page, pageCount, callback);
    }

    public void getTradeGoodList(int gameid, int page, int pageCount, RequestCallback<TradeGoodInfoListVo> callback) {
        if (mRepository != null) mRepository.getTradeGoodList(gameid, page, pageCount, callback);
    }

    public void getCardInfo(int gameid, int cardid, RequestCallback<GetCardInfoVo> callback) {
        if (mRepository != null) mRepository.getCardInfo(gameid, cardid, callback);
    }

    /**
     * Same arguments and reply type as getCardInfo, but it reaches a different repository method,
     * so both parse into GetCardInfoVo.
     */
    public void getTaoCardInfo(int gameid, int cardid, RequestCallback<GetCardInfoVo> callback) {
        if (mRepository != null) mRepository.getTaoCardInfo(gameid, cardid, callback);
    }

    /**
     * Unlike getCardInfo, only the card id is sent; no game id goes with the purchase.
     */
    public void buyCard(int cardid, RequestCallback<GetCardInfoVo> callback) {
        if (mRepository != null) mRepository.buyCard(cardid, callback);
    }

    public void setCommentLike(int cid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.setCommentLike(cid, callback);
    }

    /**
     * cid is an int, while rid is a String passed through untouched, so a screen with no reply
     * target decides what it sends.
     */
    public void replyComment(int cid, String content, String rid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.replyComment(cid, content, rid, callback);
    }

    /**
     * Favouriting carries a type, but unFavoriteGame below needs only the game id.
     */
    public void favoriteGame(int gameid, int type, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.favoriteGame(gameid, type, callback);
    }

    public void unFavoriteGame(int gameid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.unFavoriteGame(gameid, callback);
    }

    public void gameAppointmentOp(String gameid, RequestCallback<GameAppointmentOpVo> callback) {
        if (mRepository != null) mRepository.gameAppointmentOp(gameid, callback);
    }

    /**
     * No callback is taken, so the caller cannot learn whether the report went through.
     */
    public void reportShare(int type) {
        if (mRepository != null) mRepository.reportShare(type);
    }

    /**
     * mine picks the user's own list or the general one; GameBookVo and getAppointmentList's
     * GameAppointmentListVo are separate reply types.
     */
    public void getGameBookList(boolean mine, int page, int pageCount, RequestCallback<GameBookVo> callback) {
        if (mRepository != null) mRepository.getGameBookList(mine, page, pageCount, callback);
    }

    public void getAppointmentList(boolean mine, int page, int pageCount, RequestCallback<GameAppointmentListVo> callback) {
        if (mRepository != null) mRepository.getAppointmentList(mine, page, pageCount, callback);
    }

    public void getFirstOnlineGames(int page, int pageCount, RequestCallback<GameFirstVo> callback) {
        if (mRepository != null) mRepository.getFirstOnlineGames(page, pageCount, callback);
    }

    public void getGuideList(int page, RequestCallback<GameGuideVo> callback) {
        if (mRepository != null) mRepository.getGuideList(page, callback);
    }

    public void getGuideInfo(int newsId, RequestCallback<GameGuideInfoVo> callback) {
        if (mRepository != null) mRepository.getGuideInfo(newsId, callback);
    }

    public void getLimitDiscountList(String gameListId, RequestCallback<LimitDiscountContainerVo> callback) {
        if (mRepository != null) mRepository.getLimitDiscountList(gameListId, callback);
    }

    /**
     * Every role and amount field is a String and goes through unchanged, so any parsing of amount
     * happens past this class.
     */
    public void applyRebate(int gameid, int gameType, String server, String roleName, String roleId, String amount, String remark, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.applyRebate(gameid, gameType, server, roleName, roleId, amount, remark, callback);
    }

    /**
     * The apply id is a String, while getRebateRecordList returns the records it is read from.
     */
    public void revokeRebateApply(String applyId, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.revokeRebateApply(applyId, callback);
    }

    public void getRebateRecordList(int page, int pageCount, RequestCallback<RebateRecordListVo> callback) {
        if (mRepository != null) mRepository.getRebateRecordList(page, pageCount, callback);
    }

    public void getRebateGameList(RequestCallback<RebateListVo> callback) {
        if (mRepository != null) mRepository.getRebateGameList(callback);
    }

    public void getMyCardList(int page, int pageCount, RequestCallback<MyCardListVo> callback) {
        if (mRepository != null) mRepository.getMyCardList(page, pageCount, callback);
    }

    public void getFavouriteGameList(int page, int pageCount, RequestCallback<GameListVo> callback) {
        if (mRepository != null) mRepository.getFavouriteGameList(page, pageCount, callback);
    }
}
