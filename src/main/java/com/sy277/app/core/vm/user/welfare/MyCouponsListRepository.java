/*
 * Fetches coupon pages through a wrapping callback that hands every event to the caller's callback
 * unchanged. When the request ends, the wrapper adds one step: it posts a page-state event on the
 * EventBus default bus. Redeeming a code is a plain post with a BaseVo answer.
 */
package com.sy277.app.core.vm.user.welfare;

import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.event.ResultEvent;
import com.sy277.app.core.vm.BaseRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's coupons:
 *   user_coupon_list  page, type (unused|used|expired)   MyCouponsListVo (then the page state that shows the list)
 *   exchange_code     code                              BaseVo (redeems an exchange code)
 */
public class MyCouponsListRepository extends BaseRepository {

    public void getCouponsList(int page, String type, RequestCallback<MyCouponsListVo> callback) {
        // callback must not be null, because each override calls it without a check.
        post(map("user_coupon_list", "page", page, "type", type), MyCouponsListVo.class, new RequestCallback<MyCouponsListVo>() {
            @Override
            public void onBefore() {
                callback.onBefore();
            }

            @Override
            public void onAfter() {
                // the list page waits for its page state (code 80000 under its state key): "4" shows it
                EventBus.getDefault().post(new ResultEvent<>(80000, StateEventKeys.COUPON_LIST_REFRESH, "4"));
                // The state event is posted before the caller's onAfter runs, so the list page
                // gets its state before the caller's own finishing step.
                callback.onAfter();
            }

            @Override
            public void onSuccess(MyCouponsListVo data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                callback.onFailure(msg);
            }
        });
    }

    /**
     * Same exchange_code action as UserRepository.exchange, but the answer is parsed into a plain
     * BaseVo.
     */
    public void exchangeCoupon(String code, RequestCallback<BaseVo> callback) {
        post(map("exchange_code", "code", code), BaseVo.class, callback);
    }
}
