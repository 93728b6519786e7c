/*
 * Single pass-through to KefuApi: loadKefuCenter calls fetchKefuInfo with the callback, and does
 * nothing at all if mRepository has not been set.
 */
package com.sy277.app.appstore.audit.vm.kefu;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.kefu.KefuApi;

public class KefuCenterViewModel extends AbsViewModel<KefuApi> {
    public KefuCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadKefuCenter(RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.fetchKefuInfo(subscriber);
        }
    }
}
