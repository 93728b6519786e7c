/*
 * Wraps PlusPageDataVo as data. Check it for null before reading any part of the member page.
 */
package com.sy277.app1.model.plus;

import com.sy277.app.core.data.model.BaseVo;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the PLUS member page.
 */
public final class PlusPageVo extends BaseVo {
    @Nullable
    private PlusPageDataVo data;

    @Nullable
    public final PlusPageDataVo getData() {
        return data;
    }
}
