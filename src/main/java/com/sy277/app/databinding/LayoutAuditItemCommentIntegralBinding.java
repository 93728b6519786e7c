/*
 * Binds the layout_audit_item_comment_integral layout, whose root is a FrameLayout, to typed
 * fields for a LinearLayout container and two TextViews. Both inflate overloads inflate the layout
 * and hand its root to bind, which finds the children by ID and either returns a complete binding
 * or throws NullPointerException naming the missing ID. flCommentIntegralAll is not looked up at
 * all: it is the root view itself.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutAuditItemCommentIntegralBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout flCommentIntegral;
    /**
     * Same object as rootView; bind fills it with the root cast to FrameLayout instead of
     * searching for a child.
     */
    @NonNull
    public final FrameLayout flCommentIntegralAll;
    @NonNull
    public final TextView tvCommentIntegral;
    @NonNull
    public final TextView tvHighQualityComment;

    private LayoutAuditItemCommentIntegralBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flCommentIntegral, @NonNull FrameLayout flCommentIntegralAll, @NonNull TextView tvCommentIntegral, @NonNull TextView tvHighQualityComment) {
        this.rootView = rootView;
        this.flCommentIntegral = flCommentIntegral;
        this.flCommentIntegralAll = flCommentIntegralAll;
        this.tvCommentIntegral = tvCommentIntegral;
        this.tvHighQualityComment = tvHighQualityComment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAuditItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuditItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent but not attached, so the root gets parent-based
        // layout params; when attachToParent is true it is added afterwards, and parent must then
        // be non-null.
        View view = inflater.inflate(R.layout.layout_audit_item_comment_integral, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutAuditItemCommentIntegralBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a null result breaks out of
        // the missingId block the code below it can report which view was absent. For example, if
        // tv_comment_integral is missing, id equals R.id.tv_comment_integral at the break and the
        // exception names that resource.
        int id;
        missingId: {
            id = R.id.fl_comment_integral;
            LinearLayout flCommentIntegral = rootView.findViewById(id);
            if (flCommentIntegral == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout; this step leaves id
            // unchanged because no lookup happens.
            FrameLayout flCommentIntegralAll = (FrameLayout) rootView;

            id = R.id.tv_comment_integral;
            TextView tvCommentIntegral = rootView.findViewById(id);
            if (tvCommentIntegral == null) {
                break missingId;
            }

            id = R.id.tv_high_quality_comment;
            TextView tvHighQualityComment = rootView.findViewById(id);
            if (tvHighQualityComment == null) {
                break missingId;
            }

            return new LayoutAuditItemCommentIntegralBinding((FrameLayout) rootView, flCommentIntegral,
                    flCommentIntegralAll, tvCommentIntegral, tvHighQualityComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
