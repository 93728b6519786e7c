/*
 * Opens a game's detail page through GameDetailTest and taps one comment to open its detail list.
 * It then checks against the local server that liking the comment, and liking a reply, each raise
 * the shown count by one. It also checks that answering a reply through the clickable name in it
 * posts a new reply to that user. Rows are found by their text with row(), and view() picks a
 * child view of such a row.
 */
package com.sy277.app.core.view.community.comment;

import static com.sy277.app.testing.ScreenDriver.row;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;
import com.sy277.app1.core.view.game.GameDetailTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A comment's detail, opened from the game's detail page: its replies, liked and answered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class CommentDetailTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    private static TextView view(RecyclerView list, String text, int id) {
        return row(list, text).findViewById(id);
    }

    @Test
    public void repliesAreReadLikedAndAnswered() {
        FragmentHolderActivity activity = GameDetailTest.openDetail();
        view(GameDetailTest.detailList(activity), "玩了一个多月", R.id.tvCommentContent).performClick();
        ScreenDriver.idle();
        // The comment detail shows in the same holder activity, whose xRecyclerView is the detail
        // list.
        RecyclerView list = activity.findViewById(R.id.xRecyclerView);
        assertEquals("2", view(list, "玩了一个多月", R.id.tv_comment_like).getText().toString());
        view(list, "玩了一个多月", R.id.tv_comment_like).performClick();
        AppServerRule.waitUntil(() -> "3".equals(view(list, "玩了一个多月", R.id.tv_comment_like).getText().toString()));

        assertEquals("0", view(list, "回复小雨:推荐洗高级连击。", R.id.tv_reply_praise).getText().toString());
        view(list, "推荐洗高级连击。", R.id.tv_reply_praise).performClick();
        AppServerRule.waitUntil(() -> "1".equals(view(list, "推荐洗高级连击。", R.id.tv_reply_praise).getText().toString()));

        TextView reply = view(list, "同感，宠物洗资质很上头。", R.id.tv_comment_reply);
        Spanned text = (Spanned) reply.getText();
        // The first ClickableSpan in the reply's text stands for its author; calling its onClick
        // directly opens the comment dialog, with a hint naming that user.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(reply);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView edit = dialog.findViewById(R.id.et_comment);
        assertEquals("回复小雨", edit.getHint().toString());
        edit.setText("洗到高级连击了");
        dialog.findViewById(R.id.tv_comment_release).performClick();
        // The posted reply gets its own row, worded as 回复, the addressee's name, a colon and the
        // text.
        row(list, "回复小雨:洗到高级连击了");
    }
}
