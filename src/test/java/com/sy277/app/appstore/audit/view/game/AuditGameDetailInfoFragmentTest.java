/*
 * Tests a game's detail page for 青云传说. They check its tabs, the trade listing, favouriting, and
 * the way a logged-out user is sent to the login. Favourites are counted in the server store for
 * user demo and game id 1001, so each toggle is checked where it is saved. openQingyun never logs
 * in, and open clears the session, so each test starts logged out.
 */
package com.sy277.app.appstore.audit.view.game;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.gson.JsonElement;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AuditGameDetailInfoFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    private AuditMainActivity openQingyun() {
        AuditMainActivity activity = openGame(server.store, "仙侠", "青云传说");
        assertTrue(activity.getTopFragment() instanceof AuditGameDetailInfoFragment);
        return activity;
    }

    /**
     * Counts stored favourites where both the username and the game id match. A second add of the
     * same pair would give 2 and break the == 1 wait.
     */
    private long favourites() {
        long n = 0;
        for (JsonElement f : server.store.list("favorites")) {
            if (f.getAsJsonObject().get("username").getAsString().equals("demo") && f.getAsJsonObject().get("gameid").getAsInt() == 1001) {
                n++;
            }
        }
        return n;
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void aGamesDetailShowsItsInfoAndTradesAndIsFavouritedAndUnfavourited() {
        AuditMainActivity activity = openQingyun();
        storeLogIn("demo", "demo123");
        waitFor(() -> top(activity), "御剑飞行、宠物养成、帮派争霸，体验原汁原味的仙侠世界。");
        View tabs = top(activity).findViewById(R.id.slidingTabLayout);
        for (String tab : new String[]{"详情", "点评", "交易"}) {
            // The tab name is the assertion message, so a failure names the missing tab.
            assertTrue(tab, shows(findShown(tabs, tab)));
        }
        // the comment count's badge style goes to the badge, not to the 点评 label
        assertEquals(findShown(tabs, "详情").getTextSize(), findShown(tabs, "点评").getTextSize(), 0f);
        tapText(() -> top(activity), "交易");
        waitFor(() -> top(activity), "85级剑修 紫装全满");
        tap(top(activity), R.id.iv_game_favorite);
        // Both the stored count and the toast are waited on together, so the test does not pass on
        // the write alone.
        AppServerRule.waitUntil(() -> favourites() == 1 && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(top(activity), R.id.iv_game_favorite);
        // A second tap on the same icon removes the favourite, and the count drops back to 0.
        AppServerRule.waitUntil(() -> favourites() == 0);
    }

    @Test
    public void aListingOfTheTradeTabOpensItsDetail() {
        AuditMainActivity activity = openQingyun();
        tapText(() -> top(activity), "交易");
        tapText(() -> top(activity), "85级剑修 紫装全满");
        waitFor(() -> top(activity), "主线已通关，两只坐骑，背包材料很多。");
    }

    @Test
    public void favouritingOrDownloadingLoggedOutLeadsToTheLogin() {
        AuditMainActivity activity = openQingyun();
        waitFor(() -> top(activity), "青云传说");
        tap(top(activity), R.id.iv_game_favorite);
        // Tapping favourite while logged out starts the login activity and writes nothing to the
        // store.
        assertEquals(AuditLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, favourites());
        assertEquals("下载", text(top(activity), R.id.tv_download_status));
        touch(top(activity), R.id.fl_download);
        // getNextStartedActivity removes the intent it returns, so this second check can only pass
        // on a new login start made by the download tap.
        assertEquals(AuditLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
