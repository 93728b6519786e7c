/*
 * Wraps the recommend_item_yx_page layout, whose root must be a ConstraintLayout, and exposes its
 * rlv RecyclerView as a public field. Both inflate overloads build the view tree and end in bind,
 * which can also take a view that was inflated elsewhere.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class RecommendItemYxPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rlv;

    private RecommendItemYxPageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.rlv = rlv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecommendItemYxPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendItemYxPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params only. The attach
        // happens through addView, so passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.recommend_item_yx_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendItemYxPageBinding bind(@NonNull View rootView) {
        // If rlv is missing, the exception below names its ID. If the root is not a
        // ConstraintLayout, the cast on the next line throws ClassCastException.
        RecyclerView rlv = (RecyclerView) rootView.findViewById(R.id.rlv);
        if (rlv != null) {
            return new RecommendItemYxPageBinding((ConstraintLayout) rootView, rlv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rlv)));
    }
}
