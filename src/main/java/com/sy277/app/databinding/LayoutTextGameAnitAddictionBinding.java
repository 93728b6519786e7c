/*
 * Wraps the root of the layout_text_game_anit_addiction layout, a RelativeLayout with no child
 * views bound by id. Inflate builds the tree and passes it to bind, which checks only the root and
 * casts it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

import java.util.Objects;

public final class LayoutTextGameAnitAddictionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutTextGameAnitAddictionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextGameAnitAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextGameAnitAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the RelativeLayout root itself. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_text_game_anit_addiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextGameAnitAddictionBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation. A null rootView
    // throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other class fails this cast with ClassCastException.
    return new LayoutTextGameAnitAddictionBinding((RelativeLayout) rootView);
  }
}
