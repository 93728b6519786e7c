/*
 * Holds direct references to the root and fourteen child views of the layout_game_detail_info
 * layout, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each required child by id in a fixed order and
 * constructs the object only once every lookup succeeds, otherwise it throws. The root must be a
 * LinearLayout, and getRoot returns it for the caller to place on screen.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

/**
 * Instances are created only through bind, because the constructor is private, so every public
 * view field is non-null and fixed for the life of the object.
 */
public final class LayoutGameDetailInfoBinding implements ViewBinding {
    /**
     * The inflated layout root; it stays private and is exposed only through getRoot with its
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by bind under R.id.fl_cloud_layout; each public view field below is likewise tied to
     * exactly one id that bind checks.
     */
    @NonNull
    public final FrameLayout flCloudLayout;

    @NonNull
    public final FrameLayout flDiscount;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final ImageView gameIconIV;

    @NonNull
    public final LinearLayout llGameType;

    @NonNull
    public final LinearLayout llLayoutGameDiscount;

    @NonNull
    public final LinearLayout llLayoutGameRecycleDiscount;

    @NonNull
    public final TextView tvGameDiscount;

    @NonNull
    public final TextView tvGameIntro;

    @NonNull
    public final TextView tvGameName;

    /**
     * 回收
     */
    @NonNull
    public final TextView tvGameRecycleDiscount;

    @NonNull
    public final TextView tvGameSize;

    @NonNull
    public final TextView tvStrDiscount;

    @NonNull
    public final View viewMidLine;

    /**
     * Only bind calls this, after every lookup has returned a view, so no argument is null here.
     * The argument order must match the bind call exactly: many parameters share a type, and
     * swapping two of them would still compile while binding the wrong views.
     */
    private LayoutGameDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCloudLayout,
            @NonNull FrameLayout flDiscount, @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView gameIconIV,
            @NonNull LinearLayout llGameType, @NonNull LinearLayout llLayoutGameDiscount,
            @NonNull LinearLayout llLayoutGameRecycleDiscount, @NonNull TextView tvGameDiscount,
            @NonNull TextView tvGameIntro, @NonNull TextView tvGameName, @NonNull TextView tvGameRecycleDiscount,
            @NonNull TextView tvGameSize, @NonNull TextView tvStrDiscount, @NonNull View viewMidLine) {
        this.rootView = rootView;
        this.flCloudLayout = flCloudLayout;
        this.flDiscount = flDiscount;
        this.flexboxLayout = flexboxLayout;
        this.gameIconIV = gameIconIV;
        this.llGameType = llGameType;
        this.llLayoutGameDiscount = llLayoutGameDiscount;
        this.llLayoutGameRecycleDiscount = llLayoutGameRecycleDiscount;
        this.tvGameDiscount = tvGameDiscount;
        this.tvGameIntro = tvGameIntro;
        this.tvGameName = tvGameName;
        this.tvGameRecycleDiscount = tvGameRecycleDiscount;
        this.tvGameSize = tvGameSize;
        this.tvStrDiscount = tvStrDiscount;
        this.viewMidLine = viewMidLine;
    }

    /**
     * Returns the same LinearLayout object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
     * layout params until the caller adds the view to a container.
     */
    @NonNull
    public static LayoutGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for that
        // parent while still returning the inflated root rather than the parent, which bind needs
        // as its starting point.
        View root = inflater.inflate(R.layout.layout_game_detail_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree already inflated from this layout. It either returns a fully
     * populated binding or throws; it never returns a partly filled one.
     */
    @NonNull
    public static LayoutGameDetailInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the id being searched for. Reaching the return statement means all fourteen
        // lookups succeeded.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. If both fl_cloud_layout
            // and tv_game_size are absent, only fl_cloud_layout is reported.
            id = R.id.fl_cloud_layout;
            FrameLayout flCloudLayout = rootView.findViewById(id);
            if (flCloudLayout == null) {
                break missingId;
            }

            id = R.id.fl_discount;
            FrameLayout flDiscount = rootView.findViewById(id);
            if (flDiscount == null) {
                break missingId;
            }

            id = R.id.flexbox_layout;
            FlexboxLayout flexboxLayout = rootView.findViewById(id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.gameIconIV;
            ImageView gameIconIV = rootView.findViewById(id);
            if (gameIconIV == null) {
                break missingId;
            }

            id = R.id.ll_game_type;
            LinearLayout llGameType = rootView.findViewById(id);
            if (llGameType == null) {
                break missingId;
            }

            id = R.id.ll_layout_game_discount;
            LinearLayout llLayoutGameDiscount = rootView.findViewById(id);
            if (llLayoutGameDiscount == null) {
                break missingId;
            }

            id = R.id.ll_layout_game_recycle_discount;
            LinearLayout llLayoutGameRecycleDiscount = rootView.findViewById(id);
            if (llLayoutGameRecycleDiscount == null) {
                break missingId;
            }

            id = R.id.tv_game_discount;
            TextView tvGameDiscount = rootView.findViewById(id);
            if (tvGameDiscount == null) {
                break missingId;
            }

            id = R.id.tv_game_intro;
            TextView tvGameIntro = rootView.findViewById(id);
            if (tvGameIntro == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_game_recycle_discount;
            TextView tvGameRecycleDiscount = rootView.findViewById(id);
            if (tvGameRecycleDiscount == null) {
                break missingId;
            }

            id = R.id.tv_game_size;
            TextView tvGameSize = rootView.findViewById(id);
            if (tvGameSize == null) {
                break missingId;
            }

            id = R.id.tvStrDiscount;
            TextView tvStrDiscount = rootView.findViewById(id);
            if (tvStrDiscount == null) {
                break missingId;
            }

            id = R.id.viewMidLine;
            View viewMidLine = rootView.findViewById(id);
            if (viewMidLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after
            // every child has been found.
            return new LayoutGameDetailInfoBinding((LinearLayout) rootView, flCloudLayout, flDiscount, flexboxLayout,
                    gameIconIV, llGameType, llLayoutGameDiscount, llLayoutGameRecycleDiscount, tvGameDiscount, tvGameIntro,
                    tvGameName, tvGameRecycleDiscount, tvGameSize, tvStrDiscount, viewMidLine);
        }
        // Converts the numeric id into its full resource name. A missing fl_discount therefore
        // yields a message naming fl_discount instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind or inflate time, not later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
