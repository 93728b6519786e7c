/*
 * Tests the favourites tab of the game welfare page, opened in a holder activity through
 * ScreenDriver.open. One test adds two favourite rows for an account to the server's store, then
 * confirms a long-press removal in the alert dialog. It waits for the store to shrink and for the
 * removed game to leave the list. The others check that the question-mark icon opens
 * BrowserActivity and that both tab labels are shown.
 */
package com.sy277.app.core.view.user.welfare;

import static com.sy277.app.testing.ScreenDriver.row;
import static com.sy277.app.testing.ScreenDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** My favourite games, the first tab of the game welfare page (MeFragment's game card entry opens it). */
@RunWith(RobolectricTestRunner.class)
public class MyFavouriteGameListTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void favouritesAreListedAndOneIsRemoved() {
        // The wait below expects size 2 after one removal from N + 2 entries, so the store must
        // begin with exactly one favourite.
        for (int gameid : new int[]{1003, 1005}) {
            JsonObject favourite = new JsonObject();
            favourite.addProperty("username", "demo");
            favourite.addProperty("gameid", gameid);
            server.store.list("favorites").add(favourite);
        }
        ScreenDriver.logIn("demo", "demo123");
        FragmentHolderActivity page = ScreenDriver.open(new GameWelfareFragment());
        RecyclerView list = page.findViewById(R.id.xRecyclerView);
        // Looked up only to check that this game is listed.
        row(list, "萌宠消消乐");
        row(list, "星海卡牌").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppServerRule.waitUntil(() -> server.store.list("favorites").size() == 2);
        // The list is allowed to refresh after the server's reply before its texts are read.
        ScreenDriver.idle();
        assertFalse(texts(list).contains("星海卡牌"));
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void theQuestionMarkOpensTheCommentRules() {
        FragmentHolderActivity page = ScreenDriver.open(GameWelfareFragment.newInstance(0));
        // The icon must have a drawable, so a missing image fails here rather than as an invisible
        // touch target.
        assertNotNull(((ImageView) page.findViewById(R.id.iv_task_question)).getDrawable());
        ScreenDriver.touch(ScreenDriver.root(page), R.id.iv_task_question);
        assertEquals(BrowserActivity.class, ScreenDriver.follow(page).getClass());
    }

    /** The tabs name the favourite games and the gift cards, and read on the page. */
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void theTabsNameTheirListsAndRead() {
        FragmentHolderActivity page = ScreenDriver.open(GameWelfareFragment.newInstance(0));
        for (String tab : new String[]{"我的收藏", "我的礼包"}) {
            // Each label must be found among the shown views and pass shows; the tab text is the
            // failure message.
            assertTrue(tab, ScreenDriver.shows(ScreenDriver.findShown(ScreenDriver.root(page), tab)));
        }
    }
}
