package com.sy277.app.appstore.audit.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.audit.game.GameApi;

import java.util.TreeMap;

/**
 * Game requests forward straight to GameApi; when mRepository is null they do nothing and the
 * subscriber is never called.
 */
public class AuditGameViewModel extends AbsViewModel<GameApi> {

    public AuditGameViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadGameList(int page, int size, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.loadGameList(page, size, subscriber);
        }
    }

    /**
     * Identical arguments to loadGameStatus, but this calls a different repository endpoint.
     */
    public void loadGamePage(int leixing, int pt, int cat_id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.loadGamePage(leixing, pt, cat_id, subscriber);
        }
    }

    /**
     * Three separate ids are passed in this order: record id, game id, state id.
     */
    public void updateGame(int id, int game_id, int game_state_id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.updateGame(id, game_id, game_state_id, subscriber);
        }
    }

    public void loadGameDetail(int id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.loadGameDetail(id, subscriber);
        }
    }

    public void deleteGame(int id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.deleteGame(id, subscriber);
        }
    }

    /**
     * The TreeMap keeps parameter keys sorted in the order they are sent to the repository.
     */
    public void searchGames(TreeMap<String, String> params, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.searchGames(params, subscriber);
        }
    }

    public void loadGameStatus(int leixing, int pt, int cat_id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.loadGameStatus(leixing, pt, cat_id, subscriber);
        }
    }

    /**
     * Same as loadGamePage but with no leixing argument.
     */
    public void loadGameRank(int pt, int cat_id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.loadGameRank(pt, cat_id, subscriber);
        }
    }

    public void loadGameTags(int leixing, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.loadGameTags(leixing, subscriber);
        }
    }
}
