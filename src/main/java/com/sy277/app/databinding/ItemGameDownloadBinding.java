/*
 * Binds the item_game_download layout, a LinearLayout root, to eight child views: five TextViews,
 * an ImageView, a LinearLayout and a ProgressBar. inflate creates the tree and hands it to bind.
 * bind looks each view up by id in constructor order and returns a binding only when all eight are
 * present. A missing view ends the search and is reported by resource name in a
 * NullPointerException. Seven ids come from the app's R class and one from a library's R class.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemGameDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llItemDownload;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvProgress;

  private ItemGameDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadSize,
      @NonNull ImageView icon, @NonNull LinearLayout llItemDownload, @NonNull TextView name,
      @NonNull TextView netSpeed, @NonNull ProgressBar pbProgress, @NonNull TextView tvDownload,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.downloadSize = downloadSize;
    this.icon = icon;
    this.llItemDownload = llItemDownload;
    this.name = name;
    this.netSpeed = netSpeed;
    this.pbProgress = pbProgress;
    this.tvDownload = tvDownload;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the inflated root; a non-null parent still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.item_game_download, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so views later in the list are never searched once one
    // fails.
    missingId: {
      id = R.id.download_size;
      TextView downloadSize = rootView.findViewById(id);
      if (downloadSize == null) {
        break missingId;
      }

      // This id constant comes from the androidx.media library's R class rather than
      // com.sy277.app.R, so the layout's icon view must carry that id to be found.
      id = androidx.media.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_item_download;
      LinearLayout llItemDownload = rootView.findViewById(id);
      if (llItemDownload == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_speed;
      TextView netSpeed = rootView.findViewById(id);
      if (netSpeed == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemGameDownloadBinding((LinearLayout) rootView, downloadSize, icon,
          llItemDownload, name, netSpeed, pbProgress, tvDownload, tvProgress);
    }
    // Example: if download_size, icon and ll_item_download resolve but name does not, id holds
    // R.id.name and the message ends with ":id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
