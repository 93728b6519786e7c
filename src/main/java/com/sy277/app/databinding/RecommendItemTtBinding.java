/*
 * View binding for the recommend_item_tt layout. inflate builds the layout and hands its root to
 * bind. bind looks up the single ImageView by id and wraps it, with the root, in an immutable
 * holder. A missing view ends in a NullPointerException naming its resource, so a layout edit that
 * drops the id fails at bind time rather than later.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds recommend_item_tt.xml: its LinearLayout root and the 1 view the code reads, each found by
 * id.
 */
public final class RecommendItemTtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null once bind returns, because bind throws before construction if the lookup fails.
     */
    @NonNull
    public final ImageView iv;

    private RecommendItemTtBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendItemTtBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root; with no parent, the layout_ attributes on the XML root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendItemTtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.recommend_item_tt, parent, false);
        // attachToParent true needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendItemTtBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            // The cast assumes the given root is this layout's LinearLayout; any other root type
            // throws ClassCastException.
            return new RecommendItemTtBinding((LinearLayout) rootView, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
