/*
 * Gives typed access to the views of the fragment_task_daily layout. inflate inflates that layout
 * and passes its root to bind, which finds each required view by id, wraps the header include in a
 * LayoutCommonTitleBinding and builds the binding through the private constructor. A missing id
 * stops binding with a NullPointerException that names it. llTop is the root itself rather than a
 * child that was looked up.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentTaskDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title layout rather than a View.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rlv;

  private FragmentTaskDailyBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull ImageView ivTop,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.ivTop = ivTop;
    this.llContentLayout = llContentLayout;
    this.llTop = llTop;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDailyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Assigned from the root with an unchecked cast, so llTop and getRoot() are one object; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      return new FragmentTaskDailyBinding((LinearLayout) rootView, binding_includeHeader, ivTop,
          llContentLayout, llTop, rlv);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null; for
    // example, a layout without rlv gives a message ending in id/rlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
