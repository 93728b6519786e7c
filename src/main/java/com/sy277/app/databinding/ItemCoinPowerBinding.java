/*
 * Holds typed references to the eight id'd views of the item_coin_power layout plus its
 * ConstraintLayout root, so callers reach them without their own lookups. Either inflate overload
 * builds the view tree and hands it to bind, which looks up each id under the root in a fixed
 * order and calls the private constructor only when every lookup succeeds. A missing view ends in
 * a NullPointerException naming its resource, so a returned binding never holds a null field.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sy277.app.R;

public final class ItemCoinPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGet;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final View vLine;

  private ItemCoinPowerBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRoundButton btnGet,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t4,
      @NonNull TextView tvCount, @NonNull TextView tvIntegral, @NonNull TextView tvNone,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.t1 = t1;
    this.t2 = t2;
    this.t4 = t4;
    this.tvCount = tvCount;
    this.tvIntegral = tvIntegral;
    this.tvNone = tvNone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the layout's root element are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // leaving the add to the step below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coin_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinPowerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_get;
      // The search covers rootView and all its descendants; if an id appears twice, whichever view
      // the search reaches first is bound.
      QMUIRoundButton btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemCoinPowerBinding((ConstraintLayout) rootView, btnGet, t1, t2, t4, tvCount,
          tvIntegral, tvNone, vLine);
    }
    // getResourceName turns the failed id into its full package:type/entry name, e.g. one ending
    // in id/btn_get when that view is absent, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
