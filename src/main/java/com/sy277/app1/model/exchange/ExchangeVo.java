/*
 * Adds only the data list to BaseVo; check the BaseVo state first, and expect data to be null as
 * well as empty.
 */
package com.sy277.app1.model.exchange;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of redeeming an exchange code: the items received.
 */
public final class ExchangeVo extends BaseVo {
    @Nullable
    private List<ExchangeDataVo> data;

    @Nullable
    public final List<ExchangeDataVo> getData() {
        return data;
    }
}
