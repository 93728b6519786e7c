/*
 * Wraps RankListVo as data; a null data leaves both rankings unavailable.
 */
package com.sy277.app1.model.rank;

import com.sy277.app.core.data.model.BaseVo;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the ranking page.
 */
public final class RankDataVo extends BaseVo {
    @Nullable
    private RankListVo data;

    @Nullable
    public final RankListVo getData() {
        return data;
    }
}
