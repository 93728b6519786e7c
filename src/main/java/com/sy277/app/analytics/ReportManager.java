/*
 * Reports registrations, logins and purchases through two switches. GameReportHelper calls run
 * only while gameReportEnabled is true, and a signed HTTP GET to an ad-tracking endpoint runs only
 * while adTrackingEnabled is true. Both flags start false, and setAdTrackingEnabled changes only
 * the tracking flag. buildTrackUrl gathers the parameters, signs them and formats them with
 * buildQueryString.
 */
package com.sy277.app.analytics;

import android.content.Context;

import com.bytedance.applog.GameReportHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.sy277.app.core.BaseApplication;
import com.sy277.app.core.util.FileNameUtils;
import com.sy277.app.core.util.DeviceUtils;

import java.util.Set;
import java.util.TreeMap;

/**
 * @name ReportManager
 * @package com.sy277.app.analytics
 */
public class ReportManager {
    private boolean adTrackingEnabled = false;
    private boolean gameReportEnabled = false;

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * The TreeMap emits keys in sorted order: callback, conv_time, event_type, muid, os, source.
     * The signature is the MD5 of that unsigned URL plus a fixed suffix. It is then added to the
     * map, where it sorts between os and source, and the URL is rebuilt. muid is the MD5 of the
     * device id, and conv_time is the current epoch milliseconds.
     */
    private String buildTrackUrl(int eventType, String source) {
        TreeMap<String, String> lst = new TreeMap<>();
        lst.put("callback", "");
        lst.put("muid", FileNameUtils.md5(DeviceUtils.getDeviceId(BaseApplication.getContext())));
        lst.put("os", "0");
        lst.put("source", source);
        lst.put("conv_time", String.valueOf(System.currentTimeMillis()));
        lst.put("event_type", String.valueOf(eventType));

        String url = "http://ad.toutiao.com/track/activate/?";
        String sa = buildQueryString(url, lst) + "YOUR_TRACK_SIGN_KEY";
        String signature = FileNameUtils.md5(sa);
        lst.put("signature", signature);
        return buildQueryString(url, lst);
    }

    /**
     * Writes each entry as key={value}& and then cuts the final '&'. For example, entries a=1 and
     * b=2 give url followed by a={1}&b={2}. A null or empty map returns the url unchanged.
     */
    private String buildQueryString(String url, TreeMap<String, String> lst) {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        if (lst != null && lst.size() != 0) {
            Set<String> strings = lst.keySet();
            for (String key : strings) {
                String value = lst.get(key);
                sb.append(key);
                sb.append("=");
                sb.append("{");
                sb.append(value);
                sb.append("}");
                sb.append("&");
            }
            String resultUrl = sb.toString();
            return resultUrl.substring(0, sb.length() - 1);
        } else {
            return sb.toString();
        }
    }

    public boolean isAdTrackingEnabled() {
        return adTrackingEnabled;
    }

    public boolean isGameReportEnabled() {
        return gameReportEnabled;
    }

    public void init(Context applicationContext) {
        if (isGameReportEnabled()) {
        }
    }

    public void start(Context applicationContext) {
        if (isGameReportEnabled()) {
        }
    }

    /**
     * Sends an asynchronous OkGo GET; onSuccess is the only callback overridden.
     */
    public void sendTrackEvent(int eventType, String toutiaoSource) {
        if (isAdTrackingEnabled()) {
            OkGo.get(buildTrackUrl(eventType, toutiaoSource)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                }
            });
        }
    }

    public void setAdTrackingEnabled(boolean b) {
        adTrackingEnabled = b;
    }

    public void reportLogin() {
        if (isGameReportEnabled()) {
            GameReportHelper.onEventLogin("mobile", true);
        }
    }

    /**
     * Purchases use event type 2, and registrations use type 1 with an empty source. This flag
     * check repeats the one inside sendTrackEvent.
     */
    public void reportPurchase(String toutiaoSource) {
        if (isGameReportEnabled()) {
            GameReportHelper.onEventPurchase(null, null, null, 1, toutiaoSource, null, true, 1);
        }
        if (isAdTrackingEnabled()) {
            sendTrackEvent(2, toutiaoSource);
        }
    }

    public void reportRegister() {
        if (isGameReportEnabled()) {
            GameReportHelper.onEventRegister("mobile", true);
        }
        if (isAdTrackingEnabled()) {
            sendTrackEvent(1, "");
        }
    }

    private static volatile ReportManager instance;
}
