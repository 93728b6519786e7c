/*
 * Wraps the item_integral_coupon layout in a typed holder: a button, six text views and a plain
 * view vCoupon. Either inflate method creates the tree from the layout resource and passes it to
 * bind, which may also take a tree inflated elsewhere. bind looks up the eight ids in a fixed
 * order, stops at the first one with no match and throws a NullPointerException carrying its
 * resource name. Otherwise it hands every view, with the root cast to LinearLayout, to the private
 * constructor. The fields are final, so a holder keeps pointing at the same views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds item_integral_coupon.xml: its LinearLayout root and the 8 views the code reads, each found
 * by id.
 */
public final class ItemIntegralCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCouponGet;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCouponCondition;

    @NonNull
    public final TextView tvCouponInfo;

    @NonNull
    public final TextView tvCouponLimit;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponTitle;

    /**
     * Declared as View, so the lookup for v_coupon succeeds whatever widget class carries that id.
     */
    @NonNull
    public final View vCoupon;

    private ItemIntegralCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btnCouponGet,
            @NonNull TextView tv, @NonNull TextView tvCouponCondition,
            @NonNull TextView tvCouponInfo, @NonNull TextView tvCouponLimit,
            @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTitle,
            @NonNull View vCoupon) {
        this.rootView = rootView;
        this.btnCouponGet = btnCouponGet;
        this.tv = tv;
        this.tvCouponCondition = tvCouponCondition;
        this.tvCouponInfo = tvCouponInfo;
        this.tvCouponLimit = tvCouponLimit;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTitle = tvCouponTitle;
        this.vCoupon = vCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no container to generate layout
        // params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.item_integral_coupon, parent, false);
        // parent is used only here, when attaching, so it must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntegralCouponBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.btn_coupon_get;
            Button btnCouponGet = rootView.findViewById(id);
            if (btnCouponGet == null) {
                break missingId;
            }

            // findViewById searches the whole subtree, so tv may sit at any depth, and if the id
            // repeats, the first match in traversal order is taken.
            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_coupon_condition;
            TextView tvCouponCondition = rootView.findViewById(id);
            if (tvCouponCondition == null) {
                break missingId;
            }

            id = R.id.tv_coupon_info;
            TextView tvCouponInfo = rootView.findViewById(id);
            if (tvCouponInfo == null) {
                break missingId;
            }

            id = R.id.tv_coupon_limit;
            TextView tvCouponLimit = rootView.findViewById(id);
            if (tvCouponLimit == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            TextView tvCouponPrice = rootView.findViewById(id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            TextView tvCouponTitle = rootView.findViewById(id);
            if (tvCouponTitle == null) {
                break missingId;
            }

            id = R.id.v_coupon;
            View vCoupon = rootView.findViewById(id);
            if (vCoupon == null) {
                break missingId;
            }

            // Arguments must stay in the constructor's parameter order; the six TextViews share a
            // type, so a swap would compile and bind the wrong text.
            return new ItemIntegralCouponBinding((LinearLayout) rootView, btnCouponGet, tv,
                    tvCouponCondition, tvCouponInfo, tvCouponLimit, tvCouponPrice, tvCouponTitle,
                    vCoupon);
        }
        // Reached only by a break; for example, when every view up to tv_coupon_title exists but
        // v_coupon is missing, id is R.id.v_coupon here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
