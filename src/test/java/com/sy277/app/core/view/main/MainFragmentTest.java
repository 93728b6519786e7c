/*
 * Opens the main screen against the rule's local server and checks the home tab's top tabs and its
 * recommend feed. Most checks lay the window out tall with shown so every section binds, find a
 * section by its heading text, and tap within it. The page opened is read from the next activity
 * with page. A few tests instead use a fixed screen size and real touches, so what is tapped must
 * sit where a user could reach it. The shared user model is logged out after each test.
 */
package com.sy277.app.core.view.main;

import static com.sy277.app.core.view.main.HomeScreens.page;
import static com.sy277.app.core.view.main.HomeScreens.shown;
import static com.sy277.app.core.view.main.HomeScreens.waitFor;
import static com.sy277.app.testing.ScreenDriver.findShown;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMain;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.row;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;
import com.sy277.app.utils.cache.FileCacheStore;
import com.sy277.app1.core.view.game.GameGuideInfoFragment;
import com.sy277.app1.core.view.game.LimitDiscountFragment;
import com.sy277.app1.core.view.game.NewGameCouponFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab: its top tabs and the recommend feed (NewMainGamePageFragment) with its sections, shortcuts and the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    @After
    public void logOut() {
        UserInfoModel.getInstance().logout();
    }

    private static void assertOpensGame(Fragment page, int gameid) {
        // The page's string is the failure message, so a wrong page is named.
        assertTrue(String.valueOf(page), page instanceof NewGameDetailInfoFragment);
        assertEquals(gameid, page.getArguments().getInt("gameid"));
    }

    @Test
    public void recommendFeedShowsItsSectionsAndOpensAGame() {
        MainActivity main = openMain();
        // The parent of the heading's text view is taken as its section, so the game tapped below
        // is the one in that section.
        View section = (View) waitFor(main, "热门BT").getParent();
        waitFor(main, "大家都在搜：萌宠消消乐");
        View root = shown(main);
        for (String text : new String[]{"推荐", "BT游戏", "折扣游戏", "H5游戏", "大家都在搜：萌宠消消乐", "新游首发",
                "热门推荐", "群雄逐鹿", "限时折扣", "折扣专区", "H5小游戏", "战魂觉醒职业选择指南",
                "满级狂战 暗金武器两把", "热门分类"}) {
            // Each text must be on screen after the tall layout, and the text doubles as the
            // failure message.
            assertNotNull(text, findShown(root, text));
        }
        tap(findShown(section, "战魂觉醒"));
        assertOpensGame(page(main), 1008);
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void theGuideCardOpensItsGuide() {
        MainActivity main = openMain();
        // a touch on the card's title lands on its tap area v_action, which lies over the card
        touch(row(root(main), "战魂觉醒职业选择指南"), R.id.tv_name);
        // The guide page opens in its own activity, read through page.
        Fragment guide = page(main);
        assertTrue(guide instanceof GameGuideInfoFragment);
        assertEquals("游戏攻略", com.sy277.app.testing.ScreenDriver.text(guide.getView(), R.id.tv_title));
        touch(guide.getView(), R.id.iv_back);
        // The back arrow closes the guide's activity.
        assertTrue(guide.requireActivity().isFinishing());
    }

    /** Fragments of the manager that are added, shown and of the given type. */
    private static List<Fragment> shownOf(FragmentManager manager, Class<?> type) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            // Only fragments that are of the type, added and not hidden count as shown.
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) shown.add(f);
        }
        return shown;
    }

    @Test
    public void aRecreatedMainScreenShowsItsHomePageOnce() {
        ScreenDriver.ready();
        // The activity is set up and then recreated, as after a configuration change, so a
        // restored home page and one added again would both be counted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        ScreenDriver.idle();
        List<Fragment> homes = shownOf(main.getSupportFragmentManager(), MainFragment.class);
        assertEquals(1, homes.size());
        // Inside the one home page, exactly one list page must be shown.
        assertEquals(1, shownOf(homes.get(0).getChildFragmentManager(), BaseListFragment.class).size());
    }

    @Test
    public void topTabsFollowTheAppInitFrame() {
        // The frame is put in the key-value cache before the main screen opens, so the tabs are
        // built from it: with this list the third tab is hidden and disabled, and the fourth is
        // labelled H5.
        FileCacheStore.getKvStore(RuntimeEnvironment.getApplication()).putString("APP_MAIN_PAGE_FRAME_JSON_KEY", "[1234,1,3]");
        MainActivity main = openMain();
        View root = shown(main);
        assertEquals(View.INVISIBLE, root.findViewById(R.id.rl_tab3).getVisibility());
        assertFalse(root.findViewById(R.id.rl_tab3).isEnabled());
        assertEquals("H5游戏", ((TextView) root.findViewById(R.id.tv_tab4)).getText().toString());
        tap(root, R.id.rl_tab4);
        // Tapping the fourth tab loads its game list.
        waitFor(main, "萌宠消消乐");
        assertNotNull(findShown(shown(main), "九州奇缘"));
    }

    @Test
    public void plaqueAndLimitedDiscountRowsOpenTheirPages() {
        MainActivity main = openMain();
        // The limited-discount section is the heading's parent, and its game row opens game 1004.
        View limit = (View) waitFor(main, "限时折扣").getParent();
        tap(findShown(limit, "剑影无双"));
        assertOpensGame(page(main), 1004);
        tap(findShown(shown(main), "群雄逐鹿"));
        assertTrue(page(main) instanceof LimitDiscountFragment);
        // The entry opens the limited discount page with game list id 3, read from the fragment's
        // companion.
        assertEquals("3", LimitDiscountFragment.Companion.getGameListId());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void newGameRowListsTheGamesWithCouponsAndOpensOne() {
        MainActivity main = openMain();
        // The window is read at its configured size here rather than the tall layout, so the card
        // is found where a phone shows it.
        View newGames = (View) ScreenDriver.waitFor(() -> root(main), "新游首发").getParent();
        View card = newGames.findViewById(R.id.v);
        touch(card); // scrolled to, as a user does
        assertOpensGame(page(main), 1008);
        // More opens the new-game coupon page.
        tap(newGames.findViewById(R.id.tv_more));
        Fragment coupons = page(main);
        assertTrue(coupons instanceof NewGameCouponFragment);
        View row = (View) findShown(shown(coupons.requireActivity()), "战魂觉醒").getParent();
        assertEquals("1张", ((TextView) row.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("价值30元", ((TextView) row.findViewById(R.id.tv_coupon)).getText().toString());
        // Games without coupons are left out of this page.
        assertNull(findShown(shown(coupons.requireActivity()), "神将无双"));
        tap(row);
        assertOpensGame(page(coupons.requireActivity()), 1008);
    }

    @Test
    public void enterShortcutsAskForLoginFirst() {
        MainActivity main = openMain();
        tap(waitFor(main, "领券中心"));
        // While logged out, the shortcut opens the login page; after logIn the same shortcut opens
        // the coupon centre.
        assertTrue(page(main) instanceof LoginFragment);
        logIn("demo", "demo123");
        tap(findShown(shown(main), "领券中心"));
        assertTrue(page(main) instanceof CouponFragment);
    }
}
