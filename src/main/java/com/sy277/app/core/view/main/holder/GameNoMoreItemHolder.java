/*
 * Binds the end-of-list footer row. When the NoMoreDataVo carries a non-zero colour, the row's
 * background view is painted with that colour.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;

public class GameNoMoreItemHolder extends AbsItemHolder<NoMoreDataVo, GameNoMoreItemHolder.ViewHolder> {
    public GameNoMoreItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_no_more;
    }

    @Override
    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NoMoreDataVo data) {
        int color = data.color;
        // A colour of 0 means none was given. The background is then left as the layout or an
        // earlier bind of this holder set it.
        if (color != 0) {
            holder.background.setBackgroundColor(color);
        }
    }

    public class ViewHolder extends AbsHolder {

        View background;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on every bind.
            background = itemView.findViewById(R.id.background);
        }
    }
}
