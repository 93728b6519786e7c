/*
 * Wraps the inflated top-tab layout, a LinearLayout root holding four TextViews, and keeps direct
 * references to them so callers avoid repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves every child by id and throws if any is absent, so
 * a returned binding never has a null public field.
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

public final class LayoutTopTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llLayoutTopTab;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  private LayoutTopTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayoutTopTab,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.llLayoutTopTab = llLayoutTopTab;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent while still returning the inflated root rather than the parent; attaching is done
    // below, so bind always receives this root.
    View root = inflater.inflate(R.layout.layout_top_tab, parent, false);
    // A true flag needs a non-null parent, because it is used directly on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTabBinding bind(@NonNull View rootView) {
    // Holds the id last searched for, so leaving the labeled block early tells the code below
    // which view was missing; lookups run from tab1 to tab4, and the first absent one is the one
    // reported.
    int id;
    missingId: {
      LinearLayout llLayoutTopTab = (LinearLayout) rootView;

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      return new LayoutTopTabBinding((LinearLayout) rootView, llLayoutTopTab, tvTab1, tvTab2,
          tvTab3, tvTab4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so an absent tv_tab3
    // yields a message ending in "id/tv_tab3" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
