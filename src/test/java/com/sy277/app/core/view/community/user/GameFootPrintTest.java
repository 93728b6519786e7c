/*
 * Checks the game footprint list on a user page against the local server. Visiting two game pages
 * records them. The user page for id 1 then shows the footprint entry, whose list puts the later
 * visit above the earlier one and opens NewGameDetailInfoFragment for a tapped game. The user page
 * for id 2, opened while logged in as demo, hides the entry, and its level-rule icon starts
 * BrowserActivity.
 */
package com.sy277.app.core.view.community.user;

import static com.sy277.app.testing.ScreenDriver.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;
import com.sy277.app1.core.view.game.GameDetailTest;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import com.sy277.app.core.view.browser.BrowserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My game footprints: the games whose pages I opened, the latest first, from my own user page (MeFragment opens it). */
@RunWith(RobolectricTestRunner.class)
public class GameFootPrintTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void visitedGameShowsInMyFootprints() {
        GameDetailTest.openDetail();
        FragmentHolderActivity other = ScreenDriver.open(GameDetailInfoFragment.newInstance(1003, 2));
        // The second game's page is waited on until loaded, so it is the latest visit when the
        // footprints are read.
        AppServerRule.waitUntil(() -> "星海卡牌".contentEquals(((TextView) other.findViewById(R.id.tv_game_name)).getText()));
        FragmentHolderActivity page = ScreenDriver.open(CommunityUserFragment.newInstance(1));
        View footprints = page.findViewById(R.id.ll_game_footprint);
        assertEquals(View.VISIBLE, footprints.getVisibility());
        footprints.performClick();
        ScreenDriver.idle();
        RecyclerView list = page.findViewById(R.id.xRecyclerView);
        // All texts under the row's root view are joined into one string, so comparing their
        // indexOf values checks the on-screen order.
        String shown = ScreenDriver.texts(row(list, "青云传说").getRootView());
        assertTrue(shown, shown.indexOf("星海卡牌") < shown.indexOf("青云传说"));
        row(list, "青云传说").performClick();
        ScreenDriver.idle();
        // The tapped game opens as the new top fragment of the same holder activity.
        View detail = ((Fragment) page.getTopFragment()).getView();
        assertTrue(page.getTopFragment() instanceof NewGameDetailInfoFragment);
        TextView name = detail.findViewById(R.id.tv_game_name);
        AppServerRule.waitUntil(() -> "青云传说".contentEquals(name.getText()));
    }

    @Test
    public void someoneElsesPageHasNoFootprints() {
        ScreenDriver.logIn("demo", "demo123");
        FragmentHolderActivity page = ScreenDriver.open(CommunityUserFragment.newInstance(2));
        AppServerRule.waitUntil(() -> "小雨".contentEquals(((TextView) page.findViewById(R.id.tv_user_name)).getText()));
        assertEquals(View.GONE, page.findViewById(R.id.ll_game_footprint).getVisibility());
        // the level rules open in the browser
        ScreenDriver.touch(page.findViewById(R.id.iv_user_level_rule));
        assertEquals(BrowserActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
