package com.sy277.app.core.vm.community.comment;

import com.sy277.app.common.sign.ContentCodec;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.vm.BaseRepository;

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
        TreeMap<String, File> upload = new TreeMap<>();
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                upload.put("upload_pic" + (i + 1), files.get(i));
            }
        }
        post(map, upload, BaseVo.class, callback);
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
