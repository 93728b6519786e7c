/*
 * Tests the top-up screen that JumpHelper opens from the main screen with a top_up jump, for a
 * logged-in account whose store record gets real-name data first. An amount of 9 is refused with a
 * toast. A preset of 200 is then tapped and ordered, the payment ends cancelled, and the store's
 * first order must keep amount 200 and status unpaid.
 */
package com.sy277.app.core.view.user;

import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMain;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.JumpHelper;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older top-up screen, opened by a "top_up" jump: a preset or typed amount, an Alipay order left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TopUpFragmentTest {
    @Rule public AppServerRule server = new AppServerRule();

    @Test
    public void aTypedAmountUnderTenIsRefusedAndAPresetIsOrdered() {
        // The store's user record gets these fields before logIn, so the account already has
        // real-name data when the screen opens.
        JsonObject user = server.store.user("demo");
        user.addProperty("idcard", "110101199001011234");
        user.addProperty("real_name", "王小明");
        logIn("demo", "demo123");
        MainActivity main = openMain();
        new JumpHelper(main).jump("{\"page_type\":\"top_up\"}");
        Activity holder = follow(main);
        assertEquals("demo", text(root(holder), R.id.tv_account));
        type(root(holder), R.id.et_ptb_count, "9");
        tap(root(holder), R.id.btn_recharge);
        toast("请输入正确的充值金额");
        tapText(root(holder), "200");
        tap(root(holder), R.id.btn_recharge);
        toast("订单支付已取消");
        // get(0) reads the first order, so this relies on the refused amount having created none.
        JsonObject order = server.store.list("orders").get(0).getAsJsonObject();
        assertEquals("200", order.get("amount").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
    }
}
