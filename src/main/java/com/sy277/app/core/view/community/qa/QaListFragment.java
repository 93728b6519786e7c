/*
 * Shared base for the Q&A list screens. It provides the empty-state image, the bottom edit dialog
 * that checks the length of a question or answer, and the ReloadCallback that reports the result
 * and reloads the list. Subclasses open the dialog with a ContentAction that makes the request;
 * they pass a ReloadCallback so that success refreshes from the start.
 */
package com.sy277.app.core.view.community.qa;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.base.BasePageListFragment;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.ui.dialog.CenterDialog;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.community.CommunityViewModel;
import com.sy277.app.databinding.LayoutDialogEditAskQuestionBinding;

/**
 * The Q&A lists (a game's questions, the user's Q&A centre): paged answers with data, and the
 * dialog that asks for a question or an answer (5 to 500 characters); a sent one reloads the list.
 */
abstract class QaListFragment<V extends BaseVo> extends BasePageListFragment<CommunityViewModel, V> {

    /**
     * Receives the trimmed text only after it has passed the length checks.
     */
    interface ContentAction {
        void send(String content);
    }

    @Override
    protected int getEmptyRes() {
        return R.mipmap.img_empty_common;
    }

    /**
     * The dialog titled title, showing question above the box when showQuestion.
     */
    void showEditDialog(String title, String question, boolean showQuestion, ContentAction action) {
        // Length is counted on the trimmed text. "abcd" (4 characters) is rejected, and "hello"
        // (5) through 500 characters is accepted. A rejected text shows a warning and keeps the
        // dialog open.
        LayoutDialogEditAskQuestionBinding bd = LayoutDialogEditAskQuestionBinding.inflate(LayoutInflater.from(_mActivity));
        CenterDialog dialog = new CenterDialog(_mActivity, bd.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        bd.tvTitle.setText(title);
        bd.tvDialogQuestion.setVisibility(showQuestion ? View.VISIBLE : View.GONE);
        bd.tvDialogQuestion.setText(question);
        bd.tvBtnConfirm.setOnClickListener(v -> {
            String content = bd.etAnswerCommit.getText().toString().trim();
            if (content.length() < 5) {
                ToastUtils.showWarning(_mActivity, getS(R.string.developer_modle_play_qa_not_question_msg_1));
                return;
            }
            if (content.length() > 500) {
                ToastUtils.showWarning(_mActivity, getS(R.string.developer_modle_play_qa_not_question_msg_2));
                return;
            }
            // Without a view model the tap does nothing, and the dialog stays open.
            if (mViewModel == null) return;
            // The dialog closes before the request starts, so a slow reply never leaves it on
            // screen.
            dialog.dismiss();
            action.send(content);
        });
        dialog.show();
        // Opens the keyboard on the answer box once the dialog is showing.
        showSoftInput(bd.etAnswerCommit);
    }

    /**
     * Result of a question or an answer: the list reloads on success.
     */
    class ReloadCallback extends BaseRequestCallback<BaseVo> {
        @Override
        public void onSuccess(BaseVo data) {
            // A null response is ignored. On success a toast appears and setRefresh reloads the
            // list; otherwise the server's message is shown as an error.
            if (data == null) return;
            if (data.isStateOK()) {
                ToastUtils.showSuccess(_mActivity, getS(R.string.submit_success));
                setRefresh();
            } else {
                ToastUtils.showError(_mActivity, data.getMsg());
            }
        }
    }
}
