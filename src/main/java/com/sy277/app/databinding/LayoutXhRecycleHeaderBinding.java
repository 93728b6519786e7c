/*
 * Inflates or wraps the layout_xh_recycle_header layout and returns its LinearLayout root together
 * with the ll_xh_recycle_choose_game LinearLayout and the tv_gameName TextView, found by ID. Both
 * inflate overloads end in bind, which does the lookups and then either builds the immutable
 * holder or throws naming the first absent ID.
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

import com.sy277.app.R;

public final class LayoutXhRecycleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llXhRecycleChooseGame;

  @NonNull
  public final TextView tvGameName;

  private LayoutXhRecycleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llXhRecycleChooseGame, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.llXhRecycleChooseGame = llXhRecycleChooseGame;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXhRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXhRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching the view, and the attach is done by hand below. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_xh_recycle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXhRecycleHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_xh_recycle_choose_game;
      LinearLayout llXhRecycleChooseGame = rootView.findViewById(id);
      if (llXhRecycleChooseGame == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutXhRecycleHeaderBinding((LinearLayout) rootView, llXhRecycleChooseGame,
          tvGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
