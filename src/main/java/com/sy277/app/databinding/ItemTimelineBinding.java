/*
 * Gives typed access to the views of the item_timeline row layout, so callers do not repeat
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds the
 * bottom line, top line, text and dot views under the root, then builds the binding. If any of
 * these views is missing, binding stops with an exception that names its ID. Each reference is
 * final and stays fixed once bind returns.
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

public final class ItemTimelineBinding implements ViewBinding {
  /**
   * Holds the layout's root. bind casts the incoming view to LinearLayout, so a root of another
   * type fails with ClassCastException before the binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineNormalBottom;

  @NonNull
  public final View lineNormalTop;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewDot;

  /**
   * Private, so instances come only from bind, and only after all four lookups have found a view.
   */
  private ItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull View lineNormalBottom,
      @NonNull View lineNormalTop, @NonNull TextView tvText, @NonNull View viewDot) {
    this.rootView = rootView;
    this.lineNormalBottom = lineNormalBottom;
    this.lineNormalTop = lineNormalTop;
    this.tvText = tvText;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but not attached here. This lets the root's layout
    // params come from the parent while attaching stays under the caller's flag. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, so the
    // return is skipped and the error path below reports the right view.
    missingId: {
      id = R.id.line_normal_bottom;
      View lineNormalBottom = rootView.findViewById(id);
      if (lineNormalBottom == null) {
        break missingId;
      }

      id = R.id.line_normal_top;
      View lineNormalTop = rootView.findViewById(id);
      if (lineNormalTop == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      return new ItemTimelineBinding((LinearLayout) rootView, lineNormalBottom, lineNormalTop,
          tvText, viewDot);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a layout
    // without view_dot is reported with that entry's name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
