/*
 * Gives typed access to the dlg_game_coupon_bt view tree: a LinearLayout root holding a close
 * image and a text view. It uses the same ids as the dlg_game_coupon binding but inflates its own
 * layout resource. inflate builds the tree and always returns through bind. bind looks up iv_close
 * then tv_get and throws at the first absent one, so a returned holder always has both fields
 * filled.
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
 * Binds dlg_game_coupon_bt.xml: its LinearLayout root and the 2 views the code reads, each found
 * by id.
 */
public final class DlgGameCouponBtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the private constructor, which only bind calls after a successful lookup.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvGet;

    private DlgGameCouponBtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvGet) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvGet = tvGet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgGameCouponBtBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root stays detached with its own layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgGameCouponBtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dlg_game_coupon_bt, parent, false);
        // parent must be non-null when this is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgGameCouponBtBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        // iv_close is checked first. If both views are absent, the error names iv_close only.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_get;
            TextView tvGet = rootView.findViewById(id);
            if (tvGet == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException
            // here.
            return new DlgGameCouponBtBinding((LinearLayout) rootView, ivClose, tvGet);
        }
        // Example: iv_close found and tv_get missing leaves id at R.id.tv_get, which the message
        // then names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
