/*
 * Wraps the d_plus_free view tree: a LinearLayout root holding one background image and two text
 * views. inflate builds the tree and hands it to bind. bind resolves iv_button_bg, tv_close and
 * tv_close1 in that order and throws as soon as one is absent, so a half-filled holder is never
 * returned. Callers keep the returned object and reach the views through its public fields.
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
 * Binds d_plus_free.xml: its LinearLayout root and the 3 views the code reads, each found by id.
 */
public final class DPlusFreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only from a successful lookup in bind; none of these three fields is ever null.
     */
    @NonNull
    public final ImageView ivButtonBg;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvClose1;

    private DPlusFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivButtonBg,
            @NonNull TextView tvClose, @NonNull TextView tvClose1) {
        this.rootView = rootView;
        this.ivButtonBg = ivButtonBg;
        this.tvClose = tvClose;
        this.tvClose1 = tvClose1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DPlusFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither given container layout params nor
        // added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DPlusFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.d_plus_free, parent, false);
        // parent must be non-null when this is true, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DPlusFreeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        // Lookups run strictly in field order. A null rootView fails at the first findViewById
        // with a NullPointerException that names no id.
        missingId: {
            id = R.id.iv_button_bg;
            ImageView ivButtonBg = rootView.findViewById(id);
            if (ivButtonBg == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_close1;
            TextView tvClose1 = rootView.findViewById(id);
            if (tvClose1 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws ClassCastException
            // instead of the missing-view error.
            return new DPlusFreeBinding((LinearLayout) rootView, ivButtonBg, tvClose, tvClose1);
        }
        // Example: with tv_close absent, id is R.id.tv_close here, tv_close1 is never looked up,
        // and the message names tv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
