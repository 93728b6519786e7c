/*
 * Shows a date or time heading in the new-game reservation list. The bound item is a plain String
 * that onBindViewHolder writes into the layout's single text view, which is then drawn bold.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGameBookTitleBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 新游预约 时间
 */
public final class GameBookTimeItemHolder extends AbsItemHolder<String, GameBookTimeItemHolder.VHolder> {


    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View itemView) {
        return new VHolder(itemView);
    }

    public static final class VHolder extends AbsHolder {

        @Nullable
        private final ItemGameBookTitleBinding bd;

        @Nullable
        public final ItemGameBookTitleBinding getBd() {
            return this.bd;
        }

        public VHolder(@Nullable View view) {
            super(view);
            this.bd = (view != null) ? ItemGameBookTitleBinding.bind(view) : null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_book_title;
    }

    public GameBookTimeItemHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull String item) {
        ItemGameBookTitleBinding bd = holder.getBd();
        if (bd != null) {
            TextView tv = bd.tv;
            tv.setText(item);
            TextView tv1 = bd.tv;
            TextPaint paint = tv1.getPaint();
            // Fake bold is set on the TextView's own paint on every bind, so each reused row stays
            // bold, and no bold typeface is needed.
            paint.setFakeBoldText(true);
        }
    }
}
