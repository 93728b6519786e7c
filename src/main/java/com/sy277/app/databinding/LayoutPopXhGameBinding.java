/*
 * Binds a pop layout whose RelativeLayout root is exposed twice: through getRoot and as
 * rlRootView. bind performs a single id lookup for the RecyclerView and then reuses the root for
 * the second field. The inflate overloads inflate the layout, optionally attach it, and hand the
 * root to bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutPopXhGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRootView;

  private LayoutPopXhGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRootView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlRootView = rlRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopXhGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopXhGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here shapes the root's layout params only; the addView below is the sole
    // attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_xh_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopXhGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is camel-cased recyclerView, unlike recycler_view in the other pop layouts, so the
      // two layouts cannot share this binding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlRootView and rootView refer to the same object; a root of any other type throws
      // ClassCastException here, before the constructor.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      return new LayoutPopXhGameBinding((RelativeLayout) rootView, recyclerView, rlRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
