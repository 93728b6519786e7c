/*
 * Chains the splash and app-init requests one after the other, so the splash screen receives a
 * single combined result instead of two separate ones. A failure at either step does not stop the
 * chain. fetchMarketInit stands apart and answers only through its own callback, never through the
 * bus.
 */
package com.sy277.app.core.vm.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.event.LiveBus;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.splash.MarketInitVo;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Start-up requests of the splash screen, through SplashRepository; nothing is sent when there
 * is no repository.
 */
public class SplashViewModel extends BaseViewModel<SplashRepository> {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchMarketInit(RequestCallback<MarketInitVo> callback) {
        if (mRepository != null) mRepository.fetchMarketInit(callback);
    }

    /**
     * Loads the splash picture and then the start-up settings, and posts both (each null when its
     * request failed) as one SplashVo on the LiveBus channel SPLASH_DATA.
     */
    public void fetchNetworkData() {
        if (mRepository == null) return;
        // app_init is requested only after splash has answered, success or failure, so the two
        // requests never run at the same time.
        mRepository.getSplash(new BaseRequestCallback<SplashVo.SplashBeanVo>() {
            @Override
            public void onSuccess(SplashVo.SplashBeanVo splash) {
                fetchAppInit(splash);
            }

            @Override
            public void onFailure(String msg) {
                fetchAppInit(null);
            }
        });
    }

    /**
     * Reached only from fetchNetworkData's callbacks, which run after its null check on
     * mRepository.
     */
    private void fetchAppInit(SplashVo.SplashBeanVo splash) {
        mRepository.getAppInit(new BaseRequestCallback<InitDataVo>() {
            @Override
            public void onSuccess(InitDataVo appInit) {
                // The splash argument is captured from the first step, so the pair that is posted
                // always comes from one fetchNetworkData call.
                post(new SplashVo(splash, appInit));
            }

            @Override
            public void onFailure(String msg) {
                post(new SplashVo(splash, null));
            }
        });
    }

    /**
     * postValue, not setValue, lets this run on whichever thread the callback uses. If two values
     * are posted before the main thread takes one, only the last is delivered.
     */
    private void post(SplashVo vo) {
        LiveBus.getInstance().getLiveData(StateEventKeys.SPLASH_DATA).postValue(vo);
    }
}
