/*
 * Binds the item_game_list_activity layout, holding an ImageView, three TextViews and a plain View
 * found under a LinearLayout root. The one-argument inflate delegates to the three-argument one
 * with no parent, and that overload inflates, optionally attaches, then calls bind. bind checks
 * the five ids in a fixed order and either constructs the instance through the private constructor
 * or throws naming the first missing id.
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

import com.lingyuan.sy.R;

public final class ItemGameListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagNewest;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtTag;

  /**
   * Typed as plain View, so any widget under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemGameListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTagNewest, @NonNull TextView tvAction, @NonNull TextView tvTitle,
      @NonNull TextView tvTxtTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTagNewest = ivTagNewest;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.tvTxtTag = tvTxtTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If the layout lacks iv_tag_newest, the block exits here and the message names it, even
      // when later ids are also missing.
      id = R.id.iv_tag_newest;
      ImageView ivTagNewest = rootView.findViewById(id);
      if (ivTagNewest == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt_tag;
      TextView tvTxtTag = rootView.findViewById(id);
      if (tvTxtTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, matching the NonNull contract of
      // the constructor.
      return new ItemGameListActivityBinding((LinearLayout) rootView, ivTagNewest, tvAction,
          tvTitle, tvTxtTag, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
