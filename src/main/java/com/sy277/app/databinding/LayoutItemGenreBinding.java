/*
 * Binds the genre item layout, exposing its root FrameLayout and the single TextView tvTxt found
 * inside it. inflate builds the view tree and delegates to bind, which can also be used on a view
 * inflated elsewhere.
 */
package com.sy277.app.databinding;

import com.sy277.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemGenreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTxt;

  private LayoutItemGenreBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGenreBinding bind(@NonNull View rootView) {
    int id;
    // findViewById checks the root and its descendants. If tv_txt is absent, the break skips the
    // constructor and control falls through to the exception below.
    missingId: {
      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      return new LayoutItemGenreBinding((FrameLayout) rootView, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name, for example a name ending in id/tv_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
