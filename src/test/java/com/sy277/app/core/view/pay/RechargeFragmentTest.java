package com.sy277.app.core.view.pay;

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
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.testing.AppServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recharge from the Me tab: channels, amounts, currencies, the unpaid order and each pay path. */
@RunWith(RobolectricTestRunner.class)
public class RechargeFragmentTest {
    @Rule public AppServerRule server = new AppServerRule();

    private Activity openRecharge(boolean idcard) {
        if (idcard) {
            server.store.user("demo").addProperty("idcard", "110101199001011234");
        }
        logIn("demo", "demo123");
        Activity main = openMeTab();
        tap(root(main), R.id.v_recharge);
        Activity holder = follow(main);
        AppServerRule.waitUntil(() -> find(root(holder), "支付宝") != null);
        return holder;
    }

    private List<JsonObject> orders() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.store.list("orders")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    @Test
    public void alipayOrderOfTheDefaultAmountIsRecordedAndLeftUnpaid() {
        Activity holder = openRecharge(true);
        assertEquals("demo", text(root(holder), R.id.tv_nickName));
        tapText(root(holder), "支付宝");
        assertEquals("30", text(dialog(), R.id.tv_amount));
        assertEquals("CNY", text(dialog(), R.id.tv_currency));
        tap(dialog(), R.id.qmui_btn_recharge);
        toast("支付已取消");
        JsonObject order = orders().get(orders().size() - 1);
        assertEquals("recharge", order.get("kind").getAsString());
        assertEquals("30", order.get("amount").getAsString());
        assertEquals("CNY", order.get("currency").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
    }
}
