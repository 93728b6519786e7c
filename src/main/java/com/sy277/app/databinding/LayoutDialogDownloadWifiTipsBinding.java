/*
 * Holds typed references to the two TextViews of the layout_dialog_download_wifi_tips layout,
 * tv_cancel and tv_continue, along with its LinearLayout root. Callers either inflate through one
 * of the inflate overloads or pass an existing root to bind. Both paths end in bind, which throws
 * a NullPointerException naming the first id it cannot find.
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

import com.lingyuan.sy.R;

public final class LayoutDialogDownloadWifiTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinue;

  private LayoutDialogDownloadWifiTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDownloadWifiTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller has to add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadWifiTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_download_wifi_tips, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, so the two arguments must
      // agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadWifiTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // tv_cancel is checked before tv_continue, so if both are absent the message names tv_cancel
    // only.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutDialogDownloadWifiTipsBinding((LinearLayout) rootView, tvCancel, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
