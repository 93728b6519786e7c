/*
 * Binds the layout_dialog_coupon_usage layout to typed references to its views. A caller gets an
 * instance from one of the inflate overloads, which inflate the layout and pass the root to bind,
 * or by handing an already inflated root straight to bind. bind looks up all nine required
 * children by id and throws a NullPointerException as soon as one is absent, so a returned
 * instance always holds non-null references. The fields are final, so each instance stays tied to
 * the one view tree its views were found in.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogCouponUsageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llUnEnableGames;

  @NonNull
  public final TextView tvAvailableRange;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvGetIt;

  @NonNull
  public final TextView tvGoDownload;

  @NonNull
  public final TextView tvUnEnableGames;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final TextView tvValidityPeriod;

  /**
   * Typed as plain View, so callers get only View methods from this field without a cast.
   */
  @NonNull
  public final View viewMidLine;

  private LayoutDialogCouponUsageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llUnEnableGames, @NonNull TextView tvAvailableRange,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvGetIt, @NonNull TextView tvGoDownload,
      @NonNull TextView tvUnEnableGames, @NonNull TextView tvUsage,
      @NonNull TextView tvValidityPeriod, @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.llUnEnableGames = llUnEnableGames;
    this.tvAvailableRange = tvAvailableRange;
    this.tvDialogTitle = tvDialogTitle;
    this.tvGetIt = tvGetIt;
    this.tvGoDownload = tvGoDownload;
    this.tvUnEnableGames = tvUnEnableGames;
    this.tvUsage = tvUsage;
    this.tvValidityPeriod = tvValidityPeriod;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCouponUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params for the root, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCouponUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. The parent is still passed so the root gets layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.layout_dialog_coupon_usage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCouponUsageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Views are searched in a fixed order, ll_un_enable_games first and view_mid_line last, so
    // when several are absent only the first in that order is reported.
    missingId: {
      id = R.id.ll_un_enable_games;
      LinearLayout llUnEnableGames = rootView.findViewById(id);
      if (llUnEnableGames == null) {
        break missingId;
      }

      id = R.id.tv_available_range;
      TextView tvAvailableRange = rootView.findViewById(id);
      if (tvAvailableRange == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_it;
      TextView tvGetIt = rootView.findViewById(id);
      if (tvGetIt == null) {
        break missingId;
      }

      id = R.id.tv_go_download;
      TextView tvGoDownload = rootView.findViewById(id);
      if (tvGoDownload == null) {
        break missingId;
      }

      id = R.id.tv_un_enable_games;
      TextView tvUnEnableGames = rootView.findViewById(id);
      if (tvUnEnableGames == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tv_validity_period;
      TextView tvValidityPeriod = rootView.findViewById(id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      return new LayoutDialogCouponUsageBinding((FrameLayout) rootView, llUnEnableGames,
          tvAvailableRange, tvDialogTitle, tvGetIt, tvGoDownload, tvUnEnableGames, tvUsage,
          tvValidityPeriod, viewMidLine);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_usage gives a message
    // ending in "id/tv_usage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
