/*
 * Shows one game's questions as a paged list under two headers. The first header holds the game's
 * icon, name, question count and player count; the second is the ask bar. The first page sets
 * those header fields and the canQuestion flag. Later pages only add rows. Asking goes through
 * askQuestion and answering goes through answerQuestion, which rows reach through the host
 * fragment. Both open the shared edit dialog from QaListFragment, and a sent question or answer
 * reloads the list through ReloadCallback.
 */
package com.sy277.app.core.view.community.qa;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.qa.GameQaListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.databinding.ItemQaQuestion2Binding;
import com.sy277.app.databinding.LayoutCollapsingGameQaFloatBinding;
import com.sy277.app.databinding.LayoutGameQaListHeaderBinding;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

/**
 * 游戏问答: a game's questions (paged) under a header with the game and its question / player
 * counts. Each question shows its latest answer and answer count; tapping it lets the user answer.
 * "Ask" posts a new question when the game allows it. Both need login and 5 to 500 characters.
 */
public class GameQaCollListFragment extends QaListFragment<GameQaListVo> {

    /**
     * gameid comes from the arguments. canQuestion stays false until the first page arrives, so
     * asking before then only shows the warning.
     */
    private int gameid;
    private boolean canQuestion;
    private LayoutGameQaListHeaderBinding header;

    public static GameQaCollListFragment newInstance(int gameid) {
        GameQaCollListFragment fragment = new GameQaCollListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("gameid", gameid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return rowAdapter(GameQaListVo.QuestionVo.class, new QuestionHolder(_mActivity));
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // gameid is read before anything loads, because setRefresh below starts getPage, which
        // needs it.
        if (getArguments() != null) {
            gameid = getArguments().getInt("gameid");
        }
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.developer_modle_play_qa));
        // Headers are added in order: game info first, then the ask bar, with its float text
        // hidden.
        header = LayoutGameQaListHeaderBinding.inflate(LayoutInflater.from(_mActivity));
        addHeaderView(header.getRoot());
        LayoutCollapsingGameQaFloatBinding ask = LayoutCollapsingGameQaFloatBinding.inflate(LayoutInflater.from(_mActivity));
        ask.tvFloatText.setVisibility(View.GONE);
        ask.tvAskQuestions.setOnClickListener(v -> askQuestion());
        addHeaderView(ask.getRoot());
        setRefresh();
    }

    @Override
    protected void getPage() {
        mViewModel.getGameQaList(gameid, page, getPageCount(), pageCallback());
    }

    /**
     * Pages without data are rejected, because getRows and onFirstPage both read getData() without
     * a null check.
     */
    @Override
    protected boolean isPageOk(GameQaListVo vo) {
        return vo.isStateOK() && vo.getData() != null;
    }

    @Override
    protected List<?> getRows(GameQaListVo vo) {
        return vo.getData().getQuestion_list();
    }

    @Override
    protected void onFirstPage(GameQaListVo vo) {
        GameQaListVo.DataBean data = vo.getData();
        // Only the first page refreshes the header and canQuestion; 1 means asking is allowed.
        canQuestion = data.getCan_question() == 1;
        ImageLoader.loadGameIcon(_mActivity, data.getGameicon(), header.ivGameIcon);
        header.tvGameName.setText(data.getGamename());
        header.tvQuestionsCount.setText(String.valueOf(data.getQuestion_count()));
        header.tvUserCountPlayedGame.setText(String.valueOf(data.getGame_play_count()));
    }

    private void askQuestion() {
        // The checks run in order: login, then permission, then the dialog, which checks length.
        if (!checkLogin()) return;
        if (!canQuestion) {
            ToastUtils.showWarning(_mActivity, getS(R.string.developer_modle_play_qa_not_question));
            return;
        }
        showEditDialog(getS(R.string.developer_modle_play_question), null, false, content ->
                mViewModel.askQuestion(gameid, content, new ReloadCallback()));
    }

    /**
     * Answers a question (called by the rows).
     */
    void answerQuestion(GameQaListVo.QuestionVo question) {
        if (!checkLogin()) return;
        // The question text appears above the box only when it is not empty.
        showEditDialog(getS(R.string.reply), question.getContent(), !TextUtils.isEmpty(question.getContent()), content ->
                mViewModel.answerQuestion(question.getQid(), content, new ReloadCallback()));
    }

    /**
     * A question row.
     */
    static class QuestionHolder extends AbsItemHolder<GameQaListVo.QuestionVo, QuestionHolder.ViewHolder> {

        QuestionHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_qa_question_2;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameQaListVo.QuestionVo item) {
            ItemQaQuestion2Binding bd = holder.bd;
            ImageLoader.loadAvatar(mContext, item.getUser_icon(), bd.ivUserImage, R.mipmap.ic_user_login);
            bd.tvGameQuestionTitle.setText(item.getContent());
            // Shows only the first answer. A null or empty answer list hides the answer line.
            boolean hasAnswer = item.getAnswer_list() != null && !item.getAnswer_list().isEmpty();
            bd.tvAnswer.setVisibility(hasAnswer ? View.VISIBLE : View.GONE);
            bd.tvAnswer.setText(hasAnswer ? item.getAnswer_list().get(0) : "");
            // The answer count is filled into a formatted string resource and read as HTML, so
            // styling in the resource is kept.
            bd.tvAllAnswer.setText(Html.fromHtml(mContext.getResources().getString(R.string.question_answers_count, String.valueOf(item.getA_count()))));
            // Only a GameQaCollListFragment host can handle the tap; in any other host it does
            // nothing.
            holder.itemView.setOnClickListener(v -> {
                if (_mFragment instanceof GameQaCollListFragment) {
                    ((GameQaCollListFragment) _mFragment).answerQuestion(item);
                }
            });
        }

        static class ViewHolder extends AbsHolder {
            final ItemQaQuestion2Binding bd;

            ViewHolder(View itemView) {
                super(itemView);
                bd = ItemQaQuestion2Binding.bind(itemView);
            }
        }
    }
}
