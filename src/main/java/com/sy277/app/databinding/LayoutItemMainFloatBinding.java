/*
 * Binds the main floating-item layout, whose root is a LinearLayout holding an image, two text
 * views and a dot view. inflate creates the tree, then bind fetches all four children by ID in a
 * fixed order and constructs the binding only when each is present. The first missing one aborts
 * with a NullPointerException naming it. Fields are final and set once, so a binding stays tied to
 * the views it was made from.
 */
package com.sy277.app.databinding;

import com.sy277.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemMainFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Held as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View viewDot;

  private LayoutItemMainFloatBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull View viewDot) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMainFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMainFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_main_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMainFloatBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: if both tv_text1 and view_dot are absent, the exception
    // names tv_text1 because it is checked first.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      return new LayoutItemMainFloatBinding((LinearLayout) rootView, iv, tvText1, tvText2, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
