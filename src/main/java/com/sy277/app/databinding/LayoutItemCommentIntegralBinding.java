/*
 * Binds the comment-integral item layout. After inflation, bind resolves the inner LinearLayout
 * and two TextViews by ID and hands them, with the root, to a private constructor, so no instance
 * exists with a null field. The root FrameLayout is exposed twice, as getRoot and as
 * flCommentIntegralAll, because that field is the root view itself. Lookups run in a fixed order
 * and stop at the first miss, and the exception names that view's ID.
 */
package com.sy277.app.databinding;

import com.sy277.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemCommentIntegralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flCommentIntegral;

  @NonNull
  public final FrameLayout flCommentIntegralAll;

  @NonNull
  public final TextView tvCommentIntegral;

  @NonNull
  public final TextView tvHighQualityComment;

  private LayoutItemCommentIntegralBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flCommentIntegral, @NonNull FrameLayout flCommentIntegralAll,
      @NonNull TextView tvCommentIntegral, @NonNull TextView tvHighQualityComment) {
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
  public static LayoutItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommentIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind run on a detached view; the view joins parent only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_item_comment_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommentIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break from any step leaves id naming the view
    // that was not found. For example, a missing tv_comment_integral is reported by that name.
    missingId: {
      id = R.id.fl_comment_integral;
      LinearLayout flCommentIntegral = rootView.findViewById(id);
      if (flCommentIntegral == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root itself, so it can never be
      // missing, though the cast requires the root to be a FrameLayout.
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

      return new LayoutItemCommentIntegralBinding((FrameLayout) rootView, flCommentIntegral,
          flCommentIntegralAll, tvCommentIntegral, tvHighQualityComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
