/*
 * Binds one question row of a game's question list: the question text, an answer count, and either
 * up to two answer previews with the last answer time, or an empty view when there are no answers.
 * Each bind sets the visibility of both the answer container and the empty view, so a recycled row
 * never keeps the layout of a previous question.
 */
package com.sy277.app.appstore.audit.view.qa.holder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lingyuan.sy.R;
import com.sy277.app.appstore.audit.data.model.qa.AuditQuestionInfoVo;
import com.sy277.app.appstore.audit.view.game.AuditGameBaseItemHolder;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.utils.NumberFormatUtil;

/**
 * 标题：游戏问答列表-问题item
 */
public class AuditQuestionItemHolder extends AuditGameBaseItemHolder<AuditQuestionInfoVo, AuditQuestionItemHolder.ViewHolder> {
    public AuditQuestionItemHolder(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new AuditQuestionItemHolder.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AuditQuestionInfoVo questionInfoVo) {
        holder.questionView.setText(questionInfoVo.getContent());

        // The count from a_count is the argument of question_answers_count, and the result is
        // parsed as HTML.
        int answerCount=questionInfoVo.getA_count();
        holder.answerCountView.setText(Html.fromHtml(mContext.getResources().getString(R.string.question_answers_count,String.valueOf(answerCount))));

        // A null or empty answer_list takes the else branch; otherwise the answer block is shown
        // and the empty view hidden.
        if(questionInfoVo.getAnswer_list() != null && questionInfoVo.getAnswer_list().size() > 0){
            holder.answerContainer.setVisibility(View.VISIBLE);
            holder.emptyContainer.setVisibility(View.GONE);

            // Both previews are hidden first and reopened by size, so a recycled row that showed
            // two answers shows one when the new list has one. Three answers, for example, show
            // only the first two.
            holder.firstAnswerLayout.setVisibility(View.GONE);
            holder.secondAnswerLayout.setVisibility(View.GONE);
            holder.answerSummaryLayout.setVisibility(View.VISIBLE);

            if(questionInfoVo.getAnswer_list().size() >= 1){
                holder.firstAnswerLayout.setVisibility(View.VISIBLE);
                holder.firstAnswerView.setText(questionInfoVo.getAnswer_list().get(0));
            }

            if(questionInfoVo.getAnswer_list().size() >= 2){
                holder.secondAnswerLayout.setVisibility(View.VISIBLE);
                holder.secondAnswerView.setText(questionInfoVo.getAnswer_list().get(1));
            }

            // last_answer_time is scaled from seconds to milliseconds in long arithmetic and
            // formatted with time_format.
            holder.lastAnswerTimeView.setText(NumberFormatUtil.formatTime(questionInfoVo.getLast_answer_time() * 1000L,getS(R.string.time_format)));
        }else{
            // The two preview layouts are not touched here; hiding their container is enough.
            holder.answerContainer.setVisibility(View.GONE);
            holder.emptyContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds ten views found once per row; each id must exist in item_game_qa_list.
     */
    public class ViewHolder extends AbsHolder {
        private LinearLayout answerContainer;
        private FrameLayout emptyContainer;
        private TextView questionView;
        private TextView answerCountView;
        private LinearLayout firstAnswerLayout;
        private TextView firstAnswerView;
        private LinearLayout secondAnswerLayout;
        private TextView secondAnswerView;
        private LinearLayout answerSummaryLayout;
        private TextView lastAnswerTimeView;
        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up but never kept.
            LinearLayout itemLayout = (LinearLayout) findViewById(R.id.rootView);
            questionView=findViewById(R.id.tv_content);
            answerContainer = findViewById(R.id.ll_answer_container);
            firstAnswerLayout = findViewById(R.id.ll_first_answer);
            firstAnswerView=findViewById(R.id.tv_answer);
            secondAnswerLayout = findViewById(R.id.ll_second_answer);
            secondAnswerView=findViewById(R.id.tv_second_answer);
            answerSummaryLayout = findViewById(R.id.ll_answer_summary);
            answerCountView=findViewById(R.id.tv_answers_count);
            lastAnswerTimeView=findViewById(R.id.tv_last_answer_time);
            emptyContainer = findViewById(R.id.fl_empty);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_qa_list;
    }
}
