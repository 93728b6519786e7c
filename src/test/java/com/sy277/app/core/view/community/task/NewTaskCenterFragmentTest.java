/*
 * Exercises the task centre, opened from the Me tab's tv_task entry, under Robolectric against the
 * local server, where the demo user starts at 120 points. The tests claim newbie rewards and see
 * the balance refresh, then sign in for the day and claim the daily task. They also follow each
 * link out of the centre and check the Q&A page counts for a user who has opened a game. Screens
 * opened from the centre start new activities, which follow() returns. Points and sign-ins are
 * read back from server.store.
 */
package com.sy277.app.core.view.community.task;

import static com.sy277.app.testing.ScreenDriver.bottom;
import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.row;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.top;
import static com.sy277.app.testing.ScreenDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The task centre from the Me tab: points, task groups, claiming a reward, the daily sign-in and the links. */
@RunWith(RobolectricTestRunner.class)
public class NewTaskCenterFragmentTest {
    @Rule public AppServerRule server = new AppServerRule();

    /**
     * The caller must be on the Me tab; the centre is the activity the tap starts.
     */
    private Activity openTaskCentre(MainActivity main) {
        tap(root(main), R.id.tv_task);
        return follow(main);
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void claimANewbieTaskRewardAndSeeThePointsGrow() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        Activity centre = openTaskCentre(main);
        View page = top(centre);
        assertEquals("我的积分：120", text(page, R.id.tv_my_integral));
        // tv_book_status reaching go_to_reserve shows the task data has loaded; only then is the
        // dot on the newbie group checked.
        AppServerRule.waitUntil(() -> text(page, R.id.tv_book_status).equals(centre.getString(R.string.go_to_reserve)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_dot_2).getVisibility());

        tap(page, R.id.cl_new_user);
        View rookie = top(follow(centre));
        assertEquals(bottom(rookie), bottom(rookie.findViewById(R.id.rlv)));
        View nickname = row(rookie, "设置昵称");
        assertEquals(View.VISIBLE, nickname.findViewById(R.id.btn_get).getVisibility());
        // btn_get claims the reward; once claimed, the row shows qmuiRB3 instead.
        tap(nickname, R.id.btn_get);
        toast("领取成功");
        AppServerRule.waitUntil(() -> row(rookie, "设置昵称").findViewById(R.id.qmuiRB3).getVisibility() == View.VISIBLE);

        // This row is claimed through qmuiRB1 rather than btn_get, which gives the same toast and
        // claimed state.
        tap(row(rookie, "认识底部导航"), R.id.qmuiRB1);
        toast("领取成功");
        AppServerRule.waitUntil(() -> row(rookie, "认识底部导航").findViewById(R.id.qmuiRB3).getVisibility() == View.VISIBLE);

        // The claims alone don't refresh the balance; touching the points line reloads it, and 120
        // plus the two rewards makes 150.
        touch(page, R.id.tv_my_integral);
        AppServerRule.waitUntil(() -> text(page, R.id.tv_my_integral).equals("我的积分：150"));
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void signInForTheDayClaimTheDailyTaskAndASecondSignInChangesNothing() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        Activity centre = openTaskCentre(main);
        assertEquals(View.VISIBLE, top(centre).findViewById(R.id.iv_dot_1).getVisibility());
        tap(top(centre), R.id.cl_dialy_sign);
        View page = top(follow(centre));
        // The calendar has loaded once tv_3_1 reads 今天; qmuiLL3 below is that day's cell.
        AppServerRule.waitUntil(() -> text(page, R.id.tv_3_1).equals("今天"));
        assertEquals("已连续签到0天，累计签到0天", text(page, R.id.tv_sign_day));
        assertEquals("去签到", text(page, R.id.qmuiBtn33));
        assertEquals("未签到", text(page, R.id.qmuiBtn13));
        touch(page, R.id.qmuiLL3);
        toast("签到成功");
        AppServerRule.waitUntil(() -> text(page, R.id.qmuiBtn33).equals("今日已签到"));
        assertEquals("已连续签到1天，累计签到1天", text(page, R.id.tv_sign_day));
        // Signing in adds 5 points on the server: 120 becomes 125.
        assertEquals(125, server.store.user("demo").get("integral").getAsInt());
        // the same day again: the server refuses, the code shows nothing and nothing changes
        tap(page, R.id.qmuiBtn33);
        // A refused sign-in changes nothing on screen, so the test waits a fixed 1.5 seconds of
        // wall time instead of a condition. It then checks that the label and the single signins
        // record stay as they were.
        long until = System.currentTimeMillis() + 1500;
        AppServerRule.waitUntil(() -> System.currentTimeMillis() > until);
        assertEquals("今日已签到", text(page, R.id.qmuiBtn33));
        assertEquals(1, server.store.list("signins").size());

        tap(top(centre), R.id.cl_diary);
        View daily = top(follow(centre));
        assertEquals(bottom(daily), bottom(daily.findViewById(R.id.rlv)));
        // After the sign-in the daily task 每日签到 can be claimed; claiming adds 5 more, 125 to 130.
        assertEquals("领取", text(row(daily, "每日签到"), R.id.btn_get));
        tap(row(daily, "每日签到"), R.id.btn_get);
        toast("领取成功");
        AppServerRule.waitUntil(() -> row(daily, "每日签到").findViewById(R.id.qmuiRB3).getVisibility() == View.VISIBLE);
        assertEquals("已领取", text(row(daily, "每日签到"), R.id.qmuiRB3));
        assertEquals(130, server.store.user("demo").get("integral").getAsInt());
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void theTaskCentreLinks() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        Activity centre = openTaskCentre(main);
        View page = top(centre);
        // Each pair is a link's view and the string its screen shows, which is searched for in the
        // activity that opens.
        int[][] links = {
                {R.id.cl_comment, R.string.title_game_welfare},
                {R.id.tv_integral_mall, R.string.page_title_name_integral_mall},
        };
        for (int[] link : links) {
            touch(page, link[0]);
            Activity next = follow(centre);
            assertNotNull(centre.getString(link[1]), find(root(next), centre.getString(link[1])));
        }
        // These links are only checked to open an activity whose root has some content.
        for (int id : new int[]{R.id.cl_book, R.id.cl_qa, R.id.tv_book_status}) {
            touch(page, id);
            assertNotNull(((ViewGroup) root(follow(centre))).getChildAt(0));
        }
        assertEquals(centre.getString(R.string.task_text_06), text(page, R.id.tv_title));
        touch(page, R.id.iv_back);
        // iv_back finishes the centre activity itself.
        assertTrue(centre.isFinishing());
    }

    @Test
    public void myQaCountsMineAndListsTheOthersQuestionsOfAGameIPlayed() {
        logIn("moli", "123456");
        // Opening game 1001's page while logged in makes it a game this user has played, which the
        // Q&A page then draws on.
        FragmentHolderActivity game = ScreenDriver.open(GameDetailInfoFragment.newInstance(1001, 1));
        AppServerRule.waitUntil(() -> text(root(game), R.id.tv_game_name).equals("青云传说"));
        Activity centre = openTaskCentre(openMeTab());
        tap(top(centre), R.id.cl_qa);
        View qa = top(follow(centre));
        row(qa, "返利多久到账？");
        // The counts are the user's own: two questions, no answers.
        assertEquals("2", text(qa, R.id.tv_user_question_count));
        assertEquals("0", text(qa, R.id.tv_user_answer_count));
        assertNull(find(qa, "新手礼包在哪里兑换？"));
    }
}
