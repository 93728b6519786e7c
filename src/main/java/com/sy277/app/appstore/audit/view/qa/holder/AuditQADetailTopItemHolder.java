/*
 * Binds the question shown at the top of a question detail page: the asker's avatar and nickname,
 * the question time, the question text and a reply count, laid out by item_game_qa_top. The
 * ViewHolder finds the views once, and onBindViewHolder fills them for each item.
 */
package com.sy277.app.appstore.audit.view.qa.holder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.qa.AuditQADetailTopVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.utils.NumberFormatUtil;

/**
 * 标题：问答详情 - 头部问题显示
 */
public class AuditQADetailTopItemHolder extends AuditGameBaseItemHolder<AuditQADetailTopVo, AuditQADetailTopItemHolder.ViewHolder> {
    public AuditQADetailTopItemHolder(Context context) {
        super(context);
    }

    @Override
    public AuditQADetailTopItemHolder.ViewHolder createViewHolder(View itemView) {
        return new AuditQADetailTopItemHolder.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull AuditQADetailTopItemHolder.ViewHolder holder, @NonNull AuditQADetailTopVo answerInfoVo) {
        ImageLoader.loadImage(mContext, answerInfoVo.getUser_icon(), holder.avatarView);
        holder.nicknameView.setText(answerInfoVo.getUser_nickname());
        // qa_time is scaled from seconds to milliseconds in long arithmetic; unlike the other
        // holders, the pattern is fixed here rather than read from time_format.
        holder.timeView.setText(NumberFormatUtil.formatTime(answerInfoVo.getQa_time() * 1000L, "yyyy-MM-dd HH:mm"));
        holder.contentView.setText(answerInfoVo.getQuesion_content());
        // The reply count is the argument of replies_count, and the result is parsed as HTML, so
        // any markup in that string is rendered.
        holder.answerCountView.setText(Html.fromHtml(mContext.getResources().getString(R.string.replies_count,String.valueOf(answerInfoVo.getAnswerCount()))));
    }

    /**
     * Holds the five views looked up once per row.
     */
    public class ViewHolder extends AbsHolder {
        private AppCompatImageView avatarView;
        private TextView nicknameView;
        private TextView timeView;
        private TextView contentView;
        private TextView answerCountView;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarView=findViewById(R.id.iv_icon);
            nicknameView=findViewById(R.id.tv_nickname);
            timeView=findViewById(R.id.tv_time);
            contentView=findViewById(R.id.tv_content);
            answerCountView=findViewById(R.id.tv_answer_count);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_qa_top;
    }
}
