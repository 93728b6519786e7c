/*
 * Exposes the ServerApi repository's server listing to the UI. loadServers passes gameId, status,
 * type and page straight through. When mRepository is null it does nothing and never calls the
 * callback.
 */
package com.sy277.app.appstore.audit.vm.server;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.module.audit.data.repository.server.ServerApi;

public class AuditServerViewModel extends AbsViewModel<ServerApi> {

    public AuditServerViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadServers(int gameId, String status, int type, int page, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.loadServers(gameId, status, type, page, callback);
        }
    }
}
