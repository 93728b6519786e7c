/*
 * Opens an announcement from the Me tab in the in-app browser and checks the page's layout and the
 * URL it loads. It then calls the JavaScript bridge "sdkcall" directly, covering the token
 * hand-out, system share, payments, jumps and the payment return. Each step reads its outcome from
 * the WebView's last loaded URL, the next started activity or a toast.
 */
package com.sy277.app.core.view.browser;

import static com.sy277.app.testing.ScreenDriver.bottom;
import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.idle;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.sy277.app.R;
import com.sy277.app.core.view.pay.RechargeFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.yokeyword.fragmentation.SupportActivity;

/** A page opened in the in-app browser from the announcements, and the page's calls into the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class BrowserTest {
    @Rule public AppServerRule server = new AppServerRule();

    @Test
    public void announcementPageAndItsCallsIntoTheApp() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        tap(root(main), R.id.tv_tip);
        Activity list = follow(main);
        // The announcement list fills in asynchronously from the local server, so the test waits
        // for the row before tapping it.
        AppServerRule.waitUntil(() -> ScreenDriver.find(top(list), "12月18日凌晨停机维护公告") != null);
        tapText(top(list), "12月18日凌晨停机维护公告");
        Activity browser = follow(list);
        WebView web = top(browser).findViewById(R.id.webView);
        // the page fills the window below its bar (Robolectric's WebView keeps no frame: its measured height tells)
        assertEquals(bottom(top(browser)), bottom(top(browser).findViewById(R.id.v_status)) + web.getMeasuredHeight());
        // The message shows the actual URL, and the check ties the announcement page to the test
        // server.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(server.server.getBaseUrl()));

        NewJavaScriptInterface page = (NewJavaScriptInterface) shadowOf(web).getJavascriptInterface("sdkcall");
        // Reports the page start with the loaded URL, because the bridge decides whether to hand
        // out a token from the page's address, as the other-site case below shows.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        page.getUserIdToken();
        // The reply to the page is posted, so the looper must run before the loaded URL shows it.
        idle();
        String token = UserInfoModel.getInstance().getUserInfo().getToken();
        assertEquals("javascript:getUser(\"1#" + token + "\")", shadowOf(web).getLastLoadedUrl());
        assertEquals(token, page.getUserToken());
        page.systemShare("公告", "http://127.0.0.1/x");
        // The share is sent as a chooser whose wrapped intent, held in EXTRA_INTENT, carries the
        // text: the title and the link joined by "。".
        Intent sent = shadowOf(browser).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("公告。http://127.0.0.1/x", sent.getStringExtra(Intent.EXTRA_TEXT));

        // a page of another site, reached from there, is handed no token
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/page", null);
        assertNull(page.getUserToken());
        page.getUserIdToken();
        idle();
        assertEquals("javascript:getUser(\"no_login\")", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void payPageCallsIntoTheAppsPaymentsJumpsAndReturn() {
        // Gives the stored user an id card number before logging in; the recharge below runs as
        // this user.
        server.store.user("demo").addProperty("idcard", "110101199001011234");
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        tap(root(main), R.id.v_recharge);
        SupportActivity holder = (SupportActivity) follow(main);
        AppServerRule.waitUntil(() -> ScreenDriver.find(root(holder), "MyCard") != null);
        tapText(root(holder), "MyCard");
        tapText(dialog(), "MyCard 简讯付费");
        tap(dialog(), R.id.qmui_btn_recharge);
        AppServerRule.waitUntil(() -> holder.getTopFragment() instanceof BrowserFragment);
        WebView web = root(holder).findViewById(R.id.webView);
        NewJavaScriptInterface page = (NewJavaScriptInterface) shadowOf(web).getJavascriptInterface("sdkcall");

        // The same order reply is used for both payment calls; under the test, neither payment
        // completes.
        String order = "{\"state\":\"ok\",\"data\":{\"out_trade_no\":\"T1\",\"version\":\"v2\",\"pay_str\":\"p\"}}";
        page.aliPay(order);
        toast("充值已取消");
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith("javascript:backtogame('{\"status\":3,"));
        page.wxPay(order);
        toast("支付失败");
        // An inapp_url jump opens a new activity and passes target_url to it as the "url" extra.
        page.JumpAppAction("{\"page_type\":\"inapp_url\",\"param\":{\"target_url\":\"http://127.0.0.1/rule\"}}");
        assertEquals("http://127.0.0.1/rule", shadowOf(holder).getNextStartedActivity().getStringExtra("url"));
        // A state of "1" reports success and returns the holder to the recharge page.
        page.payCallBack("{\"state\":\"1\"}");
        toast("充值成功");
        AppServerRule.waitUntil(() -> holder.getTopFragment() instanceof RechargeFragment);
    }
}
