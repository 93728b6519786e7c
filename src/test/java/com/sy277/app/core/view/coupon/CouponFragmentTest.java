/*
 * Tests the coupon centre and the my-coupons list against the local test server. Each test logs
 * in, opens the page from the Me tab or by starting CouponFragment in a holder activity, and
 * checks row texts, toasts and the server store. The store is the shared state: tests read points
 * from it, and the refresh test stops the server and restarts it on the same port.
 */
package com.sy277.app.core.view.coupon;

import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.findShown;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.row;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.touch;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;

import server.AppServer;

import java.net.URL;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The coupon centre (plain, PLUS and points coupons, the strategy tab) and my coupons by status. */
@RunWith(RobolectricTestRunner.class)
public class CouponFragmentTest {
    @Rule public AppServerRule server = new AppServerRule();

    /**
     * Sets a fixed screen size so the coupon rows fall inside the window for the row lookups and
     * touches.
     */
    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void claimAPlainCouponAndExchangePointsForAMallCoupon() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        // as the home page's "good coupons" entry opens it
        FragmentHolderActivity.startFragmentInActivity(main, new CouponFragment());
        View page = root(follow(main));
        // The progress text holds a line break, so the label and the percentage sit on two lines.
        assertEquals("已抢\n15%", text(row(page, "铁骑争锋8元代金券"), R.id.tv_progress));
        assertEquals("领取", text(row(page, "铁骑争锋8元代金券"), R.id.btn_coupon_get));
        assertEquals("立即\n使用", text(row(page, "青云传说10元代金券"), R.id.tv_progress));
        assertEquals("去使用", text(row(page, "青云传说10元代金券"), R.id.btn_coupon_get));
        assertEquals("不可领取", text(row(page, "PLUS会员通用券"), R.id.btn_coupon_get));
        assertEquals("兑换", text(row(page, "积分兑换5元券"), R.id.btn_coupon_get));

        // a touch on a coupon's title lands on its tap area v_coupon, which lies over the coupon
        touch(row(page, "铁骑争锋8元代金券"), R.id.tv_coupon_title);
        toast("兑换成功");
        AppServerRule.waitUntil(() -> text(row(page, "铁骑争锋8元代金券"), R.id.tv_progress).equals("立即\n使用"));

        touch(row(page, "积分兑换5元券"), R.id.tv_coupon_title);
        // Reads the points balance from the server store instead of the screen, so the check
        // passes only once the exchange has reached the server.
        AppServerRule.waitUntil(() -> server.store.user("demo").get("integral").getAsInt() == 20);
        tap(row(page, "青云传说积分兑换15元券"), R.id.btn_coupon_get);
        // The larger points coupon then costs more than the 20 points left, so it is refused.
        toast("积分不足");

        tap(page, R.id.tv_tab2);
        // The strategy tab's content is built only when the tab is shown, so the test waits for it
        // to appear.
        AppServerRule.waitUntil(() -> page.findViewById(R.id.ll_strategy_integral) != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.v_tab2).getVisibility());
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void aPlusCouponIsClaimedByAPlusMember() {
        logIn("xiaoyu", "123456");
        MainActivity main = openMeTab();
        FragmentHolderActivity.startFragmentInActivity(main, new CouponFragment());
        View page = root(follow(main));
        touch(row(page, "PLUS会员通用券"), R.id.tv_coupon_title);
        toast("兑换成功");
        AppServerRule.waitUntil(() -> text(row(page, "PLUS会员通用券"), R.id.btn_coupon_get).equals("已领取"));
    }

    @Test
    public void aRefreshThatFailedCanBePulledAgain() throws Exception {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        FragmentHolderActivity.startFragmentInActivity(main, new CouponFragment());
        View page = root(follow(main));
        XRecyclerView list = page.findViewById(R.id.xRecyclerView);
        AppServerRule.waitUntil(() -> find(page, "青云传说10元代金券") != null);
        // Keeps the port so the restarted server sits at the same base URL the app already uses.
        int port = new URL(server.server.getBaseUrl()).getPort();
        server.server.stop();
        list.refresh();
        // Waits about 1.5 seconds while the server is down, so the first refresh can fail before
        // the server comes back.
        long until = System.currentTimeMillis() + 1500;
        AppServerRule.waitUntil(() -> System.currentTimeMillis() > until);
        server.server = new AppServer(port, server.store);
        server.server.start();
        // Renames the first stored coupon, so only a refresh that really reaches the server can
        // show the new name.
        server.store.list("coupons").get(0).getAsJsonObject().addProperty("coupon_name", "青云传说12元代金券");
        list.refresh();
        AppServerRule.waitUntil(() -> find(page, "青云传说12元代金券") != null);
    }

    @Test
    public void myCouponsByStatusAndARedeemedCodeShowsThere() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        // Redeeming the code on the Me tab confirms with a dialog showing 50 points, and the
        // redeemed coupon then appears in my coupons.
        type(root(main), R.id.et_exchange, "WELCOME277");
        tap(root(main), R.id.tv_exchange);
        AppServerRule.waitUntil(() -> find(com.sy277.app.testing.ScreenDriver.dialog(), "50积分") != null);
        tap(root(main), R.id.tv_coupon);
        Activity mine = follow(main);
        View page = root(mine);
        // findShown expects the row on screen, while find below only asks whether it exists at
        // all; a coupon of another status must be absent from the tab.
        AppServerRule.waitUntil(() -> findShown(page, "青云传说10元代金券") != null);
        assertNull(find(page, "战魂觉醒30元代金券"));
        tap(page, R.id.rb_03);
        AppServerRule.waitUntil(() -> findShown(page, "战魂觉醒30元代金券") != null);
        assertNull(find(page, "青云传说10元代金券"));
        tap(page, R.id.rb_02);
        // rb_02 has no coupons for this user, so the list shows its empty-state image while the
        // status buttons stay in place.
        AppServerRule.waitUntil(() -> page.findViewById(R.id.img_nodatalist) != null);
        assertNotNull(page.findViewById(R.id.rb_01));
    }
}
