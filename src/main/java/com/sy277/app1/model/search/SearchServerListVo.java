/*
 * Wraps one page of SearchServerVo results. data may be null, and an empty list means the page
 * found nothing.
 */
package com.sy277.app1.model.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of one page of game servers found by a search.
 */
public final class SearchServerListVo extends BaseVo {
    @Nullable
    public List<SearchServerVo> data;

    @Nullable
    public final List<SearchServerVo> getData() {
        return data;
    }
}
