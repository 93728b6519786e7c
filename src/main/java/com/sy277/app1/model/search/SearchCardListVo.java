/*
 * Wraps one page of SearchCardVo results. data may be null, and an empty list means the page found
 * nothing.
 */
package com.sy277.app1.model.search;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Response of one page of gift cards found by a search.
 */
public final class SearchCardListVo extends BaseVo {
    @Nullable
    public List<SearchCardVo> data;

    @Nullable
    public final List<SearchCardVo> getData() {
        return data;
    }
}
