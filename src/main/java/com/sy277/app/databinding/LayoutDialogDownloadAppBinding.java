/*
 * Holds typed references to the views of the layout_dialog_download_app layout: a Button, an
 * ImageView, a ProgressBar and a TextView under a RelativeLayout root. The inflate overloads
 * inflate the layout and hand its root to bind. bind resolves the four children by id and throws a
 * NullPointerException naming the first one it cannot find, so it never returns a partly filled
 * instance.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogDownloadAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  private LayoutDialogDownloadAppBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDownload, @NonNull ImageView ivIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout root even
    // when a parent is supplied; attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.layout_dialog_download_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookup order btn_download, iv_icon, progress_bar, tv_name decides which id is reported
    // when more than one view is absent.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutDialogDownloadAppBinding((RelativeLayout) rootView, btnDownload, ivIcon,
          progressBar, tvName);
    }
    // If progress_bar is absent, id still holds R.id.progress_bar when control reaches here, and
    // the message ends in "id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
