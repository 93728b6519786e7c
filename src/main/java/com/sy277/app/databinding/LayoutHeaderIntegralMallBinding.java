/*
 * Binds the layout_header_integral_mall layout: a LinearLayout root and three TextViews found by
 * id. inflate creates the tree and hands the root to bind. bind resolves the three ids in a fixed
 * order and either returns the filled binding or throws naming the first missing id. The root is
 * available through getRoot for adding to a container or list header.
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

/**
 * 积分商城头部布局
 */
public final class LayoutHeaderIntegralMallBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvUserMineCoupon;

  /**
   * Called only from bind with three verified TextViews. Their order must match the bind call
   * because all three share a type and a swap would not be caught when compiling.
   */
  private LayoutHeaderIntegralMallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntegralDetail, @NonNull TextView tvMyIntegral,
      @NonNull TextView tvUserMineCoupon) {
    this.rootView = rootView;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvMyIntegral = tvMyIntegral;
    this.tvUserMineCoupon = tvUserMineCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the layout root; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_header_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderIntegralMallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups proceed in this order and stop at the first miss, so if all three are missing only
      // tv_integral_detail is named.
      id = R.id.tv_integral_detail;
      TextView tvIntegralDetail = rootView.findViewById(id);
      if (tvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tv_my_integral;
      TextView tvMyIntegral = rootView.findViewById(id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_user_mine_coupon;
      TextView tvUserMineCoupon = rootView.findViewById(id);
      if (tvUserMineCoupon == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutHeaderIntegralMallBinding((LinearLayout) rootView, tvIntegralDetail,
          tvMyIntegral, tvUserMineCoupon);
    }
    // Converts the failed id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
