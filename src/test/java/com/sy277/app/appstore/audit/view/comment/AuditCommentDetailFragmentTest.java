/*
 * Drives the audit store on a tall Robolectric screen. It opens a game, logs into the store, opens
 * one comment's detail, sends a reply through the dialog and waits until the reply text appears.
 * It then likes the comment and waits until the like button is disabled.
 */
package com.sy277.app.appstore.audit.view.comment;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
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
public class AuditCommentDetailFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void aCommentsDetailShowsItsRepliesAndTakesAReply() {
        AuditMainActivity activity = openGame(server.store, "仙侠", "青云传说");
        storeLogIn("demo", "demo123");
        tapText(() -> top(activity), "点评");
        tapText(() -> top(activity), "剑客");
        assertTrue(activity.getTopFragment() instanceof AuditCommentDetailFragment);

        tap(top(activity), R.id.fl_reply);
        ((TextView) dialog().findViewById(R.id.et_content)).setText("同感，宠物很可爱");
        tap(dialog().findViewById(R.id.tv_send));
        waitFor(() -> top(activity), "同感，宠物很可爱");

        ImageView like = top(activity).findViewById(R.id.iv_like);
        assertTrue(like.isEnabled());
        tap(like);
        // Waits rather than asserting at once, because the like completes only after the server
        // replies.
        AppServerRule.waitUntil(() -> !like.isEnabled());
    }
}
