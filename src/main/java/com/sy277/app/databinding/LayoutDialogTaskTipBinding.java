/*
 * Binds the task tip dialog layout: a FrameLayout root containing an inner LinearLayout, two
 * button texts, a task title, a progress text and a middle divider. The inflate overloads produce
 * the tree and pass it to bind. bind resolves six ids in a fixed order and fails with the first
 * missing one's resource name. Callers fill the texts and set click handlers through the public
 * final fields.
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
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;

public final class LayoutDialogTaskTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnTxt1;

  @NonNull
  public final TextView btnTxt2;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvTaskProcess;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View viewMidLine;

  private LayoutDialogTaskTipBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTxt1,
      @NonNull TextView btnTxt2, @NonNull LinearLayout llRootView,
      @NonNull TextView tvTaskProcess, @NonNull TextView tvTaskTitle, @NonNull View viewMidLine) {
    this.rootView = rootView;
    this.btnTxt1 = btnTxt1;
    this.btnTxt2 = btnTxt2;
    // This is an inner child found by ll_root_view. It is distinct from the FrameLayout returned
    // by getRoot, so changes to it do not affect the outer frame.
    this.llRootView = llRootView;
    this.tvTaskProcess = tvTaskProcess;
    this.tvTaskTitle = tvTaskTitle;
    this.viewMidLine = viewMidLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTaskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTaskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. A true flag adds it to the parent afterwards and requires
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dialog_task_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTaskTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.btn_txt1;
      TextView btnTxt1 = rootView.findViewById(id);
      if (btnTxt1 == null) {
        break missingId;
      }

      id = R.id.btn_txt2;
      TextView btnTxt2 = rootView.findViewById(id);
      if (btnTxt2 == null) {
        break missingId;
      }

      id = R.id.ll_root_view;
      LinearLayout llRootView = rootView.findViewById(id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tv_task_process;
      TextView tvTaskProcess = rootView.findViewById(id);
      if (tvTaskProcess == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.view_mid_line;
      // Declared as plain View, so no specific widget class is required for the divider.
      View viewMidLine = rootView.findViewById(id);
      if (viewMidLine == null) {
        break missingId;
      }

      // Reaching here means all six views were located. The cast requires the inflated root to be
      // a FrameLayout.
      return new LayoutDialogTaskTipBinding((FrameLayout) rootView, btnTxt1, btnTxt2, llRootView,
          tvTaskProcess, tvTaskTitle, viewMidLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
