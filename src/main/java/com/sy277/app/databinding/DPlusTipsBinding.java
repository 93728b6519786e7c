/*
 * Gives typed access to the d_plus_tips view tree, whose LinearLayout root holds a close button,
 * an image and two text views. inflate inflates the layout and always finishes in bind. bind
 * resolves the four children in the order i_btn_close, iv, tv, tv_info. If any is missing it
 * throws, so a returned holder always has all four fields filled. The holder itself keeps only
 * these references and the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds d_plus_tips.xml: its LinearLayout root and the 4 views the code reads, each found by id.
 */
public final class DPlusTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageButton, not a plain ImageView like iv; the lookup in bind is typed to match.
     */
    @NonNull
    public final ImageButton iBtnClose;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvInfo;

    private DPlusTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iBtnClose,
            @NonNull ImageView iv, @NonNull TextView tv, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.iBtnClose = iBtnClose;
        this.iv = iv;
        this.tv = tv;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DPlusTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DPlusTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.d_plus_tips, parent, false);
        // parent must be non-null when this is true, because addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DPlusTipsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        // Four lookups run in field order. The first null one breaks out and skips the rest, so
        // only one missing id is ever reported.
        missingId: {
            id = R.id.i_btn_close;
            ImageButton iBtnClose = rootView.findViewById(id);
            if (iBtnClose == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws ClassCastException
            // here.
            return new DPlusTipsBinding((LinearLayout) rootView, iBtnClose, iv, tv, tvInfo);
        }
        // Example: if iv and i_btn_close are found but tv is not, id equals R.id.tv here. tv_info
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
