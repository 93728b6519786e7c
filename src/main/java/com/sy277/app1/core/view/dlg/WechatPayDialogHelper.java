/*
 * Shows a centered modal dialog from an inflated binding that the user cannot dismiss with the
 * back key or an outside touch. The close button only dismisses it. The confirm button runs the
 * caller's callback and then dismisses it.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ScreenUtils2.DensityUtils;
import com.sy277.app.databinding.LayoutWechatPluginDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * 微信支付弹窗
 */
public final class WechatPayDialogHelper {
    public final void showDialog(@NotNull final Context c, @NotNull final Function0<Unit> f) {
        final LayoutWechatPluginDialogBinding lpb = LayoutWechatPluginDialogBinding.inflate(LayoutInflater.from(c));
        final CenterDialog dialog = new CenterDialog(c, lpb.getRoot(), -2, DensityUtils.dp2px(c, 288.0f), 17);
        // Together with the next line, this leaves the two buttons as the only way to close the
        // dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        lpb.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                dialog.dismiss();
            }
        });
        lpb.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                // The callback runs before dismiss, so if it throws, the dialog stays open.
                f.invoke();
                dialog.dismiss();
            }
        });
    }
}
