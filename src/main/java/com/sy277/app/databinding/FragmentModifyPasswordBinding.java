/*
 * Exposes the views of the fragment_modify_password layout under a LinearLayout root: a confirm
 * button, two EditText fields, a FrameLayout code area, a resend LinearLayout and several
 * TextViews. The inflate overloads inflate that layout and finish in bind, which can also take a
 * root the caller inflated. bind checks the eleven child ids one after another, and the first
 * absent one aborts with its resource name. Every view found is then passed, in that same order,
 * to the private constructor.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy277.app.R;

public final class FragmentModifyPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etNewPayPassword;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final FrameLayout flCode;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llReSend;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvNewPassword;

    @NonNull
    public final TextView tvOldBindPhone;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Stores the root and the eleven child views as given; being private, it runs only from bind
     * once no lookup has failed.
     */
    private FragmentModifyPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnConfirm, @NonNull EditText etNewPayPassword,
            @NonNull EditText etVerificationCode, @NonNull FrameLayout flCode,
            @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llReSend,
            @NonNull TextView tvAccount, @NonNull TextView tvNewPassword,
            @NonNull TextView tvOldBindPhone, @NonNull TextView tvSecond,
            @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etNewPayPassword = etNewPayPassword;
        this.etVerificationCode = etVerificationCode;
        this.flCode = flCode;
        this.llContentLayout = llContentLayout;
        this.llReSend = llReSend;
        this.tvAccount = tvAccount;
        this.tvNewPassword = tvNewPassword;
        this.tvOldBindPhone = tvOldBindPhone;
        this.tvSecond = tvSecond;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, the view to hand back from onCreateView.
        return rootView;
    }

    @NonNull
    public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root carries no layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only shapes layout params, and attaching is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_modify_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing id throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentModifyPasswordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported.
        int id;
        // All eleven lookups share one exit: any null result breaks out of this block with id
        // still naming the view that failed.
        missingId: {
            id = R.id.btn_confirm;
            // findViewById searches the root and its descendants; a view under btn_confirm that is
            // not a Button fails this assignment with ClassCastException, not the missing-view
            // error.
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_new_pay_password;
            EditText etNewPayPassword = rootView.findViewById(id);
            if (etNewPayPassword == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            EditText etVerificationCode = rootView.findViewById(id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.fl_code;
            FrameLayout flCode = rootView.findViewById(id);
            if (flCode == null) {
                break missingId;
            }

            id = R.id.llContentLayout;
            LinearLayout llContentLayout = rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_reSend;
            LinearLayout llReSend = rootView.findViewById(id);
            if (llReSend == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = rootView.findViewById(id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_new_password;
            TextView tvNewPassword = rootView.findViewById(id);
            if (tvNewPassword == null) {
                break missingId;
            }

            id = R.id.tv_old_bind_phone;
            TextView tvOldBindPhone = rootView.findViewById(id);
            if (tvOldBindPhone == null) {
                break missingId;
            }

            id = R.id.tv_second;
            TextView tvSecond = rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv_sendCode;
            TextView tvSendCode = rootView.findViewById(id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; the root is cast to LinearLayout
            // here, so a root of another type fails with ClassCastException after every lookup has
            // passed.
            return new FragmentModifyPasswordBinding((LinearLayout) rootView, btnConfirm,
                    etNewPayPassword, etVerificationCode, flCode, llContentLayout, llReSend,
                    tvAccount, tvNewPassword, tvOldBindPhone, tvSecond, tvSendCode);
        }
        // getResourceName gives a name of the form package:id/entry, so a missing tv_second yields
        // a message ending in package:id/tv_second.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
