/*
 * Checks the dialogs the home screen raises: the coupon claim result, the returning-user reward
 * and configured pop-ups. Tests log in through ScreenDriver, open the main screen, and find
 * dialogs through Robolectric's record of shown dialogs, since more than one may be up at once.
 * Server records are counted per user, so a claim or reward must add exactly one. After each test
 * the shared user model is logged out.
 */
package com.sy277.app.core.view.main;

import static com.sy277.app.core.view.main.HomeScreens.page;
import static com.sy277.app.core.view.main.HomeScreens.waitFor;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMain;
import static com.sy277.app.testing.ScreenDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sy277.app.R;
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What the home screen offers in dialogs: the home coupons, the returning-user reward and the home pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    @After
    public void logOut() {
        // UserInfoModel is a singleton shared by all tests, so a login would otherwise carry into
        // the next test.
        UserInfoModel.getInstance().logout();
    }

    private long userRecords(String list) {
        // Counts the entries of the named store list whose username is demo; every entry must have
        // a username.
        int n = 0;
        for (JsonElement e : server.store.list(list)) {
            n += "demo".equals(e.getAsJsonObject().get("username").getAsString()) ? 1 : 0;
        }
        return n;
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** The showing dialog shown last that has view id (another, such as the returning-user reward, may come after it). */
    private static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        // The loop runs on each poll and keeps the last showing match, so a later dialog with the
        // id wins; the one-element array lets the lambda pass the dialog out.
        AppServerRule.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void claimACouponOfANewGame() {
        logIn("demo", "demo123");
        MainActivity main = openMain();
        View card = waitFor(main, "铁骑争锋");
        while (card.findViewById(R.id.iv1) == null) card = (View) card.getParent();
        long before = userRecords("user_coupons");
        tap(card, R.id.iv1);
        // The claim is a server call, so the count is polled until it rises by one.
        AppServerRule.waitUntil(() -> userRecords("user_coupons") == before + 1);
        assertEquals("已领取", text(card, R.id.tv_get1));
        // The result dialog's button leads to the user's coupon list.
        tap(dialogWith(R.id.tv_btn).findViewById(R.id.tv_btn));
        assertTrue(page(main) instanceof MyCouponsListFragment);
        tap(card, R.id.iv1);
        // A second tap adds no record, and the dialog's button text changes to point to the
        // coupons already taken.
        assertEquals(before + 1, userRecords("user_coupons"));
        assertEquals("已领取过，去查看", text(dialogWith(R.id.tv_btn).getWindow().getDecorView(), R.id.tv_btn));
    }

    @Test
    public void aReturningUserTakesTheRewardOnce() {
        logIn("demo", "demo123");
        long before = userRecords("integral_records");
        openMain();
        // The reward dialog appears after the home data loads, so the test first waits for any
        // dialog.
        AppServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog reward = dialogWith(R.id.ll_button);
        assertEquals("50积分", text(reward.getWindow().getDecorView(), R.id.tv_t));
        tap(reward.findViewById(R.id.ll_button));
        // Taking the reward adds one points record and closes the dialog.
        AppServerRule.waitUntil(() -> userRecords("integral_records") == before + 1);
        assertFalse(reward.isShowing());
        // Clearing the record of dialogs means the check below sees only dialogs from the second
        // main screen, which must offer no reward.
        ShadowDialog.reset();
        waitFor(openMain(), "新游首发");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theHomePopUpOpensItsJump() {
        // Two pops are set: one jumps to game 1004's detail, and the other carries an endtime.
        server.store.object("home").add("pops", JsonParser.parseString("[{\"pic\":\"\",\"width_v\":600,\"height_v\":800,\"close_pos\":1,"
                + "\"page_type\":\"game_detail\",\"param\":{\"gameid\":1004,\"game_type\":2}},{\"pic\":\"\",\"endtime\":1}]"));
        MainActivity main = openMain();
        AppServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        tap(dialogWith(R.id.iv).findViewById(R.id.iv));
        Fragment page = page(main);
        assertTrue(page instanceof NewGameDetailInfoFragment);
        assertEquals(1004, page.getArguments().getInt("gameid"));
        // Only one dialog was shown for the two pops.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
