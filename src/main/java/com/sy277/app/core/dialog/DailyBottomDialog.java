/*
 * Reuses the task-tip layout: it sets a fixed title, picks the tip text through tipOf, and hides
 * the first button so only the closing one shows.
 */
package com.sy277.app.core.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.LayoutDialogTaskTipBinding;

/**
 * Tells, from the bottom of the screen, how to complete daily task tid (daily tasks 1 to 3 have
 * their own tip, any other a general one), with a button that closes it.
 */
public class DailyBottomDialog extends CenterDialog {

    public DailyBottomDialog(Context context, int tid) {
        this(context, LayoutDialogTaskTipBinding.inflate(LayoutInflater.from(context)), tid);
    }

    /**
     * Receives the binding so its root can go to super, which must be the first call, and its
     * views can still be set afterwards.
     */
    private DailyBottomDialog(Context context, LayoutDialogTaskTipBinding binding, int tid) {
        super(context, binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        binding.tvTaskTitle.setText(R.string.daily_task_tip_title);
        binding.tvTaskProcess.setText(tipOf(tid));
        binding.btnTxt1.setVisibility(View.GONE);
        binding.btnTxt2.setText(R.string.task_dialog_got_it);
        binding.btnTxt2.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
    }

    /**
     * Maps tid to a string resource: 2 gives daily_task_tip_2, while 0, a negative value, or 4 and
     * above all fall to daily_task_tip_default.
     */
    private static int tipOf(int tid) {
        switch (tid) {
            case 1:
                return R.string.daily_task_tip_1;
            case 2:
                return R.string.daily_task_tip_2;
            case 3:
                return R.string.daily_task_tip_3;
            default:
                return R.string.daily_task_tip_default;
        }
    }
}
