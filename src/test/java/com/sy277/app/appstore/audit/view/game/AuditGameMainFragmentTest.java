/*
 * Checks a game type's home page, reached from the 整体 tab by tapping BT游戏. It checks the page's
 * first load: its sections and its games, and that another genre's game is absent. It then loads
 * the next page until the end marker appears.
 */
package com.sy277.app.appstore.audit.view.game;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertFalse;

import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class AuditGameMainFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void aTypesHomeShowsItsGamesAndPagesToTheEnd() {
        AuditMainActivity activity = open(server.store, "2");
        tapText(() -> top(activity), "BT游戏");
        AuditGameMainFragment home = (AuditGameMainFragment) activity.getTopFragment();
        waitFor(() -> top(activity), "精品游戏");
        waitFor(() -> top(activity), "神将无双");
        // 星海卡牌 must not be among this type's first page of entries.
        assertFalse(texts(top(activity)).contains("星海卡牌"));

        // onLoadMore is called directly on the fragment instead of being triggered by scrolling.
        home.onLoadMore();
        waitFor(() -> top(activity), "没有更多了");
    }
}
