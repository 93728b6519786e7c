/*
 * Gives typed access to the recommend_item_cpg view tree: a LinearLayout root, a background
 * ImageView, a title TextView and a ViewPager. Either inflate overload creates the tree and calls
 * bind, which checks iv_bg, tv_title and vp in that order and constructs only when all three
 * exist. The first missing id is reported in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

/**
 * Binds recommend_item_cpg.xml: its LinearLayout root and the 3 views the code reads, each found
 * by id.
 */
public final class RecommendItemCpgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvTitle;

    /**
     * Found but not set up here; no adapter is attached in this code, so the pager has no pages
     * until the caller gives it one.
     */
    @NonNull
    public final ViewPager vp;

    /**
     * Private; bind passes in only references it has already checked against null.
     */
    private RecommendItemCpgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull TextView tvTitle, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendItemCpgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not applied, and the view comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendItemCpgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only lends its layout params; added on request.
        View root = inflater.inflate(R.layout.recommend_item_cpg, parent, false);
        // True with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendItemCpgBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below names the first one missing.
        int id;
        missingId: {
            // iv_bg is checked first, so if both iv_bg and vp are absent the error names iv_bg.
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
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

            // Throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new RecommendItemCpgBinding((LinearLayout) rootView, ivBg, tvTitle, vp);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
