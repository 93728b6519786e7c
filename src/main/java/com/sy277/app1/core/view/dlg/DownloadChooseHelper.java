/*
 * Shows a modal dialog where the user picks one of two download methods (stored as 0 or 1) and
 * toggles a flag. Both values are read from and written to the default MMKV store under
 * DOWNLOAD_DIALOG_METHOD and DOWNLOAD_DIALOG_SHOW. Each checkbox listener persists its change at
 * once, while a shared int holder tracks the current method so the confirm button can pass it to
 * the caller's callback.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.DownloadChooseBinding;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import org.jetbrains.annotations.NotNull;

public final class DownloadChooseHelper {
    /**
     * Kind of a game's action button that starts (or downloads) the game, handed to dialogs that
     * end with that button.
     */
    public static final int type_start_game = 1;

    public final void showDialog(@NotNull Context c, @NotNull final Function1<? super Integer, Unit> f) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(f, "f");
        final DownloadChooseBinding bd = DownloadChooseBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkNotNullExpressionValue(bd, "DownloadChooseBinding.in\u2026e(LayoutInflater.from(c))");
        final CenterDialog dlg = new CenterDialog(c, bd.getRoot(), -1, -1, 17);
        final MMKV mmkv = MMKV.defaultMMKV();
        // Mutable holder, so the anonymous listeners below can update the selected method and the
        // confirm handler reads the latest value; it starts from the stored choice, default 0.
        final IntRef method = new IntRef();
        method.element = mmkv.decodeInt("DOWNLOAD_DIALOG_METHOD", 0);
        boolean isShow = mmkv.decodeBool("DOWNLOAD_DIALOG_SHOW", false);
        // Any stored value other than 0, not only 1, checks the second box.
        if (method.element == 0) {
            CheckBox cb1 = bd.cb1;
            Intrinsics.checkNotNullExpressionValue(cb1, "cb1");
            cb1.setChecked(true);
            CheckBox cb2 = bd.cb2;
            Intrinsics.checkNotNullExpressionValue(cb2, "cb2");
            cb2.setChecked(false);
        } else {
            CheckBox cb1 = bd.cb1;
            Intrinsics.checkNotNullExpressionValue(cb1, "cb1");
            cb1.setChecked(false);
            CheckBox cb2 = bd.cb2;
            Intrinsics.checkNotNullExpressionValue(cb2, "cb2");
            cb2.setChecked(true);
        }
        CheckBox cb3 = bd.cb3;
        Intrinsics.checkNotNullExpressionValue(cb3, "cb3");
        // The initial states are set before the listeners are attached, so restoring them does not
        // write back to MMKV.
        cb3.setChecked(isShow);
        // The dialog cannot be cancelled by back press or an outside touch, so this button is its
        // only way out; it dismisses first, then hands the current method to f.
        bd.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dlg.dismiss();
                Integer value = Integer.valueOf(method.element);
                f.invoke(value);
            }
        });
        // the two download methods exclude each other; the choice is persisted right away
        bd.cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    CheckBox cb2 = bd.cb2;
                    Intrinsics.checkNotNullExpressionValue(cb2, "cb2");
                    // Unchecking cb2 fires its listener with isChecked false, which does nothing,
                    // so the two listeners do not call each other in a loop.
                    cb2.setChecked(false);
                    method.element = 0;
                    mmkv.encode("DOWNLOAD_DIALOG_METHOD", 0);
                }
            }
        });
        bd.cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    method.element = 1;
                    CheckBox cb1 = bd.cb1;
                    Intrinsics.checkNotNullExpressionValue(cb1, "cb1");
                    cb1.setChecked(false);
                    mmkv.encode("DOWNLOAD_DIALOG_METHOD", 1);
                }
            }
        });
        bd.cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Stored on every change, checked or not, unlike the method boxes, which react
                // only to becoming checked.
                mmkv.encode("DOWNLOAD_DIALOG_SHOW", isChecked);
            }
        });
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        dlg.show();
    }
}
