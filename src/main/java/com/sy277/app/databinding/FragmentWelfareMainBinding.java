/*
 * Binds the fragment_welfare_main layout to four typed child views plus its LinearLayout root.
 * Both inflate overloads end in bind, which finds the question icon, content layout,
 * SlidingTabLayout and ViewPager by id in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lingyuan.sy.R;

public final class FragmentWelfareMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskQuestion;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references bind found; instances come only from bind.
   */
  private FragmentWelfareMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskQuestion, @NonNull LinearLayout llContentLayout,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTaskQuestion = ivTaskQuestion;
    this.llContentLayout = llContentLayout;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_welfare_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id is updated before each lookup; if slidingTabLayout is absent after the first two succeed,
    // id is R.id.slidingTabLayout when the error is raised.
    missingId: {
      id = R.id.iv_task_question;
      ImageView ivTaskQuestion = rootView.findViewById(id);
      if (ivTaskQuestion == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.slidingTabLayout;
      // The view under this id must be a SlidingTabLayout, or the assignment throws
      // ClassCastException.
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; otherwise it throws ClassCastException.
      return new FragmentWelfareMainBinding((LinearLayout) rootView, ivTaskQuestion,
          llContentLayout, slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
