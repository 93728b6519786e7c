/*
 * Binds the layout_game_discount_tag layout, whose LinearLayout root is also exposed as
 * llDiscountTag, plus one TextView found under the tv_game_discount id. inflate builds the tree
 * and bind casts the root and checks the single child, throwing if it is absent.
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

public final class LayoutGameDiscountTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, so it and getRoot always return the same object.
   */
  @NonNull
  public final LinearLayout llDiscountTag;

  @NonNull
  public final TextView tvGameDiscount;

  private LayoutGameDiscountTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscountTag, @NonNull TextView tvGameDiscount) {
    this.rootView = rootView;
    this.llDiscountTag = llDiscountTag;
    this.tvGameDiscount = tvGameDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDiscountTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDiscountTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent explicitly; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_discount_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDiscountTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException rather than the
      // missing-view exception.
      LinearLayout llDiscountTag = (LinearLayout) rootView;

      // The only id checked; if it is absent the error path reports tv_game_discount.
      id = R.id.tv_game_discount;
      TextView tvGameDiscount = rootView.findViewById(id);
      if (tvGameDiscount == null) {
        break missingId;
      }

      return new LayoutGameDiscountTagBinding((LinearLayout) rootView, llDiscountTag,
          tvGameDiscount);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
