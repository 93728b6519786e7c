/*
 * Supplies the list item for AntiAddictionVo entries by inflating a fixed layout and wrapping it
 * in a ViewHolder that looks up no views. Binding leaves the view as inflated, so every such item
 * shows the layout's own content, whatever the data holds.
 */
package com.sy277.app.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.mainpage.AntiAddictionVo;

public class GameAntiAddictionItemHolder extends AbsItemHolder<AntiAddictionVo, GameAntiAddictionItemHolder.ViewHolder> {

    public GameAntiAddictionItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sy_main_holder_anti_fatigue_system_layout;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AntiAddictionVo data) {

    }

    public class ViewHolder extends AbsHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
