/*
 * Binds the fragment_kefu_main layout to typed view references. Either inflate method builds the
 * tree from that layout and passes its root to bind. bind finds five views by id and returns an
 * instance only when all of them exist; otherwise it throws. The root must be a LinearLayout,
 * because both bind and getRoot treat it as one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentKefuMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llTvKefu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvKefuCustomerService;

  @NonNull
  public final ImageView tvKefuFeedback;

  private FragmentKefuMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTvKefu,
      @NonNull RecyclerView recyclerView, @NonNull ImageView tvKefuCustomerService,
      @NonNull ImageView tvKefuFeedback) {
    this.rootView = rootView;
    this.llContentLayout = llContentLayout;
    this.llTvKefu = llTvKefu;
    this.recyclerView = recyclerView;
    this.tvKefuCustomerService = tvKefuCustomerService;
    this.tvKefuFeedback = tvKefuFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKefuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKefuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below, so when attachToParent is true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kefu_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKefuMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place. For example,
    // if ll_tv_kefu is absent, id equals R.id.ll_tv_kefu and the three later views are never
    // searched.
    missingId: {
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_tv_kefu;
      LinearLayout llTvKefu = rootView.findViewById(id);
      if (llTvKefu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_kefu_customer_service;
      ImageView tvKefuCustomerService = rootView.findViewById(id);
      if (tvKefuCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_kefu_feedback;
      ImageView tvKefuFeedback = rootView.findViewById(id);
      if (tvKefuFeedback == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout, even after every
      // child was found.
      return new FragmentKefuMainBinding((LinearLayout) rootView, llContentLayout, llTvKefu,
          recyclerView, tvKefuCustomerService, tvKefuFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
