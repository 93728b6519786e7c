/*
 * Shows the fixed title row above the news section. All of its content comes from the layout, so
 * binding sets nothing and the InformationTitleVo passed in is not read.
 */
package com.sy277.app.appstore.audit.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.information.InformationTitleVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;

/**
 * 游戏资讯标题
 */
public class InformationTitleItemHolder extends AuditGameBaseItemHolder<InformationTitleVo, InformationTitleItemHolder.ViewHolder> {
    public InformationTitleItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Left empty because the title row has no per-item data; the layout alone decides what
     * appears.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InformationTitleVo data) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_information_information_title_item;
    }

    public class ViewHolder extends AbsHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
