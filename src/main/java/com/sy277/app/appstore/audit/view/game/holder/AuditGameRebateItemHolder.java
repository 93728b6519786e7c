/*
 * Binds a rebate row: the flash rebate text and the rebate text are joined, parsed as HTML, and
 * shown in an expandable view with its title hidden. The hint view is hidden on every bind. Its
 * click listener calls checkAuditLogin on the fragment when one is attached.
 */
package com.sy277.app.appstore.audit.view.game.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.game.AuditGameRebateVo;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.widget.expand.ExpandTextView;

public class AuditGameRebateItemHolder extends AbsItemHolder<AuditGameRebateVo, AuditGameRebateItemHolder.ViewHolder> {
    public class ViewHolder extends AbsHolder {
        private TextView hint = findViewById(R.id.hint);
        private ExpandTextView content = findViewById(R.id.content);

        public ViewHolder(View parentView) {
            super(parentView);
        }
    }

    public AuditGameRebateItemHolder(Context context) {
        super(context);
    }

    /**
     * Does nothing when no fragment is attached.
     */
    private void onRebateClick(View v) {
        if (_mFragment != null) {
            _mFragment.checkAuditLogin();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_audit_game_rebate;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditGameRebateVo data) {

        // Either part may be missing. For example, empty flash content plus rebate text
        // "<b>10%</b>" yields just the bold text. If both are empty, the content view is left
        // unchanged.
        StringBuilder contentBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(data.getRebate_flash_content())) {
            contentBuilder.append(data.getRebate_flash_content());
        }

        if (!TextUtils.isEmpty(data.getRebate_content())) {
            contentBuilder.append(data.getRebate_content());
        }
        String content = contentBuilder.toString();

        if (!TextUtils.isEmpty(content)) {
            holder.content.setContent(Html.fromHtml(content));
            holder.content.setTitleVisibility(View.GONE);
        }

        holder.hint.setVisibility(View.GONE);

        holder.hint.setOnClickListener(this::onRebateClick);

    }
}
