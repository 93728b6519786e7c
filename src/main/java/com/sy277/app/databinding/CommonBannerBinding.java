/*
 * Binds the common_banner layout: a RelativeLayout root holding a LinearLayout and a ViewPager.
 * Both inflate overloads end in bind, which finds the two children by id in a fixed order. If
 * either is absent, it throws a NullPointerException naming the first missing one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class CommonBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutBannerPointsGroup;

    @NonNull
    public final ViewPager layoutBannerViewpager;

    private CommonBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutBannerPointsGroup,
            @NonNull ViewPager layoutBannerViewpager) {
        this.rootView = rootView;
        this.layoutBannerPointsGroup = layoutBannerPointsGroup;
        this.layoutBannerViewpager = layoutBannerViewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the inflater from attaching, while parent still shapes the layout
        // params. With attachToParent true, parent must then be non-null.
        View root = inflater.inflate(R.layout.common_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBannerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the code after the block knows which one failed. For
        // example, with only layout_banner_viewpager missing, the first check passes and the
        // message names that id.
        missingId: {
            id = R.id.layout_banner_points_group;
            LinearLayout layoutBannerPointsGroup = rootView.findViewById(id);
            if (layoutBannerPointsGroup == null) {
                break missingId;
            }

            id = R.id.layout_banner_viewpager;
            ViewPager layoutBannerViewpager = rootView.findViewById(id);
            if (layoutBannerViewpager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws.
            return new CommonBannerBinding((RelativeLayout) rootView, layoutBannerPointsGroup,
                    layoutBannerViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
