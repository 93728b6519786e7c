/*
 * Spins the lottery reached from the Me tab, then checks the points on screen and on the server,
 * and the history entry. The test waits for the starting balance of 120 and touches the wheel. It
 * advances the paused main looper by six seconds, and reads the last lottery_records entry to
 * learn what was won. It then expects 120 − 10 = 110 plus any points won, both on the page and on
 * the stored user.
 */
package com.sy277.app1.core.view.plus;

import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.testing.AppServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.yokeyword.fragmentation.SupportActivity;

/** The lottery from the Me tab: a spin costs 10 points, the wheel shows the reward, the history lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class PlusActiveFragmentTest {
    @Rule public AppServerRule server = new AppServerRule();

    @Test
    public void aSpinCostsTenPointsAndShowsInTheHistory() {
        logIn("demo", "demo123");
        Activity main = openMeTab();
        tap(root(main), R.id.tv_plus_active);
        Activity holder = follow(main);
        AppServerRule.waitUntil(() -> text(root(holder), R.id.tv_integral).equals("120"));
        touch(root(holder), R.id.iv_action);
        // The wheel turns (on the paused clock) from when the app has the answer, not from when the server kept the spin.
        AppServerRule.waitUntil(() -> root(holder).findViewById(R.id.iv_circle).getAnimation() != null);
        // idleFor moves the paused clock forward by six seconds, so the wheel's animation runs
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        JsonObject spin = server.store.list("lottery_records").get(server.store.list("lottery_records").size() - 1).getAsJsonObject();
        // Only integral rewards change the balance: a 5-point win expects 110 + 5 = 115, and any
        // other type expects 110.
        int won = spin.get("type").getAsString().equals("integral") ? spin.get("amount").getAsInt() : 0;
        AppServerRule.waitUntil(() -> text(root(holder), R.id.tv_integral).equals(String.valueOf(110 + won)));
        assertEquals(110 + won, server.store.user("demo").get("integral").getAsInt());
        tap(root(holder), R.id.tv_record);
        // The history must be the top fragment and must list the spin's remarks text.
        AppServerRule.waitUntil(() -> ((SupportActivity) holder).getTopFragment() instanceof PlusActiveRecordFragment
                && find(root(holder), spin.get("remarks").getAsString()) != null);
    }
}
