/*
 * Binds the item_search_game_active layout, which pairs a game name with a tvFabuTime text, an
 * icon, an item container and a divider. Inflate produces the root, attaches it to parent when
 * asked, and passes it to bind. Bind finds five children by id in order, stopping at the first
 * null and throwing with that id's resource name. The root must be a LinearLayout and is stored as
 * both root and rootView.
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

public final class ItemSearchGameActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Same instance as root; both fields come from one cast of the bound view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFabuTime;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final View viewLine;

  private ItemSearchGameActiveBinding(@NonNull LinearLayout root, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llItem, @NonNull LinearLayout rootView, @NonNull TextView tvFabuTime,
      @NonNull TextView tvGameName, @NonNull View viewLine) {
    this.root = root;
    this.ivSearch = ivSearch;
    this.llItem = llItem;
    this.rootView = rootView;
    this.tvFabuTime = tvFabuTime;
    this.tvGameName = tvGameName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchGameActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGameActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this item's root, with parent contributing
    // only layout params. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_search_game_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGameActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      // The root itself stands in for rootView, so no id is checked for it. A root of another type
      // fails at this cast with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvFabuTime;
      TextView tvFabuTime = rootView.findViewById(id);
      if (tvFabuTime == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSearchGameActiveBinding((LinearLayout) rootView, ivSearch, llItem, rootView_,
          tvFabuTime, tvGameName, viewLine);
    }
    // Id is whatever the failing lookup assigned. For example, a layout lacking tvFabuTime stops
    // right after llItem, and the message names tvFabuTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
