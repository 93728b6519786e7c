/*
 * Binds the rebate_item_game view tree: a LinearLayout root, an ImageView, two TextViews and one
 * view held only as View. The inflate overloads create the tree and pass it to bind, which looks
 * up the four ids in order and constructs only when all are present. The first missing id ends the
 * lookups with a NullPointerException that names it.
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
 * Binds rebate_item_game.xml: its LinearLayout root and the 4 views the code reads, each found by
 * id.
 */
public final class RebateItemGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any widget class with this id passes the lookup; callers needing a
     * subtype must cast it themselves.
     */
    @NonNull
    public final View action;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    /**
     * Private; called only by bind with four references already checked against null.
     */
    private RebateItemGameBinding(@NonNull LinearLayout rootView, @NonNull View action,
            @NonNull ImageView icon, @NonNull TextView tvInfo, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.action = action;
        this.icon = icon;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RebateItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are ignored and the caller attaches
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RebateItemGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.rebate_item_game, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RebateItemGameBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            // Order is action, icon, tv_info, tv_name; if icon and tv_name are both absent, the
            // error reports icon.
            id = R.id.action;
            View action = rootView.findViewById(id);
            if (action == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all four
            // lookups succeed.
            return new RebateItemGameBinding((LinearLayout) rootView, action, icon, tvInfo, tvName);
        }
        // getResourceName gives the full package:type/entry name of the missing id and throws
        // Resources.NotFoundException if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
