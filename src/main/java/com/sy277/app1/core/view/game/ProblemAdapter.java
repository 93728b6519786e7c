/*
 * Renders feedback problem strings as toggleable chips whose selection is kept in mSet, keyed by
 * the chip text. convert styles each chip from set membership at bind time. A click toggles the
 * text in the set, passes the set to the optional listener and restyles only that chip, without
 * notifying the adapter. Null strings are treated as an empty string throughout, so null items
 * share a single selection state.
 */
package com.sy277.app1.core.view.game;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.R;
import com.sy277.app.databinding.ItemGameFeedbackProblemsBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 问题反馈的适配器
 */
public final class ProblemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Selection keyed by text, so duplicate strings toggle together; this adapter never clears it.
     */
    private HashSet<String> mSet = new HashSet<>();

    @Nullable
    private ProblemClickListener clickListener;

    public ProblemAdapter() {
        super(R.layout.item_game_feedback_problems, new ArrayList<>());
    }

    @Nullable
    public final ProblemClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(@Nullable ProblemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable String str) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");

        // Membership is checked at bind so recycled views show the current selection.
        boolean contains = mSet.contains(str != null ? str : "");
        final ItemGameFeedbackProblemsBinding bd = ItemGameFeedbackProblemsBinding.bind(baseViewHolder.itemView);
        Intrinsics.checkNotNullExpressionValue(bd, "ItemGameFeedbackProblems…ing.bind(helper.itemView)");

        // A fresh rounded 13 dp background is built per bind, with selected and unselected colors
        // set below.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(ConvertUtils.dp2px(13F));
        if (contains) {
            bd.tv.setTextColor(Color.WHITE);
            drawable.setColor(Color.parseColor("#288dff"));
        } else {
            bd.tv.setTextColor(Color.parseColor("#288dff"));
            drawable.setColor(Color.parseColor("#E8F3FF"));
        }

        TextView textView = bd.tv;
        Intrinsics.checkNotNullExpressionValue(textView, "bd.tv");
        textView.setBackground(drawable);

        TextView textView2 = bd.tv;
        Intrinsics.checkNotNullExpressionValue(textView2, "bd.tv");
        textView2.setText(str != null ? str : "");
        // The listener is replaced on every bind and captures this bind's str and bd, so a
        // recycled chip always toggles its current item.
        bd.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // Membership is read again at click time, because the set may have changed since
                // bind.
                boolean wasSelected = mSet.contains(str == null ? "" : str);

                if (wasSelected) {
                    mSet.remove(str != null ? str : "");
                } else {
                    mSet.add(str != null ? str : "");
                }

                ProblemClickListener clickListener = getClickListener();
                if (clickListener != null) {
                    // Passes the adapter's own set instance, so a receiver that changes it changes
                    // the selection.
                    clickListener.callback(mSet);
                }

                // The new state is the inverse of the state before the click, and the styling
                // below is redone to match it.
                boolean contains = !wasSelected;

                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setCornerRadius(ConvertUtils.dp2px(13F));
                if (contains) {
                    bd.tv.setTextColor(Color.WHITE);
                    drawable.setColor(Color.parseColor("#288dff"));
                } else {
                    bd.tv.setTextColor(Color.parseColor("#288dff"));
                    drawable.setColor(Color.parseColor("#E8F3FF"));
                }

                TextView textView = bd.tv;
                Intrinsics.checkNotNullExpressionValue(textView, "bd.tv");
                textView.setBackground(drawable);
            }
        });
    }

    /**
     * Callback receiving the full current selection after each toggle.
     */
    public interface ProblemClickListener {
        void callback(@NotNull HashSet<String> selected);
    }
}
