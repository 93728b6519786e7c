/*
 * Tests the game booking screen against the fake server: booking an upcoming game and finding it
 * under my bookings, cancelling a booking after confirming, and the first-launch tab. Each test
 * shapes the server's answers by editing the rule's Store before the screen asks, by setting a
 * game's online time or adding a reserve record, then waits on the screen or on the Store for the
 * effect.
 */
package com.sy277.app1.core.view.game;

import static com.sy277.app.testing.ScreenDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameBookFragmentTest {

    /**
     * A new server and store for each test, so the edits made here never reach another test.
     */
    @Rule
    public AppServerRule server = new AppServerRule();

    /** The button of the list row that shows name. */
    private static View rowButton(View root, String name) {
        View v = ScreenDriver.find(root, name);
        // Climbs from the name's text view to the nearest ancestor that contains a bt_begin, taken
        // as that game's row.
        while (v.findViewById(R.id.bt_begin) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(R.id.bt_begin);
    }

    private void setOnline(int gameid, long fromNow) {
        for (JsonElement e : server.store.list("games")) {
            if (e.getAsJsonObject().get("gameid").getAsInt() == gameid) {
                // online_time is in seconds: a fromNow of 3 * 86400 puts the game three days
                // ahead, -60 one minute behind; every game with that id is changed.
                e.getAsJsonObject().addProperty("online_time", System.currentTimeMillis() / 1000 + fromNow);
            }
        }
    }

    @Test
    public void bookAnUpcomingGameAndSeeItInMyBookings() {
        setOnline(1005, 3 * 86400);
        ScreenDriver.logIn("demo", "demo123");
        Activity book = open(GameBookFragment.Companion.newInstance(0));
        View root = ScreenDriver.root(book);
        AppServerRule.waitUntil(() -> ScreenDriver.find(root, "萌宠消消乐") != null);
        assertEquals("预约", String.valueOf(((android.widget.TextView) rowButton(root, "萌宠消消乐")).getText()));

        rowButton(root, "萌宠消消乐").performClick();
        // The button's text changes only once the server answers, so the test waits instead of
        // checking at once; a dialog is then expected to be showing.
        AppServerRule.waitUntil(() -> "已预约".equals(String.valueOf(((android.widget.TextView) rowButton(root, "萌宠消消乐")).getText())));
        assertNotNull(ScreenDriver.dialog());

        ScreenDriver.tap(root, R.id.tv_my_book);
        Activity mine = ScreenDriver.follow(book);
        AppServerRule.waitUntil(() -> ScreenDriver.find(ScreenDriver.root(mine), "萌宠消消乐") != null);
    }

    @Test
    public void cancelABookingInMyBookingsAfterConfirming() {
        ScreenDriver.logIn("demo", "demo123");
        JsonObject booked = new JsonObject();
        booked.addProperty("username", "demo");
        booked.addProperty("gameid", 1009);
        // The booking goes straight into the store, so the bookings list shows it without the book
        // button being used.
        server.store.list("reserves").add(booked);
        Activity book = open(GameBookFragment.Companion.newInstance(0));
        ScreenDriver.tap(ScreenDriver.root(book), R.id.tv_my_book);
        Activity mine = ScreenDriver.follow(book);
        View page = ScreenDriver.top(mine);
        View row = ScreenDriver.row(page, "龙城霸业");
        assertEquals("已预约", ScreenDriver.text(row, R.id.button));

        ScreenDriver.tap(row, R.id.button);
        ScreenDriver.tap(ScreenDriver.dialog(), R.id.tv_sure);
        // contains compares by JsonObject equality, so this waits until no record with the same
        // username and gameid is left.
        AppServerRule.waitUntil(() -> !server.store.list("reserves").contains(booked));
        // Pulled to refresh, the list no longer shows it.
        ((XRecyclerView) page.findViewById(R.id.xRecyclerView)).refresh();
        AppServerRule.waitUntil(() -> ScreenDriver.find(page, "龙城霸业") == null);
    }

    @Test
    public void firstLaunchTabListsTheGamesOut() {
        setOnline(1005, -60);
        Activity book = open(GameBookFragment.Companion.newInstance(0));
        View root = ScreenDriver.root(book);
        ScreenDriver.tapText(root, "新游首发");
        ViewPager pager = book.findViewById(R.id.vp);
        // Index 1: tapping the tab's title moves the pager to its second page.
        assertEquals(1, pager.getCurrentItem());
        // The page is found by type among the booking fragment's child fragments, where the
        // pager's pages are kept.
        View page = ScreenDriver.fragment(book, GameBookFragment.class).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GameNewGameFirstOnlineFragment).findFirst().get().getView();
        AppServerRule.waitUntil(() -> ScreenDriver.find(page, "萌宠消消乐") != null);
        // the pager takes the screen below the tabs
        assertEquals(root.getHeight(), ScreenDriver.bottom(pager));
    }
}
