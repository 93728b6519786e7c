/*
 * Wraps the test_player_url layout, whose FrameLayout root is the only view it holds. Both inflate
 * overloads create that root and pass it to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class TestPlayerUrlBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private TestPlayerUrlBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TestPlayerUrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestPlayerUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root joins parent only through addView. Passing
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.test_player_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestPlayerUrlBinding bind(@NonNull View rootView) {
        // Only two cases fail here: a null root, which throws NullPointerException with the
        // message rootView, and a root that is not a FrameLayout, which fails the cast.
        if (rootView != null) {
            return new TestPlayerUrlBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
