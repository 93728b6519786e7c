/*
 * Binds the header row of a game's question list from AuditQAInfoVo.DataBean: the game icon and
 * name, how many have played, and the question and answer totals, using item_game_qa_info_top. The
 * question list fragment adds this item first on each page-1 load.
 */
package com.sy277.app.appstore.audit.view.qa.holder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.qa.AuditQAInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.glide.ImageLoader;

/**
 * 标题：问答列表头部
 * 说明：
 * 1. 游戏icon/游戏名称/游戏累计玩过人数
 * 2. 累计提问，累计回复
 */
public class AuditQAInfoItemHolder extends AuditGameBaseItemHolder<AuditQAInfoVo.DataBean, AuditQAInfoItemHolder.ViewHolder> {

    public AuditQAInfoItemHolder(Context context) {
        super(context);
    }

    @Override
    public AuditQAInfoItemHolder.ViewHolder createViewHolder(View itemView) {
        return new AuditQAInfoItemHolder.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull AuditQAInfoItemHolder.ViewHolder holder, @NonNull AuditQAInfoVo.DataBean dataBean) {
        // The icon goes through loadGameIcon, not the loadImage used for user avatars in the other
        // holders.
        ImageLoader.loadGameIcon(mContext,dataBean.getGameicon(),holder.iconView);
        holder.nameView.setText(dataBean.getGamename());
        // The play count fills has_played_count, which is parsed as HTML.
        holder.playCountView.setText(Html.fromHtml(mContext.getResources().getString(R.string.has_played_count,String.valueOf(dataBean.getGame_play_count()))));
        // Takes two arguments in order, the question count first and then the answer count; this
        // string is set as plain text, not HTML.
        holder.questionCountView.setText(mContext.getResources().getString(R.string.question_answer_count,String.valueOf(dataBean.getQuestion_count()),String.valueOf(dataBean.getAnswer_count())));
    }

    /**
     * Holds the four views found once per row.
     */
    public class  ViewHolder extends AbsHolder {
        private ImageView iconView;
        private TextView nameView;
        private TextView playCountView;
        private TextView questionCountView;
        public ViewHolder(View itemView) {
            super(itemView);
            iconView=findViewById(R.id.iv_game_icon);
            nameView=findViewById(R.id.tv_name);
            playCountView=findViewById(R.id.tv_play_count);
            questionCountView=findViewById(R.id.tv_pq_count);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_qa_info_top;
    }
}
