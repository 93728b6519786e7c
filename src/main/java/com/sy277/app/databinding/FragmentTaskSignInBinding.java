/*
 * Binds the views of the fragment_task_sign_in layout, whose root is a ScrollView, to typed final
 * fields. The inflate methods inflate that layout and pass its root to bind. bind looks up each
 * required view by id in a fixed order and passes them all to the private constructor, or throws a
 * NullPointerException naming the first id it could not find. Unlike the task center, daily and
 * rookie bindings, this one has no included header binding and no field that aliases the root.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

public final class FragmentTaskSignInBinding implements ViewBinding {
  /**
   * The inflated ScrollView root, readable only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flIntegralMall;

  @NonNull
  public final ImageView ivButtonSignIn;

  @NonNull
  public final ImageView ivRefreshIntegral;

  @NonNull
  public final ImageView ivSignInAdPic;

  /**
   * Held as a TextView, as is ivSignInAdTitle below, so the views with these ids must be TextViews
   * or subclasses of it.
   */
  @NonNull
  public final TextView ivSignInAdSubTitle;

  @NonNull
  public final TextView ivSignInAdTitle;

  @NonNull
  public final ImageView ivSignPageLeft;

  @NonNull
  public final ImageView ivSignPageRight;

  @NonNull
  public final ImageView ivTaskInfoBg;

  @NonNull
  public final ImageView ivTaskTag;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llSignInAdView;

  @NonNull
  public final FrameLayout llTaskLayout;

  @NonNull
  public final LinearLayout llTaskTag;

  /**
   * An androidx ViewPager; the view in the layout under this id must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvSignInInfo;

  @NonNull
  public final TextView tvSignInIntegral;

  @NonNull
  public final TextView tvTaskType;

  /**
   * Private, so instances come only from bind; it assigns each argument as given and does no
   * checks of its own.
   */
  private FragmentTaskSignInBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flIntegralMall, @NonNull ImageView ivButtonSignIn,
      @NonNull ImageView ivRefreshIntegral, @NonNull ImageView ivSignInAdPic,
      @NonNull TextView ivSignInAdSubTitle, @NonNull TextView ivSignInAdTitle,
      @NonNull ImageView ivSignPageLeft, @NonNull ImageView ivSignPageRight,
      @NonNull ImageView ivTaskInfoBg, @NonNull ImageView ivTaskTag,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llSignInAdView,
      @NonNull FrameLayout llTaskLayout, @NonNull LinearLayout llTaskTag,
      @NonNull ViewPager mViewPager, @NonNull TextView tvIntegralCount,
      @NonNull TextView tvIntegralMall, @NonNull TextView tvSignInInfo,
      @NonNull TextView tvSignInIntegral, @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.flIntegralMall = flIntegralMall;
    this.ivButtonSignIn = ivButtonSignIn;
    this.ivRefreshIntegral = ivRefreshIntegral;
    this.ivSignInAdPic = ivSignInAdPic;
    this.ivSignInAdSubTitle = ivSignInAdSubTitle;
    this.ivSignInAdTitle = ivSignInAdTitle;
    this.ivSignPageLeft = ivSignPageLeft;
    this.ivSignPageRight = ivSignPageRight;
    this.ivTaskInfoBg = ivTaskInfoBg;
    this.ivTaskTag = ivTaskTag;
    this.llContentLayout = llContentLayout;
    this.llSignInAdView = llSignInAdView;
    this.llTaskLayout = llTaskLayout;
    this.llTaskTag = llTaskTag;
    this.mViewPager = mViewPager;
    this.tvIntegralCount = tvIntegralCount;
    this.tvIntegralMall = tvIntegralMall;
    this.tvSignInInfo = tvSignInInfo;
    this.tvSignInIntegral = tvSignInIntegral;
    this.tvTaskType = tvTaskType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with no parent and nothing attached, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the ScrollView root; the parent
    // still supplies layout params. Attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskSignInBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup skip the constructor; id lives outside it so the
    // exception below can report which id failed.
    missingId: {
      id = R.id.fl_integral_mall;
      FrameLayout flIntegralMall = rootView.findViewById(id);
      if (flIntegralMall == null) {
        break missingId;
      }

      id = R.id.iv_button_sign_in;
      ImageView ivButtonSignIn = rootView.findViewById(id);
      if (ivButtonSignIn == null) {
        break missingId;
      }

      id = R.id.iv_refresh_integral;
      ImageView ivRefreshIntegral = rootView.findViewById(id);
      if (ivRefreshIntegral == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_ad_pic;
      ImageView ivSignInAdPic = rootView.findViewById(id);
      if (ivSignInAdPic == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_ad_sub_title;
      // findViewById is generic, so the cast to TextView happens at this assignment; a view of
      // another type under this id throws ClassCastException instead of the missing-view error.
      TextView ivSignInAdSubTitle = rootView.findViewById(id);
      if (ivSignInAdSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_ad_title;
      TextView ivSignInAdTitle = rootView.findViewById(id);
      if (ivSignInAdTitle == null) {
        break missingId;
      }

      id = R.id.iv_sign_page_left;
      ImageView ivSignPageLeft = rootView.findViewById(id);
      if (ivSignPageLeft == null) {
        break missingId;
      }

      id = R.id.iv_sign_page_right;
      ImageView ivSignPageRight = rootView.findViewById(id);
      if (ivSignPageRight == null) {
        break missingId;
      }

      id = R.id.iv_task_info_bg;
      ImageView ivTaskInfoBg = rootView.findViewById(id);
      if (ivTaskInfoBg == null) {
        break missingId;
      }

      id = R.id.iv_task_tag;
      ImageView ivTaskTag = rootView.findViewById(id);
      if (ivTaskTag == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_ad_view;
      LinearLayout llSignInAdView = rootView.findViewById(id);
      if (llSignInAdView == null) {
        break missingId;
      }

      id = R.id.ll_task_layout;
      FrameLayout llTaskLayout = rootView.findViewById(id);
      if (llTaskLayout == null) {
        break missingId;
      }

      id = R.id.ll_task_tag;
      LinearLayout llTaskTag = rootView.findViewById(id);
      if (llTaskTag == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = rootView.findViewById(id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_integral_mall;
      TextView tvIntegralMall = rootView.findViewById(id);
      if (tvIntegralMall == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_info;
      TextView tvSignInInfo = rootView.findViewById(id);
      if (tvSignInInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_integral;
      TextView tvSignInIntegral = rootView.findViewById(id);
      if (tvSignInIntegral == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a root of another type
      // fails with ClassCastException even when every id was found.
      return new FragmentTaskSignInBinding((ScrollView) rootView, flIntegralMall, ivButtonSignIn,
          ivRefreshIntegral, ivSignInAdPic, ivSignInAdSubTitle, ivSignInAdTitle, ivSignPageLeft,
          ivSignPageRight, ivTaskInfoBg, ivTaskTag, llContentLayout, llSignInAdView, llTaskLayout,
          llTaskTag, mViewPager, tvIntegralCount, tvIntegralMall, tvSignInInfo, tvSignInIntegral,
          tvTaskType);
    }
    // The error path reads id as it stood at the break. If tv_task_type is the only missing id,
    // all earlier lookups succeed, id is R.id.tv_task_type when the break fires, and the message
    // ends with id/tv_task_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
