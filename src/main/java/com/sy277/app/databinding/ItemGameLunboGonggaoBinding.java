/*
 * Wraps the item_game_lunbo_gonggao layout by inflating it or taking an existing root, checking
 * that a BulletinView with id gongGaoView sits in its tree, and keeping both as final references.
 * Callers use gongGaoView for the bulletin and getRoot for the LinearLayout root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

import me.bakumon.library.view.BulletinView;

public final class ItemGameLunboGonggaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, which throws before construction if the lookup fails, so this field is
   * never null on a live binding.
   */
  @NonNull
  public final BulletinView gongGaoView;

  private ItemGameLunboGonggaoBinding(@NonNull LinearLayout rootView,
      @NonNull BulletinView gongGaoView) {
    this.rootView = rootView;
    this.gongGaoView = gongGaoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLunboGonggaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLunboGonggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false keeps
    // it detached, and any attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_game_lunbo_gonggao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLunboGonggaoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by resource name.
    int id;
    missingId: {
      BulletinView gongGaoView = rootView.findViewById(R.id.gongGaoView);
      if (gongGaoView == null) {
        id = R.id.gongGaoView;
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout; bind on another view
      // type throws ClassCastException.
      return new ItemGameLunboGonggaoBinding((LinearLayout) rootView, gongGaoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
