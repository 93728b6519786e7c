/*
 * Tests a game's questions page, reached from its detail after login. It checks the seeded
 * question, asks a new one through the dialog and sees it listed. It then opens a question's
 * detail to read its answer.
 */
package com.sy277.app.appstore.audit.view.qa;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AuditGameQAListFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void aGamesQuestionsAreListedAskedAndOpenedWithTheirAnswers() {
        AuditMainActivity activity = openGame(server.store, "仙侠", "青云传说");
        storeLogIn("demo", "demo123");
        waitFor(() -> top(activity), "御剑飞行、宠物养成、帮派争霸，体验原汁原味的仙侠世界。");
        // The ask button on the detail opens the questions list, which is checked before anything
        // is tapped.
        tap(top(activity), R.id.tv_ask_question);
        assertTrue(activity.getTopFragment() instanceof AuditGameQAListFragment);
        waitFor(() -> top(activity), "新手礼包在哪里兑换？");

        tapText(() -> top(activity), "我要提问");
        ((TextView) dialog().findViewById(R.id.et_question_input)).setText("宠物可以进化几次？");
        tap(dialog().findViewById(R.id.tv_submit));
        // The new question must show in the list after submitting.
        waitFor(() -> top(activity), "宠物可以进化几次？");

        tapText(() -> top(activity), "新手礼包在哪里兑换？");
        // Tapping a question replaces the list with its detail, where the answer is shown.
        assertTrue(activity.getTopFragment() instanceof AuditGameQADetailFragment);
        waitFor(() -> top(activity), "点击主界面右上角的福利，里面有礼包兑换。");
    }
}
