/*
 * Adds only the page data to BaseVo; data may be null.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.BaseVo;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the limited-discount page.
 */
public final class LimitDiscountContainerVo extends BaseVo {
    @Nullable
    private LimitDiscountContainerDataVo data;

    @Nullable
    public final LimitDiscountContainerDataVo getData() {
        return data;
    }
}
