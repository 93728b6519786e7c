/*
 * Binds the fragment_viewpager layout to typed fields covering its header, titles, plain marker
 * views and ViewPager. Both inflate overloads hand the inflated root to bind, which looks up
 * eleven ids in order and throws a NullPointerException naming the first absent one. Unlike the
 * other fields, llRootview is not looked up: bind takes it from the root view itself, so it and
 * getRoot return the same object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lingyuan.sy.R;

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Plain View type, so a widget of any class under indicator_line binds; the same holds for v1,
   * v2 and vM.
   */
  @NonNull
  public final View indicatorLine;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final FrameLayout llDynamicPager;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vM;

  @NonNull
  public final ViewPager viewPager;

  private FragmentViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout contentLayout,
      @NonNull View indicatorLine, @NonNull LinearLayout llContentLayout,
      @NonNull FrameLayout llDynamicPager, @NonNull LinearLayout llRootview,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull View v1, @NonNull View v2,
      @NonNull View vM, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.contentLayout = contentLayout;
    this.indicatorLine = indicatorLine;
    this.llContentLayout = llContentLayout;
    this.llDynamicPager = llDynamicPager;
    this.llRootview = llRootview;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.v1 = v1;
    this.v2 = v2;
    this.vM = vM;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; attaching happens
    // below only if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      View indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_pager;
      FrameLayout llDynamicPager = rootView.findViewById(id);
      if (llDynamicPager == null) {
        break missingId;
      }

      // Casts the root here, partway through the sequence, instead of calling findViewById. If the
      // root is not a LinearLayout this throws ClassCastException after the first five lookups,
      // and since id plays no part, no missing-id message is built.
      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_m;
      View vM = rootView.findViewById(id);
      if (vM == null) {
        break missingId;
      }

      // Last lookup; if view_pager is absent but everything before it is found, id holds
      // R.id.view_pager and the message below names it.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts refer to the same object, so
      // rootView and llRootview are identical.
      return new FragmentViewpagerBinding((LinearLayout) rootView, clHeader, contentLayout,
          indicatorLine, llContentLayout, llDynamicPager, llRootview, tvTitle1, tvTitle2, v1, v2,
          vM, viewPager);
    }
    // Turns the last attempted id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
