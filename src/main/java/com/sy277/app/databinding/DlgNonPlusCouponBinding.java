/*
 * Wraps dlg_non_plus_coupon so callers can wire its button and its close image button through two
 * final fields. inflate creates the tree and defers to bind, which checks btn and then i_btn_close
 * and builds the binding only when both are found. Any missing view ends bind with a
 * NullPointerException naming it, so a binding that exists always has non-null fields.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds dlg_non_plus_coupon.xml: its LinearLayout root and the 2 views the code reads, each found
 * by id.
 */
public final class DlgNonPlusCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final ImageButton iBtnClose;

    private DlgNonPlusCouponBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
            @NonNull ImageButton iBtnClose) {
        this.rootView = rootView;
        this.btn = btn;
        this.iBtnClose = iBtnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgNonPlusCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgNonPlusCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dlg_non_plus_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root: the cast at the return fails with
     * ClassCastException for any other view type, even when both ids are found.
     */
    @NonNull
    public static DlgNonPlusCouponBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.btn;
            Button btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }

            // Reached only after btn was found; a null here reports i_btn_close, not btn, because
            // id was just reassigned.
            id = R.id.i_btn_close;
            ImageButton iBtnClose = rootView.findViewById(id);
            if (iBtnClose == null) {
                break missingId;
            }

            return new DlgNonPlusCouponBinding((LinearLayout) rootView, btn, iBtnClose);
        }
        // getResourceName turns the numeric id back into its resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
