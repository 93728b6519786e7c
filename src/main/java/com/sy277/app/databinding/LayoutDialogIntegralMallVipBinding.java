/*
 * Wraps the layout_dialog_integral_mall_vip layout in a typed holder: cancel and confirm buttons,
 * a coupon FrameLayout, a good image, an inner LinearLayout named for not enough points, and four
 * text views. The inflate methods build the tree from the layout resource and pass it to bind, and
 * bind can also take a tree inflated elsewhere. bind checks the nine ids in a fixed order and
 * throws a NullPointerException naming the first one with no match. Otherwise it hands every view
 * with the root to the private constructor, which only stores them in final fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds layout_dialog_integral_mall_vip.xml: its LinearLayout root and the 9 views the code reads,
 * each found by id.
 */
public final class LayoutDialogIntegralMallVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final FrameLayout flCoupon;

    @NonNull
    public final ImageView ivGoodImage;

    /**
     * Found by id inside the tree, so it is a separate view from rootView unless the root itself
     * carries ll_not_enough_points.
     */
    @NonNull
    public final LinearLayout llNotEnoughPoints;

    @NonNull
    public final TextView tvCouponInventory;

    @NonNull
    public final TextView tvCouponPeriod;

    @NonNull
    public final TextView tvGoodIntegral;

    @NonNull
    public final TextView tvGoodTitle;

    private LayoutDialogIntegralMallVipBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull FrameLayout flCoupon,
            @NonNull ImageView ivGoodImage, @NonNull LinearLayout llNotEnoughPoints,
            @NonNull TextView tvCouponInventory, @NonNull TextView tvCouponPeriod,
            @NonNull TextView tvGoodIntegral, @NonNull TextView tvGoodTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.flCoupon = flCoupon;
        this.ivGoodImage = ivGoodImage;
        this.llNotEnoughPoints = llNotEnoughPoints;
        this.tvCouponInventory = tvCouponInventory;
        this.tvCouponPeriod = tvCouponPeriod;
        this.tvGoodIntegral = tvGoodIntegral;
        this.tvGoodTitle = tvGoodTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogIntegralMallVipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root has no container layout params and is not
        // attached; the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogIntegralMallVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.layout_dialog_integral_mall_vip, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced only here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogIntegralMallVipBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.fl_coupon;
            // findViewById returns the view cast to the declared type, so a view with this id that
            // is not a FrameLayout throws ClassCastException here instead of being reported as
            // missing.
            FrameLayout flCoupon = rootView.findViewById(id);
            if (flCoupon == null) {
                break missingId;
            }

            id = R.id.iv_good_image;
            ImageView ivGoodImage = rootView.findViewById(id);
            if (ivGoodImage == null) {
                break missingId;
            }

            id = R.id.ll_not_enough_points;
            LinearLayout llNotEnoughPoints = rootView.findViewById(id);
            if (llNotEnoughPoints == null) {
                break missingId;
            }

            id = R.id.tv_coupon_inventory;
            TextView tvCouponInventory = rootView.findViewById(id);
            if (tvCouponInventory == null) {
                break missingId;
            }

            id = R.id.tv_coupon_period;
            TextView tvCouponPeriod = rootView.findViewById(id);
            if (tvCouponPeriod == null) {
                break missingId;
            }

            id = R.id.tv_good_integral;
            TextView tvGoodIntegral = rootView.findViewById(id);
            if (tvGoodIntegral == null) {
                break missingId;
            }

            id = R.id.tv_good_title;
            TextView tvGoodTitle = rootView.findViewById(id);
            if (tvGoodTitle == null) {
                break missingId;
            }

            // Arguments follow the lookup order; the two Buttons and the four TextViews each share
            // a type, so swapping within a group would compile and mix up the views.
            return new LayoutDialogIntegralMallVipBinding((LinearLayout) rootView, btnCancel,
                    btnConfirm, flCoupon, ivGoodImage, llNotEnoughPoints, tvCouponInventory,
                    tvCouponPeriod, tvGoodIntegral, tvGoodTitle);
        }
        // Reached only through a break; for example, if everything up to tv_good_integral is found
        // but tv_good_title is not, id is R.id.tv_good_title and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
