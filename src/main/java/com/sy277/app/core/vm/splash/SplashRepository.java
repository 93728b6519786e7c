/*
 * Three start-up requests that take no arguments. Each posts only its action name and lets the
 * caller's callback receive the answer parsed into the named Vo.
 */
package com.sy277.app.core.vm.splash;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.splash.MarketInitVo;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Start-up calls:
 *   splash       -   SplashVo.SplashBeanVo (the splash picture and its jump)
 *   app_init     -   InitDataVo (wx_control, theme, frame, is_cn_ip)
 *   market_init  -   MarketInitVo (status, allow_comment, allow_download, allow_trading, index_module)
 */
public class SplashRepository extends BaseRepository {

    /**
     * The answer is parsed as the nested SplashBeanVo, not as SplashVo; SplashViewModel wraps it
     * into a SplashVo itself.
     */
    public void getSplash(RequestCallback<SplashVo.SplashBeanVo> callback) {
        post(map("splash"), SplashVo.SplashBeanVo.class, callback);
    }

    public void getAppInit(RequestCallback<InitDataVo> callback) {
        post(map("app_init"), InitDataVo.class, callback);
    }

    public void fetchMarketInit(RequestCallback<MarketInitVo> callback) {
        post(map("market_init"), MarketInitVo.class, callback);
    }
}
