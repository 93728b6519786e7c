/*
 * A bare Service: onBind returns null, so nothing can bind to it, and it overrides no method that
 * would handle an incoming intent.
 */
package com.sy277.app.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the push SDK hands received messages to. The Getui SDK is only a stand-in in this
 * build and delivers no messages, so this service does no work.
 */
public class PushIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
