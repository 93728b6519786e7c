package com.sy277.app.core.vm.community.comment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.vm.BaseViewModel;

import java.io.File;
import java.util.List;

/**
 * Comment requests (posting game comments and feedback with pictures, a comment's detail, likes
 * and replies), forwarded to CommentRepository; nothing is sent when there is no repository.
 */
public class CommentViewModel extends BaseViewModel<CommentRepository> {

    public CommentViewModel(@NonNull Application application) {
        super(application);
    }

    public void postComment(String gameid, String content, String cid, List<File> files, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.postComment(gameid, content, cid, files, callback);
    }

    public void getCommentInfo(int cid, RequestCallback<CommentInfoVo> callback) {
        if (mRepository != null) mRepository.getCommentInfo(cid, callback);
    }

    public void likeComment(int cid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.likeComment(cid, callback);
    }

    public void likeReply(int rid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.likeReply(rid, callback);
    }

    public void replyComment(int cid, String content, int rid, RequestCallback<BaseVo> callback) {
        if (mRepository != null) mRepository.replyComment(cid, content, rid, callback);
    }
}
