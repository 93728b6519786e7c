/*
 * Gives typed access to fifteen views of the layout fragment_audit_user_main and to its root.
 * inflate builds the tree and passes its root to bind. bind looks up each required id in turn and,
 * only when all are found, builds the binding through the private constructor, which copies the
 * references into final fields. The object holds nothing but these references, so all state lives
 * in the views themselves.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentAuditUserMainBinding implements ViewBinding {
  /**
   * The root is not looked up by id: it is the view passed to bind, cast once, and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivArrowRealNameSystem;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llLayoutLogin;

  @NonNull
  public final LinearLayout llLayoutLoginBanner;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final LinearLayout llRealNameSystem;

  /**
   * Typed as AppCompatImageView, narrower than ImageView, so the layout's profile_image view must
   * be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvRealNameSystem;

  @NonNull
  public final TextView tvUnSave;

  @NonNull
  public final TextView tvUserBindPhone;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUsername;

  /**
   * Twelve of the fifteen view parameters are LinearLayout or TextView, so the compiler catches
   * few misordered arguments. Keep this order aligned with bind's call.
   */
  private FragmentAuditUserMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivArrowRealNameSystem, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llLayoutLogin,
      @NonNull LinearLayout llLayoutLoginBanner, @NonNull LinearLayout llModify,
      @NonNull LinearLayout llRealNameSystem, @NonNull AppCompatImageView profileImage,
      @NonNull TextView tvBindPhone, @NonNull TextView tvRealNameSystem,
      @NonNull TextView tvUnSave, @NonNull TextView tvUserBindPhone, @NonNull TextView tvUserNickname,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivArrowRealNameSystem = ivArrowRealNameSystem;
    this.llBindPhone = llBindPhone;
    this.llContentLayout = llContentLayout;
    this.llLayoutLogin = llLayoutLogin;
    this.llLayoutLoginBanner = llLayoutLoginBanner;
    this.llModify = llModify;
    this.llRealNameSystem = llRealNameSystem;
    this.profileImage = profileImage;
    this.tvBindPhone = tvBindPhone;
    this.tvRealNameSystem = tvRealNameSystem;
    this.tvUnSave = tvUnSave;
    this.tvUserBindPhone = tvUserBindPhone;
    this.tvUserNickname = tvUserNickname;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuditUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView does the attaching, so the inflater is never asked to. Passing parent still applies
   * that parent's layout params to the root.
   */
  @NonNull
  public static FragmentAuditUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audit_user_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so the binding is the same in both
    // cases.
    return bind(root);
  }

  /**
   * Costs one tree search per id, fifteen here, so reuse the returned binding rather than calling
   * bind repeatedly on the same tree.
   */
  @NonNull
  public static FragmentAuditUserMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_arrow_real_name_system;
      ImageView ivArrowRealNameSystem = rootView.findViewById(id);
      if (ivArrowRealNameSystem == null) {
        break missingId;
      }

      id = R.id.llBindPhone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout_login;
      LinearLayout llLayoutLogin = rootView.findViewById(id);
      if (llLayoutLogin == null) {
        break missingId;
      }

      id = R.id.ll_layout_login_banner;
      LinearLayout llLayoutLoginBanner = rootView.findViewById(id);
      if (llLayoutLoginBanner == null) {
        break missingId;
      }

      id = R.id.llModify;
      LinearLayout llModify = rootView.findViewById(id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.llRealNameSystem;
      LinearLayout llRealNameSystem = rootView.findViewById(id);
      if (llRealNameSystem == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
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

      id = R.id.tv_unSave;
      TextView tvUnSave = rootView.findViewById(id);
      if (tvUnSave == null) {
        break missingId;
      }

      id = R.id.tv_user_bind_phone;
      TextView tvUserBindPhone = rootView.findViewById(id);
      if (tvUserBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reaching this line means no lookup returned null; the constructor fills the fields from
      // these locals.
      return new FragmentAuditUserMainBinding((LinearLayout) rootView, btnLogout,
          ivArrowRealNameSystem, llBindPhone, llContentLayout, llLayoutLogin, llLayoutLoginBanner,
          llModify, llRealNameSystem, profileImage, tvBindPhone, tvRealNameSystem, tvUnSave,
          tvUserBindPhone, tvUserNickname, tvUsername);
    }
    // Example: if ll_layout_login_banner is absent, the lookups from btn_logout through
    // ll_layout_login pass, the sixth one breaks, and the message names ll_layout_login_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
