/*
 * Wraps the dialog_coupon_has_get view tree: a LinearLayout root and one text view used as a
 * button. inflate builds the tree and always goes through bind. bind looks up tv_btn and either
 * returns the holder or throws with the missing id's resource name. The holder keeps only the two
 * references and never changes them.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds dialog_coupon_has_get.xml: its LinearLayout root and the 1 view the code reads, each found
 * by id.
 */
public final class DialogCouponHasGetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only after R.id.tv_btn resolves in bind, so it is never null once the holder exists.
     */
    @NonNull
    public final TextView tvBtn;

    private DialogCouponHasGetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCouponHasGetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent, so the root is not attached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponHasGetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dialog_coupon_has_get, parent, false);
        // parent must be non-null when this is true, because addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponHasGetBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; another root type throws ClassCastException here.
            return new DialogCouponHasGetBinding((LinearLayout) rootView, tvBtn);
        }
        // Only the break reaches this line, so id is still R.id.tv_btn. The message carries its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
