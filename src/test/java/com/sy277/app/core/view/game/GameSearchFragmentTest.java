/*
 * Drives the game search screen against the rule's local server, opening it with newInstance(1)
 * and reading what its lists show. Before each test both history types are cleared. open() then
 * waits for the six hot words before anything is typed, tapped or switched. Results are read
 * through waitFor, which polls a list's text views and fails with the expected and shown lists
 * side by side. History chips are read from the flex box, with the word at child 0 and the delete
 * mark at child 1. A second call to open() stands for coming back to the screen later.
 */
package com.sy277.app.core.view.game;

import static com.sy277.app.testing.ScreenDriver.fragment;
import static com.sy277.app.testing.ScreenDriver.idle;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapRow;
import static com.sy277.app.testing.ScreenDriver.texts;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.data.db.history.SearchHistoryManager;
import com.sy277.app.data.db.history.SearchHistoryRecord;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The search screen: hot words, a keyword searched in the games, gift cards, activities and
 * servers tabs, opening a result, and the search history kept on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSearchFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    private FragmentHolderActivity activity;
    private View root;

    /**
     * Type 1 and type 2 records are both cleared, so chips start empty and the type-2 record that
     * one test adds is the only one of its kind.
     */
    @Before
    public void noHistory() {
        SearchHistoryManager.getInstance().deleteAll(1);
        SearchHistoryManager.getInstance().deleteAll(2);
    }

    /** Opens search in its own screen, as the find tab and the home search bar do. */
    private void open() {
        // The fields are replaced on each call, so after a second open() every helper reads the
        // new screen.
        activity = ScreenDriver.open(GameSearchFragment.newInstance(1));
        root = fragment(activity, GameSearchFragment.class).getView();
        // Ready means the hot-word block has texts and exactly six game names; searching before
        // this could race the load.
        AppServerRule.waitUntil(() -> !texts(root, R.id.rl_search).isEmpty() && texts(root.findViewById(R.id.rl_search), R.id.tv_game_name).size() == 6);
    }

    private void search(String word) {
        type(root, R.id.et_search, word);
        tap(root, R.id.btn_search);
    }

    /** Waits until the list shows the texts (views with id), or fails showing what it shows. */
    private void waitFor(int list, int id, String... want) {
        try {
            // If the wait gives up by throwing AssertionError, the catch re-checks with
            // assertEquals, so the failure prints both lists instead of a bare timeout.
            AppServerRule.waitUntil(() -> texts(root.findViewById(list), id).equals(Arrays.asList(want)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(want), texts(root.findViewById(list), id));
        }
    }

    private void tab(int id) {
        root.findViewById(id).performClick();
        // The main looper's clock moves 500 ms on, so work that the tab posts with a delay runs
        // before the next wait starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The history chips shown, left to right. */
    private List<String> history() {
        List<String> names = new ArrayList<>();
        ViewGroup chips = root.findViewById(R.id.flex_box_layout);
        // The visibility test sits in the loop condition, so a hidden history block yields an
        // empty list even while chips remain as children.
        for (int i = 0; root.findViewById(R.id.ll_search_history).getVisibility() == View.VISIBLE && i < chips.getChildCount(); i++) {
            names.add(((TextView) chip(i, 0)).getText().toString());
        }
        return names;
    }

    /** Part part of history chip i: 0 its word, 1 its delete mark. */
    private View chip(int i, int part) {
        // Children of the flex box are chips in display order; part indexes into that chip's own
        // children.
        return ((ViewGroup) ((ViewGroup) root.findViewById(R.id.flex_box_layout)).getChildAt(i)).getChildAt(part);
    }

    @Test
    public void searchTheFourTabsAndOpenAGame() {
        open();
        // The hint names the first hot word, which an empty search uses later.
        assertEquals("大家都在搜：萌宠消消乐", ((EditText) root.findViewById(R.id.et_search)).getHint().toString());
        assertEquals(Arrays.asList("萌宠消消乐", "战魂觉醒", "青云传说", "神将无双", "剑影无双", "铁骑争锋"),
                texts(root.findViewById(R.id.rl_search), R.id.tv_game_name));

        search("战魂");
        waitFor(R.id.xRlvGame, R.id.tvGameName, "战魂觉醒");
        tab(R.id.tab_card);
        waitFor(R.id.xRlvCard, R.id.tv_card_count, "1");
        tab(R.id.tab_active);
        waitFor(R.id.xRlvActive, R.id.tv_game_name, "战魂觉醒首充双倍");
        tab(R.id.tab_server);
        // The servers tab lists three rows for the one game matched.
        waitFor(R.id.xRlvServer, R.id.tv_game_name, "战魂觉醒", "战魂觉醒", "战魂觉醒");

        tab(R.id.tab_game);
        waitFor(R.id.xRlvGame, R.id.tvGameName, "战魂觉醒");
        // Back on the games tab, the row is found by its text and tapped; the detail page must
        // receive game id 1008.
        tap(ScreenDriver.findShown(root.findViewById(R.id.xRlvGame), "战魂觉醒"));
        idle();
        assertEquals(1008, fragment(activity, NewGameDetailInfoFragment.class).getArguments().getInt("gameid"));
    }

    @Test
    public void historyKeepsEachWordOnceNewestFirstOnTheDevice() {
        // A type-2 record with the same word is stored first; it must survive the delete-all at
        // the end, which shows that this screen clears only type 1.
        SearchHistoryRecord trade = new SearchHistoryRecord();
        trade.setType(2);
        trade.setName("青云");
        SearchHistoryManager.getInstance().addRecord(trade);
        open();
        search("青云");
        search("战魂");
        // Searching a word again moves it to the front instead of adding it twice, so three
        // searches leave two chips, newest first.
        search("青云");
        assertEquals(Arrays.asList("青云", "战魂"), history());

        // A fresh screen reads the same chips, so history is stored on the device and not in the
        // fragment.
        open();
        assertEquals(Arrays.asList("青云", "战魂"), history());
        // Tapping the second chip searches its word and fills the box, while the chip order stays
        // as it was.
        chip(1, 0).performClick();
        idle();
        waitFor(R.id.xRlvGame, R.id.tvGameName, "战魂觉醒");
        assertEquals("战魂", ((EditText) root.findViewById(R.id.et_search)).getText().toString());
        assertEquals(Arrays.asList("青云", "战魂"), history());
        // touch sends a real touch event at the icon rather than calling performClick.
        ScreenDriver.touch(root.findViewById(R.id.iv_clear_search));
        assertEquals("", ((EditText) root.findViewById(R.id.et_search)).getText().toString());

        // This puts the chips into delete mode, where part 1 of a chip is its delete mark;
        // deleting chip 0 drops its word.
        root.findViewById(R.id.iv_delete_search).performClick();
        chip(0, 1).performClick();
        assertEquals(Collections.singletonList("战魂"), history());
        root.findViewById(R.id.tv_operation_delete_all).performClick();
        assertEquals(Collections.emptyList(), history());
        // Delete-all also reaches storage: a reopened screen has no chips, while the type-2 record
        // is still there.
        open();
        assertEquals(Collections.emptyList(), history());
        assertEquals(1, SearchHistoryManager.getInstance().getRecords(2).size());
    }

    @Test
    public void anEmptyBoxSearchesTheHintWordAndNothingFoundShowsTheNote() {
        open();
        // An empty box searches the hint word and writes that word into the box.
        search("");
        waitFor(R.id.xRlvGame, R.id.tvGameName, "萌宠消消乐");
        assertEquals("萌宠消消乐", ((EditText) root.findViewById(R.id.et_search)).getText().toString());

        // Nothing matches, so both the empty view and the no-result toast show. The eight-letter
        // word is kept in history cut to its first six letters plus "...", and it sits ahead of
        // the hint word.
        search("ABCDEFGH");
        AppServerRule.waitUntil(() -> root.findViewById(R.id.ll_search_empty).isShown());
        assertEquals(activity.getString(R.string.search_no_result), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("ABCDEF...", "萌宠消消乐"), history());

        // Tapping a hot-word row opens the detail in a new activity, reached through follow, with
        // game id 1004.
        tapRow(root.findViewById(R.id.rl_search), "剑影无双");
        assertEquals(1004, fragment(ScreenDriver.follow(activity), NewGameDetailInfoFragment.class).getArguments().getInt("gameid"));
    }
}
