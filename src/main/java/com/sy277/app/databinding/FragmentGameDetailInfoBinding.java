/*
 * Binds the views of the fragment_game_detail_info layout, whose root is a SwipeRefreshLayout, to
 * typed final fields. Callers either call inflate, which inflates the layout and hands its root to
 * bind, or call bind on a root they already have. bind looks up each required child by id and
 * throws if any is absent. Only bind calls the private constructor, so every field of an instance
 * is non-null.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

public final class FragmentGameDetailInfoBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefreshLayout, because bind casts the root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This is the child with id RecyclerView; the field name matches the id as it stands.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flTabLayout;

  @NonNull
  public final FrameLayout flWriteCommentTips;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llGameTitle;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so bind's null checks are the only way in.
   */
  private FragmentGameDetailInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flTabLayout,
      @NonNull FrameLayout flWriteCommentTips, @NonNull ImageView ivGameBg,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llGameTitle,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.RecyclerView = recyclerView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.flTabLayout = flTabLayout;
    this.flWriteCommentTips = flWriteCommentTips;
    this.ivGameBg = ivGameBg;
    this.llContentLayout = llContentLayout;
    this.llGameTitle = llGameTitle;
    this.slidingTabLayout = slidingTabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated view itself rather
    // than the parent. That is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_game_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any break here skips the return and falls to the error below, with id still holding the last
    // id tried.
    missingId: {
      id = R.id.RecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.fl_tab_layout;
      FrameLayout flTabLayout = rootView.findViewById(id);
      if (flTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_write_comment_tips;
      FrameLayout flWriteCommentTips = rootView.findViewById(id);
      if (flWriteCommentTips == null) {
        break missingId;
      }

      id = R.id.iv_game_bg;
      ImageView ivGameBg = rootView.findViewById(id);
      if (ivGameBg == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_title;
      LinearLayout llGameTitle = rootView.findViewById(id);
      if (llGameTitle == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The root is used directly, with no lookup. A root of another type fails with
      // ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as swipeRefreshLayout.
      return new FragmentGameDetailInfoBinding((SwipeRefreshLayout) rootView, recyclerView,
          appBarLayout, collapsing, flTabLayout, flWriteCommentTips, ivGameBg, llContentLayout,
          llGameTitle, slidingTabLayout, swipeRefreshLayout, viewpager);
    }
    // getResourceName yields a package:type/entry name. For example, if ll_game_title was absent,
    // id still holds R.id.ll_game_title, and the message ends with
    // "com.sy277.app:id/ll_game_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
