/*
 * Binds the views of layout item_game_comment_list_new, with the same sixteen child fields, types
 * and lookup order as ItemGameCommentListBinding. inflate creates the tree and passes its root to
 * bind. bind looks up every child by id and builds the binding through the private constructor
 * only when none is missing; otherwise it throws a NullPointerException naming the first missing
 * id. Each instance holds the views of one inflated tree, with no shared state.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class ItemGameCommentListNewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup bind has verified, so
   * none is null once a binding exists.
   */
  @NonNull
  public final ClipRoundImageView civPortrait;

  @NonNull
  public final FrameLayout flCommentPic3;

  @NonNull
  public final FrameLayout flCommentPicShadow;

  @NonNull
  public final FrameLayout flCommentReply;

  @NonNull
  public final FrameLayout flRootView;

  @NonNull
  public final ImageView ivCommentPic1;

  @NonNull
  public final ImageView ivCommentPic2;

  @NonNull
  public final ImageView ivCommentPic3;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llCommentInfo;

  @NonNull
  public final LinearLayout llCommentPics;

  @NonNull
  public final LinearLayout llReplyList;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvMoreCommentPic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Private, so every instance has passed bind's null checks for all sixteen children.
   */
  private ItemGameCommentListNewBinding(@NonNull LinearLayout rootView,
      @NonNull ClipRoundImageView civPortrait, @NonNull FrameLayout flCommentPic3,
      @NonNull FrameLayout flCommentPicShadow, @NonNull FrameLayout flCommentReply,
      @NonNull FrameLayout flRootView, @NonNull ImageView ivCommentPic1,
      @NonNull ImageView ivCommentPic2, @NonNull ImageView ivCommentPic3,
      @NonNull ImageView ivPlus, @NonNull LinearLayout llCommentInfo,
      @NonNull LinearLayout llCommentPics, @NonNull LinearLayout llReplyList,
      @NonNull TextView tvCommentContent, @NonNull TextView tvMoreCommentPic,
      @NonNull TextView tvTime, @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.flCommentPic3 = flCommentPic3;
    this.flCommentPicShadow = flCommentPicShadow;
    this.flCommentReply = flCommentReply;
    this.flRootView = flRootView;
    this.ivCommentPic1 = ivCommentPic1;
    this.ivCommentPic2 = ivCommentPic2;
    this.ivCommentPic3 = ivCommentPic3;
    this.ivPlus = ivPlus;
    this.llCommentInfo = llCommentInfo;
    this.llCommentPics = llCommentPics;
    this.llReplyList = llReplyList;
    this.tvCommentContent = tvCommentContent;
    this.tvMoreCommentPic = tvMoreCommentPic;
    this.tvTime = tvTime;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCommentListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to shape LayoutParams, since inflation never attaches here. The following
    // addView does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_comment_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path end in bind, which throws if the layout lacks any
    // required id.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null. For example, if every view up to
   * tvMoreCommentPic is found but tvTime is not, id holds R.id.tvTime, tvUserNickname is never
   * checked, and tvTime is the entry reported.
   */
  @NonNull
  public static ItemGameCommentListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, so the return is reached only when no
    // lookup failed.
    missingId: {
      id = R.id.civPortrait;
      ClipRoundImageView civPortrait = rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.flCommentPic3;
      FrameLayout flCommentPic3 = rootView.findViewById(id);
      if (flCommentPic3 == null) {
        break missingId;
      }

      id = R.id.flCommentPicShadow;
      FrameLayout flCommentPicShadow = rootView.findViewById(id);
      if (flCommentPicShadow == null) {
        break missingId;
      }

      id = R.id.flCommentReply;
      FrameLayout flCommentReply = rootView.findViewById(id);
      if (flCommentReply == null) {
        break missingId;
      }

      id = R.id.flRootView;
      FrameLayout flRootView = rootView.findViewById(id);
      if (flRootView == null) {
        break missingId;
      }

      id = R.id.ivCommentPic1;
      ImageView ivCommentPic1 = rootView.findViewById(id);
      if (ivCommentPic1 == null) {
        break missingId;
      }

      id = R.id.ivCommentPic2;
      ImageView ivCommentPic2 = rootView.findViewById(id);
      if (ivCommentPic2 == null) {
        break missingId;
      }

      id = R.id.ivCommentPic3;
      ImageView ivCommentPic3 = rootView.findViewById(id);
      if (ivCommentPic3 == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llCommentInfo;
      LinearLayout llCommentInfo = rootView.findViewById(id);
      if (llCommentInfo == null) {
        break missingId;
      }

      id = R.id.llCommentPics;
      LinearLayout llCommentPics = rootView.findViewById(id);
      if (llCommentPics == null) {
        break missingId;
      }

      id = R.id.llReplyList;
      LinearLayout llReplyList = rootView.findViewById(id);
      if (llReplyList == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvMoreCommentPic;
      TextView tvMoreCommentPic = rootView.findViewById(id);
      if (tvMoreCommentPic == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserNickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Every child was found; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new ItemGameCommentListNewBinding((LinearLayout) rootView, civPortrait, flCommentPic3,
          flCommentPicShadow, flCommentReply, flRootView, ivCommentPic1, ivCommentPic2,
          ivCommentPic3, ivPlus, llCommentInfo, llCommentPics, llReplyList, tvCommentContent,
          tvMoreCommentPic, tvTime, tvUserNickname);
    }
    // Turns the recorded int id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
