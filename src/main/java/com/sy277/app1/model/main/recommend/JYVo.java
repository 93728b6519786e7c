/*
 * The list is fixed by the constructor and marked NotNull; it takes the same type as
 * RecommendDataVo.trade_list.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The trade section of the recommend page: goods on sale.
 */
public final class JYVo {
    @NotNull
    private List<TradeGoodInfoVo> data;

    public JYVo(@NotNull List<TradeGoodInfoVo> data) {
        this.data = data;
    }

    @NotNull
    public final List<TradeGoodInfoVo> getData() {
        return data;
    }
}
