/*
 * Binds the item_comment_detail_info layout, a LinearLayout root with nine id'd children: a
 * ClipRoundImageView, a GridView, an ImageView and six TextViews. inflate produces the view tree
 * and passes it on; bind, also callable directly on an already inflated view, fetches each child
 * by id and hands the full set to the private constructor. Lookups stop at the first id not found,
 * whose resource name goes into a NullPointerException, so every public field of a returned
 * binding is non-null and fixed.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemCommentDetailInfoBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot; each bound view was found by searching its tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClipRoundImageView civPortrait;

  @NonNull
  public final GridView gvPics;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentLike;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvGamePageView;

  @NonNull
  public final TextView tvUserNickname;

  private ItemCommentDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull GridView gvPics, @NonNull ImageView ivPlus,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentLike,
      @NonNull TextView tvCommentTime, @NonNull TextView tvComments,
      @NonNull TextView tvGamePageView, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.gvPics = gvPics;
    this.ivPlus = ivPlus;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentLike = tvCommentLike;
    this.tvCommentTime = tvCommentTime;
    this.tvComments = tvComments;
    this.tvGamePageView = tvGamePageView;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params at this point; attaching is done
    // by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentDetailInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.civ_portrait;
      // A view with this id that is not a ClipRoundImageView would throw ClassCastException on
      // this assignment.
      ClipRoundImageView civPortrait = rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.gv_pics;
      GridView gvPics = rootView.findViewById(id);
      if (gvPics == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_like;
      TextView tvCommentLike = rootView.findViewById(id);
      if (tvCommentLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      // The id spelling must match the layout exactly, including its capital V.
      id = R.id.tv_game_pageView;
      TextView tvGamePageView = rootView.findViewById(id);
      if (tvGamePageView == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new ItemCommentDetailInfoBinding((LinearLayout) rootView, civPortrait, gvPics, ivPlus,
          tvCommentContent, tvCommentLike, tvCommentTime, tvComments, tvGamePageView,
          tvUserNickname);
    }
    // id holds the lookup that broke out, e.g. the message names tv_comments when that is the
    // first absent view in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
