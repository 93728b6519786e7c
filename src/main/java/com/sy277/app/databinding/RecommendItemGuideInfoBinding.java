/*
 * Gives typed access to five views of R.layout.recommend_item_guide_info under its
 * ConstraintLayout root. Both inflate overloads build the tree and pass it to bind, and callers
 * holding an already inflated tree call bind directly. bind is the only caller of the private
 * constructor: it looks up iv, tv_des, tv_name, tv_nick and v_action in that order and throws at
 * the first absent id. A returned binding therefore always holds all five views non-null, with
 * getRoot typed as ConstraintLayout.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds recommend_item_guide_info.xml: its ConstraintLayout root and the 5 views the code reads,
 * each found by id.
 */
public final class RecommendItemGuideInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNick;

    /**
     * Typed as plain View, so callers get only View methods here, and bind accepts a view of any
     * class under v_action.
     */
    @NonNull
    public final View vAction;

    private RecommendItemGuideInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvNick,
            @NonNull View vAction) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvNick = tvNick;
        this.vAction = vAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendItemGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither attached nor given LayoutParams from its XML
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendItemGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.recommend_item_guide_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendItemGuideInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = rootView.findViewById(id);
            if (tvNick == null) {
                break missingId;
            }

            // Because the target type is View, this lookup cannot fail on class; only an absent
            // v_action breaks out.
            id = R.id.v_action;
            View vAction = rootView.findViewById(id);
            if (vAction == null) {
                break missingId;
            }

            return new RecommendItemGuideInfoBinding((ConstraintLayout) rootView, iv, tvDes, tvName,
                    tvNick, vAction);
        }
        // getResourceName turns the id into its package:type/entry form; an id unknown to these
        // resources would make it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
