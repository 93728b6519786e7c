/*
 * Binds the app pop-up dialog layout: a RelativeLayout root with an image view and a close view.
 * Both inflate overloads inflate the layout and then call bind. bind looks up the two ImageViews
 * in order, image first, and returns the holder only when both exist. If one is missing, it throws
 * an exception that names the first missing id.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogAppPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  private LayoutDialogAppPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.image = image;
    this.ivClose = ivClose;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAppPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAppPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the inflated root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_dialog_app_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAppPopBinding bind(@NonNull View rootView) {
    // id keeps the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.image;
      // findViewById searches rootView and its descendants; if an id appears twice, the first
      // match found wins.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Both lookups have passed by now; the root must really be a RelativeLayout for the cast to
      // succeed.
      return new LayoutDialogAppPopBinding((RelativeLayout) rootView, image, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
