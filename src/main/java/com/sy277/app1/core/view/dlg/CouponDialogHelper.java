/*
 * Shows the two coupon result dialogs: "already received" and "received successfully". Both are
 * fixed 250 × 186 dp non-cancelable CenterDialogs. Each closes when its button is tapped, which
 * also runs the given callback, or on its own after 2000 ms without running the callback.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.DialogCouponHasGetBinding;
import com.sy277.app.databinding.DialogCouponSuccessBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CouponDialogHelper {
    public final void showHasGetDialog(@NotNull Context c, @NotNull Function0<Unit> f) {
        DialogCouponHasGetBinding bd = DialogCouponHasGetBinding.inflate(LayoutInflater.from(c));

        final CenterDialog dialog = new CenterDialog(c, bd.getRoot(),
                SizeUtils.dp2px(250.0f),
                SizeUtils.dp2px(186.0f),
                Gravity.CENTER);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Only a button tap runs f; the timed close does not.
        bd.tvBtn.setOnClickListener(view -> {
            dialog.dismiss();
            f.invoke();
        });
        // Closes the dialog automatically 2000 ms after this post if it is still open.
        bd.getRoot().postDelayed(() -> {
            // isShowing skips the dismiss when the button has already closed the dialog.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 2000L);
        dialog.show();

    }

    public final void showSuccessDialog(@NotNull Context c, @NotNull Function0<Unit> f) {
        DialogCouponSuccessBinding bd = DialogCouponSuccessBinding.inflate(LayoutInflater.from(c));

        final CenterDialog dialog = new CenterDialog(c, bd.getRoot(),
                SizeUtils.dp2px(250.0f),
                SizeUtils.dp2px(186.0f),
                Gravity.CENTER);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        bd.tvBtn.setOnClickListener(view -> {
            dialog.dismiss();
            f.invoke();
        });
        // Same 2000 ms auto-close as showHasGetDialog; the callback f runs only if the button was
        // tapped first.
        bd.getRoot().postDelayed(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }, 2000L);
        dialog.show();
    }
}
