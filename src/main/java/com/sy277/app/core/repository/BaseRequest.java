/*
 * Builds the Retrofit form-post service and turns a request's parameters into the encrypted form
 * fields it sends. A subclass fills a TreeMap with its own parameters and passes it to
 * createPostData, which adds the device, tgid, user, version and sign entries and returns the
 * encrypted data field. getAesKeyToken supplies the second form field. Subscriptions the subclass
 * hands to addDisposable are held in one CompositeDisposable until clearDisposables cancels them
 * together.
 */
package com.sy277.app.core.repository;

import com.google.gson.Gson;
import com.sy277.app.App;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.util.DeviceUtils;
import com.sy277.app.crypto.RequestSigner;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.network.crypto.Base64Util;
import com.sy277.app.network.crypto.CryptoHelper;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.TreeMap;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 仓库基类：接口服务、请求参数加密、订阅管理
 */
public class BaseRequest {

    /**
     * 仓库接口：表单字段 data 为加密后的参数，aes_key_token 为包装后的会话密钥
     */
    public interface ApiService {

        @FormUrlEncoded
        @POST
        Flowable<BaseResponseVo> post(@Url String url, @Field("data") String data, @Field("aes_key_token") String aesKeyToken);

        /**
         * Has the same signature and form fields as post; only the name of its address parameter
         * differs.
         */
        @FormUrlEncoded
        @POST
        Flowable<BaseResponseVo> postData(@Url String query, @Field("data") String data, @Field("aes_key_token") String aesKeyToken);
    }

    /**
     * Each instance builds its own Retrofit and reads ApiUrls.getBaseUrl() when it is constructed,
     * so a changed base URL reaches only instances created afterwards.
     */
    protected ApiService iApiService = new Retrofit.Builder()
            .baseUrl(ApiUrls.getBaseUrl())
            .addConverterFactory(new Converter.Factory() {
                @Override
                public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                    // Parses any reply body with Gson into the declared return type, here
                    // BaseResponseVo.
                    return body -> {
                        try {
                            return new Gson().fromJson(body.charStream(), type);
                        } finally {
                            // Closes the body in finally, so the connection is released even when
                            // Gson throws on a malformed reply.
                            body.close();
                        }
                    };
                }
            })
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
            .create(ApiService.class);

    /**
     * Holds every subscription passed to addDisposable, so a single clear cancels them all.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 加密参数：加上公共参数和签名，拼成 query string 后用会话密钥加密，再 Base64 编码
     */
    protected String createPostData(TreeMap<String, String> params) {
        // 设备信息
        params.put("device_id", DeviceUtils.getDeviceId(App.getInstance()));
        params.put("client_type", "android");

        // TGID
        params.put("oldtgid", RequestSigner.getCachedTgid());
        params.put("tgid", RequestSigner.getTgid());

        // 用户Token
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // A caller that already put a username keeps it, and in that case no token is added
        // either.
        if (user != null && !params.containsKey("username")) {
            params.put("username", user.getUsername());
            params.put("token", user.getToken());
        }

        // 版本号
        params.put("version", "40800");

        // 签名
        params.put("sign", RequestSigner.signParams(params));

        // 参数空值处理
        Iterator<String> it = params.keySet().iterator();
        // Putting a new value under an existing key does not change the TreeMap's structure, so
        // the key iterator stays valid during this loop.
        while (it.hasNext()) {
            String key = it.next();
            if (params.get(key) == null) {
                params.put(key, "");
            }
        }

        // 加密
        String result = "";
        try {
            // Receives the TreeMap, whose keys stay in sorted order, so the same parameters always
            // give the same query string.
            result = CryptoHelper.getInstance().encrypt(RequestSigner.buildQueryString(params));
            // Base64 uses the platform default charset of the encrypted string.
            result = new String(Base64Util.encode(result.getBytes()));
        } catch (Exception e) {
            // On any failure the method falls through and returns an empty string instead of
            // throwing.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 包装后的会话密钥，服务器用它解开 data 并加密返回值
     */
    protected String getAesKeyToken() {
        return App.getInstance().getAppKey();
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    /**
     * 页面关闭时取消仍在进行的请求，它们的回调不再执行
     */
    public void clearDisposables() {
        // clear, unlike dispose, leaves the composite usable, so the same instance can take new
        // requests afterwards.
        compositeDisposable.clear();
    }
}
