/*
 * Binds one game welfare entry into a list row: the holder supplies the welfare item layout, its
 * inner ViewHolder looks up the expandable text view once per inflated row, and each bind turns
 * the benefit content's paragraph tags into plain line breaks before handing the text to that view
 * with its title bar hidden.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;
import com.sy277.app.widget.expand.ExpandTextView;

/**
 * 游戏详情-游戏福利项
 */
public class GameWelfareItemHolder extends AbsItemHolder<GameWelfareVo, GameWelfareItemHolder.ViewHolder> {

    public GameWelfareItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.game_welfare_item_layout;
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder itemHolder, @NonNull GameWelfareVo itemData) {
        String benefit_content = itemData.getBenefit_content();

        // When the benefit content is null or empty, nothing is set on the view and the title
        // bar's visibility is not changed.
        if (!TextUtils.isEmpty(benefit_content)) {
            benefit_content = benefit_content.replace("<p>", "");
            // Opening tags are dropped and closing tags become newlines, so "<p>a</p><p>b</p>"
            // becomes "a\nb\n".
            benefit_content = benefit_content.replace("</p>", "\n");
            itemHolder.mEtv.setContent(benefit_content);

            // 隐藏标题栏
            itemHolder.mEtv.setTitleVisibility(View.GONE);
        }

    }

    public class ViewHolder extends AbsHolder {

        private ExpandTextView mEtv;

        public ViewHolder(View itemView) {
            super(itemView);
            mEtv = findViewById(R.id.etv);
        }

    }
}
