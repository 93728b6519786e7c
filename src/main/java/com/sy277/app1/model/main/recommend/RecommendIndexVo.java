/*
 * Wraps the recommend page payload; data is nullable, so callers check it before reading any
 * section.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.BaseVo;

import org.jetbrains.annotations.Nullable;

/**
 * Response of the recommend (home) page.
 */
public final class RecommendIndexVo extends BaseVo {
    @Nullable
    private RecommendDataVo data;

    @Nullable
    public final RecommendDataVo getData() {
        return data;
    }
}
