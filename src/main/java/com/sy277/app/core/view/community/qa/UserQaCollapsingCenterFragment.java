/*
 * Shows the user's Q&A centre. The header holds the user's avatar, nickname and question / answer
 * counts, and the list holds paged questions from other players that wait for an answer. Loading
 * only happens while logged in: initView, onUserReLogin and getPage all check. The first page
 * fills the counts. Rows open the answer dialog through answerQuestion, or open a game's question
 * list. A sent answer reloads the list through ReloadCallback.
 */
package com.sy277.app.core.view.community.qa;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.community.qa.UserQaCenterVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.databinding.ItemQaCanAnswerBinding;
import com.sy277.app.databinding.LayoutCollapsingUserQaCenterBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.NumberFormatUtil;

import java.util.List;

/**
 * 我的问答 (from the task centre): the user's question and answer counts, then the questions of
 * games the user plays that wait for an answer (paged). "Answer" posts an answer (5 to 500
 * characters, which earns points); a game opens that game's Q&A.
 */
public class UserQaCollapsingCenterFragment extends QaListFragment<UserQaCenterVo> {

    private LayoutCollapsingUserQaCenterBinding header;

    public static UserQaCollapsingCenterFragment newInstance() {
        return new UserQaCollapsingCenterFragment();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return rowAdapter(UserQaCenterVo.QuestionVo.class, new CanAnswerHolder(_mActivity));
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initActionBackBarAndTitle(getS(R.string.title_user_qa_center));
        header = LayoutCollapsingUserQaCenterBinding.inflate(LayoutInflater.from(_mActivity));
        addHeaderView(header.getRoot());
        // The avatar and nickname come from the locally held user info, not the page. If there is
        // none, the header keeps its layout defaults.
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        if (user != null) {
            ImageLoader.loadImage(_mActivity, user.getUser_icon(), header.profileImage, R.mipmap.ic_user_login);
            header.tvUserNickname.setText(user.getUser_nickname());
        }
        header.tvSubTitle.setText(getS(R.string.text_user_qa_center_tips));
        // Logged out, no request is made and showSuccess is called instead; the list stays empty
        // until onUserReLogin reloads it.
        if (checkLogin()) {
            setRefresh();
        } else {
            showSuccess();
        }
    }

    @Override
    protected void onUserReLogin() {
        super.onUserReLogin();
        setRefresh();
    }

    @Override
    protected void getPage() {
        // Still guards against logged-out paging, such as a later refresh or load-more. It ends
        // the refresh and load-more indicators without a request.
        if (!UserInfoModel.getInstance().isLogin()) {
            refreshAndLoadMoreComplete();
            return;
        }
        mViewModel.getUserQaCenter(page, getPageCount(), pageCallback());
    }

    @Override
    protected boolean isPageOk(UserQaCenterVo vo) {
        // Pages without data are rejected, because onFirstPage and getRows read getData()
        // directly.
        return vo.isStateOK() && vo.getData() != null;
    }

    @Override
    protected void onFirstPage(UserQaCenterVo vo) {
        // The question and answer counts come only from the first page.
        header.tvUserQuestionCount.setText(String.valueOf(vo.getData().getQuestion_count()));
        header.tvUserAnswerCount.setText(String.valueOf(vo.getData().getAnswer_count()));
    }

    @Override
    protected List<?> getRows(UserQaCenterVo vo) {
        return vo.getData().getCan_answer_list();
    }

    /**
     * Answers a question (called by the rows).
     */
    void answerQuestion(UserQaCenterVo.QuestionVo question) {
        if (!checkLogin()) return;
        // The dialog is titled with the game's name and always shows the question.
        showEditDialog(question.getGamename(), question.getContent(), true, content ->
                mViewModel.answerQuestion(question.getQid(), content, new ReloadCallback()));
    }

    /**
     * A question waiting for an answer.
     */
    static class CanAnswerHolder extends AbsItemHolder<UserQaCenterVo.QuestionVo, CanAnswerHolder.ViewHolder> {

        CanAnswerHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_qa_can_answer;
        }

        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserQaCenterVo.QuestionVo item) {
            ItemQaCanAnswerBinding bd = holder.bd;
            ImageLoader.loadGameIcon(mContext, item.getGameicon(), bd.ivGameIcon);
            bd.tvGameName.setText(item.getGamename());
            bd.tvQaQuestion.setText(item.getContent());
            bd.tvQaAnswerCount.setText(String.valueOf(item.getA_count()));
            // Seconds are scaled to milliseconds and shown as a date only. A time of zero or below
            // shows nothing.
            bd.tvTime.setText(item.getAdd_time() > 0 ? NumberFormatUtil.formatTime(item.getAdd_time() * 1000L, "yyyy-MM-dd") : "");
            // Only a UserQaCollapsingCenterFragment host can answer; any other host ignores the
            // tap.
            bd.btnActionAnswer.setOnClickListener(v -> {
                if (_mFragment instanceof UserQaCollapsingCenterFragment) {
                    ((UserQaCollapsingCenterFragment) _mFragment).answerQuestion(item);
                }
            });
            // One listener serves both the icon and the name, and opens that game's question list
            // through startFragment.
            View.OnClickListener openGame = v -> {
                if (_mFragment != null) {
                    _mFragment.startFragment(GameQaCollListFragment.newInstance(item.getGameid()));
                }
            };
            bd.ivGameIcon.setOnClickListener(openGame);
            bd.tvGameName.setOnClickListener(openGame);
        }

        static class ViewHolder extends AbsHolder {
            final ItemQaCanAnswerBinding bd;

            ViewHolder(View itemView) {
                super(itemView);
                bd = ItemQaCanAnswerBinding.bind(itemView);
            }
        }
    }
}
