/*
 * Binds the item_palyed_h5_game layout to typed fields. inflate builds the tree, and bind checks
 * three children by ID and wraps them together with the root. The root also serves as the llItem
 * container, so it is stored in two fields. A missing child ends bind with a NullPointerException
 * that names its resource.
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

public final class ItemPalyedH5GameBinding implements ViewBinding {
    /**
     * Same object as llItem; getRoot returns this field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView gameIconIV;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvGameDiscount;

    @NonNull
    public final TextView tvGameName;

    private ItemPalyedH5GameBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameIconIV,
            @NonNull LinearLayout llItem, @NonNull TextView tvGameDiscount,
            @NonNull TextView tvGameName) {
        this.rootView = rootView;
        this.gameIconIV = gameIconIV;
        this.llItem = llItem;
        this.tvGameDiscount = tvGameDiscount;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPalyedH5GameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPalyedH5GameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflation, never by the inflater, and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_palyed_h5_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPalyedH5GameBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.gameIconIV;
            ImageView gameIconIV = rootView.findViewById(id);
            if (gameIconIV == null) {
                break missingId;
            }

            // llItem is not looked up: it is the root cast to LinearLayout, so it needs no null
            // check and can never be the reported missing view. A root of any other type throws
            // ClassCastException here.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.tvGameDiscount;
            TextView tvGameDiscount = rootView.findViewById(id);
            if (tvGameDiscount == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            return new ItemPalyedH5GameBinding((LinearLayout) rootView, gameIconIV, llItem,
                    tvGameDiscount, tvGameName);
        }
        // id still holds the ID set just before the failed lookup, for example R.id.tvGameDiscount
        // when only gameIconIV was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
