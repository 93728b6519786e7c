/*
 * Binds the fragment_play_video layout, a LinearLayout root with one FrameLayout content
 * container. Both inflate overloads inflate the resource and delegate to bind, which requires
 * ll_content_layout and throws a NullPointerException carrying its resource name if it is absent.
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

public final class FragmentPlayVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout llContentLayout;

  private FragmentPlayVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llContentLayout) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the inflated root; addView attaches it to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_content_layout;
      FrameLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a missing container is
      // reported before a wrong root type would throw ClassCastException.
      return new FragmentPlayVideoBinding((LinearLayout) rootView, llContentLayout);
    }
    // ll_content_layout is the only lookup, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
