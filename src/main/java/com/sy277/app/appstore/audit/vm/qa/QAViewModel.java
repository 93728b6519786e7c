/*
 * Forwards question-and-answer requests to the QaApi repository with one repository call per
 * method. The caller's arguments and callback pass through unchanged. Each call is skipped when
 * mRepository is null, so the callback is never invoked then.
 */
package com.sy277.app.appstore.audit.vm.qa;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.qa.QaApi;

public class QAViewModel extends AbsViewModel<QaApi> {

    public QAViewModel(@NonNull Application application) {
        super(application);
    }

    public void listQuestions(String status, int gameId, int page, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.fetchAnswerList(status, gameId, page, callback);
        }
    }

    /**
     * The request goes to fetchQuestionList. page and pageCount are passed on without any bounds
     * check, so the repository decides what they mean.
     */
    public void listAnswers(int id, int page, int pageCount, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.fetchQuestionList(id, page, pageCount, callback);
        }
    }

    public void searchQuestions(String status, int page, int questionId, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.fetchQuestionDetail(status, page, questionId, callback);
        }
    }

    public void listReplies(int id, int page, int userId, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.fetchGameQuestions(id, page, userId, callback);
        }
    }

    /**
     * The answer text is posted exactly as given, with no check for null or empty.
     */
    public void submitAnswer(int questionId, String answer, RequestCallback callback) {
        if (mRepository != null) {
            mRepository.postQuestion(questionId, answer, callback);
        }
    }
}
