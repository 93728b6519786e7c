/*
 * Opens the coin pages directly through ScreenDriver.open, as the app opens any page, and checks
 * them against the fake server. The sign-in test logs in and signs for today. It confirms the
 * reward dialog and the stored integral, then reopens the page to see the signed state as the
 * server now reports it. The game test switches the reward list between its adapters and opens the
 * rank tab to switch from power ranks to level ranks.
 */
package com.sy277.app.appstore.coin;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The coin shell, opened as the app opens its pages (nothing in the app opens it): sign-in, rewards, levels, ranks. */
@RunWith(RobolectricTestRunner.class)
public class CoinTest {
    @Rule public AppServerRule server = new AppServerRule();

    @Test
    public void signTodayAndTheFiveDayListShowsIt() {
        // Logs in before opening the page, so the sign-in state is loaded for demo.
        ScreenDriver.logIn("demo", "demo123");
        View page = top(ScreenDriver.open(new CoinMainFragment()));
        // tv31 reading 今天 shows that the five-day list has loaded, so the buttons' texts are
        // final.
        AppServerRule.waitUntil(() -> text(page, R.id.tv31).equals("今天"));
        assertEquals("未签到", text(page, R.id.qmui_btn13));
        assertEquals("签到", text(page, R.id.qmui_btn33));
        tap(page, R.id.qmui_btn33);
        AppServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("5金币", text(dialog(), R.id.tv_coin_count));
        tap(dialog(), R.id.tv_iknow);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the dialog is dismissed, the server's integral for demo reads 125.
        assertEquals(125, server.store.user("demo").get("integral").getAsInt());

        // A freshly opened page reads the sign state from the server again. It shows 已签到 and one
        // day signed.
        View again = top(ScreenDriver.open(new CoinMainFragment()));
        AppServerRule.waitUntil(() -> text(again, R.id.qmui_btn33).equals("已签到"));
        assertEquals("已连续签到1天1次", text(again, R.id.tv_sign_day));
    }

    @Test
    public void theCoinGameShowsRewardsLevelsAndRanks() {
        // CoinGameFragment starts another activity, which follow returns. The tabs and lists live
        // there.
        SupportActivity detail = (SupportActivity) follow(ScreenDriver.open(new CoinGameFragment()));
        View tabs = detail.findViewById(R.id.tab_layout);
        RecyclerView rewards = detail.findViewById(R.id.rlv);
        assertTrue(rewards.getAdapter() instanceof PowerAdapter);
        tap(root(detail), R.id.rb_task);
        // The rb_task radio swaps the reward list's adapter from PowerAdapter to TaskAdapter.
        assertTrue(rewards.getAdapter() instanceof TaskAdapter);

        tapText(tabs, "排行榜");
        // The rank tab builds its views only after it is chosen, so the test waits until rbLevel
        // exists and is shown.
        AppServerRule.waitUntil(() -> detail.findViewById(R.id.rbLevel) != null && detail.findViewById(R.id.rbLevel).isShown());
        // The rank page is the grandparent of rbLevel. Its title and list are looked up within it.
        View rank = (View) detail.findViewById(R.id.rbLevel).getParent().getParent();
        assertEquals("战力排行", text(rank, R.id.tv_text));
        tap(rank, R.id.rbLevel);
        assertEquals("等级排行", text(rank, R.id.tv_text));
        assertTrue(((RecyclerView) rank.findViewById(R.id.rlv)).getAdapter() instanceof LeveRanklAdapter);
    }
}
