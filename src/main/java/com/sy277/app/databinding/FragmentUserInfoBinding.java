/*
 * Binds the fragment_user_info layout to typed fields, one per widget the screen uses, so callers
 * reach views without repeated lookups. Both inflate overloads end in bind, which searches the
 * root for seventeen ids in a fixed order and throws a NullPointerException naming the first one
 * absent. Only bind calls the private constructor, so an instance exists only when every view was
 * found and the root could be cast to LinearLayout. Instances keep the view references they were
 * given and hold no other state.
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

import com.lingyuan.sy.R;
import com.sy277.app.widget.imageview.ClipRoundImageView;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnRedPacket;

  @NonNull
  public final ImageView ivArrowRealNameSystem;

  /**
   * Declared with the app's own ClipRoundImageView type, so the view under iv_user_portrait must
   * be that class or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final ClipRoundImageView ivUserPortrait;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llRealNameSystem;

  @NonNull
  public final LinearLayout llUserAccount;

  @NonNull
  public final LinearLayout llUserNickname;

  @NonNull
  public final LinearLayout llUserPortrait;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvRealNameSystem;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUnSave;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Just copies each argument into its final field; non-null is guaranteed by bind, not checked
   * here.
   */
  private FragmentUserInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnRedPacket, @NonNull ImageView ivArrowRealNameSystem,
      @NonNull ClipRoundImageView ivUserPortrait, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llModify,
      @NonNull LinearLayout llRealNameSystem, @NonNull LinearLayout llUserAccount,
      @NonNull LinearLayout llUserNickname, @NonNull LinearLayout llUserPortrait,
      @NonNull TextView tvBindPhone, @NonNull TextView tvRealNameSystem, @NonNull TextView tvTest,
      @NonNull TextView tvUnSave, @NonNull TextView tvUserAccount,
      @NonNull TextView tvUserNickname) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnRedPacket = btnRedPacket;
    this.ivArrowRealNameSystem = ivArrowRealNameSystem;
    this.ivUserPortrait = ivUserPortrait;
    this.llBindPhone = llBindPhone;
    this.llContentLayout = llContentLayout;
    this.llModify = llModify;
    this.llRealNameSystem = llRealNameSystem;
    this.llUserAccount = llUserAccount;
    this.llUserNickname = llUserNickname;
    this.llUserPortrait = llUserPortrait;
    this.tvBindPhone = tvBindPhone;
    this.tvRealNameSystem = tvRealNameSystem;
    this.tvTest = tvTest;
    this.tvUnSave = tvUnSave;
    this.tvUserAccount = tvUserAccount;
    this.tvUserNickname = tvUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning parent instead of the layout root, which bind
    // needs; parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // Each lookup writes its id first, so a break leaves id on the view that was missing. With
    // sixteen views present and tv_user_nickname absent, id is R.id.tv_user_nickname when control
    // reaches the error below.
    missingId: {
      id = R.id.btnLogout;
      // findViewById searches rootView and its descendants and returns the first view carrying
      // this id, so a duplicated id binds only one of them.
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRedPacket;
      Button btnRedPacket = rootView.findViewById(id);
      if (btnRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_arrow_real_name_system;
      ImageView ivArrowRealNameSystem = rootView.findViewById(id);
      if (ivArrowRealNameSystem == null) {
        break missingId;
      }

      id = R.id.iv_user_portrait;
      ClipRoundImageView ivUserPortrait = rootView.findViewById(id);
      if (ivUserPortrait == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayout llModify = rootView.findViewById(id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.ll_real_name_system;
      LinearLayout llRealNameSystem = rootView.findViewById(id);
      if (llRealNameSystem == null) {
        break missingId;
      }

      id = R.id.ll_user_account;
      LinearLayout llUserAccount = rootView.findViewById(id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.ll_user_nickname;
      LinearLayout llUserNickname = rootView.findViewById(id);
      if (llUserNickname == null) {
        break missingId;
      }

      id = R.id.ll_user_portrait;
      LinearLayout llUserPortrait = rootView.findViewById(id);
      if (llUserPortrait == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name_system;
      TextView tvRealNameSystem = rootView.findViewById(id);
      if (tvRealNameSystem == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_un_save;
      TextView tvUnSave = rootView.findViewById(id);
      if (tvUnSave == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = rootView.findViewById(id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast assumes the root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new FragmentUserInfoBinding((LinearLayout) rootView, btnLogout, btnRedPacket,
          ivArrowRealNameSystem, ivUserPortrait, llBindPhone, llContentLayout, llModify,
          llRealNameSystem, llUserAccount, llUserNickname, llUserPortrait, tvBindPhone,
          tvRealNameSystem, tvTest, tvUnSave, tvUserAccount, tvUserNickname);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
