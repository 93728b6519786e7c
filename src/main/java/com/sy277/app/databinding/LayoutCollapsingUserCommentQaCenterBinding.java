/*
 * Binds the layout_collapsing_user_comment_qa_center layout to typed final fields for its eight
 * child views, so callers do not repeat id lookups. Both inflate methods end in bind, and a view
 * that is already inflated can be passed to bind directly. bind finds each child by id in a fixed
 * order and constructs the binding only when all eight are present. The first id that cannot be
 * found stops the search and is named in the exception. The root view must be a LinearLayout,
 * because bind casts it to one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class LayoutCollapsingUserCommentQaCenterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llLayoutCommentCount;

  @NonNull
  public final ClipRoundImageView profileImage;

  @NonNull
  public final TextView tvQaCount;

  @NonNull
  public final TextView tvUserCommentsCount;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserPraiseCount;

  /**
   * Private, so instances come only from bind, which passes a non-null argument for every field.
   */
  private LayoutCollapsingUserCommentQaCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlus, @NonNull ImageView ivUserPortrait,
      @NonNull LinearLayout llLayoutCommentCount, @NonNull ClipRoundImageView profileImage,
      @NonNull TextView tvQaCount, @NonNull TextView tvUserCommentsCount,
      @NonNull TextView tvUserNickname, @NonNull TextView tvUserPraiseCount) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.ivUserPortrait = ivUserPortrait;
    this.llLayoutCommentCount = llLayoutCommentCount;
    this.profileImage = profileImage;
    this.tvQaCount = tvQaCount;
    this.tvUserCommentsCount = tvUserCommentsCount;
    this.tvUserNickname = tvUserNickname;
    this.tvUserPraiseCount = tvUserPraiseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsingUserCommentQaCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsingUserCommentQaCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while the addView below does the attaching; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_collapsing_user_comment_qa_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsingUserCommentQaCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each step stores its id before the lookup, so
    // a break leaves id on the first missing view; for example, with ivPlus found and
    // ivUserPortrait absent, id equals R.id.ivUserPortrait.
    missingId: {
      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivUserPortrait;
      ImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.llLayoutCommentCount;
      LinearLayout llLayoutCommentCount = rootView.findViewById(id);
      if (llLayoutCommentCount == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ClipRoundImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.tvQaCount;
      TextView tvQaCount = rootView.findViewById(id);
      if (tvQaCount == null) {
        break missingId;
      }

      id = R.id.tvUserCommentsCount;
      TextView tvUserCommentsCount = rootView.findViewById(id);
      if (tvUserCommentsCount == null) {
        break missingId;
      }

      id = R.id.tvUserNickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tvUserPraiseCount;
      TextView tvUserPraiseCount = rootView.findViewById(id);
      if (tvUserPraiseCount == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child has been found, so a root of another
      // type fails here with ClassCastException rather than the missing-view error.
      return new LayoutCollapsingUserCommentQaCenterBinding((LinearLayout) rootView, ivPlus,
          ivUserPortrait, llLayoutCommentCount, profileImage, tvQaCount, tvUserCommentsCount,
          tvUserNickname, tvUserPraiseCount);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
