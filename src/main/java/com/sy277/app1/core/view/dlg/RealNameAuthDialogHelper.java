/*
 * Shows a dialog reporting a successful real-name authentication, where the close button only
 * dismisses and the get button runs the caller's callback before dismissing.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.DlgRealAuthSucceedBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RealNameAuthDialogHelper {
    public final void showSucceed(@NotNull Context c, @NotNull final Function0<Unit> f) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(f, "f");
        final DlgRealAuthSucceedBinding bd = DlgRealAuthSucceedBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkNotNullExpressionValue(bd, "DlgRealAuthSucceedBindin\u2026e(LayoutInflater.from(c))");
        final CenterDialog dlg = new CenterDialog(c, bd.getRoot(), -1, -1, 17);
        // Back press and outside touches are disabled, so iBtnClose and tvGet are the only ways to
        // close the dialog.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        bd.iBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dlg.dismiss();
            }
        });
        bd.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // f runs only from tvGet and before dismiss, while the dialog is still showing.
                f.invoke();
                dlg.dismiss();
            }
        });
        dlg.show();
    }
}
