/*
 * Binds the item_game_genre layout: an icon ImageView and a name TextView found by id under a
 * LinearLayout root. inflate creates the layout and passes it to bind, which either returns the
 * instance or throws naming the first missing id. The root is stored twice: privately for getRoot
 * and publicly as rootView.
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

import com.lingyuan.sy.R;

public final class ItemGameGenreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivGameIcon;

  /**
   * Public rootView and private rootView_ both receive the same cast root in bind. The trailing
   * underscore keeps the private field from clashing with this name.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvGameName;

  private ItemGameGenreBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivGameIcon,
      @NonNull LinearLayout rootView, @NonNull TextView tvGameName) {
    this.rootView_ = rootView_;
    this.ivGameIcon = ivGameIcon;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemGameGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameGenreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_game_Icon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast. Because the cast sits between the two lookups, a
      // root that is not a LinearLayout fails with ClassCastException before tv_game_name is
      // checked.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemGameGenreBinding(rootViewLayout, ivGameIcon, rootViewLayout, tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
