/*
 * Binds one answer to an item_game_qa_answer row: an avatar loaded by URL, the nickname, the
 * content and a formatted time. The ViewHolder finds the four views once, and onBindViewHolder
 * fills them for each answer.
 */
package com.sy277.app.appstore.audit.view.qa.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.qa.AuditAnswerInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

/**
 * 标题：回复详情-回复item holder
 */
public class AuditAnswerItemHolder extends AuditGameBaseItemHolder<AuditAnswerInfoVo, AuditAnswerItemHolder.ViewHolder> {
    public AuditAnswerItemHolder(Context context) {
        super(context);
    }

    @Override
    public AuditAnswerItemHolder.ViewHolder createViewHolder(View itemView) {
        return new AuditAnswerItemHolder.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull AuditAnswerItemHolder.ViewHolder holder, @NonNull AuditAnswerInfoVo answerInfoVo) {
        ImageLoader.loadImage(mContext, answerInfoVo.getUser_icon(), holder.avatarView);
        holder.nicknameView.setText(answerInfoVo.getUser_nickname());
        holder.contentView.setText(answerInfoVo.getContent());
        // add_time is treated as seconds and scaled to milliseconds; the 1000L keeps the product
        // long, so 1,700,000,000 gives 1,700,000,000,000 without int overflow. The pattern comes
        // from the time_format string.
        holder.timeView.setText(NumberFormatUtil.formatTime(answerInfoVo.getAdd_time() * 1000L, getS(R.string.time_format)));
    }

    /**
     * Views are found by id when the row is created; each id must exist in item_game_qa_answer.
     */
    public class ViewHolder extends AbsHolder {
        private AppCompatImageView avatarView;
        private TextView nicknameView;
        private TextView contentView;
        private TextView timeView;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarView=findViewById(R.id.iv_icon);
            nicknameView=findViewById(R.id.tv_nickname);
            contentView=findViewById(R.id.tv_answer_content);
            timeView=findViewById(R.id.tv_answer_time);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_qa_answer;
    }
}
