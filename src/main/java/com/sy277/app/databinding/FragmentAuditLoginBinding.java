/*
 * Binds the views of the audit login layout, whose root is a RelativeLayout, to typed fields: two
 * text inputs, a check box, several buttons and text views, and a number of image and plain views.
 * inflate builds the tree and passes its root to bind. bind finds all sixteen children by id in a
 * fixed order and only then calls the private constructor. A missing child stops the binding with
 * a NullPointerException that names the first absent id.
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

public final class FragmentAuditLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 忘记密码
   */
  @NonNull
  public final TextView btnForgetPassword;

  /**
   * 账号
   */
  @NonNull
  public final ImageView btnHistoryAccount;

  /**
   * 登录
   */
  @NonNull
  public final SuperButton btnLogin;

  @NonNull
  public final TextView btnRegister;

  /**
   * 显示密码
   */
  @NonNull
  public final CheckBox cbPasswordVisiblePhone;

  /**
   * 密码
   */
  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * 用户名
   */
  @NonNull
  public final AppCompatEditText etUsername;

  /**
   * 登录logo
   */
  @NonNull
  public final ImageView ivLoginLogo;

  /**
   * 内容
   */
  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ImageView loginIv1;

  @NonNull
  public final ImageView loginIv2;

  @NonNull
  public final TextView loginTv1;

  /**
   * Declared as a plain View, so any view class with this id passes bind; callers must cast it to
   * use methods of a subtype.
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
   * Private; bind is the only path that calls it, and only after checking each argument for null.
   */
  private FragmentAuditLoginBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAuditLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is called on
   * null.
   */
  @NonNull
  public static FragmentAuditLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root and not the parent. bind must
    // search from that root, and the root is attached by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_audit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup share one error path. id is assigned before each
    // findViewById, so after a break it holds the id that returned null. For example, with
    // et_password absent, the first five lookups succeed, id becomes R.id.et_password, the check
    // breaks, and the message names et_password.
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
      // findViewById is generic, so a View target accepts whatever view carries login_v. For the
      // other fields, a view of the wrong class shows up as a ClassCastException at the assignment
      // rather than as the missing-view error.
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

      // The root is cast to RelativeLayout here, so bind on a root of another type throws
      // ClassCastException even when every child was found.
      return new FragmentAuditLoginBinding((RelativeLayout) rootView, btnForgetPassword,
          btnHistoryAccount, btnLogin, btnRegister, cbPasswordVisiblePhone, etPassword, etUsername,
          ivLoginLogo, llContentLayout, loginIv1, loginIv2, loginTv1, loginV, loginV1, loginV2,
          loginV3);
    }
    // Reached only through a break; the resource name gives the message a readable
    // package:id/entry form in place of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
