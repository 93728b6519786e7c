/*
 * Gives each test its own fake backend and fresh app state. before() loads seed data into a Store,
 * serves it from an AppServer, and points the app's server property at that server's base URL. It
 * then resets the app's singletons, caches and bus channels by reflection, so nothing from an
 * earlier test reaches this one. Tests change what the server answers through the public store
 * field. The static waitUntil and restartSessions are shared with ScreenDriver and the tests, and
 * after() only stops the server.
 */
package com.sy277.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.mvvm.event.LiveBus;
import com.sy277.app.App;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.download.DownloadDatabase;
import com.sy277.app.download.DownloadTaskManager;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app1.AppModel;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import server.AppServer;
import server.Store;

/**
 * Starts the server replacement on a free loopback port for each test, with fresh seed data,
 * points the app's server setting at it and starts with no login kept from an earlier test.
 */
public class AppServerRule extends ExternalResource {
    /**
     * Public so tests can edit seed lists such as games, reserves or favorites before or during a
     * test; the server answers from this same object.
     */
    public Store store;
    public AppServer server;

    @Override
    protected void before() throws Throwable {
        store = Store.load();
        // Port 0 is passed here; the address actually taken is read back through getBaseUrl after
        // start().
        server = new AppServer(0, store);
        server.start();
        System.setProperty(ApiUrls.SERVER_PROPERTY, server.getBaseUrl());
        restartSessions();
        // As in a new process: FileProvider reads this test's folders again, and no downloads are known.
        clear(FileProvider.class, null, "sCache");
        clear(OkDownload.class, OkDownload.getInstance(), "tasks");
        clear(DownloadManager.class, DownloadManager.getInstance(), "progresses");
        DownloadTaskManager.INSTANCE.clearAll();
        newLiveBus();
        // As in a new process, no home page data or main page frames are kept from an earlier test.
        AppModel.INSTANCE.setRecommendDataVo(null);
        AppModel.INSTANCE.setFrame(null);
        // App makes this launch's request key on a background thread.
        waitUntil(() -> App.getInstance().getAppKey() != null);
    }

    /** As in a new process, the logins and download tasks are read again from the (per-test) storage. */
    public static void restartSessions() throws ReflectiveOperationException {
        // Each listed class needs a static field named instance, or getDeclaredField throws
        // NoSuchFieldException; the owner given to set is null because the field is static.
        for (Class<?> c : new Class<?>[]{UserInfoModel.class, AuditSession.class, DownloadDatabase.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Empties a Map held in a private field; owner is null for a static field such as
     * FileProvider's sCache, and the field must hold a Map or the cast fails.
     */
    private static void clear(Class<?> type, Object owner, String map) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(map);
        field.setAccessible(true);
        ((Map<?, ?>) field.get(owner)).clear();
    }

    /**
     * As in a new process, the LiveBus channels are new: a value posted as the last test ended never
     * arrived (its looper message was dropped), and its LiveData would post nothing more.
     */
    private static void newLiveBus() throws ReflectiveOperationException {
        Field channels = LiveBus.class.getDeclaredField("channels");
        channels.setAccessible(true);
        ((Map<?, ?>) channels.get(LiveBus.getInstance())).clear();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until done holds; network answers arrive on other threads meanwhile. */
    public static void waitUntil(BooleanSupplier done) {
        // Deadline of 30 s; done is checked before each round, so a condition already true returns
        // without running the looper, and the 20 ms sleep leaves time to other threads.
        long end = System.currentTimeMillis() + 30000;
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
