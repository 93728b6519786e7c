/*
 * Binds the recharge screen layout to typed fields. inflate builds the tree from
 * R.layout.fragment_recharge and hands the root to bind. bind looks up guidelines, images, text
 * views, a RecyclerView and plain View children by id. It also binds the included header through
 * LayoutCommonTitleBinding and records the root itself as llRootview. The result holds every
 * child, and any missing id ends binding with an exception that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lingyuan.sy.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class FragmentRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  /**
   * A nested binding for the included header layout, not a View; its children are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutCommonTitleBinding includeHeader;

  @NonNull
  public final ImageView ivFastIcon;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * The binding's root itself, cast to FrameLayout, so it holds the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout llRootview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final QMUIRoundLinearLayout qmuiRllFast;

  @NonNull
  public final QMUIRadiusImageView qmuiUserIcon;

  @NonNull
  public final QMUIRoundLinearLayout qmuillBtn;

  @NonNull
  public final RecyclerView rlvAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvB1;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvFastText;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvNickName;

  /**
   * Typed as plain View because bind needs only presence, not a subclass, for these four.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  private FragmentRechargeBinding(@NonNull FrameLayout rootView, @NonNull Guideline gl1,
      @NonNull Guideline glLeft, @NonNull Guideline glRight,
      @NonNull LayoutCommonTitleBinding includeHeader, @NonNull ImageView ivFastIcon,
      @NonNull LinearLayout llContentLayout, @NonNull FrameLayout llRootview,
      @NonNull LinearLayout llTop, @NonNull QMUIRoundLinearLayout qmuiRllFast,
      @NonNull QMUIRadiusImageView qmuiUserIcon, @NonNull QMUIRoundLinearLayout qmuillBtn,
      @NonNull RecyclerView rlvAll, @NonNull TextView tvAll, @NonNull TextView tvB1,
      @NonNull TextView tvB2, @NonNull TextView tvBalance, @NonNull TextView tvFast,
      @NonNull TextView tvFastText, @NonNull TextView tvMyCoin, @NonNull TextView tvNickName,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.includeHeader = includeHeader;
    this.ivFastIcon = ivFastIcon;
    this.llContentLayout = llContentLayout;
    this.llRootview = llRootview;
    this.llTop = llTop;
    this.qmuiRllFast = qmuiRllFast;
    this.qmuiUserIcon = qmuiUserIcon;
    this.qmuillBtn = qmuillBtn;
    this.rlvAll = rlvAll;
    this.tvAll = tvAll;
    this.tvB1 = tvB1;
    this.tvB2 = tvB2;
    this.tvBalance = tvBalance;
    this.tvFast = tvFast;
    this.tvFastText = tvFastText;
    this.tvMyCoin = tvMyCoin;
    this.tvNickName = tvNickName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is done below so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The Guideline fields fail the same way as visible views when absent, so the layout must
      // keep all three ids.
      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = rootView.findViewById(id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = rootView.findViewById(id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.include_header;
      // Only the include's own root is checked here; its inner views are left to
      // LayoutCommonTitleBinding.bind.
      View includeHeader = rootView.findViewById(id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header is bound even if a later view turns out
      // to be missing. An exception thrown inside that bind is not caught here and does not
      // produce the missing-id message below.
      LayoutCommonTitleBinding binding_includeHeader = LayoutCommonTitleBinding.bind(includeHeader);

      id = R.id.iv_fastIcon;
      ImageView ivFastIcon = rootView.findViewById(id);
      if (ivFastIcon == null) {
        break missingId;
      }

      id = R.id.ll_contentLayout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      // No lookup or null check: the root is reused directly, so this cast throws
      // ClassCastException for a non-FrameLayout root before ll_top is searched.
      FrameLayout llRootview = (FrameLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.qmui_rll_fast;
      QMUIRoundLinearLayout qmuiRllFast = rootView.findViewById(id);
      if (qmuiRllFast == null) {
        break missingId;
      }

      id = R.id.qmui_userIcon;
      QMUIRadiusImageView qmuiUserIcon = rootView.findViewById(id);
      if (qmuiUserIcon == null) {
        break missingId;
      }

      id = R.id.qmuill_btn;
      QMUIRoundLinearLayout qmuillBtn = rootView.findViewById(id);
      if (qmuillBtn == null) {
        break missingId;
      }

      id = R.id.rlv_all;
      RecyclerView rlvAll = rootView.findViewById(id);
      if (rlvAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_b1;
      TextView tvB1 = rootView.findViewById(id);
      if (tvB1 == null) {
        break missingId;
      }

      id = R.id.tv_b2;
      TextView tvB2 = rootView.findViewById(id);
      if (tvB2 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = rootView.findViewById(id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_fastText;
      TextView tvFastText = rootView.findViewById(id);
      if (tvFastText == null) {
        break missingId;
      }

      id = R.id.tv_myCoin;
      TextView tvMyCoin = rootView.findViewById(id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again; the nested header binding goes in, not the header
      // view found earlier.
      return new FragmentRechargeBinding((FrameLayout) rootView, gl1, glLeft, glRight,
          binding_includeHeader, ivFastIcon, llContentLayout, llRootview, llTop, qmuiRllFast,
          qmuiUserIcon, qmuillBtn, rlvAll, tvAll, tvB1, tvB2, tvBalance, tvFast, tvFastText,
          tvMyCoin, tvNickName, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Reached only through a break, so id names the first view in lookup order that was absent,
    // for example gl_1 when every id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
