/*
 * Exposes the views of the layout_dialog_download layout: a cancel Button, a NumberProgressBar and
 * four TextViews, under a LinearLayout root. Inflation goes through inflate, which delegates to
 * bind. bind resolves all six children by id before building the instance, so every public field
 * is non-null once construction returns. Callers take getRoot to place the tree and use the fields
 * to reach the individual views.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;
import com.sy277.app.widget.numberprogressbar.NumberProgressBar;

public final class LayoutDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView count;

  /**
   * The assignment in bind casts the view found under the progress id to this type, so a view of
   * another class there throws ClassCastException.
   */
  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView count, @NonNull NumberProgressBar progress, @NonNull TextView textSize,
      @NonNull TextView tvNetSpeed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.count = count;
    this.progress = progress;
    this.textSize = textSize;
    this.tvNetSpeed = tvNetSpeed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the parent is passed only
    // so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.layout_dialog_download, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each found view is assigned at its declared type. A view of the wrong class under one of
    // these ids therefore fails with ClassCastException, not with the missing-view message below.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.progress;
      NumberProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.tv_net_speed;
      TextView tvNetSpeed = rootView.findViewById(id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogDownloadBinding((LinearLayout) rootView, cancel, count, progress,
          textSize, tvNetSpeed, tvTitle);
    }
    // For example, if tv_net_speed is absent the message ends in "id/tv_net_speed"; views after it
    // in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
