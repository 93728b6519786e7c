package com.sy277.app.core.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.databinding.LayoutTaskDialogBinding;

/**
 * Rookie task 5's guide, shown from the bottom: a picture explaining game discounts and a
 * "got it" button that closes it.
 */
public class ZkBottomDialog extends CenterDialog {

    public ZkBottomDialog(Context context) {
        this(context, LayoutTaskDialogBinding.inflate(LayoutInflater.from(context)));
    }

    private ZkBottomDialog(Context context, LayoutTaskDialogBinding binding) {
        super(context, binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        binding.ivImage.setImageResource(R.mipmap.img_task_zk);
        binding.btnCommit.setText(R.string.task_dialog_got_it);
        binding.btnCommit.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
    }
}
