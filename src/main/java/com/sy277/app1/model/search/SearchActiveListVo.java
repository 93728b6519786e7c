/*
 * Wraps one page of SearchActiveVo results. data may be null, and an empty list means the page
 * found nothing.
 */
package com.sy277.app1.model.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of one page of activities found by a search.
 */
public final class SearchActiveListVo extends BaseVo {
    @Nullable
    public List<SearchActiveVo> data;

    @Nullable
    public final List<SearchActiveVo> getData() {
        return data;
    }
}
