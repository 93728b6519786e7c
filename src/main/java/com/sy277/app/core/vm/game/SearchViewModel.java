/*
 * Every method forwards its params map and callback untouched to the same-named method on
 * mRepository. No check or default is applied to params here. When the repository is missing, no
 * request is made and the callback never fires.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.search.SearchActiveListVo;
import com.sy277.app1.model.search.SearchCardListVo;
import com.sy277.app1.model.search.SearchServerListVo;

import java.util.TreeMap;

/**
 * Search page and game centre requests, forwarded to SearchRepository; nothing is sent when
 * there is no repository.
 */
public class SearchViewModel extends BaseViewModel<SearchRepository> {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    public void getSearchPageData(RequestCallback<GameSearchDataVo> callback) {
        if (mRepository != null) mRepository.getSearchPageData(callback);
    }

    /**
     * params is handed over as the same TreeMap object, so a screen that edits it afterwards for
     * the next page is changing the map it passed.
     */
    public void getSearchGameList(TreeMap<String, String> params, RequestCallback<GameListVo> callback) {
        if (mRepository != null) mRepository.getSearchGameList(params, callback);
    }

    /**
     * Server, card and activity searches go to separate repository methods and so parse into
     * separate reply classes.
     */
    public void getSearchServerList(TreeMap<String, String> params, RequestCallback<SearchServerListVo> callback) {
        if (mRepository != null) mRepository.getSearchServerList(params, callback);
    }

    public void getSearchCardList(TreeMap<String, String> params, RequestCallback<SearchCardListVo> callback) {
        if (mRepository != null) mRepository.getSearchCardList(params, callback);
    }

    public void getSearchActiveList(TreeMap<String, String> params, RequestCallback<SearchActiveListVo> callback) {
        if (mRepository != null) mRepository.getSearchActiveList(params, callback);
    }

    /**
     * This is the game centre list rather than a search; it reaches the game_list action.
     */
    public void getGameList(TreeMap<String, String> params, RequestCallback<GameListVo> callback) {
        if (mRepository != null) mRepository.getGameList(params, callback);
    }

    public void getGameNavigationList(RequestCallback<GameNavigationListVo> callback) {
        if (mRepository != null) mRepository.getGameNavigationList(callback);
    }
}
