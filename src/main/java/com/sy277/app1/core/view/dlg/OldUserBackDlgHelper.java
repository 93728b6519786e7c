/*
 * Shows a reward dialog built from an OldUserBackVo.DataBean: a title plus a list of reward rows
 * drawn by OldUserBackItemHolder. The first row holds the points reward, followed by one row for
 * each non-empty coupon name. The close icon dismisses without calling back, while the button row
 * runs the callback and then dismisses.
 */
package com.sy277.app1.core.view.dlg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ScreenUtils2.DensityUtils;
import com.sy277.app.databinding.LayoutDialogOldUserBackBinding;
import com.sy277.app1.model.main.OldUserBackVo;
import com.sy277.app1.model.main.RewardVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OldUserBackDlgHelper {
    public final void showDlg(@NotNull Context c, @Nullable OldUserBackVo.DataBean bean, @NotNull Function0<Unit> f) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(f, "f");
        // With no data the method returns without showing anything and without calling f.
        if (bean == null) {
            return;
        }
        final LayoutDialogOldUserBackBinding bd = LayoutDialogOldUserBackBinding.inflate(LayoutInflater.from(c));
        Intrinsics.checkNotNullExpressionValue(bd, "LayoutDialogOldUserBackB\u2026e(LayoutInflater.from(c))");
        // The height is fixed at 432dp, converted to pixels for this context's density.
        final CenterDialog dlg = new CenterDialog(c, bd.getRoot(), -2, DensityUtils.dp2px(c, 432.0f), 17);
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        // The dialog is shown before the list is filled; the rows are added to the adapter further
        // down.
        dlg.show();
        RecyclerView rlv = bd.rlv;
        Intrinsics.checkNotNullExpressionValue(rlv, "bd.rlv");
        rlv.setLayoutManager(new LinearLayoutManager(c));
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder().bind(RewardVo.class, new OldUserBackItemHolder(c)).build();
        rlv.setAdapter(adapter);
        TextView tvTitle = bd.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "bd.tvTitle");
        // The title falls back from content to tip_explain, then to an empty string if both are
        // null.
        String content = bean.getContent();
        if (content == null) {
            content = bean.getTip_explain();
        }
        if (content == null) {
            content = "";
        }
        tvTitle.setText(content);
        ArrayList list = new ArrayList();
        String intergral = bean.getIntergral();
        if (intergral == null) {
            intergral = "";
        }
        String intergral_explain = bean.getIntergral_explain();
        if (intergral_explain == null) {
            intergral_explain = "";
        }
        // This row is always present and flagged true, so the holder draws the points icon. For
        // example, intergral "50" gives the row text "50" followed by the app1_Number_coins
        // string, and a null value gives only that string.
        list.add(new RewardVo(intergral + App.getResString(R.string.app1_Number_coins), intergral_explain, true));
        List<String> coupon_names = bean.getCoupon_names();
        if (coupon_names == null) {
            coupon_names = new ArrayList<>();
        }
        if (!coupon_names.isEmpty()) {
            for (String str : coupon_names) {
                // Null or empty names are skipped; every coupon row shares the same coupon_explain
                // text and is flagged false.
                if (!(str == null || str.length() == 0)) {
                    String coupon_explain = bean.getCoupon_explain();
                    if (coupon_explain == null) {
                        coupon_explain = "";
                    }
                    list.add(new RewardVo(str, coupon_explain, false));
                }
            }
        }
        adapter.addAllData(list);
        bd.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dlg.dismiss();
            }
        });
        bd.llButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                f.invoke();
                dlg.dismiss();
            }
        });
    }
}
