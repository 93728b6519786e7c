/*
 * Binds the layout_audit_game_detail_download layout, a LinearLayout root with a progress bar, two
 * frames, three linear layouts, an image and two text views. inflate builds the tree and passes
 * its root to bind, which resolves nine required children by id in a fixed order. bind holds them
 * in public final fields; callers change those views directly and use getRoot to place the whole
 * panel. A missing id stops bind with a NullPointerException that carries the id's resource name.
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

public final class LayoutAuditGameDetailDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ProgressBar, so the view with id download_progress must be a ProgressBar or a subclass
   * of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final FrameLayout flDownload;

  @NonNull
  public final FrameLayout flDownloadOutside;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final LinearLayout llBottomButton1;

  @NonNull
  public final LinearLayout llBottomButton2;

  @NonNull
  public final LinearLayout llSubmitComment;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadMore;

  private LayoutAuditGameDetailDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
      @NonNull FrameLayout flDownloadOutside, @NonNull ImageView ivDownload,
      @NonNull LinearLayout llBottomButton1, @NonNull LinearLayout llBottomButton2,
      @NonNull LinearLayout llSubmitComment, @NonNull TextView tvDownload,
      @NonNull TextView tvDownloadMore) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.flDownload = flDownload;
    this.flDownloadOutside = flDownloadOutside;
    this.ivDownload = ivDownload;
    this.llBottomButton1 = llBottomButton1;
    this.llBottomButton2 = llBottomButton2;
    this.llSubmitComment = llSubmitComment;
    this.tvDownload = tvDownload;
    this.tvDownloadMore = tvDownloadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuditGameDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The result is detached and has no LayoutParams
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuditGameDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, inflate would return parent, and bind would then search and cast parent instead
    // of this layout's root. Passing false keeps the root.
    View root = inflater.inflate(R.layout.layout_audit_game_detail_download, parent, false);
    if (attachToParent) {
      // Attaching is done separately, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuditGameDetailDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends either in the constructor call or, via break, at the throw below, with id set
    // to the lookup that failed.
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

      id = R.id.ll_bottom_button1;
      LinearLayout llBottomButton1 = rootView.findViewById(id);
      if (llBottomButton1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button2;
      LinearLayout llBottomButton2 = rootView.findViewById(id);
      if (llBottomButton2 == null) {
        break missingId;
      }

      id = R.id.ll_submit_comment;
      LinearLayout llSubmitComment = rootView.findViewById(id);
      if (llSubmitComment == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutAuditGameDetailDownloadBinding((LinearLayout) rootView, downloadProgress,
          flDownload, flDownloadOutside, ivDownload, llBottomButton1, llBottomButton2,
          llSubmitComment, tvDownload, tvDownloadMore);
    }
    // Example: if ll_bottom_button2 is absent, five lookups succeed and the sixth breaks.
    // ll_submit_comment, tv_download and tv_download_more are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
