/*
 * Binds the recommend_limit_discount_item layout. The inflate overloads create the view tree and
 * pass it to bind, which finds an ImageView and three TextViews by ID and keeps them in final
 * fields beside the ConstraintLayout root. A binding is built only after every lookup succeeds, so
 * each public field is non-null for the life of the object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class RecommendLimitDiscountItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvd1;
    @NonNull
    public final TextView tvd2;

    /**
     * Private, so instances come only from bind, which has already checked each of the four views
     * for null.
     */
    private RecommendLimitDiscountItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView tvName, @NonNull TextView tvd1, @NonNull TextView tvd2) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvName = tvName;
        this.tvd1 = tvd1;
        this.tvd2 = tvd2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecommendLimitDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false gives a root with no parent layout params that stays
        // detached. The caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendLimitDiscountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false sizes the root from the parent's layout params
        // without attaching it. The actual attach is the addView below, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.recommend_limit_discount_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendLimitDiscountItemBinding bind(@NonNull View rootView) {
        // Views are looked up in a fixed order: iv, tv_name, tvd1, then tvd2. The first one
        // missing decides which ID the exception names.
        ImageView iv = (ImageView) rootView.findViewById(R.id.iv);
        if (iv != null) {
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            if (tvName != null) {
                TextView tvd1 = (TextView) rootView.findViewById(R.id.tvd1);
                if (tvd1 != null) {
                    TextView tvd2 = (TextView) rootView.findViewById(R.id.tvd2);
                    if (tvd2 != null) {
                        // Even after all four views are found, rootView itself must be a
                        // ConstraintLayout, or this cast throws ClassCastException.
                        return new RecommendLimitDiscountItemBinding((ConstraintLayout) rootView, iv, tvName, tvd1, tvd2);
                    }
                    // The resource name is resolved at throw time.
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvd2)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvd1)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_name)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv)));
    }
}
