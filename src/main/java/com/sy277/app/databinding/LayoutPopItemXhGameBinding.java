/*
 * Binds one item row of the pop list: a LinearLayout root with two TextViews, both found by id in
 * bind. The inflate overloads inflate the row, optionally attach it to the parent, and delegate to
 * bind, which throws if either text view is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutPopItemXhGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTag;

  private LayoutPopItemXhGameBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopItemXhGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopItemXhGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false still lets the row receive the parent's layout params;
    // attachment is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_item_xh_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopItemXhGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // tv is looked up first, so if both views are missing the error names tv.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails at this cast.
      return new LayoutPopItemXhGameBinding((LinearLayout) rootView, tv, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
