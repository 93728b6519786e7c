/*
 * Forwards game requests to the GameApi repository: lists, pages, detail, search, comments, trade
 * goods and favorites. No state is kept here. Every method hands its arguments and RequestCallback
 * to one repository call, and does nothing (the callback included) when mRepository is null.
 * Paging values are passed through as given, so callers own the page counters.
 */
package com.sy277.app.appstore.audit.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.audit.game.GameApi;

import java.util.TreeMap;

public class AuditGameViewModel extends AbsViewModel<GameApi> {

    public AuditGameViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadGameList(int page, int size, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getHomeIndex(page, size, subscriber);
        }
    }

    /**
     * leixing, pt and cat_id are handed to getGameList in that order without any checks.
     */
    public void loadGamePage(int leixing, int pt, int cat_id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getGameList(leixing, pt, cat_id, subscriber);
        }
    }

    /**
     * Despite its name, this calls getGameCollection; getGameDetail below is the method that calls
     * getGameInfo.
     */
    public void loadGameDetail(int id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getGameCollection(id, subscriber);
        }
    }

    /**
     * The TreeMap is handed over as it is, so its keys stay in sorted order for the repository.
     */
    public void searchGames(TreeMap<String, String> params, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getGameItems(params, subscriber);
        }
    }

    public void getGameDetail(int gameId, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getGameInfo(gameId, subscriber);
        }
    }

    public void getCommentList(int gameId, int page, int pageCount, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getCommentList(gameId, page, pageCount, subscriber);
        }
    }

    public void getTradeGoodList(int gameId, int page, int pageCount, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getTradeGoodsList(gameId, page, pageCount, subscriber);
        }
    }

    public void favoriteGame(int gameId, int type, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.addFavorite(gameId, type, subscriber);
        }
    }

    public void unFavoriteGame(int gameId, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.cancelFavorite(gameId, subscriber);
        }
    }
}
