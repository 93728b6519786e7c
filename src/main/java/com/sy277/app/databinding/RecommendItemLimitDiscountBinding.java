/*
 * Gives typed access to four views of R.layout.recommend_item_limit_discount under its
 * LinearLayout root, one of them a CountdownView from the cn.iwgang countdownview library. Both
 * inflate overloads end in bind, the only caller of the private constructor. bind looks up
 * countdown_view, rlv, tv_more and tv_title in that order and throws at the first absent id, so a
 * returned binding never holds a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;
import com.sy277.app.R;

/**
 * Binds recommend_item_limit_discount.xml: its LinearLayout root and the 4 views the code reads,
 * each found by id.
 */
public final class RecommendItemLimitDiscountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the CountdownView class from cn.iwgang.countdownview, so the view under
     * countdown_view must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final CountdownView countdownView;

    @NonNull
    public final RecyclerView rlv;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private RecommendItemLimitDiscountBinding(@NonNull LinearLayout rootView,
            @NonNull CountdownView countdownView, @NonNull RecyclerView rlv,
            @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.rlv = rlv;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendItemLimitDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendItemLimitDiscountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.recommend_item_limit_discount, parent, false);
        // Adding happens only here; passing true with a null parent throws NullPointerException
        // from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendItemLimitDiscountBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            id = R.id.countdown_view;
            // Checked first, so when several ids are absent the message names countdown_view.
            CountdownView countdownView = rootView.findViewById(id);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = rootView.findViewById(id);
            if (rlv == null) {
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

            // Every argument here has passed its null check, which is what lets the fields carry
            // @NonNull.
            return new RecommendItemLimitDiscountBinding((LinearLayout) rootView, countdownView,
                    rlv, tvMore, tvTitle);
        }
        // Example: if only tv_title is absent, the first three lookups succeed and id ends as
        // R.id.tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
