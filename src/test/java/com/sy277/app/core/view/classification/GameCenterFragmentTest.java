/*
 * Checks the game centre under Robolectric against the local server of AppServerRule: the type
 * tabs fl_1 to fl_3, the genre column rlvGenre, and the game list recyclerView that both drive.
 * The request the fragment last sent is read back through getTreeParams and compared with maps
 * built by params(). AppModel.INSTANCE is one object for the whole run, so frames() sets its frame
 * list and moves late seed games far ahead before each test, and noFrames() clears it after. A
 * list counts as loaded only once its names match and fl1 takes clicks again, which openTab and
 * waitRows wait for.
 */
package com.sy277.app.core.view.classification;

import static com.sy277.app.testing.ScreenDriver.bottom;
import static com.sy277.app.testing.ScreenDriver.findShown;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.fragment;
import static com.sy277.app.testing.ScreenDriver.idle;
import static com.sy277.app.testing.ScreenDriver.open;
import static com.sy277.app.testing.ScreenDriver.openMain;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapRow;
import static com.sy277.app.testing.ScreenDriver.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game centre (a MainActivity tab, or opened on a genre from the home page): its game-type
 * tabs, the genre column's filters and the games each shows, opening a game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    @Before
    public void frames() {
        // What the splash stores from the server's app init: the home tab, then game types 1-3.
        AppModel.INSTANCE.setFrame(Arrays.asList(1234, 1, 2, 3));
        // The seed's games of late 2026 on come out in 2100, so the lists do not hang on the day the tests run.
        for (JsonElement g : server.store.list("games")) {
            // Only games that have an online_time above the cutoff are moved; games without the
            // field, or older ones, stay as seeded.
            if (g.getAsJsonObject().has("online_time") && g.getAsJsonObject().get("online_time").getAsLong() > 1760000000L) {
                g.getAsJsonObject().addProperty("online_time", 4102444800L);
            }
        }
    }

    @After
    public void noFrames() {
        // Without this reset the frame list set in frames() would carry into later tests that
        // share AppModel.INSTANCE.
        AppModel.INSTANCE.setFrame(null);
    }

    /** The game centre tab of the main screen, showing its rows of hot games of the first type. */
    private GameCenterFragment openTab(MainActivity a, int rows) {
        tap(root(a), R.id.tab_main_page2);
        GameCenterFragment f = fragment(a, GameCenterFragment.class);
        // Three things must hold before the tab counts as ready: the expected number of game rows,
        // ten genre entries, and fl1 enabled. A check on rows alone could pass while the tabs
        // still refuse clicks mid-load.
        AppServerRule.waitUntil(() -> rows(f).size() == rows && texts(f.vb.rlvGenre, R.id.tv).size() == 10 && f.vb.fl1.isEnabled());
        // Whatever the row count, the first three rows are these seeded hot games of type 1, in
        // this order.
        assertEquals(Arrays.asList("战魂觉醒", "青云传说", "铁骑争锋"), rows(f).subList(0, 3));
        return f;
    }

    @Test
    public void filterByTypeAndGenreThenOpenAGame() {
        MainActivity a = openMain();
        GameCenterFragment f = openTab(a, 3);
        // the genre column and the games side by side, down to the foot of the tab
        assertEquals(bottom(f.getView()), bottom(f.vb.rlvGenre));
        assertEquals(bottom(f.getView()), bottom(f.vb.recyclerView));

        // fl_3 switches to the third game type, which reloads both the genre column and the list.
        f.getView().findViewById(R.id.fl_3).performClick();
        waitRows(f, "萌宠消消乐", "九州奇缘");
        tapRow(f.vb.rlvGenre, "仙侠");
        waitRows(f, "九州奇缘");

        // findShown picks the row actually on screen; tapping it starts a new activity, taken with
        // follow(a).
        tap(findShown(f.vb.recyclerView, "九州奇缘"));
        NewGameDetailInfoFragment detail = fragment(follow(a), NewGameDetailInfoFragment.class);
        // The detail fragment gets the game's id as its gameid argument; 九州奇缘 is 1006 in the seed.
        assertEquals(1006, detail.getArguments().getInt("gameid"));
    }

    @Test
    public void eachFixedTabSendsItsOneFilter() {
        // An activity news item for game 1004 is added, so that the 游戏活动 filter (has_hd) below
        // returns exactly 剑影无双.
        JsonObject activity = new JsonObject();
        activity.addProperty("classid", 2);
        activity.addProperty("game_id", 1004);
        activity.addProperty("title", "剑影无双周末活动");
        server.store.list("news").add(activity);
        GameCenterFragment f = openTab(openMain(), 3);
        List<String> type1 = texts(f.vb.rlvGenre, R.id.tv);
        assertEquals(Arrays.asList("热门板块", "最新板块", "满V游戏", "GM"), type1.subList(0, 4));

        tapRow(f.vb.rlvGenre, "GM");
        waitRows(f, "铁骑争锋");
        // Each fixed row adds one filter on top of game_type: GM sends kw=GM. The map also holds
        // the list_type, page and pagecount entries that params() always adds.
        assertEquals(params("game_type", "1", "kw", "GM"), f.getTreeParams());

        f.getView().findViewById(R.id.fl_2).performClick();
        waitRows(f, "剑影无双", "星海卡牌");
        assertEquals(Arrays.asList("热门板块", "最新板块", "热门折扣", "游戏活动", "角色扮演"), texts(f.vb.rlvGenre, R.id.tv).subList(0, 5));
        tapRow(f.vb.rlvGenre, "热门折扣");
        waitRows(f, "星海卡牌", "剑影无双");
        // order=discount puts 星海卡牌 before 剑影无双, the reverse of the type's default order.
        assertEquals(params("game_type", "2", "order", "discount"), f.getTreeParams());
        tapRow(f.vb.rlvGenre, "游戏活动");
        waitRows(f, "剑影无双");
        assertEquals(params("game_type", "2", "has_hd", "1"), f.getTreeParams());
        tapRow(f.vb.rlvGenre, "休闲");
        // A genre with no games leaves no rows and shows the img_nodatalist placeholder inside the
        // list.
        AppServerRule.waitUntil(() -> rows(f).isEmpty() && !texts(f.vb.recyclerView, R.id.img_nodatalist).isEmpty());
    }

    @Test
    public void opensWithTheHomePagesGenreMarked() {
        // Opened as the home page would open it; with these arguments the genre column comes up
        // with 策略 as its only marked row.
        FragmentHolderActivity h = open(GameCenterFragment.newInstance("1", "3"));
        GameCenterFragment f = fragment(h, GameCenterFragment.class);
        AppServerRule.waitUntil(() -> texts(f.vb.rlvGenre, R.id.tv).size() == 10);
        List<String> marked = new ArrayList<>();
        for (int i = 0; i < f.vb.rlvGenre.getChildCount(); i++) {
            View row = f.vb.rlvGenre.getChildAt(i);
            // A row counts as marked when its indicator view v is visible.
            if (row.findViewById(R.id.v).getVisibility() == View.VISIBLE) {
                marked.add(((TextView) row.findViewById(R.id.tv)).getText().toString());
            }
        }
        assertEquals(Collections.singletonList("策略"), marked);
    }

    @Test
    public void aShortPageEndsPaging() {
        // Ten copies of the first seeded game get new ids and names and play counts falling from
        // 99 to 90. That gives type 1 thirteen games, with 游戏10 sorting last: a full first page of
        // 12, and one game left for page 2.
        JsonObject game = server.store.list("games").get(0).getAsJsonObject();
        for (int i = 1; i <= 10; i++) {
            JsonObject more = game.deepCopy();
            more.addProperty("gameid", 2000 + i);
            more.addProperty("gamename", "游戏" + i);
            more.addProperty("play_count", 100 - i);
            server.store.list("games").add(more);
        }
        GameCenterFragment f = openTab(openMain(), 12);
        // Reporting the idle scroll state straight to the list triggers the load of the next page.
        f.vb.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        AppServerRule.waitUntil(() -> rows(f).size() == 13);
        assertEquals("游戏10", rows(f).get(12));
        assertEquals(params("game_type", "1", "order", "hot", "page", "2"), f.getTreeParams());
        // Page 2 brought one row, fewer than pagecount 12, so paging has ended: a second idle
        // scroll sends no request and the last params still show page 2.
        f.vb.recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle();
        assertEquals(params("game_type", "1", "order", "hot", "page", "2"), f.getTreeParams());
    }

    /**
     * extra is read as key/value pairs, so it must have an even length; a pair whose key is
     * already set replaces it, as page 2 does.
     */
    private static Map<String, String> params(String... extra) {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("list_type", "game_list");
        p.put("page", "1");
        p.put("pagecount", "12");
        for (int i = 0; i < extra.length; i += 2) {
            p.put(extra[i], extra[i + 1]);
        }
        return p;
    }

    private static List<String> rows(GameCenterFragment f) {
        return texts(f.vb.recyclerView, R.id.tv_game_name);
    }

    /** Waits until the list has loaded and shows the games named (the tabs take clicks again). */
    private static void waitRows(GameCenterFragment f, String... names) {
        try {
            AppServerRule.waitUntil(() -> rows(f).equals(Arrays.asList(names)) && f.vb.fl1.isEnabled());
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(names), rows(f));
        }
    }
}
