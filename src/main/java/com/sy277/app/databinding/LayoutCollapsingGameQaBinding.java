/*
 * Binds the layout_collapsing_game_qa layout, a LinearLayout root with an ImageView, a
 * LinearLayout and four TextViews. Either inflate overload inflates the layout and passes the root
 * to bind, which looks up all six children by ID in field order. A missing view ends the search
 * and throws NullPointerException with the missing resource name, so a returned binding always has
 * every field filled.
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

import com.lingyuan.sy.R;

public final class LayoutCollapsingGameQaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivGameIcon;
    /**
     * Resolved by an ID lookup inside the root, unlike the alias fields some other bindings use
     * for their root.
     */
    @NonNull
    public final LinearLayout llCollapsingLayout;
    @NonNull
    public final TextView tvAboutGameQa;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvGamePlayCount;
    @NonNull
    public final TextView tvQaCount;

    private LayoutCollapsingGameQaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon, @NonNull LinearLayout llCollapsingLayout, @NonNull TextView tvAboutGameQa, @NonNull TextView tvGameName, @NonNull TextView tvGamePlayCount, @NonNull TextView tvQaCount) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.llCollapsingLayout = llCollapsingLayout;
        this.tvAboutGameQa = tvAboutGameQa;
        this.tvGameName = tvGameName;
        this.tvGamePlayCount = tvGamePlayCount;
        this.tvQaCount = tvQaCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCollapsingGameQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCollapsingGameQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and returns the root unattached; when
        // attachToParent is true, parent must be non-null since addView is called on it.
        View view = inflater.inflate(R.layout.layout_collapsing_game_qa, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutCollapsingGameQaBinding bind(@NonNull View rootView) {
        // id records which lookup is running, in the order iv_game_icon, ll_collapsing_layout,
        // tv_about_game_qa, tv_game_name, tv_game_play_count, tv_qa_count. If tv_game_name is
        // missing, the break leaves id at R.id.tv_game_name, the two later lookups are skipped and
        // the exception names tv_game_name.
        int id;
        missingId: {
            id = R.id.iv_game_icon;
            ImageView ivGameIcon = rootView.findViewById(id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.ll_collapsing_layout;
            LinearLayout llCollapsingLayout = rootView.findViewById(id);
            if (llCollapsingLayout == null) {
                break missingId;
            }

            id = R.id.tv_about_game_qa;
            TextView tvAboutGameQa = rootView.findViewById(id);
            if (tvAboutGameQa == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_play_count;
            TextView tvGamePlayCount = rootView.findViewById(id);
            if (tvGamePlayCount == null) {
                break missingId;
            }

            id = R.id.tv_qa_count;
            TextView tvQaCount = rootView.findViewById(id);
            if (tvQaCount == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new LayoutCollapsingGameQaBinding((LinearLayout) rootView, ivGameIcon, llCollapsingLayout,
                    tvAboutGameQa, tvGameName, tvGamePlayCount, tvQaCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
