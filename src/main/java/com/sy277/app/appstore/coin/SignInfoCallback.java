/*
 * Handles the reply to the sign page request. The response wrapper is serialized back to JSON,
 * passed through ResponseCodec.decode, parsed as a TaskSignInfoVo and delivered to the stored
 * RequestCallback.
 */
package com.sy277.app.appstore.coin;

import com.google.gson.Gson;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.network.ResponseCodec;
import com.sy277.app.network.callback.ApiCallback;

import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignInfoCallback extends ApiCallback<BaseResponseVo<TaskSignInfoVo>> {

    /**
     * Raw-typed caller callback. When it is null the parsed sign info is simply not delivered.
     */
    final RequestCallback callback;

    SignInfoCallback(RequestCallback callback, TreeMap map, TreeMap map1) {
        super(map1);
        this.callback = callback;
    }

    @Override
    public void onSuccess(@Nullable BaseResponseVo<TaskSignInfoVo> data) {
        Gson gson = new Gson();
        // Re-serialize the response, decode it and parse it as the target model
        String json = gson.toJson(data);
        json = ResponseCodec.decode(json);
        // SignInfoTypeToken supplies the TaskSignInfoVo type so that Gson builds that class from
        // the decoded text.
        TaskSignInfoVo vo = gson.fromJson(json, (new SignInfoTypeToken()).getType());
        if (callback != null) {
            callback.onSuccess(vo);
        }
    }
    @Override
    public void onFailure(@NotNull String message) {
    }
}
