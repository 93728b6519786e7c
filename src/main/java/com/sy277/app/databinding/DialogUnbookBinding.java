/*
 * Gives typed access to the dialog_unbook view tree: a LinearLayout root with two text views.
 * inflate builds the tree and always passes it to bind. bind looks up tv_close then tv_sure and
 * stops at the first absent one. It returns a holder only when both are present; otherwise it
 * throws an exception naming the id that failed.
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
 * Binds dialog_unbook.xml: its LinearLayout root and the 2 views the code reads, each found by id.
 */
public final class DialogUnbookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both text views are public final and set once by the private constructor, so only bind
     * creates holders.
     */
    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvSure;

    private DialogUnbookBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnbookBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no attachment happens and no container layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnbookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dialog_unbook, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnbookBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        // tv_close is checked before tv_sure. If both are missing, only tv_close is reported.
        missingId: {
            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws ClassCastException
            // here.
            return new DialogUnbookBinding((LinearLayout) rootView, tvClose, tvSure);
        }
        // Example: tv_close found, tv_sure absent, so id is R.id.tv_sure and the message names
        // tv_sure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
