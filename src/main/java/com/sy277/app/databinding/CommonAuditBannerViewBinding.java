/*
 * Wraps the common_audit_banner_view layout, whose root is itself the BannerView, so bind does no
 * child lookup and both inflate overloads end in a null check and a cast.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.banner.BannerView;

import java.util.Objects;

public final class CommonAuditBannerViewBinding implements ViewBinding {
    @NonNull
    private final BannerView rootView;

    @NonNull
    public final BannerView banner;

    private CommonAuditBannerViewBinding(@NonNull BannerView rootView, @NonNull BannerView banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public BannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonAuditBannerViewBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonAuditBannerViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached, with parent used only for layout params; attaching below requires a
        // non-null parent.
        android.view.View root = inflater.inflate(R.layout.common_audit_banner_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonAuditBannerViewBinding bind(
            @NonNull android.view.View rootView
    ) {
        // Fails at once with the message rootView rather than later inside the cast.
        Objects.requireNonNull(rootView, "rootView");
        // Any root that is not a BannerView throws ClassCastException here.
        BannerView bannerView = (BannerView) rootView;

        // The same view fills both fields, so getRoot() and banner refer to one object.
        return new CommonAuditBannerViewBinding( bannerView, bannerView);
    }

}
