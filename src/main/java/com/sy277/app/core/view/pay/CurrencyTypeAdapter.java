/*
 * Binds a list of currency strings into rows, each showing the string in one TextView, and marks
 * the row whose adapter position equals the selection index held in RechargeFragment's companion.
 * The fragment reference is stored and returned by getMFragment, but binding reads the selection
 * only from that shared static value. Rows therefore show a new selection only when they are bound
 * again.
 */
package com.sy277.app.core.view.pay;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.databinding.DlgItemCurrencyBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurrencyTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Nullable
    private final RechargeFragment mFragment;

    public CurrencyTypeAdapter(int layoutResId, @NotNull List<String> data, @Nullable RechargeFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
    }

    @Nullable
    public final RechargeFragment getMFragment() {
        return this.mFragment;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @Nullable String bean) {
        // A null item skips binding, so a recycled row keeps the text and enabled state from its
        // previous item.
        if (bean != null) {
            DlgItemCurrencyBinding bind = DlgItemCurrencyBinding.bind(helper.itemView);
            TextView textView = bind.tv;
            textView.setText(bean);
            TextView textView2 = bind.tv;
            RechargeFragment.Companion companion = RechargeFragment.Companion;
            // The currently selected currency is shown disabled
            textView2.setEnabled(companion.getCURRENT_CURRENCY_POSITION() != helper.getAdapterPosition());
            FrameLayout root = bind.getRoot();
            root.setEnabled(companion.getCURRENT_CURRENCY_POSITION() != helper.getAdapterPosition());
        }
    }
}
