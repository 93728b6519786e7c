/*
 * Binds the layout_header_xh_recycle_record layout, resolving one LinearLayout and four TextViews
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind resolves the
 * children in a fixed order and either returns a binding with all five or throws for the first
 * absent id. The root itself is cast, not looked up.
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

public final class LayoutHeaderXhRecycleRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView xhGetBenefit;

  @NonNull
  public final TextView xhRecycledCount;

  private LayoutHeaderXhRecycleRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView xhGetBenefit, @NonNull TextView xhRecycledCount) {
    this.rootView = rootView;
    this.llLayout1 = llLayout1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.xhGetBenefit = xhGetBenefit;
    this.xhRecycledCount = xhRecycledCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no parent layout params and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderXhRecycleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_header_xh_recycle_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderXhRecycleRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout llLayout1 = rootView.findViewById(R.id.ll_layout1);
      if (llLayout1 == null) {
        id = R.id.ll_layout1;
        break missingId;
      }

      // If llLayout1 is found but tv1 is missing, the search stops here and tv2 onward are never
      // looked up.
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        id = R.id.tv1;
        break missingId;
      }

      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        id = R.id.tv2;
        break missingId;
      }

      TextView xhGetBenefit = rootView.findViewById(R.id.xh_get_benefit);
      if (xhGetBenefit == null) {
        id = R.id.xh_get_benefit;
        break missingId;
      }

      TextView xhRecycledCount = rootView.findViewById(R.id.xh_recycled_count);
      if (xhRecycledCount == null) {
        id = R.id.xh_recycled_count;
        break missingId;
      }

      return new LayoutHeaderXhRecycleRecordBinding((LinearLayout) rootView, llLayout1, tv1, tv2,
          xhGetBenefit, xhRecycledCount);
    }
    // The only way out of the labeled block other than the return is a break, and every break
    // assigns id first. So id is always set when it is read here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
