/*
 * Passes the find page's rank and server-list requests straight through to ServerRepository,
 * keeping the arguments and callback exactly as they are.
 */
package com.sy277.app.core.vm.server;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.model.rank.RankDataVo;
import com.sy277.app1.model.search.SearchServerListVo;

/**
 * Find page requests (rank, server list), forwarded to ServerRepository; nothing is sent when
 * there is no repository.
 */
public class ServerViewModel extends BaseViewModel<ServerRepository> {

    public ServerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * With no repository the call returns at once and the callback never fires, so the caller
     * hears nothing back, not even a failure.
     */
    public void getRankList(int page, RequestCallback<RankDataVo> callback) {
        if (mRepository != null) mRepository.getRankList(page, callback);
    }

    public void getServerList(String day, int page, int pageCount, RequestCallback<SearchServerListVo> callback) {
        if (mRepository != null) mRepository.getServerList(day, page, pageCount, callback);
    }
}
