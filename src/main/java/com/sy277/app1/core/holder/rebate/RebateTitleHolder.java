/*
 * Binds a section title row in the rebate list by copying the RebateTitleVo name into the row's
 * single text view. Holder binds the inflated rebate_item_title view once and exposes it to
 * onBindViewHolder.
 */
package com.sy277.app1.core.holder.rebate;

import android.content.Context;
import android.view.View;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.RebateItemTitleBinding;
import com.sy277.app1.model.rebate.RebateTitleVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RebateTitleHolder extends AbsItemHolder<RebateTitleVo, RebateTitleHolder.Holder> {

    /**
     * 游戏折扣
     */
    public RebateTitleHolder(@Nullable final Context context) {
        super(context);
    }

    @NotNull
    @Override
    public Holder createViewHolder(@NotNull final View view) {
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull final Holder holder,
                                    @NotNull final RebateTitleVo item) {
        RebateItemTitleBinding bd = holder.getBd();
        // The text is reset on each bind, so a recycled title row never keeps a previous section
        // name.
        bd.tv.setText(item.getName());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.rebate_item_title;
    }

    public static final class Holder extends AbsHolder {
        @NotNull
        private final RebateItemTitleBinding bd;

        /**
         * The ViewBinding lookup happens here, once per holder, rather than on each bind.
         */
        public Holder(@NotNull final View v) {
            super(v);
            RebateItemTitleBinding bind = RebateItemTitleBinding.bind(v);
            this.bd = bind;
        }

        @NotNull
        public final RebateItemTitleBinding getBd() {
            return this.bd;
        }
    }
}
