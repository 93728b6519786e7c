/*
 * Binds the layout_kefu_tips layout, a LinearLayout root with two TextViews, tvKefuTips and
 * tvKefuTips2. Both inflate overloads end in bind, which looks the two up by ID and then wraps
 * them with the root. If either is missing, no binding is returned and a NullPointerException
 * names the ID.
 */
package com.sy277.app.databinding;

import com.sy277.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutKefuTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKefuTips;

  @NonNull
  public final TextView tvKefuTips2;

  private LayoutKefuTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKefuTips,
      @NonNull TextView tvKefuTips2) {
    this.rootView = rootView;
    this.tvKefuTips = tvKefuTips;
    this.tvKefuTips2 = tvKefuTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_kefu_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_kefu_tips;
      TextView tvKefuTips = rootView.findViewById(id);
      if (tvKefuTips == null) {
        break missingId;
      }

      // Reached only when tv_kefu_tips was found; if this second lookup fails, id now holds
      // tv_kefu_tips2 for the error.
      id = R.id.tv_kefu_tips2;
      TextView tvKefuTips2 = rootView.findViewById(id);
      if (tvKefuTips2 == null) {
        break missingId;
      }

      return new LayoutKefuTipsBinding((LinearLayout) rootView, tvKefuTips, tvKefuTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
