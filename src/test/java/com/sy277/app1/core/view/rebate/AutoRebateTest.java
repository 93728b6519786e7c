/*
 * Drives the rebate screen under Robolectric against the server that AppServerRule provides. The
 * first test logs in, opens AutoRebateFragment in its holder activity, submits an application
 * (once empty, once filled in) and then finds it in the rebate records. The second opens the help
 * page from the same screen. Both tests follow the activity started from MainActivity and call
 * top(rebate) again at each step rather than keeping one view, since the screen on top changes as
 * they go.
 */
package com.sy277.app1.core.view.rebate;

import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMain;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.touch;
import static com.sy277.app.testing.ScreenDriver.top;
import static com.sy277.app.testing.ScreenDriver.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rebates: the games that give one, applying for one, and the application in my records. */
@RunWith(RobolectricTestRunner.class)
public class AutoRebateTest {
    /**
     * JUnit makes a new instance of the class for each test, so every test gets its own rule and
     * server.
     */
    @Rule public AppServerRule server = new AppServerRule();

    /**
     * Sets a 360dp by 760dp screen for this test only; the help test runs at Robolectric's default
     * qualifiers.
     */
    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void applyForARebateThenSeeItInTheRecords() {
        // Login comes before the main screen opens; the help test never logs in.
        logIn("demo", "demo123");
        MainActivity main = openMain();
        FragmentHolderActivity.startFragmentInActivity(main, new AutoRebateFragment());
        // The fragment is started from main in a new activity, and all later lookups go through
        // the activity that follow hands back.
        Activity rebate = follow(main);
        // a touch on the game's name lands on the row's tap area (action), which lies over the row
        touch(ScreenDriver.row(top(rebate), "青云传说"), R.id.tv_name);
        View form = top(rebate);
        tap(form, R.id.btn_commit);
        // Submitting the untouched form has to give the incomplete-form toast.
        toast(rebate.getString(R.string.text_rebate_form_incomplete));
        type(form, R.id.et_game_server, "双线1服");
        type(form, R.id.et_game_role_name, "小剑");
        type(form, R.id.et_game_role_id, "90017");
        type(form, R.id.et_recharge_amount, "128");
        tap(form, R.id.btn_commit);
        toast(rebate.getString(R.string.submit_success));
        // Polls until the records entry is on the screen, because tapping its text before then
        // would find nothing.
        AppServerRule.waitUntil(() -> top(rebate).findViewById(R.id.tv_record) != null);
        ScreenDriver.tapText(top(rebate), rebate.getString(R.string.title_rebate_record));
        // The record list loads from the server, so the test waits for the amount typed above
        // before checking the game's name in the same list.
        AppServerRule.waitUntil(() -> ScreenDriver.find(top(rebate), "128") != null);
        assertNotNull(ScreenDriver.find(top(rebate), "青云传说"));
    }

    @Test
    public void helpOpensOnTheCommonQuestions() {
        MainActivity main = openMain();
        FragmentHolderActivity.startFragmentInActivity(main, new AutoRebateFragment());
        Activity rebate = follow(main);
        // The screen must have loaded its game list before the help link's text is tapped.
        AppServerRule.waitUntil(() -> ScreenDriver.find(top(rebate), "青云传说") != null);
        ScreenDriver.tapText(top(rebate), rebate.getString(R.string.title_rebate_faq));
        assertEquals(rebate.getString(R.string.title_rebate_faq), ScreenDriver.text(top(rebate), R.id.tv_title));
        assertTrue(ScreenDriver.texts(top(rebate)).contains("问：提交申请后多久到账？"));
    }
}
