/*
 * Shows the appointment result dialogs and the confirmation before cancelling an appointment.
 * Every dialog is a CenterDialog built around an inflated view binding. Each dialog is made
 * non-cancelable, so only its own buttons close it. The two "new okay" methods show the coupon
 * layout when a coupon name is given. If the coupon name is empty, they fall back to
 * showBookSuccessDialog.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.core.data.model.game.GameAppointmentListVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.DialogBookSuccessBinding;
import com.sy277.app.databinding.DialogBookSuccessNewBinding;
import com.sy277.app.databinding.DialogUnbookBinding;
import com.sy277.app.glide.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class BookDialogHelper {

    public final void showBookNewOkayDialog(@NotNull Context c,
                                            @NotNull GameAppointmentListVo.DataBean item,
                                            @NotNull String cn) {
        // An empty coupon name means there is no coupon to show, so the plain success dialog is
        // used instead.
        if(cn.length() == 0){
            BookDialogHelper.this.showBookSuccessDialog(c);
        }else{
            DialogBookSuccessNewBinding bd = DialogBookSuccessNewBinding.inflate(LayoutInflater.from(c));

            // The -1, -1 width and height are passed straight to CenterDialog, unlike the dp-sized
            // dialogs below.
            final CenterDialog dialog = new CenterDialog(c, bd.getRoot(),
                    -1, -1,
                    Gravity.CENTER);

            ImageLoader.loadIcon(c, item.getGameicon(), bd.ivIcon);
            String gamename = item.getGamename();
            // A null game name is shown as empty text rather than passed to setText.
            bd.tvName.setText(gamename == null ? "" : gamename);
            bd.tvCouponName.setText(cn);

            // Back presses and outside taps are blocked, so the close icon is the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            bd.ivClose.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Same dialog as showBookNewOkayDialog, but the icon and name are passed directly instead of
     * read from a list item.
     */
    public final void showBookNewOkayDialogInGameDetail(@NotNull Context c,
                                                        @NotNull String icon,
                                                        @NotNull String name,
                                                        @NotNull String cn) {
        if(cn.length() == 0){
            BookDialogHelper.this.showBookSuccessDialog(c);
        }else{
            DialogBookSuccessNewBinding bd = DialogBookSuccessNewBinding.inflate(LayoutInflater.from(c));

            final CenterDialog dialog = new CenterDialog(c, bd.getRoot(),
                    -1, -1,
                    Gravity.CENTER);

            ImageLoader.loadIcon(c, icon, bd.ivIcon);
            bd.tvName.setText(name);
            bd.tvCouponName.setText(cn);

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            bd.ivClose.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * 预约成功面板
     *
     * @param c context
     */
    public final void showBookSuccessDialog(@NotNull Context c) {
        DialogBookSuccessBinding bd = DialogBookSuccessBinding.inflate(LayoutInflater.from(c));

        // Fixed size taken from dp2px with 250 and 186 as inputs.
        final CenterDialog dialog = new CenterDialog(c, bd.getRoot(),
                SizeUtils.dp2px(250.0f),
                SizeUtils.dp2px(186.0f),
                Gravity.CENTER);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The only way to close this dialog, because cancel by back press and outside touch is
        // switched off above.
        bd.tvKnow.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 取消预约确认面板
     *
     * @param c context
     * @param f 确认后回调
     */
    public final void showUnBookCheckDialog(@NotNull Context c,
                                            @NotNull Function0<Unit> f) {
        DialogUnbookBinding bd = DialogUnbookBinding.inflate(LayoutInflater.from(c));
        final CenterDialog dialog = new CenterDialog(c, bd.getRoot(),
                SizeUtils.dp2px(260.0f), SizeUtils.dp2px(172.0f),
                Gravity.CENTER);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        bd.tvClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        bd.tvSure.setOnClickListener(view -> {
            dialog.dismiss();
            // The dialog is dismissed before the callback runs, so f never runs while this dialog
            // is still showing.
            f.invoke();
        });
        dialog.show();
    }
}
