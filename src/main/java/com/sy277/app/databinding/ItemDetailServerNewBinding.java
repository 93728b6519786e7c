/*
 * Wraps one inflated item_detail_server_new layout: a LinearLayout root with two TextViews and a
 * plain View, found by the ids tv_name, tv_time and v_dot. inflate produces the view tree and
 * passes its root to bind. bind checks the three ids in that order and either builds the binding
 * or throws, naming the first one absent.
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
 * Binds item_detail_server_new.xml: its LinearLayout root and the 3 views the code reads, each
 * found by id.
 */
public final class ItemDetailServerNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vDot;

    /**
     * Private; only bind calls it, after all three lookups succeed. tvName and tvTime share a
     * type, so passing them swapped would compile.
     */
    private ItemDetailServerNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvTime, @NonNull View vDot) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.vDot = vDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so no layout params come from the root's layout_ attributes and nothing
     * is attached.
     */
    @NonNull
    public static ItemDetailServerNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailServerNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.item_detail_server_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailServerNewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // v_dot is read as a plain View, so any view type passes. Example: with tv_time
            // absent, this line never runs and the message names tv_time.
            id = R.id.v_dot;
            View vDot = rootView.findViewById(id);
            if (vDot == null) {
                break missingId;
            }

            return new ItemDetailServerNewBinding((LinearLayout) rootView, tvName, tvTime, vDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
