/*
 * Gives typed access to the f_plus_free layout: a back button, a button background image, four
 * RelativeLayouts and five TextViews under a LinearLayout root. inflate builds the tree and always
 * delegates to bind. bind finds each id in a fixed order, stops at the first one absent, and only
 * then builds the holder through the private constructor. The holder is immutable after
 * construction. It adds no behaviour to the views, so listeners and text are set by whoever holds
 * the instance.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds f_plus_free.xml: its LinearLayout root and the 11 views the code reads, each found by id.
 */
public final class FPlusFreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton iBtnBack;

    @NonNull
    public final ImageView ivButtonBg;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final RelativeLayout rl6;

    @NonNull
    public final RelativeLayout rl7;

    @NonNull
    public final RelativeLayout rl8;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvPlus1;

    @NonNull
    public final TextView tvPlus2;

    @NonNull
    public final TextView tvPlus3;

    @NonNull
    public final TextView tvPlus4;

    /**
     * Parameters follow the field order. Four RelativeLayouts and five TextViews share types, so
     * swapping two of them in the call in bind would still compile and silently bind the wrong
     * views.
     */
    private FPlusFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iBtnBack,
            @NonNull ImageView ivButtonBg, @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
            @NonNull RelativeLayout rl7, @NonNull RelativeLayout rl8, @NonNull TextView tvFree,
            @NonNull TextView tvPlus1, @NonNull TextView tvPlus2, @NonNull TextView tvPlus3,
            @NonNull TextView tvPlus4) {
        this.rootView = rootView;
        this.iBtnBack = iBtnBack;
        this.ivButtonBg = ivButtonBg;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rl7 = rl7;
        this.rl8 = rl8;
        this.tvFree = tvFree;
        this.tvPlus1 = tvPlus1;
        this.tvPlus2 = tvPlus2;
        this.tvPlus3 = tvPlus3;
        this.tvPlus4 = tvPlus4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FPlusFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's own layout params from the file are dropped. Use the
        // three-argument form when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FPlusFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.f_plus_free, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FPlusFreeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.i_btn_back;
            // The generic findViewById casts on assignment, so an id that exists but names another
            // view class throws ClassCastException here rather than taking the missing-view path.
            ImageButton iBtnBack = rootView.findViewById(id);
            if (iBtnBack == null) {
                break missingId;
            }

            id = R.id.iv_button_bg;
            ImageView ivButtonBg = rootView.findViewById(id);
            if (ivButtonBg == null) {
                break missingId;
            }

            // rl5 through rl8 are each checked on their own. The first absent one stops the
            // search, so the ones after it are never looked up.
            id = R.id.rl5;
            RelativeLayout rl5 = rootView.findViewById(id);
            if (rl5 == null) {
                break missingId;
            }

            id = R.id.rl6;
            RelativeLayout rl6 = rootView.findViewById(id);
            if (rl6 == null) {
                break missingId;
            }

            id = R.id.rl7;
            RelativeLayout rl7 = rootView.findViewById(id);
            if (rl7 == null) {
                break missingId;
            }

            id = R.id.rl8;
            RelativeLayout rl8 = rootView.findViewById(id);
            if (rl8 == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            // The plus text views are checked in numeric order. If both tv_plus2 and tv_plus4 are
            // missing, the error names tv_plus2.
            id = R.id.tv_plus1;
            TextView tvPlus1 = rootView.findViewById(id);
            if (tvPlus1 == null) {
                break missingId;
            }

            id = R.id.tv_plus2;
            TextView tvPlus2 = rootView.findViewById(id);
            if (tvPlus2 == null) {
                break missingId;
            }

            id = R.id.tv_plus3;
            TextView tvPlus3 = rootView.findViewById(id);
            if (tvPlus3 == null) {
                break missingId;
            }

            id = R.id.tv_plus4;
            TextView tvPlus4 = rootView.findViewById(id);
            if (tvPlus4 == null) {
                break missingId;
            }

            // All eleven views are non-null here. The root cast is the last step that can fail,
            // with ClassCastException if the root is not a LinearLayout.
            return new FPlusFreeBinding((LinearLayout) rootView, iBtnBack, ivButtonBg, rl5, rl6,
                    rl7, rl8, tvFree, tvPlus1, tvPlus2, tvPlus3, tvPlus4);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
