/*
 * Binds the fragment_login layout to typed view references. inflate builds the tree from that
 * layout and hands its root to bind. bind looks up sixteen views by id in a fixed order and
 * returns an instance only when all are present; otherwise it throws NullPointerException naming
 * the first absent id. The root must be a RelativeLayout, because both bind and getRoot treat it
 * as one.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.sy277.app.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final ImageView btnHistoryAccount;

  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox cbPasswordVisiblePhone;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ImageView loginIv1;

  @NonNull
  public final ImageView loginIv2;

  @NonNull
  public final TextView loginTv1;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind; the same holds for
   * loginV1 to loginV3.
   */
  @NonNull
  public final View loginV;

  @NonNull
  public final View loginV1;

  @NonNull
  public final View loginV2;

  @NonNull
  public final View loginV3;

  /**
   * The constructor is private, so every instance comes from bind and therefore holds non-null
   * views from one tree.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnForgetPassword, @NonNull ImageView btnHistoryAccount,
      @NonNull SuperButton btnLogin, @NonNull TextView btnRegister,
      @NonNull CheckBox cbPasswordVisiblePhone, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatEditText etUsername, @NonNull ImageView ivLoginLogo,
      @NonNull LinearLayout llContentLayout, @NonNull ImageView loginIv1,
      @NonNull ImageView loginIv2, @NonNull TextView loginTv1, @NonNull View loginV,
      @NonNull View loginV1, @NonNull View loginV2, @NonNull View loginV3) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnHistoryAccount = btnHistoryAccount;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.cbPasswordVisiblePhone = cbPasswordVisiblePhone;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivLoginLogo = ivLoginLogo;
    this.llContentLayout = llContentLayout;
    this.loginIv1 = loginIv1;
    this.loginIv2 = loginIv2;
    this.loginTv1 = loginTv1;
    this.loginV = loginV;
    this.loginV1 = loginV1;
    this.loginV2 = loginV2;
    this.loginV3 = loginV3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is added below with addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so its value at a break is the failing one. If
    // btn_login and et_password are both missing, id is R.id.btn_login when the block exits and
    // et_password is never searched.
    missingId: {
      id = R.id.btn_forget_password;
      TextView btnForgetPassword = rootView.findViewById(id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_history_account;
      ImageView btnHistoryAccount = rootView.findViewById(id);
      if (btnHistoryAccount == null) {
        break missingId;
      }

      id = R.id.btn_login;
      // The generic result is cast to SuperButton on assignment. A view of another class under
      // this id throws ClassCastException, not the missing-view NullPointerException.
      SuperButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cb_password_visible_phone;
      CheckBox cbPasswordVisiblePhone = rootView.findViewById(id);
      if (cbPasswordVisiblePhone == null) {
        break missingId;
      }

      id = R.id.et_password;
      // A view under either text-field id that is not an AppCompatEditText fails the cast in the
      // same way.
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = rootView.findViewById(id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.login_iv1;
      ImageView loginIv1 = rootView.findViewById(id);
      if (loginIv1 == null) {
        break missingId;
      }

      id = R.id.login_iv2;
      ImageView loginIv2 = rootView.findViewById(id);
      if (loginIv2 == null) {
        break missingId;
      }

      id = R.id.login_tv1;
      TextView loginTv1 = rootView.findViewById(id);
      if (loginTv1 == null) {
        break missingId;
      }

      id = R.id.login_v;
      // Plain View lookups fail only when the view is absent, never because of its type.
      View loginV = rootView.findViewById(id);
      if (loginV == null) {
        break missingId;
      }

      id = R.id.login_v1;
      View loginV1 = rootView.findViewById(id);
      if (loginV1 == null) {
        break missingId;
      }

      id = R.id.login_v2;
      View loginV2 = rootView.findViewById(id);
      if (loginV2 == null) {
        break missingId;
      }

      id = R.id.login_v3;
      View loginV3 = rootView.findViewById(id);
      if (loginV3 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all sixteen views were found.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnForgetPassword,
          btnHistoryAccount, btnLogin, btnRegister, cbPasswordVisiblePhone, etPassword, etUsername,
          ivLoginLogo, llContentLayout, loginIv1, loginIv2, loginTv1, loginV, loginV1, loginV2,
          loginV3);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
