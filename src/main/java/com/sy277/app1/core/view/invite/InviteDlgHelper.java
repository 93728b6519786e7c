/*
 * Shows the invite rule as a dialog: showRule inflates DlgInviteRuleBinding from the given
 * Context, places its root in a CenterDialog of 276 by 358 dp centred on screen, and lets the user
 * close it with back or a touch outside.
 */
package com.sy277.app1.core.view.invite;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.DlgInviteRuleBinding;

import org.jetbrains.annotations.NotNull;

public final class InviteDlgHelper {
    public final void showRule(@NotNull Context c){
        DlgInviteRuleBinding vb = DlgInviteRuleBinding.inflate(LayoutInflater.from(c));
        CenterDialog cd = new CenterDialog(c, vb.getRoot(), SizeUtils.dp2px(276f), SizeUtils.dp2px(358f), Gravity.CENTER);
        cd.setCancelable(true);
        cd.setCanceledOnTouchOutside(true);
        cd.show();
    }
}
