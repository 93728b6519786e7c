/*
 * Binds the item_game_detail_rebate layout, with a LinearLayout root, to its etv and tvApplyRebate
 * children. Callers either inflate a fresh tree or pass an existing one to bind. The result is
 * built only when both ids resolve inside that tree; otherwise the first missing id is reported by
 * name in a NullPointerException.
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
import com.sy277.app.widget.expand.ExpandTextView;

public final class ItemGameDetailRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandTextView etv;

  @NonNull
  public final TextView tvApplyRebate;

  private ItemGameDetailRebateBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etv,
      @NonNull TextView tvApplyRebate) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvApplyRebate = tvApplyRebate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDetailRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_game_detail_rebate, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDetailRebateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing view; id holds the last value tried
    // when control breaks out.
    missingId: {
      id = R.id.etv;
      ExpandTextView etv = rootView.findViewById(id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.tv_apply_rebate;
      TextView tvApplyRebate = rootView.findViewById(id);
      if (tvApplyRebate == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root changes
      // type.
      return new ItemGameDetailRebateBinding((LinearLayout) rootView, etv, tvApplyRebate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
