/*
 * Runs Alipay SDK payments off the main thread and reports the outcome to a PayWaitCallback. pay2
 * and payV22 start a worker thread that blocks in PayTask, then send the result to handler. The
 * handler rebuilds a PayResult and passes it to handleResult on the handler's thread. The callback
 * is a single shared field, so only the most recent pay call's callback is notified.
 */
package com.sy277.app.core.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.bytedance.applog.GameReportHelper;

import java.util.Map;
import java.util.TreeMap;

public class AlipayManager {
    private static volatile AlipayManager instance;
    /**
     * Set by each pay call and null-checked before every notification, so a result with no
     * callback is only logged.
     */
    private PayWaitCallback callback;

    private AlipayManager() {
    }

    public static AlipayManager getInstance() {
        if (instance == null) {
            synchronized (AlipayManager.class) {
                instance = new AlipayManager();
            }
        }
        return instance;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what tells which pay method sent the message: a String result from pay2 or a
            // TreeMap from payV22.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    handleResult(payResult);
                    break;
                }
                case SDK_PAY_FLAG2: {
                    PayResult payResult = new PayResult((TreeMap) msg.obj);
                    handleResult(payResult);
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void handleResult(PayResult payResult) {
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        Log.i("msp","resultStatus ="+resultStatus);
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            if (callback != null) {
                callback.onSuccess();
                GameReportHelper.onEventPurchase(null, null, null, 1,
                        "alipay", null, true, 1);
            }

        } else  if (TextUtils.equals(resultStatus, "8000")) {
            // 判断resultStatus 为8000 则代表支付结果未知，可能已经支付成功
            Log.i("msp", "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
            if (callback != null) {
                callback.onWait();
            }
        } else if(TextUtils.equals(resultStatus, "6001")){
            if (callback != null) {
                callback.onCancel();
            }
        }else{
            if (callback != null) {
                callback.onFailure(resultStatus);
            }
        }
    }

    /**
     * 返回用户当前支付宝客户端版本号
     */
    public String getVersion2(Activity activity) {
        PayTask alipay = new PayTask(activity);
        return alipay.getVersion();
    }

    /**
     * Message codes that tell handleMessage which PayResult constructor to use.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_PAY_FLAG2 = 2;
    /**
     * 调用SDK支付
     */
    public void pay2(final Activity activity, final String orderInfo, final PayWaitCallback callback) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // Set before the thread starts; an overlapping later call replaces it, and the earlier
        // result then reaches the newer callback.
        this.callback = callback;
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void payV22(final Activity activity, final String orderInfo, final PayWaitCallback callback) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG2;
                // Copied into a TreeMap because the handler casts the object to TreeMap for
                // SDK_PAY_FLAG2.
                msg.obj = new TreeMap<>(result);
                handler.sendMessage(msg);
            }
        };

        this.callback = callback;
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
