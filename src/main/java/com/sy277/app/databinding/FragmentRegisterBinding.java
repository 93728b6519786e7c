/*
 * Gives a registration screen typed, final references to 38 views of its layout plus the
 * RelativeLayout root, so the screen's code reads fields instead of searching the tree. Both
 * inflate overloads inflate the layout and hand its root to bind; bind can also be called on a
 * view inflated elsewhere. bind looks up all 38 IDs in a fixed order and constructs the object
 * only when none is null, otherwise it throws a NullPointerException naming the first missing ID.
 * The object holds no state beyond these references, and nothing reassigns them after
 * construction.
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
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.sy277.app.R;

/**
 * Instances exist only through bind, so every field below is non-null from the moment the object
 * is visible to callers.
 */
public final class FragmentRegisterBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout root
     * must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as SuperButton, so the view at btn_register must be that class or a subclass; any
     * other widget fails in bind with ClassCastException rather than the missing-view exception.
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
    public final CheckBox cbPasswordVisiblePhone;

    /**
     * All three ConstraintLayout views must exist in the layout, because bind checks each one no
     * matter which is visible; findViewById also finds views whose visibility is GONE.
     */
    @NonNull
    public final ConstraintLayout clLayoutRegisterAccount;

    @NonNull
    public final ConstraintLayout clLayoutRegisterPhone;

    @NonNull
    public final ConstraintLayout consLL;

    /**
     * The six edit fields are typed AppCompatEditText, so each of their IDs must resolve to that
     * class or a subclass, or bind fails with a cast error.
     */
    @NonNull
    public final AppCompatEditText etPhonePassword;

    @NonNull
    public final AppCompatEditText etRegisterAccount;

    @NonNull
    public final AppCompatEditText etRegisterAccountPassword;

    @NonNull
    public final AppCompatEditText etRegisterAccountPasswordConfirm;

    @NonNull
    public final AppCompatEditText etRegisterPhone;

    @NonNull
    public final AppCompatEditText etVerificationCode;

    @NonNull
    public final ImageView ivRegisterAction;

    /**
     * The ID ll_content_layout is also used by the red-packet layout, but each binding searches
     * only its own root, so the two never resolve to the other's view.
     */
    @NonNull
    public final LinearLayout llContentLayout;

    /**
     * Typed as ViewAnimator, so the view at m_view_animator may be a ViewAnimator or any subclass,
     * such as ViewFlipper.
     */
    @NonNull
    public final ViewAnimator mViewAnimator;

    /**
     * registerIv1 to registerIv6 map one to one onto register_iv_1 through register_iv_6 in bind.
     */
    @NonNull
    public final ImageView registerIv1;

    @NonNull
    public final ImageView registerIv2;

    @NonNull
    public final ImageView registerIv3;

    @NonNull
    public final ImageView registerIv4;

    @NonNull
    public final ImageView registerIv5;

    @NonNull
    public final ImageView registerIv6;

    @NonNull
    public final TextView registerTv1;

    /**
     * Bound to register_tv_1_1; the field name drops the underscores, so search for the ID and not
     * the field name when matching it to the layout.
     */
    @NonNull
    public final TextView registerTv11;

    /**
     * registerV and registerV1 to registerV7 are plain View, so any widget type is accepted at
     * those IDs, and callers need a cast to use anything beyond View methods.
     */
    @NonNull
    public final View registerV;

    @NonNull
    public final View registerV1;

    @NonNull
    public final View registerV2;

    @NonNull
    public final View registerV3;

    @NonNull
    public final View registerV4;

    @NonNull
    public final View registerV5;

    @NonNull
    public final View registerV6;

    @NonNull
    public final View registerV7;

    @NonNull
    public final TextView tvRegisterAction;

    @NonNull
    public final TextView tvRegisterAgreement;

    /**
     * Shares the SuperButton type with btnRegister, so the view at tv_send_code must also be a
     * SuperButton even though its prefix matches the text views.
     */
    @NonNull
    public final SuperButton tvSendCode;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvUserPrivacy;

    /**
     * Takes the root and 38 views in field declaration order and only assigns them; bind has
     * already done every check.
     */
    private FragmentRegisterBinding(@NonNull RelativeLayout rootView,
            @NonNull SuperButton btnRegister, @NonNull CheckBox cbAgreement,
            @NonNull CheckBox cbPasswordVisible, @NonNull CheckBox cbPasswordVisibleConfirm,
            @NonNull CheckBox cbPasswordVisiblePhone,
            @NonNull ConstraintLayout clLayoutRegisterAccount,
            @NonNull ConstraintLayout clLayoutRegisterPhone, @NonNull ConstraintLayout consLL,
            @NonNull AppCompatEditText etPhonePassword,
            @NonNull AppCompatEditText etRegisterAccount,
            @NonNull AppCompatEditText etRegisterAccountPassword,
            @NonNull AppCompatEditText etRegisterAccountPasswordConfirm,
            @NonNull AppCompatEditText etRegisterPhone,
            @NonNull AppCompatEditText etVerificationCode, @NonNull ImageView ivRegisterAction,
            @NonNull LinearLayout llContentLayout, @NonNull ViewAnimator mViewAnimator,
            @NonNull ImageView registerIv1, @NonNull ImageView registerIv2,
            @NonNull ImageView registerIv3, @NonNull ImageView registerIv4,
            @NonNull ImageView registerIv5, @NonNull ImageView registerIv6,
            @NonNull TextView registerTv1, @NonNull TextView registerTv11, @NonNull View registerV,
            @NonNull View registerV1, @NonNull View registerV2, @NonNull View registerV3,
            @NonNull View registerV4, @NonNull View registerV5, @NonNull View registerV6,
            @NonNull View registerV7, @NonNull TextView tvRegisterAction,
            @NonNull TextView tvRegisterAgreement, @NonNull SuperButton tvSendCode,
            @NonNull TextView tvUserAgreement, @NonNull TextView tvUserPrivacy) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.cbAgreement = cbAgreement;
        this.cbPasswordVisible = cbPasswordVisible;
        this.cbPasswordVisibleConfirm = cbPasswordVisibleConfirm;
        this.cbPasswordVisiblePhone = cbPasswordVisiblePhone;
        this.clLayoutRegisterAccount = clLayoutRegisterAccount;
        this.clLayoutRegisterPhone = clLayoutRegisterPhone;
        this.consLL = consLL;
        this.etPhonePassword = etPhonePassword;
        this.etRegisterAccount = etRegisterAccount;
        this.etRegisterAccountPassword = etRegisterAccountPassword;
        this.etRegisterAccountPasswordConfirm = etRegisterAccountPasswordConfirm;
        this.etRegisterPhone = etRegisterPhone;
        this.etVerificationCode = etVerificationCode;
        this.ivRegisterAction = ivRegisterAction;
        this.llContentLayout = llContentLayout;
        this.mViewAnimator = mViewAnimator;
        this.registerIv1 = registerIv1;
        this.registerIv2 = registerIv2;
        this.registerIv3 = registerIv3;
        this.registerIv4 = registerIv4;
        this.registerIv5 = registerIv5;
        this.registerIv6 = registerIv6;
        this.registerTv1 = registerTv1;
        this.registerTv11 = registerTv11;
        this.registerV = registerV;
        this.registerV1 = registerV1;
        this.registerV2 = registerV2;
        this.registerV3 = registerV3;
        this.registerV4 = registerV4;
        this.registerV5 = registerV5;
        this.registerV6 = registerV6;
        this.registerV7 = registerV7;
        this.tvRegisterAction = tvRegisterAction;
        this.tvRegisterAgreement = tvRegisterAgreement;
        this.tvSendCode = tvSendCode;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserPrivacy = tvUserPrivacy;
    }

    /**
     * Returns the exact view passed to bind, which is the inflated layout root when the object
     * came from inflate.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the root's XML layout params are not applied and
     * the caller must add the root to a container.
     */
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return parent
        // instead of the layout root, and bind would search and cast the wrong view. Passing
        // parent still lets the inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so when a view is missing, root stays added to parent
            // even though the exception is thrown. A true attachToParent with a null parent throws
            // at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource ID.
        int id;
        missingId: {
            // Each step stores the ID in id before searching, which is what lets the code after
            // the block name the failing view; with several views absent, only the first in this
            // order is reported.
            id = R.id.btn_register;
            // findViewById takes its return type from this local, so a view of the wrong class
            // throws ClassCastException at this assignment instead of taking the break path.
            SuperButton btnRegister = rootView.findViewById(id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.cb_agreement;
            CheckBox cbAgreement = rootView.findViewById(id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.cb_password_visible;
            CheckBox cbPasswordVisible = rootView.findViewById(id);
            if (cbPasswordVisible == null) {
                break missingId;
            }

            id = R.id.cb_password_visible_confirm;
            CheckBox cbPasswordVisibleConfirm = rootView.findViewById(id);
            if (cbPasswordVisibleConfirm == null) {
                break missingId;
            }

            id = R.id.cb_password_visible_phone;
            CheckBox cbPasswordVisiblePhone = rootView.findViewById(id);
            if (cbPasswordVisiblePhone == null) {
                break missingId;
            }

            id = R.id.cl_layout_register_account;
            ConstraintLayout clLayoutRegisterAccount = rootView.findViewById(id);
            if (clLayoutRegisterAccount == null) {
                break missingId;
            }

            id = R.id.cl_layout_register_phone;
            ConstraintLayout clLayoutRegisterPhone = rootView.findViewById(id);
            if (clLayoutRegisterPhone == null) {
                break missingId;
            }

            id = R.id.cons_l_l;
            ConstraintLayout consLL = rootView.findViewById(id);
            if (consLL == null) {
                break missingId;
            }

            id = R.id.et_phone_password;
            AppCompatEditText etPhonePassword = rootView.findViewById(id);
            if (etPhonePassword == null) {
                break missingId;
            }

            id = R.id.et_register_account;
            AppCompatEditText etRegisterAccount = rootView.findViewById(id);
            if (etRegisterAccount == null) {
                break missingId;
            }

            id = R.id.et_register_account_password;
            AppCompatEditText etRegisterAccountPassword = rootView.findViewById(id);
            if (etRegisterAccountPassword == null) {
                break missingId;
            }

            id = R.id.et_register_account_password_confirm;
            AppCompatEditText etRegisterAccountPasswordConfirm = rootView.findViewById(id);
            if (etRegisterAccountPasswordConfirm == null) {
                break missingId;
            }

            id = R.id.et_register_phone;
            AppCompatEditText etRegisterPhone = rootView.findViewById(id);
            if (etRegisterPhone == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            AppCompatEditText etVerificationCode = rootView.findViewById(id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.iv_register_action;
            ImageView ivRegisterAction = rootView.findViewById(id);
            if (ivRegisterAction == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.m_view_animator;
            ViewAnimator mViewAnimator = rootView.findViewById(id);
            if (mViewAnimator == null) {
                break missingId;
            }

            id = R.id.register_iv_1;
            ImageView registerIv1 = rootView.findViewById(id);
            if (registerIv1 == null) {
                break missingId;
            }

            id = R.id.register_iv_2;
            ImageView registerIv2 = rootView.findViewById(id);
            if (registerIv2 == null) {
                break missingId;
            }

            id = R.id.register_iv_3;
            ImageView registerIv3 = rootView.findViewById(id);
            if (registerIv3 == null) {
                break missingId;
            }

            id = R.id.register_iv_4;
            ImageView registerIv4 = rootView.findViewById(id);
            if (registerIv4 == null) {
                break missingId;
            }

            id = R.id.register_iv_5;
            ImageView registerIv5 = rootView.findViewById(id);
            if (registerIv5 == null) {
                break missingId;
            }

            id = R.id.register_iv_6;
            ImageView registerIv6 = rootView.findViewById(id);
            if (registerIv6 == null) {
                break missingId;
            }

            id = R.id.register_tv_1;
            TextView registerTv1 = rootView.findViewById(id);
            if (registerTv1 == null) {
                break missingId;
            }

            id = R.id.register_tv_1_1;
            TextView registerTv11 = rootView.findViewById(id);
            if (registerTv11 == null) {
                break missingId;
            }

            // register_v and its seven numbered siblings are assigned to plain View locals, so no
            // cast can fail for them; only absence stops bind.
            id = R.id.register_v;
            View registerV = rootView.findViewById(id);
            if (registerV == null) {
                break missingId;
            }

            id = R.id.register_v_1;
            View registerV1 = rootView.findViewById(id);
            if (registerV1 == null) {
                break missingId;
            }

            id = R.id.register_v_2;
            View registerV2 = rootView.findViewById(id);
            if (registerV2 == null) {
                break missingId;
            }

            id = R.id.register_v_3;
            View registerV3 = rootView.findViewById(id);
            if (registerV3 == null) {
                break missingId;
            }

            id = R.id.register_v_4;
            View registerV4 = rootView.findViewById(id);
            if (registerV4 == null) {
                break missingId;
            }

            id = R.id.register_v_5;
            View registerV5 = rootView.findViewById(id);
            if (registerV5 == null) {
                break missingId;
            }

            id = R.id.register_v_6;
            View registerV6 = rootView.findViewById(id);
            if (registerV6 == null) {
                break missingId;
            }

            id = R.id.register_v_7;
            View registerV7 = rootView.findViewById(id);
            if (registerV7 == null) {
                break missingId;
            }

            id = R.id.tv_register_action;
            TextView tvRegisterAction = rootView.findViewById(id);
            if (tvRegisterAction == null) {
                break missingId;
            }

            id = R.id.tv_register_agreement;
            TextView tvRegisterAgreement = rootView.findViewById(id);
            if (tvRegisterAgreement == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            SuperButton tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = rootView.findViewById(id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = R.id.tv_user_privacy;
            TextView tvUserPrivacy = rootView.findViewById(id);
            if (tvUserPrivacy == null) {
                break missingId;
            }

            // Reached only when all 38 lookups returned a view. The cast then requires the root to
            // be a RelativeLayout and throws ClassCastException otherwise, even though every child
            // was found.
            return new FragmentRegisterBinding((RelativeLayout) rootView, btnRegister, cbAgreement,
                    cbPasswordVisible, cbPasswordVisibleConfirm, cbPasswordVisiblePhone,
                    clLayoutRegisterAccount, clLayoutRegisterPhone, consLL, etPhonePassword,
                    etRegisterAccount, etRegisterAccountPassword, etRegisterAccountPasswordConfirm,
                    etRegisterPhone, etVerificationCode, ivRegisterAction, llContentLayout,
                    mViewAnimator, registerIv1, registerIv2, registerIv3, registerIv4, registerIv5,
                    registerIv6, registerTv1, registerTv11, registerV, registerV1, registerV2,
                    registerV3, registerV4, registerV5, registerV6, registerV7, tvRegisterAction,
                    tvRegisterAgreement, tvSendCode, tvUserAgreement, tvUserPrivacy);
        }
        // getResourceName turns the numeric ID into its package:type/entry name. For a layout
        // without tv_user_privacy, the message ends with id/tv_user_privacy, and code that wants
        // to catch this case must catch NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
