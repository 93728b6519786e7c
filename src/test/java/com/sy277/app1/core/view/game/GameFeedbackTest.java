/*
 * Exercises the detail page's feedback entry against AppServerRule and checks what reaches the
 * server store. The first test picks a category, appends text, and adds one picture by answering
 * the picker's result request. It then submits and polls the store's comments for one with gameid
 * 383. The second test submits only whitespace and checks the toast and that the comment count is
 * unchanged. The TemporaryFolder rule holds the JPEG given to the picker, so every run writes a
 * new file.
 */
package com.sy277.app1.core.view.game;

import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.row;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Reporting a problem with a game from its detail page: categories, text and a picture, posted as a comment of game 383. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class GameFeedbackTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void problemWithPictureIsReported() throws Exception {
        FragmentHolderActivity activity = GameDetailTest.openDetail();
        // The feedback row is found by its label in the detail list; idle lets the feedback screen
        // open before its views are looked up.
        row(GameDetailTest.detailList(activity), "游戏问题反馈").findViewById(R.id.tv_feedback).performClick();
        ScreenDriver.idle();
        // Tapping a category writes it in square brackets into the text field, which the assertion
        // checks before more text is appended.
        row(activity.findViewById(R.id.rlv), "无法安装").findViewById(R.id.tv).performClick();
        EditText problem = activity.findViewById(R.id.et);
        assertEquals("[无法安装]", problem.getText().toString());
        problem.append(" 安装包解析失败");

        File picture = folder.newFile("shot.jpg");
        // ImageIO writes a real 64×48 JPEG file, not an empty one.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        RecyclerView pictures = activity.findViewById(R.id.rlv_pic);
        // The first thumbnail cell starts the picker for a result, and the test delivers RESULT_OK
        // with the file's path under select_result to that same intent.
        pictures.getChildAt(0).findViewById(R.id.ivThumbnail).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getPath());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        ScreenDriver.idle();
        // The adapter count of two shows the chosen picture was taken in.
        assertEquals(2, pictures.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_commit).performClick();
        List<JsonObject> posted = new ArrayList<>();
        // Polls before the one that ends the wait find nothing, so posted holds only the matches
        // from the final poll, and the first of them is read.
        AppServerRule.waitUntil(() -> {
            server.store.list("comments").forEach(c -> {
                if (c.getAsJsonObject().get("gameid").getAsLong() == 383) posted.add(c.getAsJsonObject());
            });
            return !posted.isEmpty();
        });
        String content = posted.get(0).get("content").getAsString();
        // The content is one #-separated string: game name, game id, phone model (not checked),
        // then the problem text and 未填写 for the empty contact field.
        assertTrue(content, content.startsWith("游戏名#青云传说#游戏id1001#手机型号#") && content.endsWith("#问题#[无法安装] 安装包解析失败#联系方式#未填写"));
        assertEquals(1, posted.get(0).getAsJsonArray("pics").size());
    }

    @Test
    public void emptyProblemIsNotSent() {
        FragmentHolderActivity activity = GameDetailTest.openDetail();
        row(GameDetailTest.detailList(activity), "游戏问题反馈").findViewById(R.id.tv_feedback).performClick();
        ScreenDriver.idle();
        type(root(activity), R.id.et, "  ");
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请描述你遇到的问题", ShadowToast.getTextOfLatestToast());
        // Five is the comment count the test expects with nothing added, so the blank text never
        // reached the server.
        assertEquals(5, server.store.list("comments").size());
    }
}
