/*
 * Holds typed references to the views of the fragment_task_center_new layout, so callers do not
 * need their own findViewById calls. A caller gets an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up every required view by id, wraps the included header in
 * its own LayoutCommonTitleBinding, and hands everything to the private constructor. The first id
 * that is not found ends the lookup with a NullPointerException naming that id. Every field is
 * final and set once, so an instance stays tied to the one view tree it was bound to.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.sy277.app.R;

public final class FragmentTaskCenterNewBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot; bind stores this same object
   * in llTop as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJiFen;

  /**
   * A nested binding for the included title layout, not a View; reach the header's views through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Not a separate child: bind assigns the root view itself here, so llTop and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final QMUIRoundButton qmuiBtn13;

  @NonNull
  public final QMUIRoundButton qmuiBtn23;

  @NonNull
  public final QMUIRoundButton qmuiBtn33;

  @NonNull
  public final QMUIRoundButton qmuiBtn43;

  @NonNull
  public final QMUIRoundButton qmuiBtn53;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL1;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL2;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL3;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL4;

  @NonNull
  public final QMUIRoundLinearLayout qmuiLL5;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv31;

  @NonNull
  public final TextView tv32;

  @NonNull
  public final TextView tv41;

  @NonNull
  public final TextView tv42;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tvSignDay;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * checks nothing, relying on bind to pass only views it has found.
   */
  private FragmentTaskCenterNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnJiFen,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llTop,
      @NonNull QMUIRoundButton qmuiBtn13, @NonNull QMUIRoundButton qmuiBtn23,
      @NonNull QMUIRoundButton qmuiBtn33, @NonNull QMUIRoundButton qmuiBtn43,
      @NonNull QMUIRoundButton qmuiBtn53, @NonNull QMUIRoundLinearLayout qmuiLL,
      @NonNull QMUIRoundLinearLayout qmuiLL1, @NonNull QMUIRoundLinearLayout qmuiLL2,
      @NonNull QMUIRoundLinearLayout qmuiLL3, @NonNull QMUIRoundLinearLayout qmuiLL4,
      @NonNull QMUIRoundLinearLayout qmuiLL5, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv31,
      @NonNull TextView tv32, @NonNull TextView tv41, @NonNull TextView tv42,
      @NonNull TextView tv51, @NonNull TextView tv52, @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.btnJiFen = btnJiFen;
    this.includeHeader = includeHeader;
    this.ivTopBg = ivTopBg;
    this.llContentLayout = llContentLayout;
    this.llTop = llTop;
    this.qmuiBtn13 = qmuiBtn13;
    this.qmuiBtn23 = qmuiBtn23;
    this.qmuiBtn33 = qmuiBtn33;
    this.qmuiBtn43 = qmuiBtn43;
    this.qmuiBtn53 = qmuiBtn53;
    this.qmuiLL = qmuiLL;
    this.qmuiLL1 = qmuiLL1;
    this.qmuiLL2 = qmuiLL2;
    this.qmuiLL3 = qmuiLL3;
    this.qmuiLL4 = qmuiLL4;
    this.qmuiLL5 = qmuiLL5;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv41 = tv41;
    this.tv42 = tv42;
    this.tv51 = tv51;
    this.tv52 = tv52;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and stays detached, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; the parent is still passed so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_task_center_new, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already added to parent before bind runs, so a
    // missing-view exception thrown here leaves it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code;
    // id is declared outside the block so the error path can still read which id was tried last.
    missingId: {
      id = R.id.btn_jiFen;
      Button btnJiFen = rootView.findViewById(id);
      if (btnJiFen == null) {
        break missingId;
      }

      id = R.id.include_header;
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Only the include's root is looked up here; LayoutCommonTitleBinding.bind maps its children
      // into the nested binding.
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is cast to LinearLayout, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.qmuiBtn13;
      QMUIRoundButton qmuiBtn13 = rootView.findViewById(id);
      if (qmuiBtn13 == null) {
        break missingId;
      }

      id = R.id.qmuiBtn23;
      QMUIRoundButton qmuiBtn23 = rootView.findViewById(id);
      if (qmuiBtn23 == null) {
        break missingId;
      }

      id = R.id.qmuiBtn33;
      QMUIRoundButton qmuiBtn33 = rootView.findViewById(id);
      if (qmuiBtn33 == null) {
        break missingId;
      }

      id = R.id.qmuiBtn43;
      QMUIRoundButton qmuiBtn43 = rootView.findViewById(id);
      if (qmuiBtn43 == null) {
        break missingId;
      }

      id = R.id.qmuiBtn53;
      QMUIRoundButton qmuiBtn53 = rootView.findViewById(id);
      if (qmuiBtn53 == null) {
        break missingId;
      }

      id = R.id.qmuiLL;
      QMUIRoundLinearLayout qmuiLL = rootView.findViewById(id);
      if (qmuiLL == null) {
        break missingId;
      }

      id = R.id.qmuiLL1;
      QMUIRoundLinearLayout qmuiLL1 = rootView.findViewById(id);
      if (qmuiLL1 == null) {
        break missingId;
      }

      id = R.id.qmuiLL2;
      QMUIRoundLinearLayout qmuiLL2 = rootView.findViewById(id);
      if (qmuiLL2 == null) {
        break missingId;
      }

      id = R.id.qmuiLL3;
      QMUIRoundLinearLayout qmuiLL3 = rootView.findViewById(id);
      if (qmuiLL3 == null) {
        break missingId;
      }

      id = R.id.qmuiLL4;
      QMUIRoundLinearLayout qmuiLL4 = rootView.findViewById(id);
      if (qmuiLL4 == null) {
        break missingId;
      }

      id = R.id.qmuiLL5;
      QMUIRoundLinearLayout qmuiLL5 = rootView.findViewById(id);
      if (qmuiLL5 == null) {
        break missingId;
      }

      id = R.id.tv_1_1;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_1_2;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv_2_1;
      TextView tv21 = rootView.findViewById(id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv_2_2;
      TextView tv22 = rootView.findViewById(id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv_3_1;
      TextView tv31 = rootView.findViewById(id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_3_2;
      TextView tv32 = rootView.findViewById(id);
      if (tv32 == null) {
        break missingId;
      }

      id = R.id.tv_4_1;
      TextView tv41 = rootView.findViewById(id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv_4_2;
      TextView tv42 = rootView.findViewById(id);
      if (tv42 == null) {
        break missingId;
      }

      id = R.id.tv_5_1;
      TextView tv51 = rootView.findViewById(id);
      if (tv51 == null) {
        break missingId;
      }

      id = R.id.tv_5_2;
      TextView tv52 = rootView.findViewById(id);
      if (tv52 == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // which is the same object already held in llTop.
      return new FragmentTaskCenterNewBinding((LinearLayout) rootView, btnJiFen,
          binding_includeHeader, ivTopBg, llContentLayout, llTop, qmuiBtn13, qmuiBtn23, qmuiBtn33,
          qmuiBtn43, qmuiBtn53, qmuiLL, qmuiLL1, qmuiLL2, qmuiLL3, qmuiLL4, qmuiLL5, tv11, tv12,
          tv21, tv22, tv31, tv32, tv41, tv42, tv51, tv52, tvSignDay);
    }
    // id still holds the id whose lookup returned null. For example, if only iv_top_bg is absent,
    // the btn_jiFen and include_header lookups succeed, id is R.id.iv_top_bg at the break, and the
    // message ends with a name of the form package:id/iv_top_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
