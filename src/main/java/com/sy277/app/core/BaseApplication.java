/*
 * Stores the application in a static field in onCreate, so getContext returns null if it is called
 * before the application has been created.
 */
package com.sy277.app.core;

import android.app.Application;
import android.content.Context;

/**
 * The application's base: keeps the application as a context that code without one can use
 * (set once the application is created).
 */
public class BaseApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
