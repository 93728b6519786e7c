/*
 * Centred and sized to its content; the amount is formatted into the real_coupon_tip text, and the
 * caller's listener is passed straight to setOnDismissListener.
 */
package com.sy277.app.core.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.DExchangeCouponSucceedBinding;

/**
 * Shown after a successful real-name certification: the coupon amount the user received, and a
 * close button. The listener hears when the dialog goes away, however it is closed.
 */
public class RealCouponDialog extends CenterDialog {

    public RealCouponDialog(Context context, String amount, DialogInterface.OnDismissListener onDismiss) {
        this(context, DExchangeCouponSucceedBinding.inflate(LayoutInflater.from(context)), amount, onDismiss);
    }

    /**
     * Takes the binding from the public constructor, so the root can reach super first and the
     * text and close button can be wired after it.
     */
    private RealCouponDialog(Context context, DExchangeCouponSucceedBinding binding, String amount,
                             DialogInterface.OnDismissListener onDismiss) {
        super(context, binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        binding.tv.setText(context.getString(R.string.real_coupon_tip, amount));
        // The close button only dismisses, which in turn calls the caller's listener.
        binding.iBtnClose.setOnClickListener(v -> dismiss());
        setOnDismissListener(onDismiss);
    }
}
