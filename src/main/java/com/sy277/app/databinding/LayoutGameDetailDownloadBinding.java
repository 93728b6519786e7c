/*
 * Gives typed access to layout_game_detail_download, a LinearLayout root with a ProgressBar, two
 * FrameLayouts, an ImageView and four TextViews. inflate builds the tree and passes it to bind,
 * which looks up the eight views in field order. It returns a binding only when all eight are
 * present; otherwise it throws with the name of the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutGameDetailDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  /**
   * flDownload and flDownloadOutside come from separate lookups under different ids; bind does not
   * check how they nest in the layout.
   */
  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final FrameLayout flDownloadOutside;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadMore;

  @NonNull
  public final TextView tvGameDetailFavorite;

  @NonNull
  public final TextView tvGameDetailShare;

  private LayoutGameDetailDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
      @NonNull FrameLayout flDownloadOutside, @NonNull ImageView ivDownload,
      @NonNull TextView tvDownload, @NonNull TextView tvDownloadMore,
      @NonNull TextView tvGameDetailFavorite, @NonNull TextView tvGameDetailShare) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.flDownload = flDownload;
    this.flDownloadOutside = flDownloadOutside;
    this.ivDownload = ivDownload;
    this.tvDownload = tvDownload;
    this.tvDownloadMore = tvDownloadMore;
    this.tvGameDetailFavorite = tvGameDetailFavorite;
    this.tvGameDetailShare = tvGameDetailShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // layout_game_detail_download must contain every id that bind looks up; removing or renaming
    // one makes every bind call throw.
    View root = inflater.inflate(R.layout.layout_game_detail_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameDetailDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids mix snake_case and camelCase, so tvGameDetailShare is looked up as
    // R.id.tvGameDetailShare; each one must match the layout exactly.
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

      id = R.id.fl_download_outside;
      FrameLayout flDownloadOutside = rootView.findViewById(id);
      if (flDownloadOutside == null) {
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

      id = R.id.tv_download_more;
      TextView tvDownloadMore = rootView.findViewById(id);
      if (tvDownloadMore == null) {
        break missingId;
      }

      id = R.id.tv_game_detail_favorite;
      TextView tvGameDetailFavorite = rootView.findViewById(id);
      if (tvGameDetailFavorite == null) {
        break missingId;
      }

      // This is the last lookup; if only this view is missing, seven views are found and dropped
      // before the exception names tvGameDetailShare.
      id = R.id.tvGameDetailShare;
      TextView tvGameDetailShare = rootView.findViewById(id);
      if (tvGameDetailShare == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters; the two FrameLayouts share a
      // type, so swapping them would still compile.
      return new LayoutGameDetailDownloadBinding((LinearLayout) rootView, downloadProgress,
          flDownload, flDownloadOutside, ivDownload, tvDownload, tvDownloadMore,
          tvGameDetailFavorite, tvGameDetailShare);
    }
    // id holds whichever lookup broke out of the block, and the message joins the fixed prefix
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
