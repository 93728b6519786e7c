/*
 * Renders each genre tab row, highlighting the one whose id and name both match the selection held
 * in GameCenterFragment's companion and drawing every other row in the normal style. Rows are
 * recycled, so both branches set the same properties (text size, boldness, text color, indicator
 * visibility, background). A row that was highlighted before therefore loses the highlight when it
 * is rebound to another genre. The label falls back to a fixed placeholder when the item or its
 * name is null.
 */
package com.sy277.app1.core.view.game;

import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.R;
import com.sy277.app.core.data.model.classification.GameTabVo;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.databinding.ItemCenterGenreBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 游戏商城分类
 */
public final class GenreAdapter extends BaseQuickAdapter<GameTabVo, BaseViewHolder> {
    /**
     * Starts with an empty list; items are supplied later through the base adapter's data methods.
     */
    public GenreAdapter() {
        super(R.layout.item_center_genre, new ArrayList<>());
    }

    /**
     * Called for each bound row; the visual state is derived only from the static selection, not
     * from anything stored on the holder.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable GameTabVo data) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        ItemCenterGenreBinding itemCenterGenreBinding = ItemCenterGenreBinding.bind(baseViewHolder.itemView);
        Intrinsics.checkNotNullExpressionValue(itemCenterGenreBinding, "ItemCenterGenreBinding.bind(helper.itemView)");
        // Both id and name must match the selection; areEqual tolerates null, so a null name
        // matches a null selected name. A null item always takes the unselected branch.
        if (data != null && data.getGenre_id() == GameCenterFragment.Companion.getSGenreId() && Intrinsics.areEqual(data.getGenre_name(), GameCenterFragment.Companion.getSGenreName())) {
            TextView textView = itemCenterGenreBinding.tv;
            Intrinsics.checkNotNullExpressionValue(textView, "tv");
            textView.setTextSize(16F);
            TextView textView1 = itemCenterGenreBinding.tv;
            Intrinsics.checkNotNullExpressionValue(textView1, "tv");
            TextPaint paint = textView1.getPaint();
            Intrinsics.checkNotNullExpressionValue(paint, "tv.paint");
            paint.setFakeBoldText(true);
            itemCenterGenreBinding.tv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            View view = itemCenterGenreBinding.v;
            Intrinsics.checkNotNullExpressionValue(view, "v");
            // Shown here and set INVISIBLE in the other branch, which keeps its space so the row
            // layout does not shift between states.
            view.setVisibility(View.VISIBLE);

            itemCenterGenreBinding.itemRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.genre_item_checked_bg));
        } else {
            TextView textView = itemCenterGenreBinding.tv;
            Intrinsics.checkNotNullExpressionValue(textView, "tv");
            textView.setTextSize(14F);
            itemCenterGenreBinding.tv.setTextColor(ContextCompat.getColor(mContext, R.color.genre_text_normal));
            TextView textView1 = itemCenterGenreBinding.tv;
            Intrinsics.checkNotNullExpressionValue(textView1, "tv");
            TextPaint paint = textView1.getPaint();
            Intrinsics.checkNotNullExpressionValue(paint, "tv.paint");
            paint.setFakeBoldText(false);
            View view = itemCenterGenreBinding.v;
            Intrinsics.checkNotNullExpressionValue(view, "v");
            view.setVisibility(View.INVISIBLE);

            // Reset explicitly because a recycled row may still carry the checked background.
            itemCenterGenreBinding.itemRoot.setBackgroundColor(Color.WHITE);
        }
        TextView textView = itemCenterGenreBinding.tv;
        Intrinsics.checkNotNullExpressionValue(textView, "tv");
        // Example: a null item or a null name yields the placeholder "未知分类"; otherwise the genre
        // name is shown as is.
        String genreName = data == null ? null : data.getGenre_name();
        textView.setText(genreName == null ? "未知分类" : genreName);
    }
}
