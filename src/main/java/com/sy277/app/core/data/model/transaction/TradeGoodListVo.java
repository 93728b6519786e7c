/*
 * The recommended items use the same TradeGoodInfoVo as the paged lists, so both lists carry
 * identical item fields; recommend_list is null when the response omits it.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * Response of the recommended goods on sale.
 */
public class TradeGoodListVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TradeGoodInfoVo> recommend_list;

        public List<TradeGoodInfoVo> getRecommend_list() {
            return recommend_list;
        }
    }
}
