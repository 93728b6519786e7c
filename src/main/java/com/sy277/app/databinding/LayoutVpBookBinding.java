/*
 * Binds a layout whose LinearLayout root holds a content LinearLayout, three TextViews, two plain
 * Views and a ViewPager, all exposed as public final fields. inflate creates the tree and passes
 * the root to bind. bind looks up the seven children in a fixed order and stops at the first
 * missing one. Each lookup searches only below the given root, so ids such as tv_tab1 that also
 * appear in the top-tab layout resolve within this tree alone.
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
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class LayoutVpBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvMyBook;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Typed as plain View, so no subclass is required; any view with this id satisfies the lookup.
   */
  @NonNull
  public final View vTab1;

  @NonNull
  public final View vTab2;

  @NonNull
  public final ViewPager vp;

  private LayoutVpBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvMyBook, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull View vTab1, @NonNull View vTab2, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.tvMyBook = tvMyBook;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.vTab1 = vTab1;
    this.vTab2 = vTab2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachment is handled separately so bind receives
    // the root.
    View root = inflater.inflate(R.layout.layout_vp_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpBookBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_book;
      TextView tvMyBook = rootView.findViewById(id);
      if (tvMyBook == null) {
        break missingId;
      }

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

      id = R.id.v_tab1;
      View vTab1 = rootView.findViewById(id);
      if (vTab1 == null) {
        break missingId;
      }

      id = R.id.v_tab2;
      View vTab2 = rootView.findViewById(id);
      if (vTab2 == null) {
        break missingId;
      }

      id = R.id.vp;
      // findViewById returns a generic type; a view with this id that is not a ViewPager fails
      // with ClassCastException at this assignment rather than reaching the null check.
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new LayoutVpBookBinding((LinearLayout) rootView, llContentLayout, tvMyBook, tvTab1,
          tvTab2, vTab1, vTab2, vp);
    }
    // If only vp is absent, the six earlier lookups succeed, id still holds the vp id, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
