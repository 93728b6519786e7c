/*
 * Starts the Deal trading shell as its intent would, logged in as demo, and walks its bottom
 * navigation tabs against the fake server. It checks the goods list, the messages, the real-name
 * gate on selling, account removal, and the settings' version check. It also checks the notice
 * page and opens two pages that only open through ScreenDriver. The tab helper touches a bottom
 * navigation item and returns the activity's root, so every tab is searched within the same view
 * tree.
 */
package com.sy277.app.appstore.deal;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.core.view.transaction.TransactionNoticeFragment;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.core.view.user.UserInfoFragment;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The Deal trading shell, started by its intent (the manifest declares it; nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class DealActivityTest {
    @Rule public AppServerRule server = new AppServerRule();

    /**
     * Logs in first, so the activity is created with demo already signed in.
     */
    private DealActivity open() {
        ScreenDriver.logIn("demo", "demo123");
        return Robolectric.buildActivity(DealActivity.class).setup().get();
    }

    /**
     * Touches the bottom navigation item with the given id and returns the whole root view, since
     * each tab's content shows inside it.
     */
    private View tab(DealActivity deal, int item) {
        ScreenDriver.touch(deal.vb.bnv.findViewById(item));
        return root(deal);
    }

    @Test
    public void theTabsListGoodsAndMessagesAndSellingAsksForTheRealName() {
        DealActivity deal = open();
        AppServerRule.waitUntil(() -> find(root(deal), "全图鉴 强化+12") != null);
        assertEquals("全新更新", text(root(deal), R.id.tab_01));
        View messages = tab(deal, R.id.action_message);
        AppServerRule.waitUntil(() -> find(messages, "交易消息") != null);
        assertNotNull(find(messages, "客服中心"));

        // Selling without a real name shows the deal_sell_need_cert toast and opens
        // CertificationFragment in the activity that follows.
        tab(deal, R.id.action_sell);
        toast(deal.getString(R.string.deal_sell_need_cert));
        assertTrue(ScreenDriver.fragment(ScreenDriver.follow(deal), CertificationFragment.class) != null);
    }

    @Test
    public void theMeTabRemovesTheAccount() {
        DealActivity deal = open();
        View me = tab(deal, R.id.action_me);
        assertEquals("账号：demo", text(me, R.id.tv_username));
        ScreenDriver.touch(me, R.id.v_user_action);
        assertNotNull(ScreenDriver.fragment(follow(deal), UserInfoFragment.class));
        // Removing the account shows 账号已注销 and resets the tab to login_now. It hides qmui_l_l__4
        // and deletes demo from the server's users.
        ScreenDriver.touch(me, R.id.tr_destroy);
        toast("账号已注销");
        assertEquals(deal.getString(R.string.login_now), text(me, R.id.tv_username));
        assertEquals(View.GONE, me.findViewById(R.id.qmui_l_l__4).getVisibility());
        assertNull(server.store.user("demo"));
    }

    @Test
    public void theSettingsCheckTheVersionAndTheNoticeOpens() {
        // Raises the server's vercode before opening, so the version check finds an update whose
        // notes show in a dialog.
        server.store.object("app_version").addProperty("vercode", 40900);
        DealActivity deal = open();
        View me = tab(deal, R.id.action_me);
        ScreenDriver.touch(me, R.id.tr_settings);
        Activity settings = follow(deal);
        assertNotNull(find(root(settings), "4.8.0"));
        tapText(root(settings), "当前版本");
        AppServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(find(dialog(), "1. 新增游戏预约\n2. 优化下载体验"));

        // The notice opens in its own activity, and its back button finishes that activity.
        ScreenDriver.touch(me, R.id.tr_know);
        Activity notice = follow(deal);
        assertNotNull(ScreenDriver.fragment(notice, TransactionNoticeFragment.class));
        assertNotNull(ScreenDriver.findShown(root(notice), deal(R.string.transaction_rules_text)));
        assertNotNull(ScreenDriver.findShown(root(notice), deal(R.string.label_transaction_notice)));
        ScreenDriver.touch(root(notice), R.id.iv_back);
        assertTrue(notice.isFinishing());
    }

    /** Nothing in the app opens these two pages; opened as the app opens a page. The notice's white title and back arrow read on its title bar. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void theDealInstructionsAndNoticePages() {
        ScreenDriver.ready();
        assertNotNull(ScreenDriver.findShown(root(ScreenDriver.open(new DealTransactionInstructionsFragment())), deal(R.string.transaction_rules_text)));
        View notice = root(ScreenDriver.open(new DealTransactionNoticeFragment()));
        assertNotNull(ScreenDriver.findShown(notice, deal(R.string.transaction_rules_text)));
        assertTrue(ScreenDriver.shows(ScreenDriver.findShown(notice, deal(R.string.label_transaction_notice))));
        assertTrue(ScreenDriver.shows(notice.findViewById(R.id.iv_back)));
    }

    /**
     * Reads a string from the application's resources so that it works before or without an
     * activity.
     */
    private static String deal(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
