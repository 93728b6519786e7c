/*
 * Binds the rubber_indicator layout by inflating it straight into a required parent and then
 * looking up the children inside that parent, so the parent itself becomes the binding's root.
 * There is no detached inflate variant. bind finds a LinearLayout container, a wrapper View and an
 * outer CircleView.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app1.widget.CircleView;

import java.util.Objects;

public final class RubberIndicatorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View containerWrapper;
    @NonNull
    public final CircleView outerCircle;
    @NonNull
    private final View rootView;

    private RubberIndicatorBinding(@NonNull View rootView, @NonNull LinearLayout linearLayout, @NonNull View view, @NonNull CircleView circleView) {
        this.rootView = rootView;
        this.container = linearLayout;
        this.containerWrapper = view;
        this.outerCircle = circleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RubberIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // With a non-null root, this two-argument inflate attaches the layout's content to
        // viewGroup. That is why bind then searches viewGroup itself.
        layoutInflater.inflate(R.layout.rubber_indicator, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static RubberIndicatorBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.container);
        // i always holds the ID of the lookup just tried, so the single throw below reports
        // whichever view was missing. For example, a missing outerCircle leaves i at
        // R.id.outerCircle.
        int i = R.id.container;
        if (linearLayout != null) {
            View wrapperView = view.findViewById(R.id.containerWrapper);
            i = R.id.containerWrapper;
            if (wrapperView != null) {
                CircleView circleView = (CircleView) view.findViewById(R.id.outerCircle);
                i = R.id.outerCircle;
                if (circleView != null) {
                    // The root is stored as a plain View, so, unlike the other bindings, no cast
                    // on view can fail here.
                    return new RubberIndicatorBinding(view, linearLayout, wrapperView, circleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
