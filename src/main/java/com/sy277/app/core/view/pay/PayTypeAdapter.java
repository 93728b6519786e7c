/*
 * Renders payment-method rows from PayTypeBean items, each showing the bean's icon resource and
 * name through a view binding over the row view. The RechargeFragment passed in is kept for
 * callers through getMFragment, and no click handling is attached here.
 */
package com.sy277.app.core.view.pay;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.core.data.model.pay.PayTypeBean;
import com.sy277.app.databinding.DlgItemPaytypeBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    @Nullable
    private final RechargeFragment mFragment;

    @Nullable
    public final RechargeFragment getMFragment() {
        return this.mFragment;
    }

    public PayTypeAdapter(int i, @NotNull List<PayTypeBean> list, @Nullable RechargeFragment rechargeFragment) {
        super(i, list);
        this.mFragment = rechargeFragment;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable PayTypeBean payTypeBean) {
        // A null item skips binding, so a recycled row keeps whatever icon and text it last
        // showed.
        if (payTypeBean != null) {
            DlgItemPaytypeBinding bind = DlgItemPaytypeBinding.bind(baseViewHolder.itemView);
            bind.iv.setImageResource(payTypeBean.getIcon());
            TextView textView = bind.tv;
            textView.setText(payTypeBean.getName());
        }
    }
}
