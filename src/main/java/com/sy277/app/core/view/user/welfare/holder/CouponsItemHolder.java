/*
 * Draws one coupon row from a MyCouponsListVo.DataBean. It sets the texts first, then the usable
 * or greyed look picked from the status, then the usage link, which builds a new dialog from the
 * same item. The holder keeps no state between binds; everything comes from the item passed in.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.welfare.MyCouponsListVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.ItemCouponsBinding;
import com.sy277.app.databinding.LayoutDialogCouponUsageBinding;

/**
 * One of the user's coupons: amount and its condition, name, the games it is for and the
 * validity period. Used (status 1) and expired (status 2) coupons are greyed and stamped; "usage"
 * opens a dialog with the coupon's details.
 */
public class CouponsItemHolder extends AbsItemHolder<MyCouponsListVo.DataBean, CouponsItemHolder.ViewHolder> {

    public CouponsItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_coupons;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyCouponsListVo.DataBean item) {
        ItemCouponsBinding bd = holder.bd;
        // Amount and condition are shown as strings taken straight from the item.
        bd.tvPrice.setText(item.getAmount());
        bd.tvPriceDes.setText(item.getUse_cdt());
        bd.tvCouponTitle.setText(item.getCoupon_name());
        bd.tvCouponDes.setText(item.getRange());
        bd.tvValidityPeriodDate.setText(item.getExpiry());

        // Rows are recycled, so both looks are set on every bind.
        boolean usable = item.getStatus() == 0;
        // Only status 0 counts as usable. Example: status 0 gives the blue amount and no stamp;
        // status 1 gives grey with the used stamp; status 2, or any other non-zero value, gives
        // grey with the expired stamp.
        int color = ContextCompat.getColor(mContext, usable ? R.color.color_3064F2 : R.color.color_cccccc);
        bd.tvPrice.setTextColor(color);
        bd.tvPriceDes.setTextColor(color);
        if (usable) {
            bd.ivFunnyCouponStatus.setVisibility(View.GONE);
        } else {
            bd.ivFunnyCouponStatus.setVisibility(View.VISIBLE);
            // Any status other than 1 gets the expired stamp.
            bd.ivFunnyCouponStatus.setImageResource(item.getStatus() == 1 ? R.mipmap.ic_coupon_used : R.mipmap.ic_coupon_expired);
        }
        // The listener captures this bind's item, so a recycled row opens the dialog for the
        // coupon it shows now.
        bd.tvCouponUsage.setOnClickListener(v -> showUsageDialog(item));
    }

    private void showUsageDialog(MyCouponsListVo.DataBean item) {
        LayoutDialogCouponUsageBinding bd = LayoutDialogCouponUsageBinding.inflate(LayoutInflater.from(mContext));
        CenterDialog dialog = new CenterDialog(mContext, bd.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The dialog repeats the row's name, condition, range and validity.
        bd.tvDialogTitle.setText(item.getCoupon_name());
        bd.tvUsage.setText(item.getUse_cdt());
        bd.tvAvailableRange.setText(item.getRange());
        bd.tvValidityPeriod.setText(item.getExpiry());
        // A coupon of the user's own list names no game to download and no excluded games.
        bd.llUnEnableGames.setVisibility(View.GONE);
        bd.tvGoDownload.setVisibility(View.GONE);
        bd.viewMidLine.setVisibility(View.GONE);
        // tvGetIt only closes the dialog.
        bd.tvGetIt.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public class ViewHolder extends AbsHolder {
        private final ItemCouponsBinding bd;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per inflated row, so a bind only sets values.
            bd = ItemCouponsBinding.bind(itemView);
        }
    }
}
