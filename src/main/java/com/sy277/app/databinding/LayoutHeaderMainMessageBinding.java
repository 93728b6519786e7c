/*
 * Wraps the layout_header_main_message layout so callers get its views as typed fields without
 * calling findViewById themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up the indicator LinearLayout and the CommonViewPager by id and keeps them in
 * final fields. If a required view is absent, no binding is built: bind throws a
 * NullPointerException that names the missing resource.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;
import com.sy277.app.widget.CommonViewPager;

public final class LayoutHeaderMainMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, because bind
   * passes the cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout indicator;

  /**
   * Same LinearLayout as rootView_. bind fills it by casting its argument, not by looking up an
   * id, so no missing-view check ever covers it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonViewPager viewpager;

  private LayoutHeaderMainMessageBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout indicator, @NonNull LinearLayout rootView,
      @NonNull CommonViewPager viewpager) {
    this.rootView_ = rootView_;
    this.indicator = indicator;
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutHeaderMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent supply the root's layout params
    // without adding the root to it. The add happens below, only when asked for, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_header_main_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderMainMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout. That failure comes
      // from the cast, not from the missing-id path.
      LinearLayout rootView_ = (LinearLayout) rootView;

      CommonViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      return new LayoutHeaderMainMessageBinding((LinearLayout) rootView, indicator, rootView_,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
