/*
 * Shows payment types as grid tiles with an icon and a name, and forwards a tap on a tile to the
 * RechargeFragment's onPayTypeChoose with that tile's PayTypeBean. The fragment field can be
 * replaced through setMFragment. The click handler reads the field when the tap happens, not when
 * the tile is bound.
 */
package com.sy277.app.core.view.pay;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.core.data.model.pay.PayTypeBean;
import com.sy277.app.databinding.ItemGridStoreTypeBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StoreTypeAdapter extends BaseQuickAdapter<PayTypeBean, BaseViewHolder> {
    @Nullable
    private RechargeFragment mFragment;

    public StoreTypeAdapter(int layoutResId, @NotNull List<PayTypeBean> data, @Nullable RechargeFragment mFragment) {
        super(layoutResId, data);
        this.mFragment = mFragment;
    }

    @Nullable
    public final RechargeFragment getMFragment() {
        return this.mFragment;
    }

    public final void setMFragment(@Nullable RechargeFragment rechargeFragment) {
        this.mFragment = rechargeFragment;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable final PayTypeBean payTypeBean) {
        if (payTypeBean != null) {
            ItemGridStoreTypeBinding bind = ItemGridStoreTypeBinding.bind(baseViewHolder.itemView);
            bind.ivIcon.setImageResource(payTypeBean.getIcon());
            TextView textView = bind.tvName;
            textView.setText(payTypeBean.getName());
            // Each bind sets a new listener that replaces the previous one, so a recycled tile
            // reports the bean it currently shows.
            bind.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RechargeFragment mFragment = StoreTypeAdapter.this.getMFragment();
                    // With the fragment set to null, taps do nothing and no rebinding is needed.
                    if (mFragment != null) {
                        mFragment.onPayTypeChoose(payTypeBean);
                    }
                }
            });
        }
    }
}
