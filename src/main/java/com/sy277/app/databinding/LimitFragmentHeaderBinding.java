/*
 * Inflates or wraps the limit_fragment_header layout and exposes its ConstraintLayout root plus a
 * CountdownView, a QMUIRadiusImageView and a plain View, all found by ID. Inflation always goes
 * through bind, which checks the IDs in declaration order and stops at the first absent one. A
 * binding therefore only exists when all three views are present.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.sy277.app.R;

public final class LimitFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final QMUIRadiusImageView ivTop;

  @NonNull
  public final View vP;

  private LimitFragmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView countdownView, @NonNull QMUIRadiusImageView ivTop, @NonNull View vP) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ivTop = ivTop;
    this.vP = vP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachToRoot false;
    // attaching is a separate step. A null parent is fine when attachToParent is false, but throws
    // in addView when it is true.
    View root = inflater.inflate(R.layout.limit_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitFragmentHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.countdown_view;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_top;
      QMUIRadiusImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.v_p;
      View vP = rootView.findViewById(id);
      if (vP == null) {
        break missingId;
      }

      return new LimitFragmentHeaderBinding((ConstraintLayout) rootView, countdownView, ivTop, vP);
    }
    // id still holds the lookup that failed. For example, if countdown_view is found but iv_top is
    // not, id is R.id.iv_top and the message ends with the resource name in package:id/iv_top
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
