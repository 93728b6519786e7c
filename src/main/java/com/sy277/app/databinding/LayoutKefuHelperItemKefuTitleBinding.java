/*
 * Binds the layout_kefu_helper_item_kefu_title layout, whose root LinearLayout contains another
 * LinearLayout, a title TextView and a line view. bind resolves llKefuTitle, tvKefuTitle and
 * viewLine in that order. Each must be found, or construction stops with an exception naming the
 * first missing ID. llKefuTitle is found by ID rather than taken from the root, so it can be any
 * view with that ID at or beneath the root.
 */
package com.sy277.app.databinding;

import com.sy277.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutKefuHelperItemKefuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llKefuTitle;

  @NonNull
  public final TextView tvKefuTitle;

  @NonNull
  public final View viewLine;

  private LayoutKefuHelperItemKefuTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llKefuTitle, @NonNull TextView tvKefuTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llKefuTitle = llKefuTitle;
    this.tvKefuTitle = tvKefuTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuHelperItemKefuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuHelperItemKefuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, addView appends the view
    // after parent's existing children.
    View root = inflater.inflate(R.layout.layout_kefu_helper_item_kefu_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuHelperItemKefuTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_kefu_title;
      LinearLayout llKefuTitle = rootView.findViewById(id);
      if (llKefuTitle == null) {
        break missingId;
      }

      id = R.id.tv_kefu_title;
      TextView tvKefuTitle = rootView.findViewById(id);
      if (tvKefuTitle == null) {
        break missingId;
      }

      // viewLine is typed as View, so any view type carrying this ID satisfies the lookup.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutKefuHelperItemKefuTitleBinding((LinearLayout) rootView, llKefuTitle,
          tvKefuTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
