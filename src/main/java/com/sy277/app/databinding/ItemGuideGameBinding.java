/*
 * Wraps the item_guide_game layout in a typed holder whose fields are the image view, the name
 * text and a plain view v, all final and set once by the private constructor. Both inflate methods
 * end in bind, which can also take a tree inflated elsewhere. bind checks the three ids in a fixed
 * order and throws on the first one that has no match.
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
 * Binds item_guide_game.xml: its LinearLayout root and the 3 views the code reads, each found by
 * id.
 */
public final class ItemGuideGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvName;

    /**
     * Typed only as View, so bind accepts whatever widget carries this id.
     */
    @NonNull
    public final View v;

    private ItemGuideGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvName, @NonNull View v) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvName = tvName;
        this.v = v;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.item_guide_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideGameBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v;
            // If iv and tv_name were found but this lookup returns null, id still holds R.id.v
            // when the block is left, so the message names v.
            View v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            // findViewById also checks the root itself, so a root carrying one of these ids would
            // satisfy that lookup.
            return new ItemGuideGameBinding((LinearLayout) rootView, iv, tvName, v);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
