/*
 * Adapter item holder that binds each RewardVo into the item_old_user_back layout, choosing the
 * icon by the reward's integral flag and filling two text views.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemOldUserBackBinding;
import com.sy277.app1.model.main.RewardVo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OldUserBackItemHolder extends AbsItemHolder<RewardVo, OldUserBackItemHolder.VHolder> {

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemOldUserBackBinding bd;

        public VHolder(@Nullable View itemView) {
            super(itemView);
            // When no view is given, the binding stays null, and onBindViewHolder then leaves the
            // row untouched.
            this.bd = itemView == null ? null : ItemOldUserBackBinding.bind(itemView);
        }

        @Nullable
        public final ItemOldUserBackBinding getBd() {
            return this.bd;
        }
    }

    public OldUserBackItemHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View rootView) {
        // Wraps the row's root view in a VHolder, whose constructor creates the binding.
        return new VHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder vh, @NotNull RewardVo i) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        Intrinsics.checkNotNullParameter(i, "i");
        ItemOldUserBackBinding bd = vh.getBd();
        if (bd != null) {
            // Rows flagged as integral get ic_integral; all others get ic_coupon_blue_s.
            bd.iv.setImageResource(i.isIntegral() ? R.drawable.ic_integral : R.drawable.ic_coupon_blue_s);
            TextView tvT = bd.tvT;
            Intrinsics.checkNotNullExpressionValue(tvT, "tvT");
            // getN fills tvT and getD fills tvD.
            tvT.setText(i.getN());
            TextView tvD = bd.tvD;
            Intrinsics.checkNotNullExpressionValue(tvD, "tvD");
            tvD.setText(i.getD());
        }
    }

    @Override
    public int getLayoutResId() {
        // Layout for each row; its views must match ItemOldUserBackBinding, which VHolder binds
        // to.
        return R.layout.item_old_user_back;
    }
}
