/*
 * Wraps the item_limit_discount layout in a typed holder: an icon image view, seven text views for
 * the discounts, genre, name and three tags, and a plain view vAction. inflate builds the tree
 * from the layout resource and calls bind, and bind can also take a tree inflated elsewhere. bind
 * checks the nine ids in declaration order and throws a NullPointerException with the resource
 * name of the first one not found. Otherwise it gives all nine views and the root to the private
 * constructor, which only stores them.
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

/**
 * Binds item_limit_discount.xml: its LinearLayout root and the 9 views the code reads, each found
 * by id.
 */
public final class ItemLimitDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvDiscount1;

    @NonNull
    public final TextView tvDiscount2;

    @NonNull
    public final TextView tvGenre;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView tvTag3;

    /**
     * Held as a plain View, so any widget type with id v_action passes the lookup.
     */
    @NonNull
    public final View vAction;

    private ItemLimitDiscountBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView tvDiscount1, @NonNull TextView tvDiscount2, @NonNull TextView tvGenre,
            @NonNull TextView tvName, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
            @NonNull TextView tvTag3, @NonNull View vAction) {
        this.rootView = rootView;
        this.icon = icon;
        this.tvDiscount1 = tvDiscount1;
        this.tvDiscount2 = tvDiscount2;
        this.tvGenre = tvGenre;
        this.tvName = tvName;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.vAction = vAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Always the rootView given to bind; the holder adds no wrapper around it.
        return rootView;
    }

    @NonNull
    public static ItemLimitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.item_limit_discount, parent, false);
        // Attaching is done after inflation so that bind gets the item's own root, which inflate
        // would not return if attachToRoot were true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLimitDiscountBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_discount1;
            TextView tvDiscount1 = rootView.findViewById(id);
            if (tvDiscount1 == null) {
                break missingId;
            }

            id = R.id.tv_discount2;
            TextView tvDiscount2 = rootView.findViewById(id);
            if (tvDiscount2 == null) {
                break missingId;
            }

            id = R.id.tv_genre;
            TextView tvGenre = rootView.findViewById(id);
            if (tvGenre == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The three tag views are looked up one by one; if tv_tag1 and tv_tag2 exist but
            // tv_tag3 is missing, the exception names tv_tag3 and v_action is never checked.
            id = R.id.tv_tag1;
            TextView tvTag1 = rootView.findViewById(id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tv_tag2;
            TextView tvTag2 = rootView.findViewById(id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.tv_tag3;
            TextView tvTag3 = rootView.findViewById(id);
            if (tvTag3 == null) {
                break missingId;
            }

            id = R.id.v_action;
            View vAction = rootView.findViewById(id);
            if (vAction == null) {
                break missingId;
            }

            // The cast to LinearLayout is unchecked; a root of another class throws
            // ClassCastException, not the missing-view exception.
            return new ItemLimitDiscountBinding((LinearLayout) rootView, icon, tvDiscount1,
                    tvDiscount2, tvGenre, tvName, tvTag1, tvTag2, tvTag3, vAction);
        }
        // The name comes from the app's resources, so the message shows the full id name rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
