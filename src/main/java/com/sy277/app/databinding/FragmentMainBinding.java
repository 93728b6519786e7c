/*
 * Wraps one inflated fragment_main layout: a FrameLayout root plus an ImageView, a View vBg, and
 * three sets numbered 1 to 4 (rlTab, tvTab and vTab). The inflate overloads create the views and
 * hand the root to bind. bind finds all fourteen by id in a fixed order and builds the binding
 * only when every lookup succeeds. A single missing id stops the search at that id and throws, so
 * callers never get a partly filled binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

/**
 * Binds fragment_main.xml: its FrameLayout root and the 14 views the code reads, each found by id.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final RelativeLayout rlTab1;

    @NonNull
    public final RelativeLayout rlTab2;

    @NonNull
    public final RelativeLayout rlTab3;

    @NonNull
    public final RelativeLayout rlTab4;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final TextView tvTab4;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vTab1;

    @NonNull
    public final View vTab2;

    @NonNull
    public final View vTab3;

    @NonNull
    public final View vTab4;

    /**
     * Private, so only bind creates instances and every field arrives non-null. The arguments are
     * positional and several share a type, so swapping two TextViews or Views would still compile.
     * Keep this order in step with the call in bind.
     */
    private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTopBg,
            @NonNull RelativeLayout rlTab1, @NonNull RelativeLayout rlTab2,
            @NonNull RelativeLayout rlTab3, @NonNull RelativeLayout rlTab4,
            @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
            @NonNull TextView tvTab4, @NonNull View vBg, @NonNull View vTab1, @NonNull View vTab2,
            @NonNull View vTab3, @NonNull View vTab4) {
        this.rootView = rootView;
        this.ivTopBg = ivTopBg;
        this.rlTab1 = rlTab1;
        this.rlTab2 = rlTab2;
        this.rlTab3 = rlTab3;
        this.rlTab4 = rlTab4;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.vBg = vBg;
        this.vTab1 = vTab1;
        this.vTab2 = vTab2;
        this.vTab3 = vTab3;
        this.vTab4 = vTab4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent, so the root gets no layout params from its XML layout_ attributes
     * and is not attached.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // A true flag with a null parent would call addView on null, so attaching needs a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.iv_top_bg;
            // findViewById searches the root and its descendants. Its generic result is cast to
            // ImageView at this assignment, so a view of another type under this id throws
            // ClassCastException before the null check is reached.
            ImageView ivTopBg = rootView.findViewById(id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.rl_tab1;
            RelativeLayout rlTab1 = rootView.findViewById(id);
            if (rlTab1 == null) {
                break missingId;
            }

            id = R.id.rl_tab2;
            RelativeLayout rlTab2 = rootView.findViewById(id);
            if (rlTab2 == null) {
                break missingId;
            }

            // Example: if rl_tab3 is absent, the three lookups above succeed and the break leaves
            // id set to R.id.rl_tab3. The later lookups never run, and the message names rl_tab3.
            id = R.id.rl_tab3;
            RelativeLayout rlTab3 = rootView.findViewById(id);
            if (rlTab3 == null) {
                break missingId;
            }

            id = R.id.rl_tab4;
            RelativeLayout rlTab4 = rootView.findViewById(id);
            if (rlTab4 == null) {
                break missingId;
            }

            id = R.id.tv_tab1;
            TextView tvTab1 = rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = rootView.findViewById(id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tv_tab3;
            TextView tvTab3 = rootView.findViewById(id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.tv_tab4;
            TextView tvTab4 = rootView.findViewById(id);
            if (tvTab4 == null) {
                break missingId;
            }

            id = R.id.v_bg;
            // Declared as plain View, so any view type under v_bg passes; only its absence stops
            // the binding.
            View vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_tab1;
            View vTab1 = rootView.findViewById(id);
            if (vTab1 == null) {
                break missingId;
            }

            id = R.id.v_tab2;
            View vTab2 = rootView.findViewById(id);
            if (vTab2 == null) {
                break missingId;
            }

            id = R.id.v_tab3;
            View vTab3 = rootView.findViewById(id);
            if (vTab3 == null) {
                break missingId;
            }

            id = R.id.v_tab4;
            View vTab4 = rootView.findViewById(id);
            if (vTab4 == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The root cast to
            // FrameLayout comes last, so a root of another type throws ClassCastException instead
            // of the missing-view error.
            return new FragmentMainBinding((FrameLayout) rootView, ivTopBg, rlTab1, rlTab2, rlTab3,
                    rlTab4, tvTab1, tvTab2, tvTab3, tvTab4, vBg, vTab1, vTab2, vTab3, vTab4);
        }
        // getResourceName gives the full package:type/entry name, so the message ends with id/
        // followed by the missing entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
