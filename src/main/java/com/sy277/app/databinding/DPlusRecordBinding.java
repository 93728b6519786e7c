/*
 * Gives typed access to the d_plus_record view tree: a LinearLayout root holding a background
 * image, a RecyclerView and a close text view. inflate creates the tree and always routes it
 * through bind. bind looks up the three children in field order and returns a holder only if every
 * lookup succeeds; otherwise it throws an exception naming the first missing id. The holder only
 * stores the references and configures none of the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds d_plus_record.xml: its LinearLayout root and the 3 views the code reads, each found by id.
 */
public final class DPlusRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivButtonBg;

    /**
     * bind only finds and stores this RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final TextView tvClose;

    private DPlusRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivButtonBg,
            @NonNull RecyclerView rlv, @NonNull TextView tvClose) {
        this.rootView = rootView;
        this.ivButtonBg = ivButtonBg;
        this.rlv = rlv;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DPlusRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root keeps only its own layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DPlusRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.d_plus_record, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DPlusRecordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        // Order is iv_button_bg, rlv, tv_close. Each null result leaves the block with id still
        // pointing at the view that failed.
        missingId: {
            id = R.id.iv_button_bg;
            ImageView ivButtonBg = rootView.findViewById(id);
            if (ivButtonBg == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = rootView.findViewById(id);
            if (rlv == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            // This cast to LinearLayout throws ClassCastException if the bound root is some other
            // type.
            return new DPlusRecordBinding((LinearLayout) rootView, ivButtonBg, rlv, tvClose);
        }
        // Example: if rlv is absent, id is R.id.rlv here. tv_close is never checked, and the
        // message names rlv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
