/*
 * Drives the store shell, opened on tab code "4", against the rule's fake app server and checks
 * the servers page. It waits for today's openings to appear and checks that two others are absent.
 * It then switches to the 明日开服 tab and waits for one of those two to appear.
 */
package com.sy277.app.appstore.audit.view.server;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AuditServerPagerFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void theServersTabListsTodaysAndTomorrowsOpeningsOfItsGames() {
        AuditMainActivity activity = open(server.store, "4");
        View servers = top(activity);
        waitFor(() -> servers, "S12 瑶池");
        waitFor(() -> servers, "S8 血色");
        // These absences are checked only after both waits pass, so the list has loaded and is not
        // just empty when they are asserted.
        assertFalse(texts(servers).contains("S6 破晓"));
        assertFalse(texts(servers).contains("S9 官渡"));

        tapText(() -> servers, "明日开服");
        waitFor(() -> servers, "S9 官渡");
    }
}
