/*
 * Binds the share dialog layout: a LinearLayout root with five share buttons, covering circle,
 * copy, QQ, Qzone and WeChat targets. Either inflate path ends in bind, which resolves the buttons
 * one by one and stops at the first one missing. Only a complete binding is returned, so every
 * public field is non-null once construction has finished. Which action each button performs is
 * left to the caller that sets their listeners.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogShareUrlPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShareCircle;

  @NonNull
  public final TextView btnShareCopy;

  @NonNull
  public final TextView btnShareQq;

  @NonNull
  public final TextView btnShareQzone;

  @NonNull
  public final TextView btnShareWechat;

  private LayoutDialogShareUrlPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnShareCircle, @NonNull TextView btnShareCopy,
      @NonNull TextView btnShareQq, @NonNull TextView btnShareQzone,
      @NonNull TextView btnShareWechat) {
    this.rootView = rootView;
    this.btnShareCircle = btnShareCircle;
    this.btnShareCopy = btnShareCopy;
    this.btnShareQq = btnShareQq;
    this.btnShareQzone = btnShareQzone;
    this.btnShareWechat = btnShareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below lets a caller
    // inflate into a parent without attaching. That parent must be non-null whenever the flag is
    // true.
    View root = inflater.inflate(R.layout.layout_dialog_share_url_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogShareUrlPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out with the id to report.
    int id;
    // Lookups run in alphabetical field order. If both btn_share_qq and btn_share_wechat are
    // missing, only btn_share_qq is reported, because the break happens before wechat is tried.
    missingId: {
      id = R.id.btn_share_circle;
      TextView btnShareCircle = rootView.findViewById(id);
      if (btnShareCircle == null) {
        break missingId;
      }

      id = R.id.btn_share_copy;
      TextView btnShareCopy = rootView.findViewById(id);
      if (btnShareCopy == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      TextView btnShareQq = rootView.findViewById(id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_qzone;
      TextView btnShareQzone = rootView.findViewById(id);
      if (btnShareQzone == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      TextView btnShareWechat = rootView.findViewById(id);
      if (btnShareWechat == null) {
        break missingId;
      }

      // Five successful lookups reach this line. The root is cast to LinearLayout, and a root of
      // another type throws ClassCastException.
      return new LayoutDialogShareUrlPageBinding((LinearLayout) rootView, btnShareCircle,
          btnShareCopy, btnShareQq, btnShareQzone, btnShareWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
