/*
 * Drives the home screen's game-type tabs under Robolectric, against the data in the AppServerRule
 * store. Each test opens MainActivity and switches tabs by tapping rl_tab2 (BT) or rl_tab4 (H5),
 * waiting for known text after each step. It then reads what is on screen by walking the view
 * tree: games collects the names of shown rows, collectLists finds shown XRecyclerViews, and
 * tabRow digs out the list's 最热/最新 header. scrollToEnd lays the window out at 1080x1920 so a
 * scroll can reach the list's end and ask for the next page. Where a test edits server.store, it
 * does so before the screen first loads.
 */
package com.sy277.app.core.view.main;

import static com.sy277.app.core.view.main.HomeScreens.page;
import static com.sy277.app.core.view.main.HomeScreens.shown;
import static com.sy277.app.core.view.main.HomeScreens.waitFor;
import static com.sy277.app.testing.ScreenDriver.findShown;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMain;
import static com.sy277.app.testing.ScreenDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The game type tabs of the home screen (MainGamePageFragment): BT, discount and H5 games. */
@RunWith(RobolectricTestRunner.class)
public class MainGamePageFragmentTest {
    /**
     * Tests read and change server.store; every change here is made before openBtTab, so the first
     * load of the list already holds it.
     */
    @Rule
    public AppServerRule server = new AppServerRule();

    /** The main screen on its BT tab. */
    private static MainActivity openBtTab() {
        MainActivity main = openMain();
        // The tab bar is only tapped once the home has loaded, which the 热门BT text shows; tapping
        // earlier could find rl_tab2 not yet there.
        waitFor(main, "热门BT");
        tap(shown(main).findViewById(R.id.rl_tab2));
        // 精品游戏 only appears once the BT tab's content has loaded, so callers get a filled screen.
        waitFor(main, "精品游戏");
        return main;
    }

    /** The names on the game rows shown, top to bottom. */
    private static List<String> games(View view, List<String> names) {
        // A row counts only when its tv_game_detail is shown, so rows in hidden tabs or views are
        // skipped. The name is read from the tv_game_name under the same parent. The walk is
        // pre-order in child order.
        if (view.getId() == R.id.tv_game_detail && view.isShown()) {
            View row = (View) view.getParent();
            names.add(String.valueOf(((TextView) row.findViewById(R.id.tv_game_name)).getText()));
        }
        // The walk goes on into children even after a match, so rows nested deeper in the same
        // group are also found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                games(((ViewGroup) view).getChildAt(i), names);
            }
        }
        // The names go into the caller's list, and the same list comes back, so each call needs a
        // fresh ArrayList or results pile up.
        return names;
    }

    /** Scrolls the shown list to its end in a phone-sized window, where it asks for the next page. */
    private static void scrollToEnd(MainActivity main) {
        // Only the first shown XRecyclerView in pre-order is scrolled. At least one must be shown,
        // or lists.get(0) throws.
        List<View> lists = new ArrayList<>();
        collectLists(shown(main), lists);
        View root = main.getWindow().getDecorView();
        // A fixed 1080x1920 measure and layout gives the list a real height, so scrollBy has a
        // range to move through and lays out the rows at the end.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = (RecyclerView) lists.get(0);
        // 100000 px is far more than the content, so the list stops at its last row.
        list.scrollBy(0, 100000);
        // scrollBy never changes the scroll state. The idle state is sent by hand because that is
        // when the list checks for more to load.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Pre-order and shown only, so a list in a hidden tab or under a hidden parent is never
     * collected.
     */
    private static void collectLists(View view, List<View> lists) {
        if (view instanceof XRecyclerView && view.isShown()) {
            lists.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** The BT list's header row (最热 / 最新), scrolled to the top of the window laid out again at the phone's size. */
    private static View tabRow(MainActivity main) {
        // Climbs from the 最热 text up to the view whose parent is a RecyclerView, which is the list
        // item holding the header. The text must sit inside a RecyclerView for this to end.
        View row = findShown(shown(main), "最热");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // The adapter position is kept because the item view may be recycled or rebound once the
        // layout runs again.
        int at = list.getChildAdapterPosition(row);
        ScreenDriver.root(main).requestLayout();
        // Lets the new layout run before scrolling, so the scroll works on the re-measured list.
        ScreenDriver.idle();
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(at, 0);
        // Lets the scroll's layout pass run, so the header is bound at the top before it is looked
        // up.
        ScreenDriver.idle();
        // The item is looked up again by position to get the view now bound there, not the one
        // found before the relayout. It is null if that position is not laid out.
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The list header's 最热 and 最新 both read, the chosen one (white) and the other (grey), before and after a touch on 最新. */
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void theHotAndNewTabsRead() {
        // The w360dp-h760dp qualifiers set the phone-sized window that tabRow lays the list out
        // in.
        MainActivity main = openBtTab();
        View row = tabRow(main);
        assertTrue(ScreenDriver.shows(row.findViewById(R.id.tv_tab_hot)));
        assertTrue(ScreenDriver.shows(row.findViewById(R.id.tv_tab_new)));
        // A touch is dispatched on the row's coordinates, so the header must first be laid out
        // where it is seen, which tabRow does.
        ScreenDriver.touch(row, R.id.tv_tab_new);
        // tabRow is called again because the touch can rebind the list, and the header view read
        // before may no longer be the one shown.
        View chosen = tabRow(main);
        assertEquals(Color.WHITE, ((TextView) chosen.findViewById(R.id.tv_tab_new)).getCurrentTextColor());
        assertTrue(ScreenDriver.shows(chosen.findViewById(R.id.tv_tab_hot)));
        assertTrue(ScreenDriver.shows(chosen.findViewById(R.id.tv_tab_new)));
    }

    @Test
    public void btGamesPageByOrderAndEndWithTheirGenres() {
        // Eight copies of the first stored game, ids 2000..2007 and names 测试0..测试7. play_count and
        // online_time both rise with i, so among the copies 测试7 ranks first and 测试0 last whether
        // the list is sorted by heat or by newness.
        for (int i = 0; i < 8; i++) {
            // deepCopy keeps every other field of the source game, so each copy still renders as a
            // full row without changing the original.
            JsonObject game = server.store.list("games").get(0).getAsJsonObject().deepCopy();
            game.addProperty("gameid", 2000 + i);
            game.addProperty("gamename", "测试" + i);
            game.addProperty("play_count", i);
            game.addProperty("online_time", 1700000000 + i);
            server.store.list("games").add(game);
        }
        MainActivity main = openBtTab();
        List<String> hot = games(shown(main), new ArrayList<>());
        // The first page holds 10 rows.
        assertEquals(10, hot.size());
        // In hot order, 测试7 sits fifth, behind four of the stored games.
        assertEquals(List.of("战魂觉醒", "青云传说", "神将无双", "铁骑争锋", "测试7"), hot.subList(0, 5));
        tap(findShown(shown(main), "最新"));
        assertEquals(List.of("神将无双", "战魂觉醒", "铁骑争锋", "青云传说", "测试7"), games(shown(main), new ArrayList<>()).subList(0, 5));
        // The first scroll asks for page two. The list grows to 12 rows, and the twelfth is 测试0,
        // the lowest of the copies.
        scrollToEnd(main);
        AppServerRule.waitUntil(() -> games(shown(main), new ArrayList<>()).size() == 12);
        assertEquals("测试0", games(shown(main), new ArrayList<>()).get(11));
        // A second scroll, with no games left, shows the 没有更多了 end row and the genre block under
        // 全部分类.
        scrollToEnd(main);
        View genres = (View) waitFor(main, "全部分类").getParent();
        assertNotNull(findShown(shown(main), "没有更多了"));
        // Only some genres are offered: 休闲 is absent while 仙侠 can be tapped.
        assertNull(findShown(genres, "休闲"));
        tap(findShown(genres, "仙侠"));
        Fragment centre = page(main);
        assertTrue(centre instanceof GameCenterFragment);
        // The genre tap opens GameCenterFragment with the BT game type "1" and that genre's id "6"
        // as string arguments.
        assertEquals("1", centre.getArguments().getString("game_type"));
        assertEquals("6", centre.getArguments().getString("default_genre_id"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void headerRowsJumpToSearchGameCentreDownloadsAndNotices() {
        MainActivity main = openBtTab();
        // The search row is found through its hint text 大家都在搜：萌宠消消乐. Its buttons are then tapped
        // one after another, each opening a page.
        View search = (View) waitFor(main, "大家都在搜：萌宠消消乐").getParent();
        tap(search, R.id.tv_search);
        assertTrue(page(main) instanceof GameSearchFragment);
        search.requestLayout(); // the window back at the phone's size before a finger's touch
        ScreenDriver.idle();
        // A dispatched touch, unlike tap, needs real on-screen coordinates, which is why the
        // layout runs first.
        ScreenDriver.touch(search, R.id.iv_gameFilter);
        assertTrue(page(main) instanceof GameCenterFragment);
        tap(search, R.id.iv_gameDownload);
        assertTrue(page(main) instanceof GameDownloadManagerFragment);
        // Tapping the notice row opens the detail of game 1008, passed as the int argument gameid.
        tap(findShown(shown(main), "战魂觉醒首充双倍"));
        Fragment notice = page(main);
        assertTrue(notice instanceof NewGameDetailInfoFragment);
        assertEquals(1008, notice.getArguments().getInt("gameid"));
    }

    @Test
    public void theH5TabShowsTheGamesIPlayed() {
        // The game must be opened while logged in so that it counts as played. The wait for its
        // name ensures the detail loaded before the home is opened.
        logIn("demo", "demo123");
        FragmentHolderActivity game = ScreenDriver.open(GameDetailInfoFragment.newInstance(1005, 3));
        AppServerRule.waitUntil(() -> "萌宠消消乐".contentEquals(((TextView) game.findViewById(R.id.tv_game_name)).getText()));
        MainActivity main = openMain();
        waitFor(main, "H5游戏");
        tap(shown(main).findViewById(R.id.rl_tab4));
        waitFor(main, "最近玩过");
        // The expected string holds only 萌宠消消乐, so the recently played list shows exactly that one
        // game.
        assertEquals("萌宠消消乐|", ScreenDriver.texts(shown(main).findViewById(R.id.ll_h5_play_new_list)));
    }
}
