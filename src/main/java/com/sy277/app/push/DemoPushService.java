/*
 * A bare Service: onBind returns null, so no client can bind, and no start or other lifecycle
 * method is overridden.
 */
package com.sy277.app.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push SDK is started with. The Getui SDK is only a stand-in in this build, so
 * no push connection exists and this service does no work.
 */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
