/*
 * Shows a game's comment count in the comment header of the detail screen. onBindViewHolder reads
 * the count from DetailCommentTitleVo and writes it, plus a suffix string resource, into
 * tvCommentCount through the binding that VHolder creates.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemDetailCommentTitleBinding;
import com.sy277.app1.model.game.DetailCommentTitleVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏详情 评论数量
 */
public final class DetailCommentTitleHolder extends AbsItemHolder<DetailCommentTitleVo, DetailCommentTitleHolder.VHolder> {

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemDetailCommentTitleBinding bd;

        @Nullable
        public final ItemDetailCommentTitleBinding getBd() {
            return this.bd;
        }

        public VHolder(@Nullable View view) {
            super(view);
            // A null view leaves bd null, so binding is skipped rather than failing.
            this.bd = (view != null) ? ItemDetailCommentTitleBinding.bind(view) : null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_detail_comment_title;
    }

    public DetailCommentTitleHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull DetailCommentTitleVo item) {
        ItemDetailCommentTitleBinding bd = holder.getBd();
        if (bd != null) {
            TextView tvCommentCount = bd.tvCommentCount;
            // The count is joined to the comment_count_suffix text by string concatenation, so a
            // count of 12 shows as "12" directly followed by that suffix, with no separator added
            // here.
            tvCommentCount.setText(item.getCount() + this.getS(R.string.comment_count_suffix));
        }
    }
}
