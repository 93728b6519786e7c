/*
 * Provides the recommend feed's bottom row for BottomVo items: it only names the
 * recommend_item_bottom layout and wraps the inflated view in a bare VHolder, and binding does
 * nothing, so every BottomVo shows the same static row.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app1.model.main.recommend.BottomVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomItemHolder extends AbsItemHolder<BottomVo, BottomItemHolder.VHolder> {
    public BottomItemHolder(@Nullable Context context) {
        super(context);
    }

    @NotNull
    @Override
    public BottomItemHolder.VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    /**
     * No item data is read, so the row looks the same whatever the BottomVo holds.
     */
    @Override
    protected void onBindViewHolder(@NotNull VHolder itemHolder, @NotNull BottomVo item) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_bottom;
    }

    public static final class VHolder extends AbsHolder {

        public VHolder(@Nullable View itemView) {
            super(itemView);
        }

    }

}
