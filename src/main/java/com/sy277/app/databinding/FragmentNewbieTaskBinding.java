/*
 * Gives typed access to the views of the fragment_newbie_task layout, whose LinearLayout root
 * holds an app bar, a collapsing toolbar, a swipe-to-refresh list and several image and text
 * views. Callers either inflate the layout through one of the two inflate overloads or hand an
 * already inflated view to bind. Both paths end in bind, which looks up all fifteen child views by
 * ID and only then builds the instance through the private constructor, so every public field is
 * non-null for the binding's lifetime. Binding stops at the first absent ID with a
 * NullPointerException that names that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

public final class FragmentNewbieTaskBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so a layout with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flIntegralMall;

  @NonNull
  public final ImageView ivRefreshIntegral;

  @NonNull
  public final ImageView ivTaskInfoBg;

  @NonNull
  public final ImageView ivTaskTag;

  @NonNull
  public final LinearLayout llGameTitle;

  @NonNull
  public final FrameLayout llTaskLayout;

  @NonNull
  public final LinearLayout llTaskTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvIntegralMall;

  @NonNull
  public final TextView tvTaskInfoDescription;

  @NonNull
  public final TextView tvTaskType;

  /**
   * Private, so bind is the only way to create an instance; it stores references without any
   * checks and relies on bind having found every view.
   */
  private FragmentNewbieTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout flIntegralMall, @NonNull ImageView ivRefreshIntegral,
      @NonNull ImageView ivTaskInfoBg, @NonNull ImageView ivTaskTag,
      @NonNull LinearLayout llGameTitle, @NonNull FrameLayout llTaskLayout,
      @NonNull LinearLayout llTaskTag, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvIntegralCount,
      @NonNull TextView tvIntegralMall, @NonNull TextView tvTaskInfoDescription,
      @NonNull TextView tvTaskType) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.flIntegralMall = flIntegralMall;
    this.ivRefreshIntegral = ivRefreshIntegral;
    this.ivTaskInfoBg = ivTaskInfoBg;
    this.ivTaskTag = ivTaskTag;
    this.llGameTitle = llGameTitle;
    this.llTaskLayout = llTaskLayout;
    this.llTaskTag = llTaskTag;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvIntegralCount = tvIntegralCount;
    this.tvIntegralMall = tvIntegralMall;
    this.tvTaskInfoDescription = tvTaskInfoDescription;
    this.tvTaskType = tvTaskType;
  }

  /**
   * Satisfies ViewBinding by returning the view passed to bind, typed as LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes yield matching LayoutParams, but
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // attachment is done separately below when requested.
    View root = inflater.inflate(R.layout.fragment_newbie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the same ID checks apply to freshly inflated
    // views and to views supplied from elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentNewbieTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the failing ID, skips the
    // constructor and falls through to the error path. Lookups run in this fixed order, so only
    // the first missing view is reported and later ones are never checked.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches rootView and all its descendants; the target type is inferred from
      // the variable, so a view of an incompatible class under this ID throws ClassCastException
      // instead of breaking out.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.fl_integral_mall;
      FrameLayout flIntegralMall = rootView.findViewById(id);
      if (flIntegralMall == null) {
        break missingId;
      }

      id = R.id.iv_refresh_integral;
      ImageView ivRefreshIntegral = rootView.findViewById(id);
      if (ivRefreshIntegral == null) {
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

      id = R.id.ll_game_title;
      LinearLayout llGameTitle = rootView.findViewById(id);
      if (llGameTitle == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.tv_task_info_description;
      TextView tvTaskInfoDescription = rootView.findViewById(id);
      if (tvTaskInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_task_type;
      TextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; this cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentNewbieTaskBinding((LinearLayout) rootView, appBarLayout, collapsing,
          flIntegralMall, ivRefreshIntegral, ivTaskInfoBg, ivTaskTag, llGameTitle, llTaskLayout,
          llTaskTag, recyclerView, swipeRefreshLayout, tvIntegralCount, tvIntegralMall,
          tvTaskInfoDescription, tvTaskType);
    }
    // getResourceName returns the full package:type/entry form, so if ll_task_tag were absent the
    // message would end in id/ll_task_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
