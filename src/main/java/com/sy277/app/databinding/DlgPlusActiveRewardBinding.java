/*
 * Gives typed access to the six views of dlg_plus_active_reward: one image and five text views.
 * The inflate overloads produce the tree and hand it to bind, which resolves each id in a fixed
 * order and stops at the first absent one. Only a complete set reaches the private constructor, so
 * every public field is non-null once an instance exists. The fields are final, so they keep
 * pointing at the views found at bind time.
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
 * Binds dlg_plus_active_reward.xml: its LinearLayout root and the 6 views the code reads, each
 * found by id.
 */
public final class DlgPlusActiveRewardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivT;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvInfo;

    /**
     * Takes the views in the same order bind looks them up; the fields are assigned once here and
     * never changed.
     */
    private DlgPlusActiveRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivT,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tvButton, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.ivT = ivT;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvButton = tvButton;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgPlusActiveRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgPlusActiveRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.dlg_plus_active_reward, parent, false);
        // With attachToParent true the root is added to parent after inflation; with false the
        // caller must add getRoot itself, and parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgPlusActiveRewardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        // Example: if iv_t, tv1 and tv2 exist but tv3 does not, the third check passes and the
        // fourth breaks out with id equal to R.id.tv3, so the exception names tv3 and tv_button
        // and tv_info are never searched.
        missingId: {
            id = R.id.iv_t;
            ImageView ivT = rootView.findViewById(id);
            if (ivT == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_button;
            TextView tvButton = rootView.findViewById(id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            return new DlgPlusActiveRewardBinding((LinearLayout) rootView, ivT, tv1, tv2, tv3,
                    tvButton, tvInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
