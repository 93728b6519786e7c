/*
 * Opens two game lists against AppServerRule and follows a row into a game's detail. The discount
 * test moves game 1004's flash_discount_endtime one hour ahead before the fragment loads. It then
 * checks the countdown and that touching the row opens NewGameDetailInfoFragment with gameid 1004.
 * The guide test opens a guide, scrolls to its code, copies it and follows the guide's game.
 */
package com.sy277.app1.core.view.game;

import static com.sy277.app.testing.ScreenDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.sy277.app.R;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import cn.iwgang.countdownview.CountdownView;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Flash discounts and game guides. */
@RunWith(RobolectricTestRunner.class)
public class GameListsTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void flashDiscountListCountsDownToTheEndOfTheDiscount() {
        // The store is changed before the fragment opens, so its first load already sees the new
        // end time, which is in seconds.
        for (JsonElement e : server.store.list("games")) {
            if (e.getAsJsonObject().get("gameid").getAsInt() == 1004) {
                e.getAsJsonObject().addProperty("flash_discount_endtime", System.currentTimeMillis() / 1000 + 3600);
            }
        }
        LimitDiscountFragment.Companion.setGameListId("1");
        Activity page = open(new LimitDiscountFragment());
        View root = ScreenDriver.root(page);
        AppServerRule.waitUntil(() -> ScreenDriver.find(root, "剑影无双") != null);
        long left = ((CountdownView) root.findViewById(R.id.countdown_view)).getRemainTime();
        // With the end 3600 s ahead, the remaining time in ms must be at most 3 600 000; the lower
        // bound of 3 500 000 allows 100 s for loading.
        assertTrue("remaining " + left, left > 3500_000 && left <= 3600_000);
        // a touch on the game's name lands on the row's tap area (v_action), which lies over the row
        ScreenDriver.touch(ScreenDriver.row(root, "剑影无双"), R.id.tv_name);
        assertEquals(1004, ScreenDriver.fragment(ScreenDriver.follow(page), NewGameDetailInfoFragment.class).getArguments().getInt("gameid"));
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void readAGuideAndCopyItsActivationCode() {
        Activity list = open(new GameGuideListFragment());
        View root = ScreenDriver.root(list);
        AppServerRule.waitUntil(() -> ScreenDriver.find(root, "战魂觉醒职业选择指南") != null);
        ScreenDriver.tapText(root, "战魂觉醒职业选择指南");
        // Each poll scrolls to the current last item, so the end of the guide comes into view even
        // if more items arrived since the previous poll.
        AppServerRule.waitUntil(() -> {
            RecyclerView rv = (RecyclerView) ScreenDriver.top(list).findViewById(R.id.xRlv);
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return ScreenDriver.find(rv, "ZHJX2026") != null;
        });

        ScreenDriver.tap(ScreenDriver.top(list), R.id.btn_copy);
        ClipboardManager cm = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the code the page showed.
        assertEquals("ZHJX2026", String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));
        // the guide's game: a touch on its name lands on the row's tap area (v)
        ScreenDriver.touch(ScreenDriver.find(ScreenDriver.top(list), "战魂觉醒"));
        assertTrue(((SupportActivity) list).getTopFragment() instanceof NewGameDetailInfoFragment);
    }
}
