/*
 * Checks posting a review from a game's detail page. Each test sets the demo user's mobile in the
 * server store, opens the game, logs in and opens the write page. The server's comments list, not
 * the screen, is the proof of what was actually sent. The tests cover a normal post, leaving by
 * the back arrow, binding a mobile through the profile, and the two refusals, one of which keeps
 * the draft.
 */
package com.sy277.app.appstore.audit.view.comment;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.game.AuditGameDetailInfoFragment;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SubmitCommentFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    /**
     * At 24 characters, counting both commas, this is well over the 15-character minimum that the
     * short-review test hits.
     */
    private static final String REVIEW = "舰船收集很有意思，舰长养成也很耐玩，推荐大家试试";

    private AuditMainActivity writeReview(String mobile) {
        // The mobile is written before logging in, so the session that login brings back carries
        // it.
        server.store.user("demo").addProperty("mobile", mobile);
        AuditMainActivity activity = openGame(server.store, "卡牌", "星海卡牌");
        storeLogIn("demo", "demo123");
        // Waiting for the game's description makes sure the detail has loaded before the write
        // button is looked for.
        waitFor(() -> top(activity), "收集舰船与舰长，组建属于你的星际舰队。");
        tapText(() -> top(activity), "写评论");
        assertTrue(activity.getTopFragment() instanceof SubmitCommentFragment);
        return activity;
    }

    /**
     * Adds 1 for each stored comment on game id 1003 whose content matches exactly. A duplicate
     * post therefore gives 2, and the assertEquals(1, …) below would fail.
     */
    private long reviews(String text) {
        long n = 0;
        for (JsonElement c : server.store.list("comments")) {
            JsonObject o = c.getAsJsonObject();
            n += o.get("gameid").getAsInt() == 1003 && o.get("content").getAsString().equals(text) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aReviewIsPostedAndShowsInTheGamesComments() {
        AuditMainActivity activity = writeReview("13800138000");
        type(top(activity), R.id.et_content, REVIEW);
        tap(top(activity), R.id.tv_submit);
        AppServerRule.waitUntil(() -> activity.getTopFragment() instanceof AuditGameDetailInfoFragment);
        assertEquals(1, reviews(REVIEW));

        // The game is reopened from its list, so the review tab is loaded again and shows the post
        // from the server.
        back(activity);
        tapText(() -> top(activity), "星海卡牌");
        tapText(() -> top(activity), "点评");
        waitFor(() -> top(activity), REVIEW);
    }

    @Test
    public void theBackArrowLeavesWithoutPosting() {
        AuditMainActivity activity = writeReview("13800138000");
        type(top(activity), R.id.et_content, REVIEW);
        // touch, not tap, is used on the arrow. The detail must be on top at once, with nothing
        // stored.
        touch(top(activity), R.id.iv_left);
        assertTrue(activity.getTopFragment() instanceof AuditGameDetailInfoFragment);
        assertEquals(0, reviews(REVIEW));
    }

    @Test
    public void aMobileBoundOnTheProfileLetsTheReviewBePosted() {
        AuditMainActivity activity = open(server.store, "2");
        storeLogIn("demo", "demo123");
        // Child 1 of the indicator layout is the profile icon. This test never sets the mobile in
        // the store, so only the bind step can make the post go through.
        tap(((ViewGroup) activity.findViewById(R.id.fl_indicator_layout)).getChildAt(1));
        tap(top(activity), R.id.bind_phone_container);
        type(top(activity), R.id.etBindPhoneUnbind, "13912345678");
        confirmWithCode(server.store, activity);
        back(activity);
        tapText(() -> top(activity), "卡牌");
        tapText(() -> top(activity), "星海卡牌");
        tapText(() -> top(activity), "写评论");
        type(top(activity), R.id.et_content, REVIEW);
        tap(top(activity), R.id.tv_submit);
        // The wait is on the stored count rather than on the screen, because the post is this
        // test's only outcome.
        AppServerRule.waitUntil(() -> reviews(REVIEW) == 1);
    }

    @Test
    public void aShortReviewOrOneWithoutABoundMobileIsNotSentAndTheDraftIsKept() {
        AuditMainActivity activity = writeReview("");
        type(top(activity), R.id.et_content, REVIEW);
        tap(top(activity), R.id.tv_submit);
        // The post is refused before the length check, because no mobile is bound.
        assertEquals("请先绑定手机号再发表点评", ShadowToast.getTextOfLatestToast());

        // Logging in again refreshes the session, so the store's new mobile is seen by the page
        // that is still open.
        server.store.user("demo").addProperty("mobile", "13800138000");
        storeLogIn("demo", "demo123");
        type(top(activity), R.id.et_content, "太短了");
        tap(top(activity), R.id.tv_submit);
        // 太短了 has 3 characters, below the minimum of 15, so it is refused and nothing reaches the
        // store.
        assertEquals("点评内容不能少于15个字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, reviews("太短了"));

        back(activity);
        tapText(() -> top(activity), "写评论");
        // Leaving and coming back shows the last text typed, so the draft outlives the page.
        assertEquals("太短了", ((TextView) top(activity).findViewById(R.id.et_content)).getText().toString());
    }
}
