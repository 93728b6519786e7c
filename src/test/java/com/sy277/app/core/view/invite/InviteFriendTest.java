/*
 * Logs in, opens the invite page from the Me tab, and checks what the page shows and shares. The
 * page loads its figures from the server, so the test waits for the count before it reads the
 * reward figure, opens the rules dialog and taps share.
 */
package com.sy277.app.core.view.invite;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invite friends from the Me tab: the counts, the rules, sharing the link through the system share sheet. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {
    @Rule public AppServerRule server = new AppServerRule();

    @Test
    public void countsRulesAndShare() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        tap(root(main), R.id.tv_share);
        Activity invite = follow(main);
        // The count text is filled in by a server reply, so it is polled rather than read once.
        AppServerRule.waitUntil(() -> "2".equals(text(top(invite), R.id.tc)));
        assertEquals("x 1", text(top(invite), R.id.tc22));
        tap(top(invite), R.id.tv_rule);
        assertTrue(dialog().isShown());
        tap(top(invite), R.id.tv_share);
        // The started intent wraps the share intent in EXTRA_INTENT, the way a system chooser
        // does; the text is taken from that inner intent.
        Intent sent = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must hold the local test server's link and end with the logged-in user's
        // uid parameter.
        assertTrue(shared, shared.startsWith("我在玩277游戏盒") && shared.contains("。http://127.0.0.1") && shared.endsWith("?uid=1"));
    }
}
