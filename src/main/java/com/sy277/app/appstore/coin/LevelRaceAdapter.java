/*
 * List adapter for string rows built on BaseQuickAdapter, which inflates the given layout for each
 * item and calls convert to bind it.
 */
package com.sy277.app.appstore.coin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LevelRaceAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Passes the row layout and the backing list directly to the base adapter.
     */
    public LevelRaceAdapter(int layoutResId, @NotNull List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable String item) {
    }
}
