/*
 * Fills a guide list row from a GameGuideItemVo: title, second title, xiaobian text, a rounded
 * cover image, and a publish date split into a day field and a year/month field. The base
 * AbsItemHolder inflates R.layout.item_guide_info, and createViewHolder wraps it in ViewHolder,
 * whose binding onBindViewHolder writes into. Every TextView is set on each bind, so a reused row
 * does not keep the previous item's text.
 */
package com.sy277.app1.core.view.game.holder;

import com.sy277.app.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGuideInfoBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.ExtKt;
import com.sy277.app1.model.game.GameGuideItemVo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuideItemHolder extends AbsItemHolder<GameGuideItemVo, GuideItemHolder.ViewHolder> {
    public GuideItemHolder(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "c");
    }

    @Override
    protected void onBindViewHolder(@NotNull ViewHolder holder, @NotNull GameGuideItemVo item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemGuideInfoBinding b = holder.getB();
        if (b != null) {
            TextView tvName = b.tvName;
            String text = item.getTitle();
            // Null strings become empty text rather than being skipped, which clears any value
            // left from an earlier item.
            if (text == null) {
                text = "";
            }

            tvName.setText(text);
            TextView tvInfo = b.tvInfo;
            text = item.getTitle2();
            if (text == null) {
                text = "";
            }

            tvInfo.setText(text);
            TextView textView = b.tvAuthor;
            text = item.getXiaobian();
            if (text == null) {
                text = "";
            }

            textView.setText(text);
            ImageLoader.displayRounded(this.mContext, item.getPic(), b.iv, R.mipmap.img_placeholder_round, 5);
            TextView tvDate = b.tvDate;
            Long fabutime = item.getFabutime();
            // getFabutime() is multiplied by 1000 before formatting, and null counts as 0. For
            // example, 1,700,000,000 becomes 1,700,000,000,000.
            long time = (fabutime != null ? fabutime.longValue() : 0L) * 1000L;
            // With the pattern "dd", only the day of the month is requested for tvDate.
            tvDate.setText(ExtKt.parseTime(time, "dd"));
            textView = b.tvYM;
            fabutime = item.getFabutime();
            // The timestamp is read and scaled again for the second field, with the same null-to-0
            // rule.
            time = (fabutime != null ? fabutime.longValue() : 0L) * 1000L;
            // This pattern puts the year and the month on separate lines. The result goes through
            // ExtKt.convertNumber2Hans unless parseTime returned null, in which case tvYM is given
            // null text.
            String date = ExtKt.parseTime(time, "yyyy\nM月");
            text = date != null ? ExtKt.convertNumber2Hans(date) : null;
            textView.setText(text);
        }
    }

    @Override
    @NotNull
    public ViewHolder createViewHolder(@Nullable View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_guide_info;
    }

    public static final class ViewHolder extends AbsHolder {
        @Nullable
        private final ItemGuideInfoBinding binding;

        @Nullable
        public final ItemGuideInfoBinding getB() {
            return this.binding;
        }

        public ViewHolder(@Nullable View view) {
            super(view);
            ItemGuideInfoBinding bound;
            // bind() is only attempted on a real view. A null view leaves the binding null, so
            // onBindViewHolder does nothing for that holder.
            if (view != null) {
                bound = ItemGuideInfoBinding.bind(view);
            } else {
                bound = null;
            }

            this.binding = bound;
        }
    }
}
