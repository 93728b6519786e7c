/*
 * Binds the layout_kefu_helper_item2 layout, a RelativeLayout root with three TextViews:
 * tvKefuStatus, tvText and tvTitle. inflate creates the view tree from the layout and hands its
 * root to bind. bind resolves the three children in that order and builds the binding only once
 * all are found.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutKefuHelperItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKefuStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private LayoutKefuHelperItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvKefuStatus, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvKefuStatus = tvKefuStatus;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKefuHelperItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKefuHelperItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation even though attaching waits for the next
    // step, so a view inflated with a parent gets params matching that container.
    View root = inflater.inflate(R.layout.layout_kefu_helper_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKefuHelperItem2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup goes through findViewById on the root, so the IDs may sit at any depth below
    // it.
    missingId: {
      id = R.id.tv_kefu_status;
      TextView tvKefuStatus = rootView.findViewById(id);
      if (tvKefuStatus == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // All three must exist under the root.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutKefuHelperItem2Binding((RelativeLayout) rootView, tvKefuStatus, tvText,
          tvTitle);
    }
    // Reached only through a break, with id holding the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
