/*
 * Binds the rebate record item layout to typed fields. inflate builds the tree from
 * R.layout.fragment_rebate_record_item and hands its root to bind. bind finds eight views by id,
 * including app-bar and collapsing-toolbar widgets, and keeps them with the root. The layout has a
 * view whose id is rootView, so the class stores the real root in rootView_ and that view in
 * rootView.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lingyuan.sy.R;

public final class FragmentRebateRecordItemBinding implements ViewBinding {
  /**
   * The view returned by getRoot: the layout's top-level FrameLayout, as passed to bind.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivImageRound;

  @NonNull
  public final ImageView ivImageSquare;

  @NonNull
  public final LinearLayout llGameTitle;

  /**
   * The FrameLayout found by the id rootView, not the binding's root. If the top-level view
   * carries that id, findViewById returns the root itself and both fields hold the same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCommonProblems;

  private FragmentRebateRecordItemBinding(@NonNull FrameLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivImageRound,
      @NonNull ImageView ivImageSquare, @NonNull LinearLayout llGameTitle,
      @NonNull FrameLayout rootView, @NonNull TextView tvCommonProblems) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.flContainer = flContainer;
    this.ivImageRound = ivImageRound;
    this.ivImageSquare = ivImageSquare;
    this.llGameTitle = llGameTitle;
    this.rootView = rootView;
    this.tvCommonProblems = tvCommonProblems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns rootView_, not the field named rootView.
    return rootView_;
  }

  @NonNull
  public static FragmentRebateRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebateRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rebate_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebateRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_imageRound;
      ImageView ivImageRound = rootView.findViewById(id);
      if (ivImageRound == null) {
        break missingId;
      }

      id = R.id.iv_imageSquare;
      ImageView ivImageSquare = rootView.findViewById(id);
      if (ivImageSquare == null) {
        break missingId;
      }

      id = R.id.ll_gameTitle;
      LinearLayout llGameTitle = rootView.findViewById(id);
      if (llGameTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named innerRootView because the parameter rootView already holds the root passed to bind.
      FrameLayout innerRootView = rootView.findViewById(id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.tv_commonProblems;
      TextView tvCommonProblems = rootView.findViewById(id);
      if (tvCommonProblems == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the outer root and the looked-up view go to separate
      // constructor parameters in that order.
      return new FragmentRebateRecordItemBinding((FrameLayout) rootView, appBarLayout, collapsing,
          flContainer, ivImageRound, ivImageSquare, llGameTitle, innerRootView, tvCommonProblems);
    }
    // Reached only through a break, with id set to the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
