/*
 * Binds the fragment_audit_game_detail_info layout, whose top view is a SwipeRefreshLayout, to
 * typed fields for its app bar, collapsing toolbar, tab strip, background image, content and title
 * containers, and view pager. The inflate methods produce the view tree and hand its top view to
 * bind. bind looks up eight children by id in order, throws naming the first one that is absent,
 * and otherwise builds the object. The top view appears twice, as the private root and as the
 * public swipeRefreshLayout field, and both hold the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

public final class FragmentAuditGameDetailInfoBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefreshLayout; getRoot returns it through this field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flTabLayout;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llGameTitle;

  /**
   * The tab strip's type comes from the com.flyco.tablayout package, so the view under
   * slidingTabLayout in the layout must be of that class, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Not looked up by id: bind sets this field to the top view itself, so it is never a separate
   * child, and no missing-view check applies to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentAuditGameDetailInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout flTabLayout, @NonNull ImageView ivGameBg,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llGameTitle,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.flTabLayout = flTabLayout;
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
  public static FragmentAuditGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentAuditGameDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the SwipeRefreshLayout itself rather than parent,
    // which bind relies on when it casts the top view.
    View root = inflater.inflate(R.layout.fragment_audit_game_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditGameDetailInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id of the first view
    // that was not found.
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

      id = R.id.fl_tab_layout;
      FrameLayout flTabLayout = rootView.findViewById(id);
      if (flTabLayout == null) {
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

      // The top view is cast rather than searched for, so a layout whose top is not a
      // SwipeRefreshLayout fails here with ClassCastException, before the view pager is even
      // looked up.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter, so the root and swipeRefreshLayout
      // arguments are the same SwipeRefreshLayout.
      return new FragmentAuditGameDetailInfoBinding((SwipeRefreshLayout) rootView, appBarLayout,
          collapsing, flTabLayout, ivGameBg, llContentLayout, llGameTitle, slidingTabLayout,
          swipeRefreshLayout, viewpager);
    }
    // Converts the id into its full resource name for the message, so the failure names the
    // missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
