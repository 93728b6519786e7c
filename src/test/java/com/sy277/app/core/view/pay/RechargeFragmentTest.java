/*
 * Exercises the recharge page reached from the Me tab, in a phone-sized window, against the
 * AppServerRule store. Each test opens the page with openRecharge, picks a pay channel row, works
 * the amount dialog and taps qmui_btn_recharge. It then checks what the store's orders list
 * recorded and where the app went: a toast, a BrowserFragment's WebView, an outside VIEW intent or
 * the certification page. openRecharge can give the demo user an idcard before login, which
 * decides whether orders may be placed at all. orders() reads the store afresh on each call, and
 * its last element is taken as the order just placed.
 */
package com.sy277.app.core.view.pay;

import static com.sy277.app.testing.ScreenDriver.bottom;
import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.row;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.browser.BrowserFragment;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.testing.AppServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import me.yokeyword.fragmentation.SupportActivity;

/** Recharge from the Me tab: channels, amounts, currencies, the unpaid order and each pay path. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class RechargeFragmentTest {
    @Rule public AppServerRule server = new AppServerRule();

    private Activity openRecharge(boolean idcard) {
        // The idcard is added before logIn, so the logged-in user already carries it. Without it,
        // placing an order leads to CertificationFragment instead.
        if (idcard) {
            server.store.user("demo").addProperty("idcard", "110101199001011234");
        }
        logIn("demo", "demo123");
        Activity main = openMeTab();
        tap(root(main), R.id.v_recharge);
        // follow returns the activity started by the v_recharge tap, which hosts the recharge
        // page.
        Activity holder = follow(main);
        // The 支付宝 row only appears once the pay ways have loaded.
        AppServerRule.waitUntil(() -> find(root(holder), "支付宝") != null);
        // the pay ways fill the page below the user's header
        assertEquals(bottom(root(holder)), bottom(holder.findViewById(R.id.rlv_all)));
        return holder;
    }

    private List<JsonObject> orders() {
        // Each call builds a new list from the store, so it reflects orders written since the last
        // call.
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
        // The Alipay dialog starts at 30 CNY.
        assertEquals("30", text(dialog(), R.id.tv_amount));
        assertEquals("CNY", text(dialog(), R.id.tv_currency));
        tap(dialog(), R.id.qmui_btn_recharge);
        // Cancelling the payment still leaves the order in the store, with status unpaid.
        toast("支付已取消");
        JsonObject order = orders().get(orders().size() - 1);
        assertEquals("recharge", order.get("kind").getAsString());
        assertEquals("30", order.get("amount").getAsString());
        assertEquals("CNY", order.get("currency").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    @Test
    public void aCustomAmountTypedInAnEarlierDialogLeavesTheNextOnItsDefaultAmount() {
        Activity holder = openRecharge(true);
        tapText(root(holder), "支付宝");
        type(dialog(), R.id.et_custom_num, "50");
        // Backing out closes the dialog without paying. The second dialog still shows 30, and the
        // order records 30, so the typed 50 is not kept between dialogs.
        ShadowDialog.getLatestDialog().onBackPressed();
        tapText(root(holder), "支付宝");
        assertEquals("30", text(dialog(), R.id.tv_amount));
        tap(dialog(), R.id.qmui_btn_recharge);
        toast("支付已取消");
        assertEquals("30", orders().get(orders().size() - 1).get("amount").getAsString());
    }

    private WebView browser(Activity holder) {
        // Polls until the holder's top fragment is BrowserFragment, so the WebView looked up next
        // belongs to it.
        AppServerRule.waitUntil(() -> ((SupportActivity) holder).getTopFragment() instanceof BrowserFragment);
        return root(holder).findViewById(R.id.webView);
    }

    @Test
    public void myCardChargesTaiwanDollarsAtTheStoreRateOnAPayPage() {
        Activity holder = openRecharge(true);
        tapText(root(holder), "MyCard");
        tapText(dialog(), "MyCard 简讯付费");
        // The MyCard SMS option starts at 300 TWD and shows 66.00 in tv_daibi, a rate of 0.22. At
        // that rate the typed 1000 gives ptb 220, as the order checks.
        assertEquals("300", text(dialog(), R.id.tv_amount));
        assertEquals("TWD", text(dialog(), R.id.tv_currency));
        assertEquals("66.00", text(dialog(), R.id.tv_daibi));
        type(dialog(), R.id.et_custom_num, "1000");
        tap(dialog(), R.id.qmui_btn_recharge);
        WebView web = browser(holder);
        JsonObject order = orders().get(orders().size() - 1);
        assertEquals("1000", order.get("amount").getAsString());
        assertEquals("TWD", order.get("currency").getAsString());
        assertEquals(220, order.get("ptb").getAsInt());
        assertEquals(1, order.get("paytype_code").getAsInt());
        // The pay page URL ends with the order's out_trade_no, which ties the page to the order
        // just stored.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("?out_trade_no=" + order.get("out_trade_no").getAsString()));
    }

    @Test
    public void gashPostsTheOrderFormAndShowsTheAnswerPage() {
        Activity holder = openRecharge(true);
        tap(row(root(holder), "Gash"));
        tapText(dialog(), "超商代码缴费");
        tap(dialog(), R.id.qmui_btn_recharge);
        WebView web = browser(holder);
        // Gash does not load a URL. The answer page comes through loadDataWithBaseURL, and its
        // HTML shows 状态：未支付.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("状态：未支付"));
        assertEquals(206, orders().get(orders().size() - 1).get("paytype_code").getAsInt());
    }

    @Test
    public void weChatH5OpensThePayLinkOutsideTheApp() {
        // The click below goes to the third attached row of rlv_all by child index, not by text.
        // The pay link then leaves the app as an ACTION_VIEW intent, and the order records paytype
        // 8.
        Activity holder = openRecharge(true);
        ((RecyclerView) root(holder).findViewById(R.id.rlv_all)).getChildAt(2).performClick();
        tap(dialog(), R.id.qmui_btn_recharge);
        // The intent is only peeked in the poll, so getNextStartedActivity can still take it
        // after.
        AppServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().contains("&schemeUrl=sdk277sy&packageName="));
        assertEquals(8, orders().get(orders().size() - 1).get("paytype").getAsInt());
    }

    @Test
    public void weChatNeedsItsAppAndAnyOrderNeedsARealName() {
        // Without an idcard. WeChat is refused first for lack of its app, and Alipay then leads to
        // certification. The empty orders list shows that neither path stored an order.
        Activity holder = openRecharge(false);
        tapText(root(holder), "微信支付");
        tap(dialog(), R.id.qmui_btn_recharge);
        toast("未安装微信，无法使用微信支付");
        tapText(root(holder), "支付宝");
        tap(dialog(), R.id.qmui_btn_recharge);
        AppServerRule.waitUntil(() -> ((SupportActivity) holder).getTopFragment() instanceof CertificationFragment);
        assertTrue(orders().isEmpty());
    }
}
