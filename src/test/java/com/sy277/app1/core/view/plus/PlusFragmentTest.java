/*
 * Opens the PLUS centre from the Me tab and checks its purchase, trial, coin and record flows
 * against AppServerRule's store. openCentre logs in, opens the tab, taps v_plus and returns the
 * holder activity. shownDialogWith searches all shown dialogs for one that holds a given view. The
 * purchase goes as far as an unpaid order. The first attempt leads to real-name certification;
 * once the store has an idcard, 支付宝 creates the order and the payment is cancelled.
 */
package com.sy277.app1.core.view.plus;

import static com.sy277.app.testing.ScreenDriver.bottom;
import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.idle;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.touch;
import static com.sy277.app.testing.ScreenDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import me.yokeyword.fragmentation.SupportActivity;

/** The PLUS centre from the Me tab: its cards, buying left unpaid, the free trial, a member's daily coins and records. */
@RunWith(RobolectricTestRunner.class)
public class PlusFragmentTest {
    @Rule public AppServerRule server = new AppServerRule();

    @Test
    public void buyTheMonthCardInTaiwanDollarsOrByAlipayAfterTheRealName() {
        logIn("demo", "demo123");
        Activity main = openMeTab();
        tap(root(main), R.id.v_plus);
        Activity holder = follow(main);
        // Waiting for tvPrice30 to read 45 makes sure the cards have loaded before the 7-day label
        // is read.
        AppServerRule.waitUntil(() -> text(root(holder), R.id.tvPrice30).equals("45"));
        assertEquals("7天", text(root(holder), R.id.tvDay7));
        tap(root(holder), R.id.btnBuy);
        AppServerRule.waitUntil(() -> ((SupportActivity) holder).getTopFragment() instanceof PlusPurchaseFragment);
        assertEquals("45", text(root(holder), R.id.tvAmount));
        // the pay ways fill the page: its last view sits at the page's foot
        ViewGroup purchase = (ViewGroup) root(holder).findViewById(R.id.rlv).getParent();
        assertEquals(bottom(purchase), bottom(purchase.getChildAt(purchase.getChildCount() - 1)));
        ((RecyclerView) root(holder).findViewById(R.id.rlv)).scrollToPosition(3);
        idle();
        tapText(root(holder), "MyCard");
        // With MyCard chosen, the same 45 card is shown as 205 TWD.
        assertNotNull(find(root(holder), "- 205 TWD"));
        tap(root(holder), R.id.tvBuy);
        // Without an idcard on the user, buying opens CertificationFragment and writes no order.
        AppServerRule.waitUntil(() -> ((SupportActivity) holder).getTopFragment() instanceof CertificationFragment);
        assertTrue(server.store.list("orders").isEmpty());
        ((SupportActivity) holder).onBackPressed();
        server.store.user("demo").addProperty("idcard", "110101199001011234");
        ((RecyclerView) root(holder).findViewById(R.id.rlv)).scrollToPosition(0);
        idle();
        tapText(root(holder), "支付宝");
        tap(root(holder), R.id.tvBuy);
        toast("支付已取消");
        // The cancelled payment still leaves one order, recorded as unpaid with kind plus, amount
        // 45 and vip_level 3.
        JsonObject order = server.store.list("orders").get(0).getAsJsonObject();
        assertEquals("plus", order.get("kind").getAsString());
        assertEquals("45", order.get("amount").getAsString());
        assertEquals(3, order.get("vip_level").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    /** The shown dialog that holds a view with id (another page's dialog may have come later). */
    private static View shownDialogWith(int id) {
        // A lambda cannot assign a local, so a one-element array carries the decor view out. The
        // assignment inside anyMatch stores each checked dialog's view, so when the wait ends it
        // holds the matching one.
        View[] found = new View[1];
        AppServerRule.waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && (found[0] = d.getWindow().getDecorView()).findViewById(id) != null));
        return found[0];
    }

    private Activity openCentre(String user, String password) {
        logIn(user, password);
        Activity main = openMeTab();
        tap(root(main), R.id.v_plus);
        return follow(main);
    }

    @Test
    public void aNonMemberTakesTheFreeTrialFromTheCentresDialog() {
        Activity holder = openCentre("demo", "demo123");
        // The centre's dialog, found by its tv_close1 view, is closed with tv_close, and
        // PlusFreeFragment must then be on top.
        tap(shownDialogWith(R.id.tv_close1), R.id.tv_close);
        AppServerRule.waitUntil(() -> ((SupportActivity) holder).getTopFragment() instanceof PlusFreeFragment);
        tap(root(holder), R.id.tv_free);
        AppServerRule.waitUntil(() -> find(dialog(), "恭喜成为体验会员") != null);
        tap(dialog(), R.id.tv_close);
        // Closing the success dialog returns to the centre, whose status turns into an expiry
        // date, and the store then holds vip_level 1 for demo.
        AppServerRule.waitUntil(() -> ((SupportActivity) holder).getTopFragment() instanceof PlusFragment
                && text(root(holder), R.id.tvStatus).startsWith("到期时间"));
        assertEquals(1, server.store.user("demo").get("vip_level").getAsInt());
    }

    @Test
    public void aMemberClaimsTodaysCoins() {
        Activity holder = openCentre("xiaoyu", "123456");
        // A claim turns the button from 领取 into 已领取 and sets the stored pingtaibi to 10.
        AppServerRule.waitUntil(() -> text(root(holder), R.id.btnCoin).equals("领取"));
        tap(root(holder), R.id.btnCoin);
        toast("领取成功");
        assertEquals("已领取", text(root(holder), R.id.btnCoin));
        assertEquals("10", server.store.user("xiaoyu").get("pingtaibi").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theRecordsListTheMembersPeriods() {
        Activity holder = openCentre("xiaoyu", "123456");
        AppServerRule.waitUntil(() -> text(root(holder), R.id.tvStatus).startsWith("到期时间"));
        touch(root(holder), R.id.tvBuyRecord);
        // The records open in a dialog found by its tvDays view, which must read 360天 with the
        // type 月卡会员.
        View records = shownDialogWith(R.id.tvDays);
        assertEquals("360天", text(records, R.id.tvDays));
        assertEquals("月卡会员", text(records, R.id.tvType));
    }
}
