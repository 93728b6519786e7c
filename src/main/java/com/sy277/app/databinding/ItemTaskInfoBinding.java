/*
 * Binds the item_task_info layout: a LinearLayout root and thirteen child views, namely two
 * FrameLayouts, an icon, an inner LinearLayout, eight text views and a plain View. The inflate
 * overloads create the layout and pass its root to bind. bind resolves the thirteen ids one after
 * another and, only when every one is found, passes them with the cast root to the private
 * constructor. Because bind throws otherwise, every public field of a returned instance refers to
 * a view from the same tree.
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

import com.sy277.app.R;

public final class ItemTaskInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTaskIntegral;

  @NonNull
  public final FrameLayout flTaskStatus;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final TextView tvTaskIntegral;

  @NonNull
  public final TextView tvTaskIntegralCount;

  @NonNull
  public final TextView tvTaskLimitTimeCountDown;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskSubTitle;

  @NonNull
  public final TextView tvTaskTimeLimit;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the call in bind. With many same-typed TextView arguments, swapping
   * two would still compile but bind the wrong views.
   */
  private ItemTaskInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTaskIntegral,
      @NonNull FrameLayout flTaskStatus, @NonNull ImageView ivTaskIcon,
      @NonNull LinearLayout llRootview, @NonNull TextView tvTaskIntegral,
      @NonNull TextView tvTaskIntegralCount, @NonNull TextView tvTaskLimitTimeCountDown,
      @NonNull TextView tvTaskProgress, @NonNull TextView tvTaskStatus,
      @NonNull TextView tvTaskSubTitle, @NonNull TextView tvTaskTimeLimit,
      @NonNull TextView tvTaskTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flTaskIntegral = flTaskIntegral;
    this.flTaskStatus = flTaskStatus;
    this.ivTaskIcon = ivTaskIcon;
    this.llRootview = llRootview;
    this.tvTaskIntegral = tvTaskIntegral;
    this.tvTaskIntegralCount = tvTaskIntegralCount;
    this.tvTaskLimitTimeCountDown = tvTaskLimitTimeCountDown;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTimeLimit = tvTaskTimeLimit;
    this.tvTaskTitle = tvTaskTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_info, parent, false);
    // The root is added with parent.addView instead of letting the inflater attach it, so bind
    // always receives the inflated root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labelled block so the code after it can still read the failing
    // id; each break skips every remaining lookup.
    missingId: {
      id = R.id.fl_task_integral;
      FrameLayout flTaskIntegral = rootView.findViewById(id);
      if (flTaskIntegral == null) {
        break missingId;
      }

      id = R.id.fl_task_status;
      FrameLayout flTaskStatus = rootView.findViewById(id);
      if (flTaskStatus == null) {
        break missingId;
      }

      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so llRootview is the root object if the root is
      // the view carrying ll_rootview.
      id = R.id.ll_rootview;
      LinearLayout llRootview = rootView.findViewById(id);
      if (llRootview == null) {
        break missingId;
      }

      id = R.id.tv_task_integral;
      TextView tvTaskIntegral = rootView.findViewById(id);
      if (tvTaskIntegral == null) {
        break missingId;
      }

      id = R.id.tv_task_integral_count;
      TextView tvTaskIntegralCount = rootView.findViewById(id);
      if (tvTaskIntegralCount == null) {
        break missingId;
      }

      // If this lookup returns null, the six lookups before it have succeeded, none after it run,
      // and the message names tv_task_limit_time_count_down.
      id = R.id.tv_task_limit_time_count_down;
      TextView tvTaskLimitTimeCountDown = rootView.findViewById(id);
      if (tvTaskLimitTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = rootView.findViewById(id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_sub_title;
      TextView tvTaskSubTitle = rootView.findViewById(id);
      if (tvTaskSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_time_limit;
      TextView tvTaskTimeLimit = rootView.findViewById(id);
      if (tvTaskTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // This is the last required id; removing it from the layout alone makes every bind fail
      // here.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast assumes item_task_info's outermost element is a LinearLayout. Otherwise a
      // ClassCastException is thrown after all the lookups have succeeded.
      return new ItemTaskInfoBinding((LinearLayout) rootView, flTaskIntegral, flTaskStatus,
          ivTaskIcon, llRootview, tvTaskIntegral, tvTaskIntegralCount, tvTaskLimitTimeCountDown,
          tvTaskProgress, tvTaskStatus, tvTaskSubTitle, tvTaskTimeLimit, tvTaskTitle, viewLine);
    }
    // getResourceName maps the numeric id back to its package:id/entry form, so the message ends
    // with, for example, id/tv_task_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
