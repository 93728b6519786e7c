/*
 * Gives typed access to the views of the item_page_try_game_label layout. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each required child by ID and throws a
 * NullPointerException naming the first one it cannot find; otherwise it creates the binding
 * through the private constructor. Callers then read the public fields or take the root from
 * getRoot.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemPageTryGameLabelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivTryGameBg;

    @NonNull
    public final FrameLayout llItemView;

    @NonNull
    public final TextView tvTryGameName;

    @NonNull
    public final TextView tvTryGameReward;

    @NonNull
    public final TextView tvTryGameStatus;

    @NonNull
    public final TextView tvTryGameTime;

    /**
     * Private, so instances come only from bind, which passes each view only after checking it is
     * non-null.
     */
    private ItemPageTryGameLabelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTryGameBg,
            @NonNull FrameLayout llItemView, @NonNull TextView tvTryGameName,
            @NonNull TextView tvTryGameReward, @NonNull TextView tvTryGameStatus,
            @NonNull TextView tvTryGameTime) {
        this.rootView = rootView;
        this.ivTryGameBg = ivTryGameBg;
        this.llItemView = llItemView;
        this.tvTryGameName = tvTryGameName;
        this.tvTryGameReward = tvTryGameReward;
        this.tvTryGameStatus = tvTryGameStatus;
        this.tvTryGameTime = tvTryGameTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPageTryGameLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageTryGameLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; the addView below does that. Passing parent still
        // lets the inflater build layout params that suit that container. attachToParent true
        // needs a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.item_page_try_game_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPageTryGameLabelBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // id is set before each lookup, so a break leaves it holding the missing view's ID; if
        // ivTryGameBg is found but llItemView is not, id is R.id.llItemView and the message names
        // that resource.
        missingId: {
            id = R.id.ivTryGameBg;
            ImageView ivTryGameBg = rootView.findViewById(id);
            if (ivTryGameBg == null) {
                break missingId;
            }

            id = R.id.llItemView;
            FrameLayout llItemView = rootView.findViewById(id);
            if (llItemView == null) {
                break missingId;
            }

            id = R.id.tvTryGameName;
            TextView tvTryGameName = rootView.findViewById(id);
            if (tvTryGameName == null) {
                break missingId;
            }

            id = R.id.tvTryGameReward;
            TextView tvTryGameReward = rootView.findViewById(id);
            if (tvTryGameReward == null) {
                break missingId;
            }

            id = R.id.tvTryGameStatus;
            TextView tvTryGameStatus = rootView.findViewById(id);
            if (tvTryGameStatus == null) {
                break missingId;
            }

            id = R.id.tvTryGameTime;
            TextView tvTryGameTime = rootView.findViewById(id);
            if (tvTryGameTime == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose root is not a FrameLayout throws
            // ClassCastException here instead of the missing-view error.
            return new ItemPageTryGameLabelBinding((FrameLayout) rootView, ivTryGameBg,
                    llItemView, tvTryGameName, tvTryGameReward, tvTryGameStatus, tvTryGameTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
