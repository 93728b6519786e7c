/*
 * Binds the fragment_paypal_request_result layout, whose FrameLayout root holds a lock image and
 * its text, content and top LinearLayouts, and a SuperButton. The inflate overloads inflate the
 * resource and hand the root to bind, which looks up five child views by ID and also exposes the
 * root under a second field, llRootview. Any absent ID ends binding with a NullPointerException
 * that names it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.sy277.app.R;

public final class FragmentPaypalRequestResultBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout object as llRootview, because bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SuperButton sbIKnow;

  @NonNull
  public final TextView tvLock;

  private FragmentPaypalRequestResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLock, @NonNull LinearLayout llContentLayout,
      @NonNull FrameLayout llRootview, @NonNull LinearLayout llTop, @NonNull SuperButton sbIKnow,
      @NonNull TextView tvLock) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.llTop = llTop;
    this.sbIKnow = sbIKnow;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaypalRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paypal_request_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalRequestResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id still set to that lookup, so the error path can
    // name it; later lookups are skipped.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // Taken from the root itself rather than by ID, so it can never be reported missing; the
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout llRootview = (FrameLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.sb_i_know;
      // The view under sb_i_know must be a SuperButton, or the inferred cast throws
      // ClassCastException instead of breaking out.
      SuperButton sbIKnow = rootView.findViewById(id);
      if (sbIKnow == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      // Runs only after all five lookups have succeeded, so none of the constructor arguments is
      // null.
      return new FragmentPaypalRequestResultBinding((FrameLayout) rootView, ivLock, llContentLayout,
          llRootview, llTop, sbIKnow, tvLock);
    }
    // The message uses the full resource name, so an absent ll_top yields text ending in
    // id/ll_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
