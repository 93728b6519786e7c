/*
 * Tracks connectivity in a static flag and reports changes over EventBus. register() installs one
 * shared receiver on the application context for the system connectivity action and a custom
 * action. Each matching broadcast updates connected and posts ResultEvent 10002 when offline or
 * 10001 when online. unregister() removes the last receiver seen.
 */
package com.sy277.app.core.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.sy277.app.core.event.ResultEvent;
import com.sy277.app.core.util.LogUtil;
import com.sy277.app.core.util.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络状态的监听
 *
 */
public class NetStateReceiver extends BroadcastReceiver {

    private static BroadcastReceiver instance;

    private static BroadcastReceiver getInstance() {
        if (instance == null) {
            synchronized (NetStateReceiver.class) {
                if (instance == null) {
                    instance = new NetStateReceiver();
                }
            }
        }
        return instance;
    }

    /**
     * Starts true, so isConnected() reports connected until the first broadcast says otherwise.
     */
    private static boolean connected = true;

    public static boolean isConnected() {
        return connected;
    }

    /**
     * 网络状态变化监听
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Records the receiving object so unregister() targets it even when getInstance() did not
        // create it.
        instance = this;
        if (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION) || intent.getAction().equalsIgnoreCase("com.zqhy.app.core.net.conn.CONNECTIVITY_CHANGE")) {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                LogUtil.debug("NetStateReceiver", "<--- network disconnected --->");
                connected = false;
                EventBus.getDefault().post(new ResultEvent<>(10002));
            } else {
                LogUtil.debug("NetStateReceiver", "<--- network connected --->");
                connected = true;
                // Runs only on the connected path, before subscribers get 10001.
                NetworkUtil.updateNetworkState(context);
                EventBus.getDefault().post(new ResultEvent<>(10001));
            }
        }
    }

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zqhy.app.core.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The application context keeps the registration independent of any activity's lifetime.
        context.getApplicationContext().registerReceiver(NetStateReceiver.getInstance(), filter);
    }

    public static void unregister(Context context) {
        if (instance != null) {
            try {
                // Unregistering a receiver that is not registered throws; the exception is caught
                // and logged instead.
                context.getApplicationContext().unregisterReceiver(instance);
            } catch (Exception e) {
                LogUtil.error("NetStateReceiver", e.getMessage());
            }
        }
    }
}
