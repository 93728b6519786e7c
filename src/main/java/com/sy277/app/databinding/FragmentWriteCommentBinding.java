/*
 * Binds the fragment_write_comment layout to typed fields for its comment editor, back icon,
 * thumbnail RecyclerView and text views. Either inflate overload passes the new root to bind,
 * which checks nine ids in a fixed order and throws a NullPointerException with the resource name
 * of the first missing one. The private constructor runs only after every lookup succeeds, so no
 * field of an instance is null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class FragmentWriteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llEditComment;

  /**
   * Typed as RecyclerView, so the view under recycler_view_thumbnail must be one or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerViewThumbnail;

  @NonNull
  public final TextView tvCommentReward;

  @NonNull
  public final TextView tvCommentRule;

  @NonNull
  public final TextView tvPostComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each found view to its final field; called only from bind.
   */
  private FragmentWriteCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llEditComment, @NonNull RecyclerView recyclerViewThumbnail,
      @NonNull TextView tvCommentReward, @NonNull TextView tvCommentRule,
      @NonNull TextView tvPostComment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.llContentLayout = llContentLayout;
    this.llEditComment = llEditComment;
    this.recyclerViewThumbnail = recyclerViewThumbnail;
    this.tvCommentReward = tvCommentReward;
    this.tvCommentRule = tvCommentRule;
    this.tvPostComment = tvPostComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root that bind expects;
    // parent, if non-null, still provides layout params.
    View root = inflater.inflate(R.layout.fragment_write_comment, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each step records its id before the lookup; if tv_post_comment is the first absent view, the
    // seven earlier ids pass and id ends as R.id.tv_post_comment.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_comment;
      LinearLayout llEditComment = rootView.findViewById(id);
      if (llEditComment == null) {
        break missingId;
      }

      id = R.id.recycler_view_thumbnail;
      RecyclerView recyclerViewThumbnail = rootView.findViewById(id);
      if (recyclerViewThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_comment_reward;
      TextView tvCommentReward = rootView.findViewById(id);
      if (tvCommentReward == null) {
        break missingId;
      }

      id = R.id.tv_comment_rule;
      TextView tvCommentRule = rootView.findViewById(id);
      if (tvCommentRule == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = rootView.findViewById(id);
      if (tvPostComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only once all nine views are found; casting the root requires it to be a
      // LinearLayout.
      return new FragmentWriteCommentBinding((LinearLayout) rootView, etComment, ivBack,
          llContentLayout, llEditComment, recyclerViewThumbnail, tvCommentReward, tvCommentRule,
          tvPostComment, tvTitle);
    }
    // The resource name replaces the integer id so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
