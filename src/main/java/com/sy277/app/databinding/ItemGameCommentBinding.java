/*
 * Binds the item_game_comment layout, rooted at a LinearLayout, to fifteen typed child views: an
 * AppCompatImageView, four FrameLayouts, three ImageViews, three LinearLayouts and four TextViews.
 * inflate builds the tree and bind walks the ids one after another in a fixed order, keeping each
 * result in a local; the private constructor runs only after all fifteen are found, so every
 * public field of an instance is non-null. A missing id aborts the walk and is reported by
 * resource name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameCommentBinding implements ViewBinding {
  /**
   * The root itself, returned by getRoot; distinct from flRootView, which is a FrameLayout child
   * found under the fl_root_view id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view under civ_portrait must be that class or a subclass;
   * a plain ImageView there would fail the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView civPortrait;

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
   * Private: instances come only from bind, which guarantees every argument has been found; the
   * parameter order must match the argument list built there.
   */
  private ItemGameCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView civPortrait, @NonNull FrameLayout flCommentPic3,
      @NonNull FrameLayout flCommentPicShadow, @NonNull FrameLayout flCommentReply,
      @NonNull FrameLayout flRootView, @NonNull ImageView ivCommentPic1,
      @NonNull ImageView ivCommentPic2, @NonNull ImageView ivCommentPic3,
      @NonNull LinearLayout llCommentInfo, @NonNull LinearLayout llCommentPics,
      @NonNull LinearLayout llReplyList, @NonNull TextView tvCommentContent,
      @NonNull TextView tvMoreCommentPic, @NonNull TextView tvTime,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.civPortrait = civPortrait;
    this.flCommentPic3 = flCommentPic3;
    this.flCommentPicShadow = flCommentPicShadow;
    this.flCommentReply = flCommentReply;
    this.flRootView = flRootView;
    this.ivCommentPic1 = ivCommentPic1;
    this.ivCommentPic2 = ivCommentPic2;
    this.ivCommentPic3 = ivCommentPic3;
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
  public static ItemGameCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; layout_ attributes on the root are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // false keeps inflate returning the root, which bind needs.
    View root = inflater.inflate(R.layout.item_game_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up; breaking out leaves that value in id for the
    // error message, while locals found so far are simply discarded.
    missingId: {
      id = R.id.civ_portrait;
      AppCompatImageView civPortrait = rootView.findViewById(id);
      if (civPortrait == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic3;
      FrameLayout flCommentPic3 = rootView.findViewById(id);
      if (flCommentPic3 == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic_shadow;
      FrameLayout flCommentPicShadow = rootView.findViewById(id);
      if (flCommentPicShadow == null) {
        break missingId;
      }

      id = R.id.fl_comment_reply;
      FrameLayout flCommentReply = rootView.findViewById(id);
      if (flCommentReply == null) {
        break missingId;
      }

      id = R.id.fl_root_view;
      FrameLayout flRootView = rootView.findViewById(id);
      if (flRootView == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic1;
      ImageView ivCommentPic1 = rootView.findViewById(id);
      if (ivCommentPic1 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic2;
      ImageView ivCommentPic2 = rootView.findViewById(id);
      if (ivCommentPic2 == null) {
        break missingId;
      }

      id = R.id.iv_comment_pic3;
      ImageView ivCommentPic3 = rootView.findViewById(id);
      if (ivCommentPic3 == null) {
        break missingId;
      }

      id = R.id.ll_comment_info;
      LinearLayout llCommentInfo = rootView.findViewById(id);
      if (llCommentInfo == null) {
        break missingId;
      }

      id = R.id.ll_comment_pics;
      LinearLayout llCommentPics = rootView.findViewById(id);
      if (llCommentPics == null) {
        break missingId;
      }

      id = R.id.ll_reply_list;
      LinearLayout llReplyList = rootView.findViewById(id);
      if (llReplyList == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_more_comment_pic;
      TextView tvMoreCommentPic = rootView.findViewById(id);
      if (tvMoreCommentPic == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; swapping two of the same type,
      // such as the three ImageViews, would still compile but bind the wrong views.
      return new ItemGameCommentBinding((LinearLayout) rootView, civPortrait, flCommentPic3,
          flCommentPicShadow, flCommentReply, flRootView, ivCommentPic1, ivCommentPic2,
          ivCommentPic3, llCommentInfo, llCommentPics, llReplyList, tvCommentContent,
          tvMoreCommentPic, tvTime, tvUserNickname);
    }
    // For example, a layout with every view except tv_time gets through thirteen lookups, fails on
    // the fourteenth, reports tv_time's resource name and never checks tv_user_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
