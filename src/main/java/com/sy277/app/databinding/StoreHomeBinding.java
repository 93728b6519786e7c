/*
 * Wraps the store_home layout, whose ConstraintLayout root is the only view it holds; no child
 * views are bound. The inflate overloads create that root and hand it to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class StoreHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private StoreHomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, so parent only provides layout params. addView attaches
        // it, and that call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.store_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreHomeBinding bind(@NonNull View rootView) {
        // With no children to find, only two checks can fail: this null test, which throws
        // NullPointerException with the message rootView, and the cast to ConstraintLayout.
        if (rootView != null) {
            return new StoreHomeBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
