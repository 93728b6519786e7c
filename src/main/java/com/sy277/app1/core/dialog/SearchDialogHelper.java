/*
 * Shows a modal game-coupon dialog and runs a caller-supplied action when the user taps the get
 * button. Each call inflates a fresh layout and CenterDialog, so nothing is kept between calls.
 */
package com.sy277.app1.core.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.DlgGameCouponBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SearchDialogHelper {

    /**
     * 游戏代金券
     */
    public final void showSearchDialog(@NotNull final Context c,
                                       @NotNull final Function0<Unit> f) {
        DlgGameCouponBinding binding = DlgGameCouponBinding.inflate(LayoutInflater.from(c));
        final CenterDialog dialog = new CenterDialog(c, binding.getRoot(), -1, -1, 17);
        // Back press and outside taps cannot close the dialog, so the close icon and the get
        // button are the only ways to dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public final void onClick(View it) {
                       dialog.dismiss();
                   }
               }
        );
        binding.tvGet.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View it) {
                      // The callback runs before dismiss, so if it throws, dismiss is skipped and
                      // the dialog stays on screen.
                      f.invoke();
                      dialog.dismiss();
                  }
              }
        );
        dialog.show();
    }

}
