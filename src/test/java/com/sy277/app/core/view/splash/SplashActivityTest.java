/*
 * Launches SplashActivity under Robolectric, accepts the privacy dialog, and checks which activity
 * it starts from the market status in the AppServerRule store. Status 1 leads to MainActivity with
 * the server's home data. Status 0, or a server that cannot be reached, leads to
 * AuditMainActivity, whose tabs come from index_module. newLaunch grants the storage and phone
 * permissions and clears SPLASH_DATA before each test. startAndAccept and run do the waiting: run
 * steps the main looper 100 ms at a time and sleeps between steps, so answers from the server can
 * arrive.
 */
package com.sy277.app.core.view.splash;

import static com.sy277.app.testing.ScreenDriver.idle;
import static com.sy277.app.testing.ScreenDriver.root;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mvvm.event.LiveBus;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.main.MainFragment;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app1.core.view.me.MeFragment;
import com.sy277.app1.view.FindFragment;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

/** The start: privacy consent, the server's market status, and the main screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule public AppServerRule server = new AppServerRule();

    /**
     * These are granted before each launch, so the splash does not ask for them; the permission
     * test denies them first.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newLaunch() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // LiveBus is a shared singleton, so without this a value set in an earlier test would
        // reach the next splash.
        LiveBus.getInstance().getLiveData(StateEventKeys.SPLASH_DATA).setValue(null); // a new process has none
    }

    @Test
    public void statusOneOpensTheMainTabsWithTheHomeFromTheServer() {
        // Renaming game 1005 in the store makes 萌宠大作战 appear only if the home was loaded from the
        // server.
        for (JsonElement game : server.store.list("games")) {
            if (((JsonObject) game).get("gameid").getAsInt() == 1005) ((JsonObject) game).addProperty("gamename", "萌宠大作战");
        }
        Intent next = startAndAccept();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Up to 100 looper steps, or 10 s of looper time, for the home to load.
        assertTrue(run(() -> hasText(root(main), "萌宠大作战"), 100));
        assertTrue(shownTab(main) instanceof MainFragment);
        // Each bottom tab swaps the fragment shown in fl_container, which shownTab reads.
        main.findViewById(R.id.tab_main_page2).performClick();
        assertTrue(shownTab(main) instanceof GameCenterFragment);
        main.findViewById(R.id.tab_main_page3).performClick();
        assertTrue(shownTab(main) instanceof FindFragment);
        main.findViewById(R.id.tab_main_page4).performClick();
        assertTrue(shownTab(main) instanceof MeFragment);
    }

    @Test
    public void statusZeroOpensTheStoreWithTheServersModulesAsTabs() {
        JsonObject market = server.store.object("market");
        // Status 0 with modules "1" and "4" gives a pager of two pages. Their titles are the
        // recommended page and the server department page, in the order the modules were listed.
        market.addProperty("status", 0);
        JsonArray modules = new JsonArray();
        modules.add("1");
        modules.add("4");
        market.add("index_module", modules);
        Intent next = startAndAccept();
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
        AuditMainActivity audit = Robolectric.buildActivity(AuditMainActivity.class, next).setup().get();
        idle();
        ViewPager pager = audit.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(audit.getString(R.string.audit_main_recommended), pager.getAdapter().getPageTitle(0));
        assertEquals(audit.getString(R.string.server_department), pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void theFirstLaunchAsksForPrivacyConsentAndTheSecondDoesNot() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_btn_sure).performClick();
        assertFalse(privacy.isShowing());
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The latest dialog is still the first one, so the second launch showed no new dialog.
        assertSame(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void permissionsGrantedOnTheDialogAskTheMarketStatusOnce() {
        AtomicInteger asked = new AtomicInteger();
        // Counts every market_init request, while still answering with the stored market object.
        server.server.on("market_init", false, call -> {
            asked.incrementAndGet();
            return AppServer.ok(server.store.object("market"));
        });
        // With the permissions denied, a permission dialog follows the privacy one, and its
        // tv_commit starts the request.
        shadowOf(app).denyPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_sure).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // A new int array of PERMISSIONS.length holds zeros, and zero is PERMISSION_GRANTED, so
        // every permission reads as granted.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[PERMISSIONS.length]);
        assertTrue(run(splash::isFinishing, 150));
        // Exactly one market_init request was made after the grant.
        assertEquals(1, asked.get());
    }

    @Test
    public void anUnreachableServerOpensTheStoreWithItsDefaultModules() throws Exception {
        // Port 0 takes a free port; the socket closes at the end of the try, so nothing listens
        // there when the splash starts.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(ApiUrls.SERVER_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        Intent next = startAndAccept();
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
        // With no answer, the intent carries the default modules 3, 4, 5 and 6.
        assertArrayEquals(new String[]{"3", "4", "5", "6"}, next.getStringArrayExtra("index_module"));
    }

    /** Launches the splash, accepts the privacy dialog and returns the activity it opens. */
    private Intent startAndAccept() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The privacy dialog must be accepted, or nothing is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_sure).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the intent it took; the intent is taken off
        // the queue in the same step.
        assertTrue(run(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 150));
        assertTrue(splash.get().isFinishing());
        // The splash is run through pause, stop and destroy once it is done, so it is no longer
        // live when the caller goes on.
        splash.pause().stop().destroy();
        return next[0];
    }

    /** Runs the main looper, 100 ms a step, with time for the server's answers, until done holds. */
    private static boolean run(BooleanSupplier done, int steps) {
        // The condition is checked before each step, so one that already holds returns at once.
        // With 150 steps, that is up to 15 s of looper time and about 3 s of real sleep.
        for (int i = 0; i < steps; i++) {
            if (done.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // Real time passes here, since looper time alone would not let answers from other
                // threads arrive.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    private static Fragment shownTab(MainActivity main) {
        // idle first, so pending fragment changes are applied before the list is read. The first
        // visible fragment in fl_container is returned, or null if there is none.
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_container && f.isVisible()) return f;
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // Matches any TextView whose text contains the given text, depth-first, stopping at the
        // first hit.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
