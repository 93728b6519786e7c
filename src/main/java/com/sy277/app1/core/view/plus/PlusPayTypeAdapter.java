/*
 * Binds payment type rows for a list. Each row shows an icon, a name from a string resource and a
 * price. The row whose pay type equals the shared PLUS_CHOOSE_PAY_TYPE on PlusPurchaseFragment
 * gets the selected mark and a visible price.
 */
package com.sy277.app1.core.view.plus;

import com.sy277.app.R;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.core.data.model.pay.PlusPayTypeBean;
import com.sy277.app.databinding.ItemPlusPayTypeBinding;

import java.util.List;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class PlusPayTypeAdapter  extends BaseQuickAdapter<PlusPayTypeBean, BaseViewHolder> {
    public PlusPayTypeAdapter(int layoutResId, @NotNull List<PlusPayTypeBean> data) {
        super(layoutResId, data);
    }

    protected void convert(@NotNull BaseViewHolder helper, @NotNull PlusPayTypeBean item) {
        // The binding is built again from itemView on every convert call rather than kept in the
        // holder.
        ItemPlusPayTypeBinding binding = ItemPlusPayTypeBinding.bind(helper.itemView);

        binding.iv.setImageResource(item.getIcon());

        TextView textView = binding.tvName;
        textView.setText(this.mContext.getText(item.getName()));

        textView = binding.tvPrice;
        // Commas are removed from the joined text, case-sensitively; an amount of 1,200 with
        // currency ABC displays as 1200 ABC.
        textView.setText(StringsKt.replace(item.getAmountString() + " " + item.getCurrency(), ",", "", false));

        // Unselected rows use INVISIBLE, not GONE, so the price keeps its layout space when the
        // selection moves.
        if (item.getPayType() == PlusPurchaseFragment.Companion.getPLUS_CHOOSE_PAY_TYPE()) {
            textView = binding.tvPrice;
            textView.setVisibility(View.VISIBLE);
            binding.ivSelect.setImageResource(R.mipmap.ic_plus_pay_selected);
        } else {
            textView = binding.tvPrice;
            textView.setVisibility(View.INVISIBLE);
            binding.ivSelect.setImageResource(R.mipmap.ic_plus_pay_unselected);
        }

    }
}
