/*
 * Posts a new comment on a game through the audit request path and parses the reply into a BaseVo.
 * The text is encoded by ContentCodec and optional images are sent as file parts.
 */
package com.sy277.app.api.audit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.common.sign.ContentCodec;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.callback.RequestCallback;

import java.io.File;
import java.util.List;
import java.util.TreeMap;

/**
 * 审核模式 - 发表评论API
 */
public class CommentSubmitApi extends AuditApi {

    public void submitComment(String gameId, String content, List<File> cutawayImages, RequestCallback callback) {
        // 构建普通参数
        TreeMap<String, String> params = new TreeMap<>();
        params.put("api", "comment_add");
        // The content is turned into bytes in the platform-default charset before ContentCodec
        // encodes it.
        params.put("content", ContentCodec.encode(content.getBytes()));
        params.put("gameid", gameId);

        // 构建文件参数
        TreeMap<String, File> files = new TreeMap<>();
        if (cutawayImages != null) {
            for (int i = 0; i < cutawayImages.size(); i++) {
                // Images are named from upload_pic1 upward in list order, so three files give
                // upload_pic1, upload_pic2 and upload_pic3. A null list leaves the map empty, and
                // no parts are added.
                files.put("upload_pic" + (i + 1), cutawayImages.get(i));
            }
        }

        // 发送请求
        requestWithFiles(params, files, callback, new AuditCallback() {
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
