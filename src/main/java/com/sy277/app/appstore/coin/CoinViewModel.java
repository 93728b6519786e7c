/*
 * Thin view-model layer over CoinRepository. The screen calls getSignInfo or signIn here, and each
 * call is forwarded with its callback to the repository held by BaseViewModel.
 */
package com.sy277.app.appstore.coin;

import android.app.Application;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinViewModel extends BaseViewModel<CoinRepository> {

    public CoinViewModel(@NotNull Application application) {
        super(application);
    }

    public final void getSignInfo(@Nullable RequestCallback<TaskSignInfoVo> requestCallback) {
        // Reads the repository once into a local. When it is null the request is not sent and the
        // callback is never invoked.
        CoinRepository model = this.mRepository;
        if (model != null)
            model.getSignInfo(requestCallback);
    }

    public final void signIn(@Nullable RequestCallback<BaseVo> callback) {
        CoinRepository model = this.mRepository;
        if (model != null)
            model.signIn(callback);
    }

    public final void getIntegralDetail(int page,int size,int type, @NotNull RequestCallback<IntegralDetailListVo> onBaseCallback){

    }

}
