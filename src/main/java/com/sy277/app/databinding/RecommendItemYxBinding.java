/*
 * View binding for the recommend_item_yx layout, which holds a title, a "more" text, a ViewPager
 * and a RubberIndicator. inflate creates the view tree and passes its root to bind. bind finds the
 * four views by id in a fixed order and builds the holder only when all of them exist. The first
 * id not found is turned into its resource name and thrown in a NullPointerException, so the later
 * lookups are skipped.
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
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app1.widget.RubberIndicator;

/**
 * Binds recommend_item_yx.xml: its LinearLayout root and the 4 views the code reads, each found by
 * id.
 */
public final class RecommendItemYxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RubberIndicator ri;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager vp;

    private RecommendItemYxBinding(@NonNull LinearLayout rootView, @NonNull RubberIndicator ri,
            @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.ri = ri;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendItemYxBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and no attach; the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendItemYxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.recommend_item_yx, parent, false);
        // A true attachToParent with a null parent fails here, before any view is looked up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendItemYxBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        // Each lookup overwrites id before searching, so when a break leaves the block, id still
        // holds the view that was not found.
        missingId: {
            id = R.id.ri;
            RubberIndicator ri = rootView.findViewById(id);
            if (ri == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = rootView.findViewById(id);
            if (vp == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root must really be a LinearLayout
            // or the cast throws.
            return new RecommendItemYxBinding((LinearLayout) rootView, ri, tvMore, tvTitle, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
