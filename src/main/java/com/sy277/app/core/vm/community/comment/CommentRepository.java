package com.sy277.app.core.vm.community.comment;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.sy277.app.common.sign.ContentCodec;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.vm.BaseRepository;
import com.sy277.app.utils.CryptoUtil;

import java.io.File;
import java.util.List;
import java.util.TreeMap;

/**
 * Comment calls:
 *   comment_add    gameid, content (ContentCodec), cid (when not empty: the comment it replaces),
 *                  files upload_pic1..n (then sent multipart on the repository path)   BaseVo
 *   comment_info   cid, reply_list=1                                    CommentInfoVo
 *   comment_like   cid                                                  BaseVo
 *   reply_like     rid                                                  BaseVo
 *   comment_reply  cid, content (ContentCodec), rid (when not 0: the reply answered)   BaseVo
 */
public class CommentRepository extends BaseRepository {

    public void postComment(String gameid, String content, String cid, List<File> files, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> map = map("comment_add", "gameid", gameid, "content", ContentCodec.encode(content.getBytes()));
        if (cid != null && !cid.isEmpty()) {
            map.put("cid", cid);
        }
        if (files == null || files.isEmpty()) {
            post(map, BaseVo.class, callback);
            return;
        }
        // The repository service posts plain forms only, so pictures go as a multipart form of the
        // same fields (data, aes_key_token) plus upload_pic1, upload_pic2 ... in list order.
        PostRequest<String> request = OkGo.<String>post(ApiUrls.buildUrl(map))
                .params("data", createPostData(map))
                .params("aes_key_token", getAesKeyToken());
        for (int i = 0; i < files.size(); i++) {
            request.params("upload_pic" + (i + 1), files.get(i));
        }
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> r) {
                if (callback != null) callback.onBefore();
            }

            @Override
            public void onSuccess(Response<String> response) {
                BaseVo vo = new Gson().fromJson(CryptoUtil.decode(response.body()), BaseVo.class);
                if (callback != null) callback.onSuccess(vo);
            }

            @Override
            public void onError(Response<String> response) {
                Throwable e = response.getException();
                if (callback != null) callback.onFailure(e == null ? null : e.getMessage());
            }

            @Override
            public void onFinish() {
                if (callback != null) callback.onAfter();
            }
        });
    }

    public void getCommentInfo(int cid, RequestCallback<CommentInfoVo> callback) {
        post(map("comment_info", "cid", cid, "reply_list", 1), CommentInfoVo.class, callback);
    }

    public void likeComment(int cid, RequestCallback<BaseVo> callback) {
        post(map("comment_like", "cid", cid), BaseVo.class, callback);
    }

    public void likeReply(int rid, RequestCallback<BaseVo> callback) {
        post(map("reply_like", "rid", rid), BaseVo.class, callback);
    }

    public void replyComment(int cid, String content, int rid, RequestCallback<BaseVo> callback) {
        TreeMap<String, String> map = map("comment_reply", "cid", cid, "content", ContentCodec.encode(content.getBytes()));
        if (rid != 0) {
            map.put("rid", String.valueOf(rid));
        }
        post(map, BaseVo.class, callback);
    }
}
