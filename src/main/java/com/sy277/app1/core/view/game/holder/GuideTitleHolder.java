/*
 * Renders the header row of a guide from a GuideT: author, title, a month-day date, and a view
 * count followed by a string-resource suffix. AbsItemHolder inflates R.layout.item_guide_title,
 * createViewHolder wraps it in VHolder, and onBindViewHolder fills the four TextViews through the
 * binding kept there.
 */
package com.sy277.app1.core.view.game.holder;

import com.sy277.app.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGuideTitleBinding;
import com.sy277.app1.ExtKt;
import com.sy277.app1.model.game.GuideT;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideTitleHolder extends AbsItemHolder<GuideT, GuideTitleHolder.VHolder> {
    public GuideTitleHolder(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "c");
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GuideT item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemGuideTitleBinding b = holder.getB();
        // A holder made from a null view has no binding, so nothing is written.
        if (b != null) {
            TextView tvAuthor = b.tvAuthor;
            String text = item.getAuthor();
            // A null author or title becomes empty text, so a reused row does not keep old values.
            if (text == null) {
                text = "";
            }

            tvAuthor.setText(text);
            String title = item.getTitle();
            b.tvTitle.setText(title != null ? title : "");
            TextView tvDate = b.tvDate;
            Long time = item.getTime();
            // getTime() is scaled by 1000 before parseTime, with null treated as 0. For example,
            // 1,700,000,000 becomes 1,700,000,000,000, and only the month and day are requested.
            String date = ExtKt.parseTime((time != null ? time.longValue() : 0L) * 1000, "MM-dd");
            tvDate.setText(date);
            TextView tvSee = b.tvSee;
            // The count is joined directly to the suffix from getS with no separator. For example,
            // 25 is followed immediately by the suffix text.
            String see = item.getSee() + this.getS(R.string.guide_view_count_suffix);
            tvSee.setText(see);
        }
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_title;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final ItemGuideTitleBinding binding;

        @Nullable
        public final ItemGuideTitleBinding getB() {
            return this.binding;
        }

        public VHolder(@Nullable View view) {
            super(view);
            ItemGuideTitleBinding bound;
            // bind() is called only for a non-null view, and the null case leaves binding null for
            // onBindViewHolder to skip.
            if (view != null) {
                bound = ItemGuideTitleBinding.bind(view);
            } else {
                bound = null;
            }

            this.binding = bound;
        }
    }
}
