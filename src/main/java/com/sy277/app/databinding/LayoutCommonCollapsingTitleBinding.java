/*
 * Binds the layout_common_collapsing_title layout, whose LinearLayout root is also exposed as
 * llCollapsingTitle, together with its flTitleRight frame. bind looks up only flTitleRight by id,
 * because the second field is the root itself. If flTitleRight is absent, it throws a
 * NullPointerException naming that id. Both inflate methods end in bind.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class LayoutCommonCollapsingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitleRight;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout llCollapsingTitle;

  private LayoutCommonCollapsingTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitleRight, @NonNull LinearLayout llCollapsingTitle) {
    this.rootView = rootView;
    this.flTitleRight = flTitleRight;
    this.llCollapsingTitle = llCollapsingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonCollapsingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonCollapsingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_collapsing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonCollapsingTitleBinding bind(@NonNull View rootView) {
    int id;
    // flTitleRight is the only lookup that can fail, so a break always leaves id equal to
    // R.id.flTitleRight.
    missingId: {
      id = R.id.flTitleRight;
      FrameLayout flTitleRight = rootView.findViewById(id);
      if (flTitleRight == null) {
        break missingId;
      }

      // The root layout itself is the collapsing title container.
      LinearLayout llCollapsingTitle = (LinearLayout) rootView;

      // Both arguments come from the same cast, so a root that is not a LinearLayout throws
      // ClassCastException before this constructor runs.
      return new LayoutCommonCollapsingTitleBinding((LinearLayout) rootView, flTitleRight,
          llCollapsingTitle);
    }
    // Reached only when flTitleRight is missing; reports that id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
