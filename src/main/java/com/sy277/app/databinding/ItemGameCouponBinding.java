/*
 * Binds layout item_game_coupon. inflate builds the tree, and bind checks the five required
 * children by id before the private constructor stores them with the root as final fields. A
 * returned binding therefore has no null view, and a missing id ends in a NullPointerException
 * naming it.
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

import com.allen.library.SuperButton;
import com.sy277.app.R;

public final class ItemGameCouponBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; bind fails with ClassCastException if the
   * layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton btnAction;

  @NonNull
  public final TextView sbTxt1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private ItemGameCouponBinding(@NonNull LinearLayout rootView, @NonNull SuperButton btnAction,
      @NonNull TextView sbTxt1, @NonNull TextView tvAmount, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.sbTxt1 = sbTxt1;
    this.tvAmount = tvAmount;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for LayoutParams and never auto-attached. attachToParent true
    // is handled by addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.item_game_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnAction, sbTxt1, tvAmount, tvText1 and tvText2 in that order. If btnAction and
   * sbTxt1 are found but tvAmount is not, id still holds R.id.tvAmount when the block is left, and
   * that name is reported.
   */
  @NonNull
  public static ItemGameCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAction;
      SuperButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.sbTxt1;
      TextView sbTxt1 = rootView.findViewById(id);
      if (sbTxt1 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      return new ItemGameCouponBinding((LinearLayout) rootView, btnAction, sbTxt1, tvAmount, tvText1,
          tvText2);
    }
    // Converts the recorded int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
