/*
 * Sends the two sign-in requests of the coin screen. Each method builds a sorted parameter map
 * holding only the api name, turns it into post data and posts it through the shared API service
 * with the AES key token. Responses are observed on the Android main thread. They are handed to a
 * per-request callback wrapper, which unpacks them and forwards the parsed model to the caller's
 * RequestCallback.
 */
package com.sy277.app.appstore.coin;

import com.sy277.app.config.ApiUrls;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.task.TaskSignInfoVo;
import com.sy277.app.core.repository.BaseRequest;
import com.sy277.app.network.callback.ApiCallback;

import java.util.TreeMap;

import org.jetbrains.annotations.Nullable;

public final class CoinRepository extends BaseRequest {

    public final void getSignInfo(@Nullable final RequestCallback<TaskSignInfoVo> callback) {
        final TreeMap<String, String> map = new TreeMap<String, String>();
        map.put("api","community_sign_page");
        String postData = createPostData(map);
        // The listener returned by addListener is both the subscriber of the request and the
        // disposable registered below, so it can be released with the repository's other requests.
        ApiCallback listener = new SignInfoCallback(callback,map,map).addListener(callback);
        iApiService.postData(ApiUrls.buildQuery(map), postData, getAesKeyToken())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(listener);
        addDisposable(listener);
    }

    public final void signIn(@Nullable final RequestCallback<BaseVo> callback) {
        final TreeMap<String,String> map = new TreeMap<String,String>();
        map.put("api","community_sign");
        String postData = createPostData(map);
        ApiCallback listener = new SignCallback(callback,map,map).addListener(callback);
        iApiService.postData(ApiUrls.buildQuery(map),postData,getAesKeyToken())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(listener);
        addDisposable(listener);
    }

}
