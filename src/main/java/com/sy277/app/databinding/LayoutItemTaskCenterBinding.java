/*
 * Binds the task-center item layout: a LinearLayout root containing an icon ImageView, a tag
 * TextView and a task-name TextView. Callers either use inflate, which creates the views from the
 * layout resource and then binds them, or call bind directly on an existing root. Both paths share
 * the same lookup and failure rule, so a returned binding always has its three views.
 */
package com.sy277.app.databinding;

import com.sy277.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemTaskCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvTaskName;

  private LayoutItemTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskIcon, @NonNull TextView tvItemTag, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.ivTaskIcon = ivTaskIcon;
    this.tvItemTag = tvItemTag;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent. The one-argument overload passes null
    // and false, so it never reaches addView.
    View root = inflater.inflate(R.layout.layout_item_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    // A miss at any of the three lookups breaks out here with id still set to that lookup's ID,
    // which the exception then reports by name.
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = rootView.findViewById(id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = rootView.findViewById(id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new LayoutItemTaskCenterBinding((LinearLayout) rootView, ivTaskIcon, tvItemTag,
          tvTaskName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
