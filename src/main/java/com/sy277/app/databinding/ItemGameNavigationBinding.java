/*
 * Binds the item_game_navigation layout: a LinearLayout root containing a FlexboxLayout under
 * flexBoxLayout and a TextView under tv_game_all_type. Callers get an instance from inflate or
 * from bind on an existing view; bind checks both ids in order and throws on the first missing
 * one, so both public fields are non-null once a binding exists.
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

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;

public final class ItemGameNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlexboxLayout from Google's flexbox library, taken from the layout by id.
   */
  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextView tvGameAllType;

  private ItemGameNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBoxLayout, @NonNull TextView tvGameAllType) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.tvGameAllType = tvGameAllType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached; attachToParent decides
    // whether addView runs next.
    View root = inflater.inflate(R.layout.item_game_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameNavigationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by resource name.
    int id;
    // flexBoxLayout is checked before tv_game_all_type, so when both are missing the error names
    // flexBoxLayout.
    missingId: {
      FlexboxLayout flexBoxLayout = rootView.findViewById(R.id.flexBoxLayout);
      if (flexBoxLayout == null) {
        id = R.id.flexBoxLayout;
        break missingId;
      }
      TextView tvGameAllType = rootView.findViewById(R.id.tv_game_all_type);
      if (tvGameAllType == null) {
        id = R.id.tv_game_all_type;
        break missingId;
      }
      // The cast requires a LinearLayout root; other root types throw ClassCastException here.
      return new ItemGameNavigationBinding((LinearLayout) rootView, flexBoxLayout, tvGameAllType);
    }
    // getResourceName maps the failing id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
