/*
 * Binds the community-user fragment layout, rooted in a LinearLayout, to typed fields. These cover
 * image views for the portrait and icons, LinearLayout rows for comments, likes, Q&A and game
 * footprint, their count labels, the user name and a swipe-to-refresh wrapper. inflate builds the
 * tree and delegates to bind. bind finds fourteen children in the listed order, stops at the first
 * one that is absent and throws naming it, and otherwise passes all of them with the root to the
 * private constructor. The fields are final and set once, so a binding keeps pointing at the tree
 * it was built from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class FragmentCommunityUserBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView ivCommunityUser;

  @NonNull public final ImageView ivPlus;

  @NonNull public final ImageView ivUserLevelRule;

  /**
   * Project-specific image view; the view under iv_user_portrait must be a ClipRoundImageView or a
   * subclass for bind to succeed.
   */
  @NonNull public final ClipRoundImageView ivUserPortrait;

  @NonNull public final LinearLayout llCommunityComment;

  @NonNull public final LinearLayout llCommunityLike;

  @NonNull public final LinearLayout llCommunityQa;

  @NonNull public final LinearLayout llContentLayout;

  @NonNull public final LinearLayout llGameFootprint;

  /**
   * Obtained like the other children, so a layout without this ID cannot be bound at all.
   */
  @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull public final TextView tvCommentCount;

  @NonNull public final TextView tvLikeCount;

  @NonNull public final TextView tvQaCount;

  @NonNull public final TextView tvUserName;

  private FragmentCommunityUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommunityUser, @NonNull ImageView ivPlus,
      @NonNull ImageView ivUserLevelRule, @NonNull ClipRoundImageView ivUserPortrait,
      @NonNull LinearLayout llCommunityComment, @NonNull LinearLayout llCommunityLike,
      @NonNull LinearLayout llCommunityQa, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llGameFootprint, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount, @NonNull TextView tvQaCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCommunityUser = ivCommunityUser;
    this.ivPlus = ivPlus;
    this.ivUserLevelRule = ivUserLevelRule;
    this.ivUserPortrait = ivUserPortrait;
    this.llCommunityComment = llCommunityComment;
    this.llCommunityLike = llCommunityLike;
    this.llCommunityQa = llCommunityQa;
    this.llContentLayout = llContentLayout;
    this.llGameFootprint = llGameFootprint;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvQaCount = tvQaCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same LinearLayout that bind received, cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent is touched and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The parent is still used to generate
    // layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_community_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityUserBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; after a break it is the ID of the missing child.
    int id;
    missingId: {
      id = R.id.iv_community_user;
      ImageView ivCommunityUser = rootView.findViewById(id);
      // A null result means the ID is not found under rootView, and breaking skips the remaining
      // thirteen lookups.
      if (ivCommunityUser == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_user_level_rule;
      ImageView ivUserLevelRule = rootView.findViewById(id);
      if (ivUserLevelRule == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      // The generic findViewById casts to ClipRoundImageView here. A view of another type under
      // this ID therefore raises ClassCastException rather than the missing-ID error.
      ClipRoundImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.ll_community_comment;
      LinearLayout llCommunityComment = rootView.findViewById(id);
      if (llCommunityComment == null) {
        break missingId;
      }

      id = R.id.ll_community_like;
      LinearLayout llCommunityLike = rootView.findViewById(id);
      if (llCommunityLike == null) {
        break missingId;
      }

      id = R.id.ll_community_qa;
      LinearLayout llCommunityQa = rootView.findViewById(id);
      if (llCommunityQa == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_footprint;
      LinearLayout llGameFootprint = rootView.findViewById(id);
      if (llGameFootprint == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_qa_count;
      TextView tvQaCount = rootView.findViewById(id);
      if (tvQaCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new FragmentCommunityUserBinding((LinearLayout) rootView, ivCommunityUser, ivPlus,
          ivUserLevelRule, ivUserPortrait, llCommunityComment, llCommunityLike, llCommunityQa,
          llContentLayout, llGameFootprint, swipeRefreshLayout, tvCommentCount, tvLikeCount,
          tvQaCount, tvUserName);
    }
    // Maps the ID to its resource name for the message. For example, if tv_like_count is absent,
    // eleven lookups succeed and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
