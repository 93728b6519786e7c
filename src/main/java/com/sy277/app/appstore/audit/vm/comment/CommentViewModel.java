/*
 * Wraps CommentDetailApi for comment screens. Each method forwards its arguments unchanged to one
 * repository call and passes the RequestCallback through, so results arrive only via that
 * callback. When mRepository is null, every method returns without calling the callback.
 */
package com.sy277.app.appstore.audit.vm.comment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.mvvm.base.AbsViewModel;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.audit.comment.CommentDetailApi;

public class CommentViewModel extends AbsViewModel<CommentDetailApi> {
    public CommentViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadComments(String types, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getCommentInfo(types, subscriber);
        }
    }

    /**
     * page and size go straight to getReplyList; no paging state is kept here, so the caller
     * tracks the current page.
     */
    public void loadCommentPage(String id, int page, int size, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.getReplyList(id, page, size, subscriber);
        }
    }

    public void postComment(String id, String content, String child_id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.replyComment(id, content, child_id, subscriber);
        }
    }

    public void likeComment(String id, RequestCallback subscriber) {
        if (mRepository != null) {
            mRepository.likeComment(id, subscriber);
        }
    }
}
