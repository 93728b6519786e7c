/*
 * Binds the rebate main layout to typed fields. inflate builds the tree from
 * R.layout.fragment_rebate_main and hands the root to bind. bind finds three FrameLayouts and two
 * LinearLayouts by id and stores them with the root. A failed lookup ends binding with an
 * exception naming that view's id, so a returned object always holds five non-null children.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class FragmentRebateMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRewardBt;

  @NonNull
  public final FrameLayout flRewardDiscount;

  @NonNull
  public final FrameLayout flRewardH5;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llKefu;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentRebateMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRewardBt, @NonNull FrameLayout flRewardDiscount,
      @NonNull FrameLayout flRewardH5, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llKefu) {
    this.rootView = rootView;
    this.flRewardBt = flRewardBt;
    this.flRewardDiscount = flRewardDiscount;
    this.flRewardH5 = flRewardH5;
    this.llContentLayout = llContentLayout;
    this.llKefu = llKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRebateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; attaching, if
    // asked, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_rebate_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebateMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in the order written, so with several views missing, the exception names the
      // earliest, here fl_rewardBt.
      id = R.id.fl_rewardBt;
      FrameLayout flRewardBt = rootView.findViewById(id);
      if (flRewardBt == null) {
        break missingId;
      }

      id = R.id.fl_rewardDiscount;
      FrameLayout flRewardDiscount = rootView.findViewById(id);
      if (flRewardDiscount == null) {
        break missingId;
      }

      id = R.id.fl_rewardH5;
      FrameLayout flRewardH5 = rootView.findViewById(id);
      if (flRewardH5 == null) {
        break missingId;
      }

      id = R.id.ll_contentLayout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentRebateMainBinding((LinearLayout) rootView, flRewardBt, flRewardDiscount,
          flRewardH5, llContentLayout, llKefu);
    }
    // The id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
