/*
 * Most methods forward their arguments and callback to the same-named method on mRepository, or do
 * nothing when it is null. loadRecommend instead supplies its own callback and leaves the result
 * in the AppModel singleton, so another page reads it later instead of waiting on a request. That
 * hand-off is the one piece of state shared across pages here.
 */
package com.sy277.app.core.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.search.GameSearchDataVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.vm.BaseViewModel;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.data.model.game.HomePageVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.RecommendIndexVo;

/**
 * Home page requests (recommend tab, game type tabs, navigation, search word, home coupons),
 * forwarded to BtGameRepository; nothing is sent when there is no repository.
 */
public class BtGameViewModel extends BaseViewModel<BtGameRepository> {

    public BtGameViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRecommendData(RequestCallback<RecommendIndexVo> callback) {
        if (mRepository != null) mRepository.getRecommendData(callback);
    }

    public void getIndexList(int gameType, int page, String order, RequestCallback<HomePageVo> callback) {
        if (mRepository != null) mRepository.getIndexList(gameType, page, order, callback);
    }

    public void getNavigationList(RequestCallback<GameNavigationListVo> callback) {
        if (mRepository != null) mRepository.getNavigationList(callback);
    }

    public void getSearchData(RequestCallback<GameSearchDataVo> callback) {
        if (mRepository != null) mRepository.getSearchData(callback);
    }

    /**
     * vo goes through to the repository, which reads the coupon id from it.
     */
    public void getCoupon(CouponInfoVo vo, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.getCoupon(vo, callback);
    }

    /**
     * Loads the recommend tab ahead (from the splash) and keeps an OK reply in AppModel, where the
     * recommend tab takes it from when it opens.
     */
    public void loadRecommend() {
        // Nothing is handed back to the caller; only the success path is overridden, so a failed
        // request leaves AppModel as it was.
        if (mRepository != null) mRepository.getRecommendData(new BaseRequestCallback<RecommendIndexVo>() {
            @Override
            public void onSuccess(RecommendIndexVo vo) {
                // A null reply or one whose state is not OK is dropped, so a recommend tab reading
                // AppModel never gets a failed reply.
                if (vo != null && vo.isStateOK()) {
                    // Each OK reply replaces whatever reply was stored before.
                    AppModel.INSTANCE.setRecommendDataVo(vo);
                }
            }
        });
    }
}
