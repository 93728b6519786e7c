/*
 * Shows one question and its answers. A refresh, or a retry from the state view, runs loadDetail.
 * loadDetail resets the page to 1, fetches the detail, rebuilds a header row from the user and
 * question info, and appends the first page of answers. Load-more fetches the next page of answers
 * with the same page size. The page field is shared by both paths: -1 means an answer page came
 * back empty and stops load-more until the next refresh sets it back to 1.
 */
package com.sy277.app.appstore.audit.view.qa;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.appstore.audit.data.model.qa.AuditAnswerInfoVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditAnswerListVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQADetailInfoVo;
import com.sy277.app.appstore.audit.data.model.qa.AuditQADetailTopVo;
import com.sy277.app.appstore.audit.view.qa.holder.AuditAnswerItemHolder;
import com.sy277.app.appstore.audit.view.qa.holder.AuditQADetailTopItemHolder;
import com.sy277.app.appstore.audit.vm.qa.QAViewModel;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;

import java.util.List;

public class AuditGameQADetailFragment extends BaseListFragment<QAViewModel> {
    /**
     * Comes from the "qid" argument and is sent with every request; it stays null if the arguments
     * are missing.
     */
    private String questionId;
    /**
     * A 1-based answer page number; -1 means there are no more answers to load.
     */
    private int page = 1;
    /**
     * getPageCount returns this same value, so the base list and the requests agree on page size.
     */
    private int pageSize = 12;

    public static AuditGameQADetailFragment newInstance(String qid) {
        AuditGameQADetailFragment fragment = new AuditGameQADetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("qid", qid);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected BaseRecyclerAdapter createAdapter() {
        // Header, answer and empty rows each have their own holder, keyed by the data class added
        // to the list.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(AuditQADetailTopVo.class, new AuditQADetailTopItemHolder(_mActivity))
                .bind(AuditAnswerInfoVo.class, new AuditAnswerItemHolder(_mActivity))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build();
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this._mActivity);
    }

    @Override
    public int getPageCount() {
        return pageSize;
    }

    public void initView(Bundle state) {
        if (this.getArguments() != null) {
            // Read before super.initView, so questionId is already set before any loading starts
            // there.
            this.questionId = this.getArguments().getString("qid");
        }

        super.initView(state);
        // Starts with an empty title; loadDetail puts the game name there when the response
        // includes game info.
        this.initActionBackBarAndTitle("");
        this.setRefresh();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // A page of -1 means the last answer page was empty, so no request is sent.
        if (this.page < 0) {
            return;
        }

        loadMoreAnswers();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        this.loadDetail();
    }

    @Override
    protected void onStateRefresh() {
        super.onStateRefresh();
        loadDetail();
    }

    private void loadDetail() {
        if (mViewModel != null) {
            // Going back to page 1 also clears the -1 end-of-list mark, so load-more works again
            // after a refresh.
            page = 1;
            ((QAViewModel) mViewModel).searchQuestions(questionId, page, pageSize, new BaseRequestCallback<AuditQADetailInfoVo>() {
                @Override
                public void onSuccess(AuditQADetailInfoVo data) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (data.getData() != null) {
                                //设置默认标题
                                if (data.getData().getGameinfo() != null) {
                                    AuditGameQADetailFragment.this.setTitle(data.getData().getGameinfo().getGamename());
                                }
                                // The list is cleared only once a valid response arrives, so a
                                // failed refresh leaves the old rows in place.
                                clearData();
                                // Fields are copied one by one; if userinfo or question_info is
                                // missing, the matching header fields keep their default values.
                                AuditQADetailTopVo qaDetailTopVo = new AuditQADetailTopVo();
                                //数据一一映射到qaDetailTopVo
                                if (data.getData().getUserinfo() != null) {
                                    qaDetailTopVo.setUser_icon(data.getData().getUserinfo().getUser_icon());
                                    qaDetailTopVo.setUser_nickname(data.getData().getUserinfo().getUser_nickname());
                                }
                                if (data.getData().getQuestion_info() != null) {
                                    qaDetailTopVo.setQa_time(data.getData().getQuestion_info().getLast_answer_time());
                                    qaDetailTopVo.setAnswerCount(data.getData().getQuestion_info().getA_count());
                                    qaDetailTopVo.setQuesion_content(data.getData().getQuestion_info().getContent());
                                }
                                addData(qaDetailTopVo);
                                // If the first page of answers is empty, this sets page to -1 and
                                // marks the list finished straight away.
                                appendAnswers(data.getData().getAnswer_list());
                                notifyData();
                            }
                        } else {
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // Runs after the request ends, whatever the outcome, so the content view is
                    // shown even when the response was null or not OK.
                    AuditGameQADetailFragment.this.showSuccess();
                    AuditGameQADetailFragment.this.refreshAndLoadMoreComplete();
                }
            });
        }
    }

    private void loadMoreAnswers() {
        if (mViewModel != null) {
            // The page is incremented before the request and rolled back if it does not succeed, so
            // a failed page is requested again on the next load-more.
            page++;
            // Saved so the rollback can tell whether another path has changed page while this
            // request was running.
            final int requestedPage = page;
            ((QAViewModel) mViewModel).listQuestions(questionId, page, pageSize, new BaseRequestCallback<AuditAnswerListVo>() {
                @Override
                public void onSuccess(AuditAnswerListVo data) {
                    // A null response rolls nothing back, so page stays advanced and that page is
                    // skipped on the next load-more.
                    if (data != null) {
                        if (data.isStateOK()) {
                            appendAnswers(data.getData());
                            AuditGameQADetailFragment.this.notifyData();
                        } else {
                            rollBack();
                            ToastUtils.show(_mActivity, data.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure(String msg) {
                    rollBack();
                }

                // The page goes back only if it still equals the requested value. For example, a
                // request for page 3 that fails returns page to 2. If a refresh had already set
                // page to 1, or an empty append had set it to -1, that value is left alone.
                private void rollBack() {
                    if (page == requestedPage) {
                        page--;
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    refreshAndLoadMoreComplete();
                }
            });
        }
    }

    /**
     * Any non-empty page is appended, even one shorter than pageSize. For example, 5 answers out
     * of 12 are added and load-more stays on; only the next page, coming back empty, sets the -1
     * mark and turns on no-more.
     */
    private void appendAnswers(List<AuditAnswerInfoVo> answerList) {
        if (answerList != null && !answerList.isEmpty()) {
            addAllData(answerList);
        } else {
            this.page = -1;
            setListNoMore(true);
        }
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }

    protected boolean isAddStatusBarLayout() {
        return true;
    }
}
