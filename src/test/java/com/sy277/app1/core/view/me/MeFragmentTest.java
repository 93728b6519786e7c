/*
 * Drives the Me tab of MainActivity against AppServerRule, mostly by editing the server store and
 * waiting for labels to follow. Tests log in through ScreenDriver and open the tab. They then
 * check the header and PLUS badge, the results of exchange codes and their records, a coupon count
 * computed from the store, and the ad banner's target URL. Further tests cover the language switch
 * stored in MMKV and the screens each entry opens through follow. Because refreshes are
 * asynchronous, almost every check waits with AppServerRule.waitUntil instead of asserting once.
 */
package com.sy277.app1.core.view.me;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.fragment;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.touch;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.community.integral.CommunityIntegralMallFragment;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.pay.RechargeFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;
import com.sy277.app1.core.view.plus.PlusFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The Me tab: its header, exchange codes, coupon count, ad slot, language and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class MeFragmentTest {
    @Rule public AppServerRule server = new AppServerRule();

    @Test
    public void theProfileHeaderAndPlusBadgeFollowTheUserData() {
        logIn("xiaoyu", "123456");
        MainActivity main = openMeTab();
        View me = root(main);
        // Waiting on the PLUS label first makes sure the user data has arrived before the nickname
        // and badge visibility are read directly.
        AppServerRule.waitUntil(() -> text(me, R.id.tv_plus_status).equals("月卡会员"));
        assertEquals("小雨", text(me, R.id.tv_nickname));
        assertEquals(View.VISIBLE, me.findViewById(R.id.iv_plus).getVisibility());
        // A member has iv_plus visible and tv_plus_t2 gone; the expired-trial test expects the
        // opposite pair.
        assertEquals(View.GONE, me.findViewById(R.id.tv_plus_t2).getVisibility());
        // a quarter card as the server keeps it: a PLUS period (the coupon count's call recomputes vip_level from these)
        JsonObject quarter = new JsonObject();
        quarter.addProperty("username", "xiaoyu");
        quarter.addProperty("vip_level", 2);
        quarter.addProperty("expiry_time", 90);
        quarter.addProperty("addtime", System.currentTimeMillis() / 1000);
        server.store.list("plus_periods").add(quarter);
        // The user row is changed as well as the period, and integral 999 gives a second value
        // that must refresh.
        server.store.user("xiaoyu").addProperty("vip_level", 2);
        server.store.user("xiaoyu").addProperty("integral", 999);
        // the first visit's two refreshes may still answer, in either order, with the old level: each return asks again
        for (int i = 0; !text(me, R.id.tv_plus_status).equals("季卡会员"); i++) {
            assertTrue("the Me tab never showed the new level", i < 5);
            tap(me, R.id.tab_main_page1);
            tap(me, R.id.tab_main_page4);
            long until = System.currentTimeMillis() + 5000;
            // The predicate also becomes true at the deadline, so a stale answer ends only this
            // round and the loop asks again.
            AppServerRule.waitUntil(() -> text(me, R.id.tv_plus_status).equals("季卡会员") || System.currentTimeMillis() > until);
        }
        assertEquals("999", text(me, R.id.tv_integral));
    }

    @Test
    public void aLoginAfterTheFreeTrialEndedShowsNoPlus() {
        // demo's one-day trial taken two days ago, as the server keeps it (the trial set vip_level 1)
        JsonObject trial = new JsonObject();
        trial.addProperty("username", "demo");
        trial.addProperty("vip_level", 1);
        trial.addProperty("expiry_time", 1);
        trial.addProperty("addtime", System.currentTimeMillis() / 1000 - 2 * 86400);
        trial.addProperty("source", "tester");
        server.store.list("plus_periods").add(trial);
        server.store.user("demo").addProperty("vip_level", 1);
        // Logging in after the store is set means the first load already sees the expired period.
        logIn("demo", "demo123");
        View me = root(openMeTab());
        AppServerRule.waitUntil(() -> text(me, R.id.tv_username).equals("账号：demo"));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_plus_t2).getVisibility());
        // INVISIBLE rather than GONE: the badge keeps its layout space.
        assertEquals(View.INVISIBLE, me.findViewById(R.id.iv_plus).getVisibility());
    }

    @Test
    public void redeemExchangeCodesAndSeeTheRecords() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        View me = root(main);
        tap(me, R.id.tv_exchange);
        // An empty field yields the 请输入兑换码 toast.
        toast("请输入兑换码");
        type(me, R.id.et_exchange, "NOSUCHCODE");
        tap(me, R.id.tv_exchange);
        // An unknown code opens a dialog with a close button but without the code text, and the
        // next line checks it has no tv view either.
        AppServerRule.waitUntil(() -> find(dialog(), "NOSUCHCODE") == null && dialog().findViewById(R.id.iBtn_close) != null);
        assertNull(dialog().findViewById(R.id.tv));
        type(me, R.id.et_exchange, "PLUS7DAYS");
        tap(me, R.id.tv_exchange);
        AppServerRule.waitUntil(() -> find(dialog(), "PLUS会员7天") != null);
        type(me, R.id.et_exchange, "WELCOME277");
        tap(me, R.id.tv_exchange);
        // WELCOME277 grants two rewards, and both must appear as text in the dialog.
        AppServerRule.waitUntil(() -> find(dialog(), "50积分") != null);
        assertNotNull(find(dialog(), "青云传说10元代金券"));
        tap(me, R.id.tv_exchange_record);
        Activity records = follow(main);
        // The records show one line per code, with its rewards joined by 、.
        AppServerRule.waitUntil(() -> find(root(records), "兑换码 WELCOME277：青云传说10元代金券、50积分") != null);
        assertNotNull(find(root(records), "兑换码 PLUS7DAYS：PLUS会员7天"));
    }

    @Test
    public void theCouponCountAndTheAdSlot() {
        logIn("demo", "demo123");
        long now = System.currentTimeMillis() / 1000;
        int usable = 0;
        // The expected count comes from the store: demo's coupons with used_time 0 and an
        // expiry_time later than now.
        for (JsonElement e : server.store.list("user_coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("username").getAsString().equals("demo") && c.get("used_time").getAsLong() == 0 && c.get("expiry_time").getAsLong() > now) {
                usable++;
            }
        }
        String count = String.valueOf(usable);
        MainActivity main = openMeTab();
        View me = root(main);
        AppServerRule.waitUntil(() -> text(me, R.id.tv_coupon_count).equals(count));
        // When usable is 0 the label still reads 0 but must be GONE.
        assertEquals(usable > 0 ? View.VISIBLE : View.GONE, me.findViewById(R.id.tv_coupon_count).getVisibility());
        AppServerRule.waitUntil(() -> me.findViewById(R.id.iv_ad).getVisibility() == View.VISIBLE);
        tap(me, R.id.iv_ad);
        // The expected URL is the first user_banners entry's param.target_url, and the started
        // activity must carry it in its url extra.
        String target = server.store.list("user_banners").get(0).getAsJsonObject().getAsJsonObject("param").get("target_url").getAsString();
        assertEquals(target, shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void switchTheLanguageBetweenSimplifiedAndTraditional() {
        MainActivity main = openMeTab();
        tap(root(main), R.id.tv_lang);
        assertNotNull(find(dialog(), "确定切换为繁体中文吗？"));
        tapText(dialog(), "确定");
        // Confirming writes hant under LANGUAGE in the default MMKV; the default hans only applies
        // if the key is missing.
        assertEquals("hant", MMKV.defaultMMKV().decodeString("LANGUAGE", "hans"));
        View me = root(openMeTab());
        // The tab opened again shows the logged-out prompt as 請登錄.
        assertEquals("請登錄", text(me, R.id.tv_nickname));
        tap(me, R.id.tv_lang);
        tapText(dialog(), "確定");
        // Switching back restores 请登录, so the setting works in both directions.
        assertEquals("请登录", text(root(openMeTab()), R.id.tv_nickname));
    }

    @Test
    public void theScreensMeOpens() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        // Each pair is an entry's view id and the title string its screen must show; after each
        // tap, follow picks up the new page before main is tapped again.
        int[][] screens = {
                {R.id.tv_message, R.string.title_message_center},
                {R.id.tv_tip, R.string.title_activity_announcement},
                {R.id.tv_record, R.string.title_currency_record},
                {R.id.iv_setting, R.string.title_setting},
                {R.id.tv_game_card, R.string.title_game_welfare},
                {R.id.tv_real, R.string.string_real_name_authentication},
                {R.id.tv_user_home_page, R.string.title_user_home_page},
        };
        for (int[] screen : screens) {
            tap(root(main), screen[0]);
            Activity page = follow(main);
            assertNotNull(main.getString(screen[1]), find(root(page), main.getString(screen[1])));
        }
        // These entries are reached with touch instead of tap, and the last four are checked by
        // the fragment class shown instead of by a title.
        touch(root(main), R.id.v_user_action);
        Activity home = follow(main);
        AppServerRule.waitUntil(() -> find(root(home), "演示用户") != null);
        touch(root(main), R.id.v_plus);
        fragment(follow(main), PlusFragment.class);
        touch(root(main), R.id.v_recharge);
        fragment(follow(main), RechargeFragment.class);
        touch(root(main), R.id.v_integral);
        fragment(follow(main), CommunityIntegralMallFragment.class);
        touch(root(main), R.id.tv_download);
        fragment(follow(main), GameDownloadManagerFragment.class);
    }

    /** The name on the header reads, logged out (请登录) and logged in: the code sets it white (yellow for PLUS). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void theNameOnTheHeaderReads() {
        View me = root(openMeTab());
        // Logged out, the name reads str_please_login_tip in the current locale; logged in it
        // reads the nickname, and ScreenDriver.shows must hold in both states.
        assertEquals(me.getContext().getString(R.string.str_please_login_tip), text(me, R.id.tv_nickname));
        assertTrue(ScreenDriver.shows(me.findViewById(R.id.tv_nickname)));
        logIn("demo", "demo123");
        View in = root(openMeTab());
        AppServerRule.waitUntil(() -> text(in, R.id.tv_nickname).equals("演示用户"));
        assertTrue(ScreenDriver.shows(in.findViewById(R.id.tv_nickname)));
    }
}
