/*
 * Supplies the title row of the main game list by inflating item_game_main_tab_title and binding
 * it through view binding. The row takes a TitleVo, but nothing from it reaches the views.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.databinding.ItemGameMainTabTitleBinding;
import com.sy277.app1.core.data.model.game.TitleVo;

public class HomeTitleHolder extends AbsItemHolder<TitleVo,HomeTitleHolder.ViewHolder> {
    public HomeTitleHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_main_tab_title;
    }

    /**
     * Binding is empty, so every title row shows only what the layout defines, whatever TitleVo it
     * gets.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleVo data) {

    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends AbsHolder {
        ItemGameMainTabTitleBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding is set up once per inflated view and reused on each bind.
            binding = ItemGameMainTabTitleBinding.bind(itemView);
        }
    }
}
