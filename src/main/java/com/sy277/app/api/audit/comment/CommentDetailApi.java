/*
 * Reads and writes comment data for audit mode: comment details, paged replies, likes and replies.
 * Each method fills a fresh TreeMap with an api name and its fields and sends it through request.
 * It parses the body into the matching Vo only when a RequestCallback was given.
 */
package com.sy277.app.api.audit.comment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.appstore.audit.data.model.comment.AuditCommentInfoVo;
import com.sy277.app.appstore.audit.data.model.comment.AuditReplyListVo;
import com.sy277.app.common.sign.ContentCodec;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.api.audit.AuditApi;
import com.sy277.app.api.audit.AuditCallback;

import java.util.TreeMap;

/**
 * 审核模式 - 评论详情API
 */
public class CommentDetailApi extends AuditApi {

    /**
     * 获取评论详情
     */
    public void getCommentInfo(String commentId, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "comment_info");
        params.put("cid", commentId);
        // Both flags are fixed at "1", so every detail request sends them along with the comment
        // id.
        params.put("statitics", "1");
        params.put("reply_list", "1");
        
        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    AuditCommentInfoVo resultVo = new Gson().fromJson(data, new TypeToken<AuditCommentInfoVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 获取回复列表
     */
    public void getReplyList(String commentId, int page, int pagecount, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "reply_list");
        params.put("cid", commentId);
        // page and pagecount go as decimal strings. No range is checked here, so the server gets
        // whatever ints were passed.
        params.put("page", String.valueOf(page));
        params.put("pagecount", String.valueOf(pagecount));
        
        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    AuditReplyListVo resultVo = new Gson().fromJson(data, new TypeToken<AuditReplyListVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 点赞评论
     */
    public void likeComment(String commentId, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "comment_like");
        params.put("cid", commentId);

        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    // Like and reply calls report only a generic BaseVo parsed from the body.
                    BaseVo resultVo = new Gson().fromJson(data, new TypeToken<BaseVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }

    /**
     * 回复评论
     */
    public void replyComment(String commentId, String replyId, String content, RequestCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "comment_reply");
        params.put("cid", commentId);
        // Reply text is turned into platform-default bytes and encoded with ContentCodec, the same
        // way new comments are.
        params.put("content", ContentCodec.encode(content.getBytes()));
        
        // rid is added only for a non-null, non-empty replyId. Otherwise the request carries only
        // cid and content besides the api name.
        if (!TextUtils.isEmpty(replyId)) {
            params.put("rid", replyId);
        }
        
        request(params, callback, new AuditCallback() {
            @Override
            protected void onDataReceived(String data) {
                if (callback != null) {
                    BaseVo resultVo = new Gson().fromJson(data, new TypeToken<BaseVo>() {}.getType());
                    callback.onSuccess(resultVo);
                }
            }
        });
    }
}
