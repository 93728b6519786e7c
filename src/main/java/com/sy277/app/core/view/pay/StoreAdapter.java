/*
 * Binds StoreBean items into a grid of amount tiles and styles one tile as selected by comparing
 * each row's adapter position with the index held in RechargeFragment's companion. Every bind sets
 * the selected or unselected styling explicitly, because recycled views carry over text color, the
 * bold flag and the enabled state from their previous item. The amount text is read only after
 * transformStr has been called on the bean.
 */
package com.sy277.app.core.view.pay;

import android.graphics.Color;
import android.text.TextPaint;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.core.data.model.pay.StoreBean;
import com.sy277.app.databinding.ItemGridStoreBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
    @Nullable
    private final RechargeFragment mFragment;

    public StoreAdapter(int layoutResId, @NotNull List<StoreBean> data, @Nullable RechargeFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
    }

    @Nullable
    public final RechargeFragment getMFragment() {
        return this.mFragment;
    }

    @Override
    protected void convert(@NotNull final BaseViewHolder helper, @Nullable final StoreBean bean) {
        if (bean != null) {
            ItemGridStoreBinding bind = ItemGridStoreBinding.bind(helper.itemView);
            RelativeLayout relativeLayout = bind.qmuiTag;
            // The tag view is hidden on every bind (8 is View.GONE), so no tile shows it whatever
            // its data.
            relativeLayout.setVisibility(8);
            // Highlight the currently selected item
            if (helper.getAdapterPosition() == RechargeFragment.Companion.getCURRENT_ITEM()) {
                LinearLayout linearLayout = bind.llBtnStore;
                linearLayout.setEnabled(false);
                FrameLayout root = bind.getRoot();
                root.setEnabled(false);
                bind.tvAmount.setTextColor(Color.parseColor("#288DFF"));
                TextView textView = bind.tvAmount;
                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
                bind.tvCurrency.setTextColor(Color.parseColor("#288DFF"));
                TextView textView2 = bind.tvCurrency;
                TextPaint paint2 = textView2.getPaint();
                paint2.setFakeBoldText(true);
            } else {
                LinearLayout linearLayout2 = bind.llBtnStore;
                linearLayout2.setEnabled(true);
                FrameLayout root2 = bind.getRoot();
                root2.setEnabled(true);
                bind.tvAmount.setTextColor(Color.parseColor("#8A9099"));
                TextView textView3 = bind.tvAmount;
                TextPaint paint3 = textView3.getPaint();
                paint3.setFakeBoldText(false);
                bind.tvCurrency.setTextColor(Color.parseColor("#8A9099"));
                TextView textView4 = bind.tvCurrency;
                TextPaint paint4 = textView4.getPaint();
                paint4.setFakeBoldText(false);
            }
            // transformStr runs on each bind, before getAmountStr is read for the amount text.
            bean.transformStr();
            TextView textView5 = bind.tvAmount;
            textView5.setText(bean.getAmountStr());
            TextView textView6 = bind.tvCurrency;
            textView6.setText(bean.getCurrency());
        }
    }
}
