/*
 * Each method posts one customer-service action, built with map, and states the class its reply is
 * parsed into. Only evaluateKefu sends arguments. The map arguments alternate key and value, and
 * values of different types are mixed in one call.
 */
package com.sy277.app.core.vm.kefu;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.kefu.EvaluationVo;
import com.sy277.app.core.data.model.kefu.KefuInfoDataVo;
import com.sy277.app.core.data.model.kefu.KefuPersionListVo;
import com.sy277.app.core.data.model.kefu.VipKefuInfoDataVo;
import com.sy277.app.core.vm.BaseRepository;

/**
 * Customer service calls:
 *   kefu_info       -                   KefuInfoDataVo
 *   kefu_vip_info   -                   VipKefuInfoDataVo
 *   kefu_list       -                   KefuPersionListVo (the agents the user can rate)
 *   kefu_evaluate   kid, type, content  EvaluationVo
 */
public class KefuRepository extends BaseRepository {

    public void getKefuInfo(RequestCallback<KefuInfoDataVo> callback) {
        post(map("kefu_info"), KefuInfoDataVo.class, callback);
    }

    public void getVipKefuInfo(RequestCallback<VipKefuInfoDataVo> callback) {
        post(map("kefu_vip_info"), VipKefuInfoDataVo.class, callback);
    }

    /**
     * The agent list gives the kid that evaluateKefu sends back, so a rating normally follows this
     * call.
     */
    public void getGraderKefuList(RequestCallback<KefuPersionListVo> callback) {
        post(map("kefu_list"), KefuPersionListVo.class, callback);
    }

    /**
     * kid is a String and type an int, both placed in the map as given; type and content are not
     * checked here.
     */
    public void evaluateKefu(String kid, int type, String content, RequestCallback<EvaluationVo> callback) {
        post(map("kefu_evaluate", "kid", kid, "type", type, "content", content), EvaluationVo.class, callback);
    }
}
