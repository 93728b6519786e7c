/*
 * data is a bare list of TradeGoodInfoVo, not a wrapping bean, and it is null rather than empty
 * when the response omits it.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response wrapper holding one page of goods on sale; on the first page msg carries the request
 * time to send with the next pages.
 */
public class TradeGoodInfoListVo extends BaseVo {
    private List<TradeGoodInfoVo> data;

    public List<TradeGoodInfoVo> getData() {
        return data;
    }
}
