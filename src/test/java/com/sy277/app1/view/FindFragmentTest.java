/*
 * Opens the Find tab of the main screen and checks the new-games rank, a BT rank row and the
 * server tab. Before opening, tests change game data in the local server's store, mostly online
 * times in Unix seconds. Fragments are reached by walking the activity's fragments and their child
 * fragments. Rank data held in RankFragment's companion survives between tests, so one test resets
 * it first.
 */
package com.sy277.app1.view;

import static com.sy277.app.testing.ScreenDriver.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class FindFragmentTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    /**
     * Tapping the third bottom tab switches the main screen to the Find page.
     */
    private MainActivity openFind() {
        MainActivity main = openMain();
        ScreenDriver.tap(ScreenDriver.root(main), R.id.tab_main_page3);
        return main;
    }

    /**
     * Sets online_time on every stored game whose gameid matches; with no match nothing changes.
     */
    private void setOnline(int gameid, long time) {
        for (JsonElement e : server.store.list("games")) {
            if (e.getAsJsonObject().get("gameid").getAsInt() == gameid) {
                e.getAsJsonObject().addProperty("online_time", time);
            }
        }
    }

    @Test
    public void newRankShowsTheGamesJustOutFirstAndOpensADetail() {
        // online_time is compared in seconds, so milliseconds are divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        // Game 1005 comes online a minute ago and 1003 two minutes ago, so the newest rank lists
        // 1005 first (tv1) and 1003 second (tv2).
        setOnline(1005, now - 60);
        setOnline(1003, now - 120);
        MainActivity main = openFind();
        View root = ScreenDriver.root(main);
        AppServerRule.waitUntil(() -> "萌宠消消乐".equals(ScreenDriver.text(root, R.id.tv1)));
        assertEquals("星海卡牌", ScreenDriver.text(root, R.id.tv2));
        // The rank's right-hand link sits inside the mi container.
        assertEquals(root.findViewById(R.id.mi), root.findViewById(R.id.tvRight).getParent());

        // A touch on the first entry opens the game detail in a FragmentHolderActivity.
        ScreenDriver.touch(root, R.id.v1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentHolderActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRankOfTwoGamesShowsBothInItsHeader() {
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : server.store.list("games")) {
            // Moves every game a day into the future, so only the two set below have come online
            // and the rank holds exactly two games.
            e.getAsJsonObject().addProperty("online_time", now + 86400);
        }
        setOnline(1005, now - 60);
        setOnline(1003, now - 120);
        // the ranks an earlier test left in the page's shared data
        RankFragment.Companion.getNews().setValue(null);
        RankFragment.Companion.getBenifets().setValue(null);
        View root = ScreenDriver.root(openFind());
        AppServerRule.waitUntil(() -> "萌宠消消乐".equals(ScreenDriver.text(root, R.id.tv1)));
        assertEquals("星海卡牌", ScreenDriver.text(root, R.id.tv2));
    }

    @Test
    public void btRankRowShowsOnlyItsOwnDetailsAfterScrolling() {
        MainActivity main = openFind();
        View list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                // Takes the view of RankFragment's first child page, which holds the BT rank list.
                if (c instanceof RankFragment) list = c.getChildFragmentManager().getFragments().get(0).getView();
            }
        }
        // its row is bound again from a row of other games (a H5 game's start button, a size)
        String shown = ScreenDriver.texts(ScreenDriver.row(list, "青云传说"));
        // texts joins a row's visible texts with "|"; the ending must contain only this game's own
        // tags and no leftovers from a reused row.
        assertTrue(shown, shown.endsWith("|青云传说|BT|角色扮演 仙侠|BT|满V|仙侠|"));
    }

    @Test
    public void serverTabListsTheGamesOpeningServersOnTheChosenDay() {
        MainActivity main = openFind();
        // Waits until the Find page has loaded before switching to its server tab.
        ScreenDriver.waitFor(() -> ScreenDriver.root(main), "新游榜");
        ScreenDriver.touch(ScreenDriver.fragment(main, FindFragment.class).getView(), R.id.tv_tab2);
        View list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof ServerFragment) list = c.getView();
            }
        }
        // Copies the list to a final local so the lambdas below can use it.
        View servers = list;
        AppServerRule.waitUntil(() -> ScreenDriver.find(servers, "剑影无双") != null);
        assertNotNull(ScreenDriver.find(servers, "青云传说"));
        assertNotNull(ScreenDriver.find(servers, "今天10:00"));

        // rb_tab2 picks another day; its list holds a different game and drops the first day's.
        ScreenDriver.tap(servers, R.id.rb_tab2);
        AppServerRule.waitUntil(() -> ScreenDriver.find(servers, "铁骑争锋") != null);
        assertNull(ScreenDriver.find(servers, "剑影无双"));
    }
}
