/*
 * Wraps the inflated register layout so that callers reach its child views through typed final
 * fields instead of repeated lookups. Control runs from inflate to bind to the private
 * constructor. Inflate builds the view tree, and bind looks up each required child by id in a
 * fixed order. An instance is created only when all twenty-two children are found, so no public
 * field is ever null. If a child is missing, bind throws with the resource name of the first
 * absent id, and the root must be a RelativeLayout or the final cast fails.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.sy277.app.R;

public final class FragmentAuditRegisterBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is private, so callers reach it only through
   * the ViewBinding interface method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is assigned once by bind after a successful lookup, so it
   * is never null while the instance exists.
   */
  @NonNull
  public final SuperButton btnRegister;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbPasswordVisible;

  @NonNull
  public final CheckBox cbPasswordVisibleConfirm;

  @NonNull
  public final ConstraintLayout clLayoutRegisterAccount;

  @NonNull
  public final AppCompatEditText etRegisterAccount;

  @NonNull
  public final AppCompatEditText etRegisterAccountPassword;

  @NonNull
  public final AppCompatEditText etRegisterAccountPasswordConfirm;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final ImageView registerIv4;

  @NonNull
  public final ImageView registerIv5;

  @NonNull
  public final ImageView registerIv6;

  @NonNull
  public final TextView registerTv1;

  @NonNull
  public final TextView registerTv11;

  /**
   * Typed as plain View because bind looks it up without a cast, so any view class carrying this
   * id is accepted.
   */
  @NonNull
  public final View registerV;

  @NonNull
  public final View registerV4;

  @NonNull
  public final View registerV5;

  @NonNull
  public final View registerV6;

  @NonNull
  public final View registerV7;

  @NonNull
  public final TextView tvRegisterAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserPrivacy;

  /**
   * Private, so bind is the only way to build an instance, which means each argument has already
   * been checked for null. It stores the references as given and does not copy any view.
   */
  private FragmentAuditRegisterBinding(@NonNull RelativeLayout rootView, @NonNull SuperButton btnRegister,
      @NonNull CheckBox cbAgreement, @NonNull CheckBox cbPasswordVisible,
      @NonNull CheckBox cbPasswordVisibleConfirm, @NonNull ConstraintLayout clLayoutRegisterAccount,
      @NonNull AppCompatEditText etRegisterAccount, @NonNull AppCompatEditText etRegisterAccountPassword,
      @NonNull AppCompatEditText etRegisterAccountPasswordConfirm, @NonNull LinearLayout llContentLayout,
      @NonNull ImageView registerIv4, @NonNull ImageView registerIv5, @NonNull ImageView registerIv6,
      @NonNull TextView registerTv1, @NonNull TextView registerTv11, @NonNull View registerV,
      @NonNull View registerV4, @NonNull View registerV5, @NonNull View registerV6,
      @NonNull View registerV7, @NonNull TextView tvRegisterAgreement,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUserPrivacy) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.cbPasswordVisible = cbPasswordVisible;
    this.cbPasswordVisibleConfirm = cbPasswordVisibleConfirm;
    this.clLayoutRegisterAccount = clLayoutRegisterAccount;
    this.etRegisterAccount = etRegisterAccount;
    this.etRegisterAccountPassword = etRegisterAccountPassword;
    this.etRegisterAccountPasswordConfirm = etRegisterAccountPasswordConfirm;
    this.llContentLayout = llContentLayout;
    this.registerIv4 = registerIv4;
    this.registerIv5 = registerIv5;
    this.registerIv6 = registerIv6;
    this.registerTv1 = registerTv1;
    this.registerTv11 = registerTv11;
    this.registerV = registerV;
    this.registerV4 = registerV4;
    this.registerV5 = registerV5;
    this.registerV6 = registerV6;
    this.registerV7 = registerV7;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPrivacy = tvUserPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind as rootView, not a new view.
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach. The root therefore gets
   * no parent LayoutParams, and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentAuditRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout's
    // own root and not the parent. A non-null parent still supplies the LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_audit_register, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups run against this root, so a layout lacking any required child fails here.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, since findViewById searches rootView and its
   * descendants for each id. A view found under an id must be of the declared class, or a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static FragmentAuditRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step writes the id into id before the lookup, so when the null check breaks out, id
      // still names the view that was not found.
      id = R.id.btnRegister;
      SuperButton btnRegister = (SuperButton) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      // The checks run strictly in this order. If both btnRegister and cbAgreement were missing,
      // only btnRegister would be reported, because the first break ends the search.
      id = R.id.cbAgreement;
      CheckBox cbAgreement = (CheckBox) rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbPasswordVisible;
      CheckBox cbPasswordVisible = (CheckBox) rootView.findViewById(id);
      if (cbPasswordVisible == null) {
        break missingId;
      }

      id = R.id.cbPasswordVisibleConfirm;
      CheckBox cbPasswordVisibleConfirm = (CheckBox) rootView.findViewById(id);
      if (cbPasswordVisibleConfirm == null) {
        break missingId;
      }

      id = R.id.clLayoutRegisterAccount;
      ConstraintLayout clLayoutRegisterAccount = (ConstraintLayout) rootView.findViewById(id);
      if (clLayoutRegisterAccount == null) {
        break missingId;
      }

      id = R.id.etRegisterAccount;
      AppCompatEditText etRegisterAccount = (AppCompatEditText) rootView.findViewById(id);
      if (etRegisterAccount == null) {
        break missingId;
      }

      id = R.id.etRegisterAccountPassword;
      AppCompatEditText etRegisterAccountPassword = (AppCompatEditText) rootView.findViewById(id);
      if (etRegisterAccountPassword == null) {
        break missingId;
      }

      id = R.id.etRegisterAccountPasswordConfirm;
      AppCompatEditText etRegisterAccountPasswordConfirm = (AppCompatEditText) rootView.findViewById(id);
      if (etRegisterAccountPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.llContentLayout;
      LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.register_iv4;
      ImageView registerIv4 = (ImageView) rootView.findViewById(id);
      if (registerIv4 == null) {
        break missingId;
      }

      id = R.id.register_iv5;
      ImageView registerIv5 = (ImageView) rootView.findViewById(id);
      if (registerIv5 == null) {
        break missingId;
      }

      id = R.id.register_iv6;
      ImageView registerIv6 = (ImageView) rootView.findViewById(id);
      if (registerIv6 == null) {
        break missingId;
      }

      id = R.id.register_tv1;
      TextView registerTv1 = (TextView) rootView.findViewById(id);
      if (registerTv1 == null) {
        break missingId;
      }

      id = R.id.register_tv11;
      TextView registerTv11 = (TextView) rootView.findViewById(id);
      if (registerTv11 == null) {
        break missingId;
      }

      id = R.id.register_v;
      // There is no cast here, so this lookup can fail only by absence, never by a wrong view
      // class.
      View registerV = rootView.findViewById(id);
      if (registerV == null) {
        break missingId;
      }

      id = R.id.register_v4;
      View registerV4 = rootView.findViewById(id);
      if (registerV4 == null) {
        break missingId;
      }

      id = R.id.register_v5;
      View registerV5 = rootView.findViewById(id);
      if (registerV5 == null) {
        break missingId;
      }

      id = R.id.register_v6;
      View registerV6 = rootView.findViewById(id);
      if (registerV6 == null) {
        break missingId;
      }

      id = R.id.register_v7;
      View registerV7 = rootView.findViewById(id);
      if (registerV7 == null) {
        break missingId;
      }

      id = R.id.tvRegisterAgreement;
      TextView tvRegisterAgreement = (TextView) rootView.findViewById(id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy;
      TextView tvUserPrivacy = (TextView) rootView.findViewById(id);
      if (tvUserPrivacy == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root is cast to RelativeLayout
      // here, after the children have already been found.
      return new FragmentAuditRegisterBinding((RelativeLayout) rootView, btnRegister, cbAgreement,
          cbPasswordVisible, cbPasswordVisibleConfirm, clLayoutRegisterAccount, etRegisterAccount,
          etRegisterAccountPassword, etRegisterAccountPasswordConfirm, llContentLayout,
          registerIv4, registerIv5, registerIv6, registerTv1, registerTv11, registerV, registerV4,
          registerV5, registerV6, registerV7, tvRegisterAgreement, tvUserAgreement, tvUserPrivacy);
    }
    // Turns the numeric id into its full name in package:type/entry form. A missing cbAgreement
    // yields a message ending in id/cbAgreement, and getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
