/*
 * Sends the plus membership and community lottery requests to the API and turns each reply into a
 * model object. Every method builds a TreeMap whose "api" entry names the call. It posts that map
 * through iApiService with the URL, post data and key token derived from it, and observes the
 * result on the Android main thread. Each success handler serializes the received BaseResponseVo
 * back to JSON with Gson, passes it through CryptoUtil.decode and parses the decoded text into the
 * expected type before calling the listener. Each callback is handed to addDisposable after
 * subscription.
 */
package com.sy277.app1.core.view.plus;

import com.sy277.app.R;
import android.util.Log;

import io.reactivex.Flowable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.App;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.core.callback.PayCallback;
import com.sy277.app.core.callback.RequestCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.pay.PayUrlVo;
import com.sy277.app.core.data.model.user.PayInfoVo;
import com.sy277.app.core.repository.BaseRequest;
import com.sy277.app.utils.CryptoUtil;
import com.sy277.app.utils.network.BaseApiCallback;
import com.sy277.app1.model.plus.LotteryDoVo;
import com.sy277.app1.model.plus.LotteryHistoryVo;
import com.sy277.app1.model.plus.LotteryPageVo;
import com.sy277.app1.model.plus.PlusPageVo;
import com.sy277.app1.model.plus.PlusRecordVo;
import com.sy277.app1.model.plus.PlusVo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class PlusRepository extends BaseRequest {

    public void userVipTester(RequestCallback onNetWorkListener) {
        // TreeMap keeps the parameters in key order, so the URL and the post data built from the
        // same map list them in the same order.
        TreeMap map = new TreeMap<>();
        map.put("api", "user_vip_tester");
        // observeOn moves delivery to the main thread, so onSuccess and the listener callbacks run
        // there.
        Flowable request = this.iApiService.post(ApiUrls.buildUrl(map), this.createPostData(map), this.getAesKeyToken()).observeOn(AndroidSchedulers.mainThread());
        // The map goes to the callback as well as to the request; addListener attaches the
        // caller's listener to the callback before subscription.
        BaseApiCallback callBack = new BaseApiCallback<BaseResponseVo>(map) {
            public void onSuccess(BaseResponseVo cur) {
                Gson gson = new Gson();
                // The response object is turned back into JSON text because CryptoUtil.decode
                // takes a string, and its output is what Gson parses into PlusVo.
                String respBase64 = gson.toJson(cur);
                String respText = CryptoUtil.decode(respBase64);
                PlusVo vo = (PlusVo)gson.fromJson(respText, (new TypeToken<PlusVo>() {
                }).getType());
                // A null listener still sends the request; the parsed result is then dropped.
                if (null != onNetWorkListener) {
                    onNetWorkListener.onSuccess(vo);
                }

            }

            public void onFailure(String error) {
            }
        }.addListener(onNetWorkListener);
        request.subscribeWith(callBack);
        // The cast requires BaseApiCallback to implement Disposable; otherwise it throws
        // ClassCastException.
        this.addDisposable((Disposable) callBack);
    }

    public void userVipCenter(RequestCallback onNetWorkListener) {
        TreeMap map = new TreeMap<>();
        map.put("api", "user_vip_center_v2");
        Flowable request = this.iApiService.post(ApiUrls.buildUrl(map), this.createPostData(map), this.getAesKeyToken()).observeOn(AndroidSchedulers.mainThread());
        BaseApiCallback callBack = new BaseApiCallback<BaseResponseVo>(map) {
            public void onSuccess(BaseResponseVo cur) {
                // Unlike the other calls, parsing is wrapped in try: an exception is logged under
                // the TEST tag and the listener is not called, so the caller gets no reply.
                try {
                    Gson gson = new Gson();
                    String respBase64 = gson.toJson(cur);
                    String respText = CryptoUtil.decode(respBase64);
                    PlusPageVo vo = (PlusPageVo)gson.fromJson(respText, (new TypeToken<PlusPageVo>() {
                    }).getType());
                    if (onNetWorkListener != null) {
                        onNetWorkListener.onSuccess(vo);
                    }
                } catch (Exception e) {
                    Log.e("TEST", e.getMessage());
                    e.printStackTrace();
                }

                // This log line runs after every success, whether or not parsing threw.
                Log.e("TEST", "AAA");
            }

            public void onFailure(String error) {
            }
        }.addListener(onNetWorkListener);
        request.subscribeWith(callBack);
        this.addDisposable((Disposable) callBack);
    }

    /**
     * level, paytype and currencyCode are sent as strings in vip_level, paytype and currency_code;
     * paytype also selects how the reply is parsed below.
     */
    public void buyVip(int level, int paytype, String currencyCode, PayCallback payCallback) {
        TreeMap map = new TreeMap<>();
        map.put("api", "user_vip_pay_order_v2");
        map.put("vip_level", "" + level);
        map.put("paytype", "" + paytype);
        map.put("currency_code", currencyCode);
        Flowable request = this.iApiService.post(ApiUrls.buildUrl(map), this.createPostData(map), this.getAesKeyToken()).observeOn(AndroidSchedulers.mainThread());
        BaseApiCallback callBack = new BaseApiCallback<BaseResponseVo>(map) {
            public void onSuccess(BaseResponseVo cur) {
                Gson gson = new Gson();
                String respBase64 = gson.toJson(cur);
                // decode runs before the try, so the catch covers only the JSON parsing and the
                // dispatch below it.
                String respText = CryptoUtil.decode(respBase64);

                try {
                    PayInfoVo payInfoVo;
                    JSONObject jsonObject = new JSONObject(respText);
                    // A reply without a state field defaults to err and is treated as a failure;
                    // state is lowercased first, so ERR matches too.
                    String state = jsonObject.optString("state", "err");
                    PayUrlVo _vo;
                    if (state.toLowerCase().equals("err")) {
                        if (payCallback != null) {
                            // The server msg is used when present, otherwise the localized pay
                            // failure string.
                            String msg = jsonObject.optString("msg", App.getResString(R.string.str_pay_failure));
                            payCallback.onPayFailed(msg);
                        }
                    } else if (state.toLowerCase().equals("empty_idcard")) {
                        if (payCallback != null) {
                            // The literal empty_idcard is passed as the failure message, so
                            // callers that handle this case must compare against that exact text.
                            payCallback.onPayFailed("empty_idcard");
                        }
                    } else if (paytype == 2) {
                        payInfoVo = (PayInfoVo)gson.fromJson(respText, (new TypeToken<PayInfoVo>() {
                        }).getType());
                        if (payCallback != null) {
                            payCallback.onCNPay(payInfoVo);
                        }
                    } else if (paytype == 3) {
                        payInfoVo = (PayInfoVo)gson.fromJson(respText, (new TypeToken<PayInfoVo>() {
                        }).getType());
                        if (payCallback != null) {
                            payCallback.onCNPay(payInfoVo);
                        }
                    } else if (paytype != 4 && paytype != 5 && paytype != 6 && paytype != 7 && paytype != 8 && paytype != 51 && paytype != 301) {
                        _vo = (PayUrlVo)gson.fromJson(respText, (new TypeToken<PayUrlVo>() {
                        }).getType());
                        if (payCallback != null) {
                            payCallback.onURLPay(_vo);
                        }
                    } else {
                        _vo = (PayUrlVo)gson.fromJson(respText, (new TypeToken<PayUrlVo>() {
                        }).getType());
                        if (payCallback != null) {
                            payCallback.onURLPay(_vo);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing the JSON or a model, or thrown by the callbacks,
                    // ends in onPayFailed with the generic failure string.
                    if (payCallback != null) {
                        payCallback.onPayFailed(App.getResString(R.string.str_pay_failure));
                    }
                }

            }

            public void onFailure(String error) {
            }
        }.addListener(payCallback);
        request.subscribeWith(callBack);
        this.addDisposable((Disposable) callBack);
    }

    /**
     * Posts user_vip_record with no extra parameters and delivers the decoded PlusRecordVo.
     */
    public void plusRecord(@NotNull RequestCallback<PlusRecordVo> onNetWorkListener) {
        TreeMap map = new TreeMap<>();
        map.put("api", "user_vip_record");
        Flowable request = this.iApiService.post(ApiUrls.buildUrl(map), this.createPostData(map), this.getAesKeyToken()).observeOn(AndroidSchedulers.mainThread());
        BaseApiCallback callBack = new BaseApiCallback<BaseResponseVo>(map) {
            public void onSuccess(BaseResponseVo cur) {
                Gson gson = new Gson();
                String respBase64 = gson.toJson(cur);
                String respText = CryptoUtil.decode(respBase64);
                PlusRecordVo allVo = (PlusRecordVo)gson.fromJson(respText, (new TypeToken<PlusRecordVo>() {
                }).getType());
                if (null != onNetWorkListener) {
                    onNetWorkListener.onSuccess(allVo);
                }

            }

            public void onFailure(String error) {
            }
        }.addListener(onNetWorkListener);
        request.subscribeWith(callBack);
        this.addDisposable((Disposable) callBack);
    }

    /**
     * Same flow as plusRecord for user_lottery_record, delivering a LotteryHistoryVo.
     */
    public void lotteryRecord(@NotNull RequestCallback<LotteryHistoryVo> onNetWorkListener) {
        TreeMap map = new TreeMap<>();
        map.put("api", "user_lottery_record");
        Flowable request = this.iApiService.post(ApiUrls.buildUrl(map), this.createPostData(map), this.getAesKeyToken()).observeOn(AndroidSchedulers.mainThread());
        BaseApiCallback callBack = new BaseApiCallback<BaseResponseVo>(map) {
            public void onSuccess(BaseResponseVo cur) {
                Gson gson = new Gson();
                String respBase64 = gson.toJson(cur);
                String respText = CryptoUtil.decode(respBase64);
                LotteryHistoryVo historyVo = (LotteryHistoryVo)gson.fromJson(respText, (new TypeToken<LotteryHistoryVo>() {
                }).getType());
                if (null != onNetWorkListener) {
                    onNetWorkListener.onSuccess(historyVo);
                }

            }

            public void onFailure(String error) {
            }
        }.addListener(onNetWorkListener);
        request.subscribeWith(callBack);
        this.addDisposable((Disposable) callBack);
    }

    /**
     * The listener is a raw RequestCallback, so the LotteryPageVo reaches it without a
     * compile-time type check.
     */
    public void communityLotteryPage(RequestCallback onNetWorkListener) {
        TreeMap map = new TreeMap<>();
        map.put("api", "community_lottery_page");
        Flowable request = this.iApiService.post(ApiUrls.buildUrl(map), this.createPostData(map), this.getAesKeyToken()).observeOn(AndroidSchedulers.mainThread());
        BaseApiCallback callBack = new BaseApiCallback<BaseResponseVo>(map) {
            public void onSuccess(BaseResponseVo cur) {
                Gson gson = new Gson();
                String respBase64 = gson.toJson(cur);
                String respText = CryptoUtil.decode(respBase64);
                LotteryPageVo vo = (LotteryPageVo)gson.fromJson(respText, (new TypeToken<LotteryPageVo>() {
                }).getType());
                if (null != onNetWorkListener) {
                    onNetWorkListener.onSuccess(vo);
                }

            }

            public void onFailure(String error) {
            }
        }.addListener(onNetWorkListener);
        request.subscribeWith(callBack);
        this.addDisposable((Disposable) callBack);
    }

    /**
     * Posts community_lottery_do with only the api key, so the client sends no further parameters;
     * the reply is parsed as a LotteryDoVo.
     */
    public void communityLotteryDo(RequestCallback onNetWorkListener) {
        TreeMap map = new TreeMap<>();
        map.put("api", "community_lottery_do");
        Flowable request = this.iApiService.post(ApiUrls.buildUrl(map), this.createPostData(map), this.getAesKeyToken()).observeOn(AndroidSchedulers.mainThread());
        BaseApiCallback callBack = new BaseApiCallback<BaseResponseVo>(map) {
            public void onSuccess(BaseResponseVo cur) {
                Gson gson = new Gson();
                String respBase64 = gson.toJson(cur);
                String respText = CryptoUtil.decode(respBase64);
                LotteryDoVo vo = (LotteryDoVo)gson.fromJson(respText, (new TypeToken<LotteryDoVo>() {
                }).getType());
                if (null != onNetWorkListener) {
                    onNetWorkListener.onSuccess(vo);
                }

            }

            public void onFailure(String error) {
            }
        }.addListener(onNetWorkListener);
        request.subscribeWith(callBack);
        this.addDisposable((Disposable) callBack);
    }

    /**
     * Claims the platform coins of the PLUS membership; the listener receives a BaseVo.
     */
    public void userVipGetPtb(RequestCallback<BaseVo> onNetWorkListener) {
        TreeMap map = new TreeMap<>();
        map.put("api", "user_vip_get_ptb");
        Flowable request = this.iApiService.post(ApiUrls.buildUrl(map), this.createPostData(map), this.getAesKeyToken()).observeOn(AndroidSchedulers.mainThread());
        BaseApiCallback callBack = new BaseApiCallback<BaseResponseVo>(map) {
            public void onSuccess(BaseResponseVo cur) {
                Gson gson = new Gson();
                String respBase64 = gson.toJson(cur);
                String respText = CryptoUtil.decode(respBase64);
                // The decoded reply is parsed only as a BaseVo, so Gson drops any fields that
                // BaseVo does not declare.
                BaseVo vo = (BaseVo)gson.fromJson(respText, (new TypeToken<BaseVo>() {
                }).getType());
                if (null != onNetWorkListener) {
                    onNetWorkListener.onSuccess(vo);
                }

            }

            public void onFailure(String error) {
            }
        }.addListener(onNetWorkListener);
        request.subscribeWith(callBack);
        this.addDisposable((Disposable) callBack);
    }
}
