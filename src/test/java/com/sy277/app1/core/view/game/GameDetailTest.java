/*
 * Exercises a game's detail page against the fake server, logged in as demo: header and favourite,
 * likes, replies and new comments, questions, a label without its colour, an offline game, a short
 * or refused comment, and an H5 game in a WebView. openDetail and detailList are the shared entry
 * points. Most checks find rows with ScreenDriver.row, which scrolls the list until a text shows,
 * then wait on the screen, a toast or the rule's Store for the server's effect.
 */
package com.sy277.app1.core.view.game;

import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.row;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.texts;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A game's detail page (GameDetailInfoFragment.newInstance opens NewGameDetailInfoFragment), logged in as demo. */
@RunWith(RobolectricTestRunner.class)
// a phone's screen (as StartApp's): the detail tab under the tabs gets what the game's header leaves
@Config(qualifiers = "w360dp-h760dp")
public class GameDetailTest {

    /**
     * A freshly seeded server per test; tests edit store lists to shape answers and read them to
     * check what was saved.
     */
    @Rule
    public AppServerRule server = new AppServerRule();

    /** The detail of 青云传说 (1001) as a user opens it, once its info has come. */
    public static FragmentHolderActivity openDetail() {
        logIn("demo", "demo123");
        FragmentHolderActivity activity = ScreenDriver.open(GameDetailInfoFragment.newInstance(1001, 1));
        TextView name = activity.findViewById(R.id.tv_game_name);
        // The name field fills in only once the detail answer has been applied, so non-empty text
        // marks the page as loaded.
        AppServerRule.waitUntil(() -> name.getText().length() > 0);
        return activity;
    }

    /** The detail tab: description, welfare, Q&A, problems and comments. */
    public static RecyclerView detailList(FragmentHolderActivity activity) {
        // Takes the pager's first child as the detail tab's list, so that page must be a
        // RecyclerView held directly by the pager.
        return (RecyclerView) ((ViewPager) activity.findViewById(R.id.viewpager)).getChildAt(0);
    }

    @Test
    public void showsGameAndFavouritesIt() {
        FragmentHolderActivity activity = openDetail();
        String shown = texts(root(activity));
        // texts joins shown texts with '|', so the name must be the shown text just before the one
        // starting with the size.
        assertTrue(shown, shown.contains("青云传说|512.0M | 角色扮演 仙侠") && shown.contains("S12 瑶池"));
        row(detailList(activity), "新手礼包：元宝x1000");
        // the header shows in the window above the tabs, and the pager takes the rest of it
        Rect size = new Rect();
        assertTrue(activity.findViewById(R.id.tv_game_size).getGlobalVisibleRect(size));
        View pager = activity.findViewById(R.id.viewpager);
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        // The header's visible bottom lies above the pager's top, and the pager's top plus its
        // height reaches the window's height.
        assertTrue(size.bottom < at[1]);
        assertEquals(root(activity).getHeight(), at[1] + pager.getHeight());
        TextView favourite = activity.findViewById(R.id.tv_game_detail_favorite);
        assertEquals("收藏", favourite.getText().toString());
        favourite.performClick();
        AppServerRule.waitUntil(() -> "已收藏".equals(favourite.getText().toString()));
        // The count moves from 2 to 1 as the second click removes the record the first one added.
        assertEquals(2, server.store.list("favorites").size());
        favourite.performClick();
        AppServerRule.waitUntil(() -> "收藏".equals(favourite.getText().toString()));
        assertEquals(1, server.store.list("favorites").size());
    }

    private static TextView likes(RecyclerView list, String comment) {
        // Looked up again on each call, since the list may rebind its rows after the server
        // answers.
        return row(list, comment).findViewById(R.id.tvCommentLike);
    }

    @Test
    public void commentIsLikedRepliedAndWritten() {
        FragmentHolderActivity activity = openDetail();
        RecyclerView list = detailList(activity);
        assertEquals("0", likes(list, "画面挺好看的").getText().toString());
        likes(list, "画面挺好看的").performClick();
        AppServerRule.waitUntil(() -> "1".equals(likes(list, "画面挺好看的").getText().toString()));

        row(list, "画面挺好看的").findViewById(R.id.tvComments).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_comment)).setText("我也觉得");
        dialog.findViewById(R.id.tv_comment_release).performClick();
        AppServerRule.waitUntil(() -> !dialog.isShowing());
        // The reply shows inside the liked comment's row as the user's name, a colon and the text.
        assertTrue(texts(row(list, "画面挺好看的")).contains("演示用户: 我也觉得"));

        // The comment input with et_comment and tv_post_comment is reached here by tapping
        // tv_game_detail_share.
        tap(root(activity), R.id.tv_game_detail_share);
        type(root(activity), R.id.et_comment, "新服开得很勤，福利也多，值得一玩。");
        activity.findViewById(R.id.tv_post_comment).performClick();
        row(list, "新服开得很勤，福利也多，值得一玩。");
    }

    @Test
    public void qaListOpensFromDetailAndTakesAQuestion() {
        FragmentHolderActivity detail = openDetail();
        row(detailList(detail), "共 2 个问题").findViewById(R.id.tvAskQuestions).performClick();
        // The questions screen opens as a new activity, so follow builds it from the started
        // intent before its list is read.
        RecyclerView questions = ScreenDriver.follow(detail).findViewById(R.id.xRecyclerView);
        row(questions, "返利多久到账？");
        questions.findViewById(R.id.tv_ask_questions).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_answer_commit)).setText("怎么加入帮派？");
        dialog.findViewById(R.id.tv_btn_confirm).performClick();
        row(questions, "怎么加入帮派？");
    }

    @Test
    public void aLabelWithoutItsColourStillShowsTheGame() {
        // Removes bgcolor from the first label of the first seeded game before the page asks for
        // it.
        server.store.list("games").get(0).getAsJsonObject().getAsJsonArray("game_labels").get(0).getAsJsonObject().remove("bgcolor");
        FragmentHolderActivity activity = openDetail();
        row(detailList(activity), "新手礼包：元宝x1000");
        assertTrue(texts(root(activity)).contains("BT"));
    }

    @Test
    public void takenDownGameSaysSo() {
        // Marks the second seeded game, opened below as 1002, as offline; the only check is then
        // the toast.
        server.store.list("games").get(1).getAsJsonObject().addProperty("offline", 1);
        ScreenDriver.open(GameDetailInfoFragment.newInstance(1002, 1));
        AppServerRule.waitUntil(() -> "游戏不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shortCommentIsNotSentAndClosedCommentsSaySo() {
        FragmentHolderActivity activity = openDetail();
        tap(root(activity), R.id.tv_game_detail_share);
        EditText text = activity.findViewById(R.id.et_comment);
        text.setText("好玩");
        activity.findViewById(R.id.tv_post_comment).performClick();
        // With fewer than 15 characters the comment is refused before any request, so the toast is
        // there without waiting.
        assertEquals("点评内容不能少于15个字", ShadowToast.getTextOfLatestToast());

        // With allow_comment off in the store, the server refuses the next comment, and the test
        // waits for the toast that follows.
        server.store.object("market").addProperty("allow_comment", 0);
        text.setText("新服开得很勤，福利也多，值得一玩。");
        activity.findViewById(R.id.tv_post_comment).performClick();
        AppServerRule.waitUntil(() -> "点评功能暂未开放".equals(ShadowToast.getTextOfLatestToast()));
        // Neither attempt added a comment: the list still has five entries, and the input is still
        // shown.
        assertEquals(5, server.store.list("comments").size());
        assertTrue(text.isShown());
    }

    @Test
    public void anH5GameStartsOnItsPageOfTheServer() throws Exception {
        logIn("demo", "demo123");
        FragmentHolderActivity detail = ScreenDriver.open(GameDetailInfoFragment.newInstance(1005, 3));
        AppServerRule.waitUntil(() -> "萌宠消消乐".contentEquals(((TextView) detail.findViewById(R.id.tv_game_name)).getText()));
        tap(root(detail), R.id.fl_download);
        String url = shadowOf((WebView) ScreenDriver.top(ScreenDriver.follow(detail)).findViewById(R.id.webView)).getLastLoadedUrl();
        // The game page's URL is the server's base URL plus /h5/1005.html, followed by a query.
        assertTrue(url, url.startsWith(server.server.getBaseUrl() + "/h5/1005.html?"));
        // Fetches that URL from the running server and checks the page has the game's name as its
        // heading.
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("<h1>萌宠消消乐</h1>"));
    }
}
