/*
 * Wraps the trade and recycle actions as one-line posts, except the goods list, which picks both
 * its action and its answer type from the callback it is given. Selling is the only multipart post
 * here: its text fields and picture files travel in two separate maps that the caller builds.
 */
package com.sy277.app.core.vm.transaction;

import com.sy277.app.appstore.audit.data.model.transaction.AuditTradeGoodDetailInfoVo;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.recycle.XhRecycleRecordListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.data.model.transaction.TradeGoodListVo;
import com.sy277.app.core.vm.BaseRepository;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.TreeMap;

/**
 * Trading and small-account recycling calls (list params come from the screens):
 *   trade_goods_list         scene (normal|trends|user_*), orderby?, gameid?, page, pagecount, r_time?   TradeGoodInfoListVo
 *   trade_recommend_list     page, pagecount, scene=normal            TradeGoodListVo (data.recommend_list)
 *   xh_recycle_record_list   page, pagecount                          XhRecycleRecordListVo
 *   xh_recycle_ransom        rid                                      BaseVo (buys a recycled account back)
 *   xh_recycle_record_delete rid                                      BaseVo
 *   trade_goods_detail       gid                                      AuditTradeGoodDetailInfoVo
 *   trade_goods_sell         gameid, xh_username, server_info, goods_price, goods_title, goods_description?, xh_passwd?,
 *                            files upload_pic1..n (multipart)         BaseVo (puts a small account on sale)
 */
public class TransactionRepository extends BaseRepository {

    /**
     * The screens ask for the goods list (TradeGoodInfoListVo) or the recommended goods
     * (TradeGoodListVo) with the same call; the Vo the callback is declared with picks which.
     */
    public void requestTradeGoodList(TreeMap<String, String> params, RequestCallback callback) {
        // Default used when the callback's declared type cannot be read.
        Type type = TradeGoodInfoListVo.class;
        // Only the callback class's direct superclass is read. An anonymous callback subclass
        // declared with <TradeGoodListVo> yields TradeGoodListVo. A null callback, a raw type, or
        // a named subclass whose parent is not parameterized keeps the default.
        if (callback != null && callback.getClass().getGenericSuperclass() instanceof ParameterizedType) {
            type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
        // Any type other than TradeGoodListVo, including an unrelated Vo, goes to
        // trade_goods_list. The same type is then passed to post, so the answer is parsed into
        // whatever the callback declares.
        post(map(type == TradeGoodListVo.class ? "trade_recommend_list" : "trade_goods_list", params), type, callback);
    }

    public void getXhRecycleRecordList(int page, int pageCount, RequestCallback<XhRecycleRecordListVo> callback) {
        post(map("xh_recycle_record_list", "page", page, "pagecount", pageCount), XhRecycleRecordListVo.class, callback);
    }

    public void xhRecycleRansom(String rid, RequestCallback<BaseVo> callback) {
        post(map("xh_recycle_ransom", "rid", rid), BaseVo.class, callback);
    }

    public void deleteXhRecycleRecord(String rid, RequestCallback<BaseVo> callback) {
        post(map("xh_recycle_record_delete", "rid", rid), BaseVo.class, callback);
    }

    public void getTradeGoodDetail(String gid, RequestCallback<AuditTradeGoodDetailInfoVo> callback) {
        post(map("trade_goods_detail", "gid", gid), AuditTradeGoodDetailInfoVo.class, callback);
    }

    /**
     * params carries the text fields and files the pictures under keys upload_pic1..n; both maps
     * are passed on as given.
     */
    public void sellTradeGood(TreeMap<String, String> params, TreeMap<String, File> files, RequestCallback<BaseVo> callback) {
        post(map("trade_goods_sell", params), files, BaseVo.class, callback);
    }
}
