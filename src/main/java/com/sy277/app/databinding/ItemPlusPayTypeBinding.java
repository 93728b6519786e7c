/*
 * Binds the item_plus_pay_type layout to two ImageViews and two TextViews under a LinearLayout
 * root. The inflate overloads build the view tree and call bind. bind looks up the four children
 * in a fixed order. It either wraps them with the root or throws a NullPointerException naming the
 * first child it cannot find.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemPlusPayTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * Bound from R.id.iv_select. Fields use camel case while some IDs, such as iv_select and
     * tv_price, keep underscores, so match each field to its ID through bind.
     */
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    private ItemPlusPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView ivSelect, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlusPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlusPayTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. A true attachToParent adds it to parent afterwards,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_plus_pay_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlusPayTypeBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run iv, iv_select, tvName, tv_price. When several are missing, the earliest
            // in this order is the one reported.
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ItemPlusPayTypeBinding((LinearLayout) rootView, iv, ivSelect, tvName,
                    tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
