/*
 * Binds the fragment_submit_comment layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to a parent only when asked, then hands the root to bind. bind finds six
 * child views by ID and builds the binding only when every one is present. The root must be a
 * LinearLayout, or bind throws. Once built, every field is final and refers to a view inside the
 * tree returned by getRoot.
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

import com.sy277.app.R;

public final class FragmentSubmitCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView icActionbarBack;

  @NonNull
  public final TextView icActionbarTitle;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView recyclerViewThumbnail;

  @NonNull
  public final TextView tvPostComment;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentSubmitCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView icActionbarBack, @NonNull TextView icActionbarTitle,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView recyclerViewThumbnail,
      @NonNull TextView tvPostComment) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.icActionbarBack = icActionbarBack;
    this.icActionbarTitle = icActionbarTitle;
    this.llContentLayout = llContentLayout;
    this.recyclerViewThumbnail = recyclerViewThumbnail;
    this.tvPostComment = tvPostComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent, which is what bind needs; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_submit_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // id keeps the last ID tried, so after a break it names the missing view. For example, if
    // et_comment is found but ic_actionbar_back is not, id is R.id.ic_actionbar_back when control
    // reaches the throw.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ic_actionbar_back;
      ImageView icActionbarBack = rootView.findViewById(id);
      if (icActionbarBack == null) {
        break missingId;
      }

      id = R.id.ic_actionbar_title;
      TextView icActionbarTitle = rootView.findViewById(id);
      if (icActionbarTitle == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_thumbnail;
      RecyclerView recyclerViewThumbnail = rootView.findViewById(id);
      if (recyclerViewThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_post_comment;
      TextView tvPostComment = rootView.findViewById(id);
      if (tvPostComment == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of another type throws ClassCastException
      // here, after all six lookups have succeeded.
      return new FragmentSubmitCommentBinding((LinearLayout) rootView, etComment, icActionbarBack,
          icActionbarTitle, llContentLayout, recyclerViewThumbnail, tvPostComment);
    }
    // Reached only through a break; the resource name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
