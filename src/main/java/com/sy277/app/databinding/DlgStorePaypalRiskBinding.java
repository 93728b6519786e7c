/*
 * Wraps dlg_store_paypal_risk, whose root is a ConstraintLayout, and exposes its tv_cancel and
 * tv_sure text views as final fields. inflate hands the new tree to bind, which finds tv_cancel
 * and then tv_sure and builds the binding only when both exist. A missing view makes bind throw a
 * NullPointerException naming it, so no binding with a null field is ever returned.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds dlg_store_paypal_risk.xml: its ConstraintLayout root and the 2 views the code reads, each
 * found by id.
 */
public final class DlgStorePaypalRiskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    private DlgStorePaypalRiskBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed as such so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgStorePaypalRiskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgStorePaypalRiskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dlg_store_paypal_risk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; any other root type fails the cast at the return after
     * both lookups have already passed.
     */
    @NonNull
    public static DlgStorePaypalRiskBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // If tv_cancel was found but tv_sure was not, id now holds R.id.tv_sure and the
            // exception names it.
            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            return new DlgStorePaypalRiskBinding((ConstraintLayout) rootView, tvCancel, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
