package com.sy277.app.core.vm.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.CommunityUserVo;
import com.sy277.app.core.data.model.community.UserIntegralVo;
import com.sy277.app.core.data.model.community.integral.IntegralDetailListVo;
import com.sy277.app.core.data.model.community.integral.IntegralMallListVo;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.data.model.community.qa.UserQaCenterVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.vm.BaseViewModel;

/**
 * Community requests (points mall, points detail, game questions and answers, a user's community
 * page), forwarded to CommunityRepository; nothing is sent when there is no repository.
 * refreshUserData (BaseViewModel) updates the user after an exchange.
 */
public class CommunityViewModel extends BaseViewModel<CommunityRepository> {

    public CommunityViewModel(@NonNull Application application) {
        super(application);
    }

    public void getUserIntegral(RequestCallback<UserIntegralVo> callback) {
        if (mRepository != null) mRepository.getUserIntegral(callback);
    }

    public void getIntegralMallData(RequestCallback<IntegralMallListVo> callback) {
        if (mRepository != null) mRepository.getIntegralMallData(callback);
    }

    public void exchangeCoupon(int couponId, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.exchangeCoupon(couponId, callback);
    }

    public void exchangeVip(int gId, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.exchangeVip(gId, callback);
    }

    public void getIntegralDetail(int page, int pageCount, RequestCallback<IntegralDetailListVo> callback) {
        if (mRepository != null) mRepository.getIntegralDetail(page, pageCount, callback);
    }

    public void getGameQaList(int gameid, int page, int pageCount, RequestCallback<GameQaListVo> callback) {
        if (mRepository != null) mRepository.getGameQaList(gameid, page, pageCount, callback);
    }

    public void askQuestion(int gameid, String content, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.askQuestion(gameid, content, callback);
    }

    public void answerQuestion(String qid, String content, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.answerQuestion(qid, content, callback);
    }

    public void getUserQaCenter(int page, int pageCount, RequestCallback<UserQaCenterVo> callback) {
        if (mRepository != null) mRepository.getUserQaCenter(page, pageCount, callback);
    }

    public void getCommunityUserInfo(int userId, RequestCallback<CommunityUserVo> callback) {
        if (mRepository != null) mRepository.getCommunityUserInfo(userId, callback);
    }

    public void getFootprintList(int page, int pageCount, RequestCallback<GameListVo> callback) {
        if (mRepository != null) mRepository.getFootprintList(page, pageCount, callback);
    }
}
