/*
 * Tests the main activity's shell: the tab labels built from the server codes, the profile icon's
 * two behaviours, and the back button to the main app. It also checks the first two pages'
 * content. page() moves the ViewPager and reads the matching child fragment's view from the
 * AuditMainFragment on top.
 */
package com.sy277.app.appstore.audit.view.main;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.game.AuditGameItemListFragment;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.appstore.audit.view.user.AuditUserMainFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AuditMainActivityTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    /**
     * This assumes AuditMainFragment is on top. index must be a valid position in its fragments
     * list.
     */
    private static View page(AuditMainActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(index);
        return ((AuditMainFragment) activity.getTopFragment()).fragments.get(index).getView();
    }

    @Test
    public void shellHasTheServersTabsTheUserIconAndTheWayBack() {
        AuditMainActivity activity = open(server.store, "1", "2", "4", "9");
        // The four codes give four labels, each followed by "|": 1, 2, 4, 9 give 推荐|整体|开服表|资讯|.
        assertEquals("推荐|整体|开服表|资讯|", texts(activity.findViewById(R.id.dynamic_pager_indicator)));

        View userIcon = ((ViewGroup) activity.findViewById(R.id.fl_indicator_layout)).getChildAt(1);
        // While logged out, the profile icon starts the login activity.
        userIcon.performClick();
        assertEquals(AuditLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        storeLogIn("demo", "demo123");
        // The same icon, tapped after login, opens the profile inside this activity instead.
        userIcon.performClick();
        waitFor(() -> top(activity), "我的账号：demo");
        assertTrue(activity.getTopFragment() instanceof AuditUserMainFragment);

        tap(root(activity), R.id.tv_back);
        // tv_back leaves the store mode for the main app's MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendedFeedShowsItsSectionsAndTheCircleOpensAGenre() {
        AuditMainActivity activity = open(server.store, "1", "2");
        View feed = page(activity, 0);
        waitFor(() -> feed, "游戏资讯");
        waitFor(() -> feed, "12月18日凌晨停机维护公告");
        waitFor(() -> feed, "策略性很强，联盟战很热闹。");

        View circle = page(activity, 1);
        // A genre in the circle opens a list holding only that genre's games, so 青云传说 must be
        // absent.
        tapText(() -> circle, "卡牌");
        assertTrue(activity.getTopFragment() instanceof AuditGameItemListFragment);
        waitFor(() -> top(activity), "星海卡牌");
        waitFor(() -> top(activity), "神将无双");
        assertFalse(texts(top(activity)).contains("青云传说"));
    }
}
