/*
 * Binds the item_game_h5_played layout, exposing a HorizontalScrollView and two LinearLayout
 * children under a LinearLayout root. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up the three ids in order and returns the instance only when all are
 * present; otherwise it throws a NullPointerException naming the first one absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class ItemGameH5PlayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsH5PlayNewList;

  @NonNull
  public final LinearLayout llH5PlayNewList;

  @NonNull
  public final LinearLayout llMainHeaderH5PlayNew;

  private ItemGameH5PlayedBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsH5PlayNewList, @NonNull LinearLayout llH5PlayNewList,
      @NonNull LinearLayout llMainHeaderH5PlayNew) {
    this.rootView = rootView;
    this.hsH5PlayNewList = hsH5PlayNewList;
    this.llH5PlayNewList = llH5PlayNewList;
    this.llMainHeaderH5PlayNew = llMainHeaderH5PlayNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameH5PlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameH5PlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root rather than the parent. addView below does the
    // attaching, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_game_h5_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameH5PlayedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order decides the error. With both hs_h5_play_new_list and ll_main_header_h5_play_new
      // missing, only the first is named, since the block exits at its check.
      id = R.id.hs_h5_play_new_list;
      HorizontalScrollView hsH5PlayNewList = rootView.findViewById(id);
      if (hsH5PlayNewList == null) {
        break missingId;
      }

      id = R.id.ll_h5_play_new_list;
      LinearLayout llH5PlayNewList = rootView.findViewById(id);
      if (llH5PlayNewList == null) {
        break missingId;
      }

      id = R.id.ll_main_header_h5_play_new;
      LinearLayout llMainHeaderH5PlayNew = rootView.findViewById(id);
      if (llMainHeaderH5PlayNew == null) {
        break missingId;
      }

      // Reached only when all three lookups found views. The root cast throws ClassCastException
      // for any other root type.
      return new ItemGameH5PlayedBinding((LinearLayout) rootView, hsH5PlayNewList, llH5PlayNewList,
          llMainHeaderH5PlayNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
