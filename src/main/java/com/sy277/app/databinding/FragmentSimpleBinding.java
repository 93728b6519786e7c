/*
 * Binds the fragment_simple layout, whose LinearLayout root must contain two FrameLayouts found by
 * ID, fl_container and simple_frame_top. inflate builds the tree and calls bind. bind looks both
 * up in that order and either returns a binding holding the root and both frames or throws a
 * NullPointerException naming the first ID that was not found.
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

public final class FragmentSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout simpleFrameTop;

  private FragmentSimpleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout simpleFrameTop) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.simpleFrameTop = simpleFrameTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachment is requested, the addView below does it,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the code after this block, with id still holding that lookup's ID.
    // So if fl_container is missing, simple_frame_top is never searched.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.simple_frame_top;
      FrameLayout simpleFrameTop = rootView.findViewById(id);
      if (simpleFrameTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSimpleBinding((LinearLayout) rootView, flContainer, simpleFrameTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
