/*
 * Binds layout item_game_detail_activity, whose LinearLayout root is exposed twice: through
 * getRoot and through the public rootView field, both holding the same object. bind checks the two
 * child views by id, then passes the root, cast to LinearLayout, for both root slots of the
 * private constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameDetailActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; in every binding built by bind it is the same object as the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llGameActivityTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root view itself, not a child found by id, so bind never checks it for null.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemGameDetailActivityBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llGameActivityTitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.llGameActivityTitle = llGameActivityTitle;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llGameActivityTitle;
      LinearLayout llGameActivityTitle = rootView.findViewById(id);
      if (llGameActivityTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken as is rather than looked up, so no break is possible here; a root of
      // another type throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemGameDetailActivityBinding((LinearLayout) rootView, llGameActivityTitle,
          recyclerView, rootView_);
    }
    // Only llGameActivityTitle or recyclerView can be named here, whichever is missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
