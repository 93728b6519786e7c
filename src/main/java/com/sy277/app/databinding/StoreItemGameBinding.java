/*
 * Binds the store_item_game layout, exposing two TextViews and an ImageView that sit under a
 * ConstraintLayout root. The inflate overloads build the tree and defer to bind. bind looks up
 * game_des, gamename and icon in that order and builds the binding only when all three exist.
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

public final class StoreItemGameBinding implements ViewBinding {
    @NonNull
    public final TextView gameDes;
    @NonNull
    public final TextView gamename;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameter order matters: textView becomes gameDes and textView2 becomes gamename, matching
     * the order in which bind passes them. Both are TextView, so swapping them would still
     * compile.
     */
    private StoreItemGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.gameDes = textView;
        this.gamename = textView2;
        this.icon = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StoreItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_item_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreItemGameBinding bind(@NonNull View rootView) {
        TextView textView = (TextView) rootView.findViewById(R.id.game_des);
        // i is set to each ID just before its null test, so one throw below serves all three
        // lookups. If gamename is missing, i has just become R.id.gamename and the message names
        // it.
        int i = R.id.game_des;
        if (textView != null) {
            TextView textView2 = (TextView) rootView.findViewById(R.id.gamename);
            i = R.id.gamename;
            if (textView2 != null) {
                ImageView imageView = (ImageView) rootView.findViewById(R.id.icon);
                i = R.id.icon;
                if (imageView != null) {
                    // Even after all three views are found, the root cast to ConstraintLayout
                    // throws ClassCastException for any other root type.
                    return new StoreItemGameBinding((ConstraintLayout) rootView, textView, textView2, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
