/*
 * Builds two coupon dialogs, showBT and showDiscount, which differ only in the layout they
 * inflate. In each one the close icon just dismisses, while the get button runs the caller's
 * callback and then dismisses, so f runs only from that button.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.DlgGameCouponBinding;
import com.sy277.app.databinding.DlgGameCouponBtBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GameCouponDlgHelper {
    public final void showBT(@NotNull Context c, @NotNull final Function0<Unit> f) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(f, "f");
        final DlgGameCouponBtBinding bd = DlgGameCouponBtBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkNotNullExpressionValue(bd, "DlgGameCouponBtBinding.i\u2026e(LayoutInflater.from(c))");
        final CenterDialog dlg = new CenterDialog(c, bd.getRoot(), -1, -1, 17);
        // Back press and outside touches are both disabled, which leaves ivClose and tvGet as the
        // only ways to close the dialog.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        bd.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Closing here does not call f.
                dlg.dismiss();
            }
        });
        bd.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // f runs before dismiss, so it executes while the dialog is still showing.
                f.invoke();
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    public final void showDiscount(@NotNull Context c, @NotNull final Function0<Unit> f) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(f, "f");
        final DlgGameCouponBinding bd = DlgGameCouponBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkNotNullExpressionValue(bd, "DlgGameCouponBinding.inf\u2026e(LayoutInflater.from(c))");
        final CenterDialog dlg = new CenterDialog(c, bd.getRoot(), -1, -1, 17);
        // The same rules as showBT apply: only the two buttons below close this dialog.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        bd.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dlg.dismiss();
            }
        });
        bd.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The callback fires only from tvGet; closing through ivClose leaves f uncalled.
                f.invoke();
                dlg.dismiss();
            }
        });
        dlg.show();
    }
}
