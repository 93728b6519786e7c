/*
 * Binds the item_game_search layout: a LinearLayout root with two ImageViews and one TextView.
 * inflate creates the tree and passes it to bind. bind finds the three children by ID and either
 * returns an instance holding them or throws naming the first one absent.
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

public final class ItemGameSearchBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameDownload;

  @NonNull
  public final ImageView ivGameFilter;

  @NonNull
  public final TextView tvSearch;

  private ItemGameSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameDownload,
      @NonNull ImageView ivGameFilter, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivGameDownload = ivGameDownload;
    this.ivGameFilter = ivGameFilter;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at inflate time and done by hand below. When attachToParent is
    // true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_game_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSearchBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to the failed ID. Example: if
    // iv_gameDownload is found but iv_gameFilter is not, tv_search is never searched and
    // iv_gameFilter is reported.
    missingId: {
      id = R.id.iv_gameDownload;
      ImageView ivGameDownload = rootView.findViewById(id);
      if (ivGameDownload == null) {
        break missingId;
      }

      id = R.id.iv_gameFilter;
      ImageView ivGameFilter = rootView.findViewById(id);
      if (ivGameFilter == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ItemGameSearchBinding((LinearLayout) rootView, ivGameDownload, ivGameFilter,
          tvSearch);
    }
    // Looks up the resource name of the failed ID so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
