/*
 * Runs the points mall under Robolectric against the local server, entered from the Me tab's
 * v_integral entry after logging in. It checks the balance line, and exchanging 100 points for a
 * coupon along with the matching minus line in the points detail. It checks that a PLUS item
 * costing more than the balance is blocked while a cheaper one goes through and sets vip_level on
 * the stored user. It also checks that the rules icon starts the browser with the rules URL.
 */
package com.sy277.app.core.view.community.integral;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The points mall from the Me tab: the balance, exchanging for a coupon or PLUS, the rules and the points detail. */
@RunWith(RobolectricTestRunner.class)
public class CommunityIntegralMallFragmentTest {
    @Rule public AppServerRule server = new AppServerRule();

    /**
     * The caller must already be on the Me tab; the mall is the activity the tap starts.
     */
    private Activity openMall(MainActivity main) {
        tap(root(main), R.id.v_integral);
        return follow(main);
    }

    @Test
    public void exchangePointsForACouponThenSeeThePointsDetail() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        Activity mall = openMall(main);
        View page = root(mall);
        AppServerRule.waitUntil(() -> find(page, "积分兑换5元券") != null);
        assertEquals("我的积分：120", text(page, R.id.my_integral_tv));
        tapText(page, "积分兑换5元券");
        assertEquals("兑换100积分", text(dialog(), R.id.tv_good_integral));
        tap(dialog(), R.id.btn_confirm);
        toast("兑换成功");
        // The balance refreshes after the exchange: 120 less the 100 shown in the dialog leaves
        // 20.
        AppServerRule.waitUntil(() -> text(page, R.id.my_integral_tv).equals("我的积分：20"));

        tap(page, R.id.tv_integral_detail);
        // The points detail is searched from the root view rather than page; its entry reads 兑换
        // followed by the item's name.
        AppServerRule.waitUntil(() -> find(page.getRootView(), "兑换积分兑换5元券") != null);
        assertEquals("-100", text(page.getRootView(), R.id.tv_integral));
    }

    @Test
    public void plusIsExchangedOnlyWithEnoughPoints() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        View page = root(openMall(main));
        AppServerRule.waitUntil(() -> find(page, "7天会员") != null);
        tapText(page, "7天会员");
        // 7天会员 costs more than the 120 points held, so the dialog shows the not-enough notice and
        // disables confirm.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.ll_not_enough_points).getVisibility());
        assertFalse(dialog().findViewById(R.id.btn_confirm).isEnabled());
        tap(dialog(), R.id.btn_cancel);
        tapText(page, "1天会员");
        tap(dialog(), R.id.btn_confirm);
        toast("兑换成功");
        // 1天会员 also takes the balance from 120 to 20, so it costs 100 points.
        AppServerRule.waitUntil(() -> text(page, R.id.my_integral_tv).equals("我的积分：20"));
        // vip_level is read from the server's store, so the exchange is seen to take effect there
        // and not only on screen.
        assertEquals(1, server.store.user("demo").get("vip_level").getAsInt());
    }

    @Test
    public void theRulesOpenInTheBrowser() {
        logIn("demo", "demo123");
        Activity mall = openMall(openMeTab());
        tap(root(mall), R.id.righticon);
        assertEquals("http://app.example/index.php/gf/integral", shadowOf(mall).getNextStartedActivity().getStringExtra("url"));
    }
}
