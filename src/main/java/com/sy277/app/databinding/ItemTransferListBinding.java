/*
 * Binds the item_transfer_list layout. The inflate overloads build the view tree, optionally add
 * it to a parent and hand it to bind, which looks up six ids in order and fails at the first one
 * that is absent. Two LinearLayout references exist side by side: the private root returned by
 * getRoot and the public rootView found by its id.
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

public final class ItemTransferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCostPoints;

  @NonNull
  public final TextView tvCostPoints2;

  @NonNull
  public final TextView tvSubTxt1;

  @NonNull
  public final TextView tvSubTxt2;

  @NonNull
  public final TextView tvTransferApply;

  private ItemTransferListBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvCostPoints, @NonNull TextView tvCostPoints2, @NonNull TextView tvSubTxt1,
      @NonNull TextView tvSubTxt2, @NonNull TextView tvTransferApply) {
    this.root = root;
    this.rootView = rootView;
    this.tvCostPoints = tvCostPoints;
    this.tvCostPoints2 = tvCostPoints2;
    this.tvSubTxt1 = tvSubTxt1;
    this.tvSubTxt2 = tvSubTxt2;
    this.tvTransferApply = tvTransferApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer layout, not the field named rootView.
    return root;
  }

  @NonNull
  public static ItemTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is what bind needs. The addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.item_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rootView;
      // The trailing underscore keeps this local separate from the rootView parameter it is
      // searched in.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_cost_points;
      TextView tvCostPoints = rootView.findViewById(id);
      if (tvCostPoints == null) {
        break missingId;
      }

      id = R.id.tv_cost_points_2;
      TextView tvCostPoints2 = rootView.findViewById(id);
      if (tvCostPoints2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_txt_1;
      TextView tvSubTxt1 = rootView.findViewById(id);
      if (tvSubTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_txt_2;
      TextView tvSubTxt2 = rootView.findViewById(id);
      if (tvSubTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_transfer_apply;
      TextView tvTransferApply = rootView.findViewById(id);
      if (tvTransferApply == null) {
        break missingId;
      }

      return new ItemTransferListBinding((LinearLayout) rootView, rootView_, tvCostPoints,
          tvCostPoints2, tvSubTxt1, tvSubTxt2, tvTransferApply);
    }
    // Reached only through a break, with id naming the first view not found. For example, a layout
    // without tv_sub_txt_2 reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
