/*
 * Holds typed references for the item_audit_gameinfo_server layout: one ImageView, three
 * LinearLayouts and ten TextViews under a LinearLayout root. Both inflate overloads lead into
 * bind. bind resolves the fourteen children in declaration order and builds the binding only when
 * none is missing. The object keeps no other state; it is a set of final references to views owned
 * by the inflated tree.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class ItemAuditGameinfoServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameIconIV;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final LinearLayout llLayout3;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameSize;

  @NonNull
  public final TextView tvGameStarting;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvH5GameTag;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after each reference has been found, so the final fields are never null.
   */
  private ItemAuditGameinfoServerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameIconIV, @NonNull LinearLayout llLayout1,
      @NonNull LinearLayout llLayout2, @NonNull LinearLayout llLayout3,
      @NonNull TextView tvDownload, @NonNull TextView tvGameName, @NonNull TextView tvGameSize,
      @NonNull TextView tvGameStarting, @NonNull TextView tvGameType,
      @NonNull TextView tvH5GameTag, @NonNull TextView tvRate, @NonNull TextView tvServer,
      @NonNull TextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gameIconIV = gameIconIV;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.llLayout3 = llLayout3;
    this.tvDownload = tvDownload;
    this.tvGameName = tvGameName;
    this.tvGameSize = tvGameSize;
    this.tvGameStarting = tvGameStarting;
    this.tvGameType = tvGameType;
    this.tvH5GameTag = tvH5GameTag;
    this.tvRate = tvRate;
    this.tvServer = tvServer;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given, typed as LinearLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static ItemAuditGameinfoServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is created without container layout
    // params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditGameinfoServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is; attaching is done by the addView
    // call below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_audit_gameinfo_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditGameinfoServerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // recording which lookup failed.
    missingId: {
      id = R.id.game_icon_iv;
      // The generic findViewById infers ImageView here, so a different view class under
      // game_icon_iv throws ClassCastException instead of breaking out.
      ImageView gameIconIV = rootView.findViewById(id);
      if (gameIconIV == null) {
        break missingId;
      }

      id = R.id.ll_layout1;
      LinearLayout llLayout1 = rootView.findViewById(id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_layout2;
      LinearLayout llLayout2 = rootView.findViewById(id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_layout3;
      LinearLayout llLayout3 = rootView.findViewById(id);
      if (llLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_size;
      TextView tvGameSize = rootView.findViewById(id);
      if (tvGameSize == null) {
        break missingId;
      }

      id = R.id.tv_game_starting;
      TextView tvGameStarting = rootView.findViewById(id);
      if (tvGameStarting == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_h5_game_tag;
      TextView tvH5GameTag = rootView.findViewById(id);
      if (tvH5GameTag == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if bind is handed a view of another class, this throws
      // ClassCastException even though every lookup succeeded.
      return new ItemAuditGameinfoServerBinding((LinearLayout) rootView, gameIconIV, llLayout1,
          llLayout2, llLayout3, tvDownload, tvGameName, tvGameSize, tvGameStarting, tvGameType,
          tvH5GameTag, tvRate, tvServer, tvTag, tvTime);
    }
    // Example: if tv_download is the first id absent, the four lookups before it succeed, id stays
    // at R.id.tv_download, and the message names package:id/tv_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
