/*
 * Binds the try-game detail bottom layout: a FrameLayout root with a ProgressBar, a FrameLayout,
 * an ImageView and two TextViews. inflate creates the tree and passes its root to bind. bind finds
 * each child by id in field order and either wraps all five in a new binding or throws an
 * exception naming the first absent id. Callers can then reach these views through the public
 * fields and getRoot() without further lookups.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutTryGameDetailBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTryGameAward;

  /**
   * Each argument has already been checked non-null by bind before this runs.
   */
  private LayoutTryGameDetailBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
      @NonNull ImageView ivDownload, @NonNull TextView tvDownload,
      @NonNull TextView tvTryGameAward) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.flDownload = flDownload;
    this.ivDownload = ivDownload;
    this.tvDownload = tvDownload;
    this.tvTryGameAward = tvTryGameAward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTryGameDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTryGameDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the check below, so bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.layout_try_game_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTryGameDetailBottomBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path below can name the view that broke
    // the chain.
    int id;
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.fl_download;
      FrameLayout flDownload = rootView.findViewById(id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all five ids were found.
      id = R.id.tv_try_game_award;
      TextView tvTryGameAward = rootView.findViewById(id);
      if (tvTryGameAward == null) {
        break missingId;
      }

      return new LayoutTryGameDetailBottomBinding((FrameLayout) rootView, downloadProgress,
          flDownload, ivDownload, tvDownload, tvTryGameAward);
    }
    // If download_progress and fl_download are found but iv_download is not, id still equals the
    // iv_download id, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
