/*
 * Holds typed references to the views of the bottom_dialog_user_privacy_pocicy layout: a
 * LinearLayout root with a QMUISpanTouchFixTextView, a title and two TextViews. Both inflate
 * overloads end in bind, which looks up each child by id and either builds the holder or throws,
 * so a returned instance always has every field set.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.sy277.app.R;

public final class BottomDialogUserPrivacyPocicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView qmuiTouchFixTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtnExit;

  @NonNull
  public final TextView tvBtnSure;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private BottomDialogUserPrivacyPocicyBinding(@NonNull LinearLayout rootView, @NonNull QMUISpanTouchFixTextView qmuiTouchFixTv,
      @NonNull TextView title, @NonNull TextView tvBtnExit, @NonNull TextView tvBtnSure) {
    this.rootView = rootView;
    this.qmuiTouchFixTv = qmuiTouchFixTv;
    this.title = title;
    this.tvBtnExit = tvBtnExit;
    this.tvBtnSure = tvBtnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogUserPrivacyPocicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogUserPrivacyPocicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching.
    // The attach happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_dialog_user_privacy_pocicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogUserPrivacyPocicyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that failed. For
    // example, with tv_btn_exit absent, the first two lookups pass and the message names
    // tv_btn_exit.
    missingId: {
      id = R.id.qmui_touch_fix_tv;
      QMUISpanTouchFixTextView qmuiTouchFixTv = rootView.findViewById(id);
      if (qmuiTouchFixTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_btn_exit;
      TextView tvBtnExit = rootView.findViewById(id);
      if (tvBtnExit == null) {
        break missingId;
      }

      id = R.id.tv_btn_sure;
      TextView tvBtnSure = rootView.findViewById(id);
      if (tvBtnSure == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new BottomDialogUserPrivacyPocicyBinding((LinearLayout) rootView, qmuiTouchFixTv, title,
          tvBtnExit, tvBtnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
