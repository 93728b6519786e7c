/*
 * Binds the item_game_circle layout, rooted at a LinearLayout, to its FlexboxLayout and a nested
 * LinearLayout. inflate turns the layout into a view tree and passes it to bind, which looks up
 * both children by id, flex_box_layout first, and either returns a complete holder or throws
 * naming the first id not found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

public final class ItemGameCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final LinearLayout llGameCircleMore;

  private ItemGameCircleBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull LinearLayout llGameCircleMore) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.llGameCircleMore = llGameCircleMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root carries no container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_circle_more;
      LinearLayout llGameCircleMore = rootView.findViewById(id);
      if (llGameCircleMore == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast to
      // hold.
      return new ItemGameCircleBinding((LinearLayout) rootView, flexBoxLayout, llGameCircleMore);
    }
    // If flex_box_layout is missing, id still holds that value, so its resource name is reported
    // and ll_game_circle_more is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
