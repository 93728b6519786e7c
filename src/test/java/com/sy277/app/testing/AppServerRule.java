package com.sy277.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sy277.app.config.ApiUrls;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import server.AppServer;
import server.Store;

/**
 * Starts the server replacement on a free loopback port for each test, with fresh seed data,
 * and points the app's server setting at it.
 */
public class AppServerRule extends ExternalResource {
    public Store store;
    public AppServer server;

    @Override
    protected void before() throws Throwable {
        store = Store.load();
        server = new AppServer(0, store);
        server.start();
        System.setProperty(ApiUrls.SERVER_PROPERTY, server.getBaseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until done holds; network answers arrive on other threads meanwhile. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
