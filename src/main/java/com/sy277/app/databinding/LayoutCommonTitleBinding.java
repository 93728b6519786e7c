/*
 * Binds the layout_common_title layout, whose LinearLayout root is exposed both through getRoot
 * and as llRootHeader. bind does no child lookups; it rejects a null root and then casts it. Both
 * inflate methods end in bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutCommonTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so it is the root and not a child found by id.
     */
    @NonNull
    public final LinearLayout llRootHeader;

    private LayoutCommonTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootHeader) {
        this.rootView = rootView;
        this.llRootHeader = llRootHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params, and addView below attaches it, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
        // Casting null to LinearLayout would succeed, so without this check a binding with null
        // fields could be built; the check throws a NullPointerException with the message rootView
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException if the layout's top-level view is not a
        // LinearLayout.
        LinearLayout llRootHeader = (LinearLayout) rootView;

        return new LayoutCommonTitleBinding((LinearLayout) rootView, llRootHeader);
    }
}
