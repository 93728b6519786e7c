/*
 * Binds one row that shows an activation code with a copy button. onBindViewHolder works only when
 * VHolder holds a binding. The copy button puts the item's code on the clipboard through
 * NumberFormatUtil and confirms with a toast.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.databinding.ItemGuideActivateBinding;
import com.sy277.app.utils.NumberFormatUtil;
import com.sy277.app1.model.game.GuideA;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideActivateHolder extends AbsItemHolder<GuideA, GuideActivateHolder.VHolder> {
    public GuideActivateHolder(@NotNull Context c) {
        super(c);
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull final GuideA item) {
        ItemGuideActivateBinding b = holder.getB();
        if (b != null) {
            TextView tv = b.tv;
            String code = item.getCode();
            // A null code is shown as an empty string.
            tv.setText(code != null ? code : "");
            // The listener is replaced on each bind, so a recycled row copies its current item. It
            // passes getCode() as it is, with no null-to-empty change.
            b.btnCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    NumberFormatUtil.copyToClipboard(GuideActivateHolder.this.mContext, item.getCode());
                    ToastUtils.showToast(GuideActivateHolder.this.getS(R.string.guide_code_copied));
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_activate;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemGuideActivateBinding b;

        /**
         * A null itemView leaves the binding null, and onBindViewHolder then skips the row.
         */
        public VHolder(@Nullable View itemView) {
            super(itemView);
            this.b = itemView != null ? ItemGuideActivateBinding.bind(itemView) : null;
        }

        @Nullable
        public final ItemGuideActivateBinding getB() {
            return this.b;
        }
    }
}
