/*
 * Gathers the account actions of the "me" page into one-line posts. Each builds a parameter map
 * from its action name and fields, and names the Vo its answer is parsed into. Phone binding and
 * unbinding share the mobile and code fields and differ only in action and type. The icon upload
 * is the only multipart post, with a one-entry file map.
 */
package com.sy277.app.core.vm.user;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.currency.CurrencyListVo;
import com.sy277.app.core.data.model.user.VerificationCodeVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app1.model.exchange.ExchangeListVo;
import com.sy277.app1.model.exchange.ExchangeVo;
import com.sy277.app1.model.me.CouponNumVo;
import com.sy277.app1.model.me.ExtendsVo;

import java.io.File;
import java.util.TreeMap;

/**
 * "Me" page and account calls:
 *   user_extends       -           ExtendsVo (user_banner)
 *   exchange_code      code        ExchangeVo (what the code gave: code_type vip|coupon|integral, desc)
 *   exchange_list      -           ExchangeListVo (the user's exchanges)
 *   user_coupon_count  -           CouponNumVo (count_v)
 *   user_destroy       uid, token  BaseVo (removes the account)
 *   currency_record_list  type, page, pagecount     CurrencyListVo (platform coin records)
 *   get_code              mobile, is_check          VerificationCodeVo
 *   mobile_bound          mobile, code, type=1      BaseVo
 *   mobile_unbound        mobile, code, type=2      BaseVo
 *   user_nickname_modify  user_nickname             BaseVo
 *   user_icon_upload      file upload_pic1 (multipart)   BaseVo
 */
public class UserRepository extends BaseRepository {

    public void getExtends(RequestCallback<ExtendsVo> callback) {
        post(map("user_extends"), ExtendsVo.class, callback);
    }

    /**
     * Same exchange_code action as MyCouponsListRepository.exchangeCoupon, but the answer is
     * parsed into ExchangeVo, which carries what the code gave.
     */
    public void exchange(String code, RequestCallback<ExchangeVo> callback) {
        post(map("exchange_code", "code", code), ExchangeVo.class, callback);
    }

    public void getExchangeList(RequestCallback<ExchangeListVo> callback) {
        post(map("exchange_list"), ExchangeListVo.class, callback);
    }

    public void getCouponNum(RequestCallback<CouponNumVo> callback) {
        post(map("user_coupon_count"), CouponNumVo.class, callback);
    }

    /**
     * uid and token are sent as given; the answer is only a BaseVo, so the caller learns the
     * outcome from its state alone.
     */
    public void destroyUser(String uid, String token, RequestCallback<BaseVo> callback) {
        post(map("user_destroy", "uid", uid, "token", token), BaseVo.class, callback);
    }

    /**
     * type is passed on as the record filter, and page and pageCount are not range-checked.
     */
    public void getCurrencyRecordList(int type, int page, int pageCount, RequestCallback<CurrencyListVo> callback) {
        post(map("currency_record_list", "type", type, "page", page, "pagecount", pageCount), CurrencyListVo.class, callback);
    }

    /**
     * isCheck is sent as an int without any check on its value.
     */
    public void getVerificationCode(String mobile, int isCheck, RequestCallback<VerificationCodeVo> callback) {
        post(map("get_code", "mobile", mobile, "is_check", isCheck), VerificationCodeVo.class, callback);
    }

    /**
     * type is fixed at 1 here and at 2 in unbindPhone, so callers never choose it.
     */
    public void bindPhone(String mobile, String code, RequestCallback<BaseVo> callback) {
        post(map("mobile_bound", "mobile", mobile, "code", code, "type", 1), BaseVo.class, callback);
    }

    public void unbindPhone(String mobile, String code, RequestCallback<BaseVo> callback) {
        post(map("mobile_unbound", "mobile", mobile, "code", code, "type", 2), BaseVo.class, callback);
    }

    public void modifyNickname(String nickname, RequestCallback<BaseVo> callback) {
        post(map("user_nickname_modify", "user_nickname", nickname), BaseVo.class, callback);
    }

    public void uploadUserIcon(File icon, RequestCallback<BaseVo> callback) {
        // A fresh map per call holds the single file under upload_pic1, the same key the trade
        // sell form uses for its first picture.
        TreeMap<String, File> files = new TreeMap<>();
        files.put("upload_pic1", icon);
        post(map("user_icon_upload"), files, BaseVo.class, callback);
    }
}
