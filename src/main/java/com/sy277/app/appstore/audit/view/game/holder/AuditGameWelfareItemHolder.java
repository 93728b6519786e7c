/*
 * Binds a welfare row by parsing the benefit content as HTML and showing it in an expandable view
 * with its title hidden; the view's title is hidden only when there is content to show.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameWelfareVo;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.widget.expand.ExpandTextView;

public class AuditGameWelfareItemHolder extends AbsItemHolder<AuditGameWelfareVo, AuditGameWelfareItemHolder.ViewHolder> {
    public class ViewHolder extends AbsHolder {
        private ExpandTextView content = findViewById(R.id.content);

        public ViewHolder(View parentView) {
            super(parentView);
        }
    }

    public AuditGameWelfareItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_welfare;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameWelfareVo data) {

        String benefit_content = data.getBenefit_content();
        // Null or empty content skips both calls, so the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(benefit_content)) {
            holder.content.setContent(Html.fromHtml(benefit_content));
            holder.content.setTitleVisibility(View.GONE);
        }
    }
}
