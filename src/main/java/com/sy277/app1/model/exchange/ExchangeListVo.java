/*
 * Adds only the data list to BaseVo; check the BaseVo state first, and expect data to be null as
 * well as empty.
 */
package com.sy277.app1.model.exchange;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the user's exchange records.
 */
public final class ExchangeListVo extends BaseVo {
    @Nullable
    private List<ExchangeItemDataVo> data;

    @Nullable
    public final List<ExchangeItemDataVo> getData() {
        return data;
    }
}
