/*
 * Runs the store's trading screens end to end against the fake app server that AppServerRule
 * holds. Each test opens the shell on the trading tab and works it through ScreenDriver taps,
 * typing and waits. It then checks either what the screens show or what the server's store
 * recorded, such as orders, trade_goods rows and their goods_status. The goods helper looks up a
 * trade_goods row by gid so that tests can read its state or seed it before the screens load.
 */
package com.sy277.app.appstore.audit.view.transaction;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.appstore.audit.view.transaction.buy.AuditTransactionBuyFragment;
import com.sy277.app.appstore.audit.view.transaction.record.AuditTransactionRecordFragment;
import com.sy277.app.appstore.audit.view.transaction.sell.AuditTransactionChooseXhFragment;
import com.sy277.app.appstore.deal.DealTransactionSellFragment;
import com.sy277.app.testing.AppServerRule;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Store-mode trading, reached from the shell's trading tab (code 3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AuditTransactionTest {
    /**
     * Gives each test its own fake server, whose store field the tests read and seed directly.
     */
    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void listingsFilterByASearchedGameAndOpen() {
        // Opens the shell on the trading tab, then waits for a listing title, which shows that the
        // first page of listings arrived.
        AuditMainActivity activity = open(server.store, "3");
        waitFor(() -> top(activity), "全图鉴 强化+12");
        // the listings take the whole page under the menu, which scrolls away above them
        View list = top(activity).findViewById(R.id.xrecyclerView);
        // Comparing the list's height with its parent's height checks that the list fills the
        // whole page and is not squeezed under the menu.
        assertEquals(((View) list.getParent()).getHeight(), list.getHeight());
        tap(top(activity), R.id.tab_transaction_screening);
        type(top(activity), R.id.et_search, "战魂");
        tap(top(activity), R.id.tv_search);
        tapText(() -> top(activity), "战魂觉醒");
        // Once the 战魂觉醒 filter applies, a listing from another game must disappear; waiting on
        // that absence confirms the filter reached the list.
        AppServerRule.waitUntil(() -> !texts(top(activity)).contains("全图鉴 强化+12"));
        // 最新发布 lists every game's listings again, then the filter is chosen anew
        touch(top(activity), R.id.tab_transaction_new);
        waitFor(() -> top(activity), "全图鉴 强化+12");
        tap(top(activity), R.id.tab_transaction_screening);
        tapText(() -> top(activity), "战魂觉醒");
        AppServerRule.waitUntil(() -> !texts(top(activity)).contains("全图鉴 强化+12"));
        tapText(() -> top(activity), "60级法师 宠物齐全");
        // Tapping a listing pushes its detail page, whose description then loads from the server.
        assertTrue(activity.getTopFragment() instanceof AuditTransactionGoodDetailFragment);
        waitFor(() -> top(activity), "每日任务都做了，适合继续养成。");
    }

    /** The trading tab of a logged-in user. */
    private AuditMainActivity openLoggedIn() {
        AuditMainActivity activity = open(server.store, "3");
        storeLogIn("demo", "demo123");
        return activity;
    }

    @Test
    public void buyingOrdersAndTheUnpaidOrderIsCancelled() {
        AuditMainActivity activity = openLoggedIn();
        tapText(() -> top(activity), "全图鉴 强化+12");
        waitFor(() -> top(activity), "S1 无双");
        tap(top(activity), R.id.buyButton);
        assertTrue(activity.getTopFragment() instanceof AuditTransactionBuyFragment);
        MaterialButton pay = top(activity).findViewById(R.id.btn_buy);
        // Before any choice is made, the pay button carries the inverse alpha primary tint.
        assertEquals(activity.getColor(R.color.newColorPrimaryAlphaInverse), pay.getBackgroundTintList().getDefaultColor());
        tap(top(activity), R.id.btn_buy);
        // Paying creates exactly one order for listing gid 5. The test then waits for the server
        // to mark that unpaid order cancelled and for the listing to return to goods_status 1.
        AppServerRule.waitUntil(() -> server.store.list("orders").size() == 1);
        JsonObject order = server.store.list("orders").get(0).getAsJsonObject();
        assertEquals("5", order.get("gid").getAsString());
        AppServerRule.waitUntil(() -> order.get("status").getAsString().equals("cancelled"));
        assertEquals(1, goods("5").get("goods_status").getAsInt());
    }

    @Test
    public void aPendingBuyIsOrderedAgainByItsBuyer() {
        AuditMainActivity activity = openLoggedIn();
        tapText(() -> top(activity), "全图鉴 强化+12");
        waitFor(() -> top(activity), "S1 无双");
        tap(top(activity), R.id.buyButton);
        // Choosing layout3 and buying puts listing 5 into goods_status 4. Choosing layout1 and
        // buying again creates a second order. Both orders end up cancelled and the listing
        // returns to status 1.
        tap(top(activity), R.id.layout3);
        tap(top(activity), R.id.btn_buy);
        AppServerRule.waitUntil(() -> goods("5").get("goods_status").getAsInt() == 4);
        tap(top(activity), R.id.layout1);
        tap(top(activity), R.id.btn_buy);
        AppServerRule.waitUntil(() -> server.store.list("orders").size() == 2
                && server.store.list("orders").get(1).getAsJsonObject().get("status").getAsString().equals("cancelled"));
        assertEquals("cancelled", server.store.list("orders").get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(1, goods("5").get("goods_status").getAsInt());
    }

    /**
     * Scans trade_goods linearly for the row whose gid matches and returns null when none does.
     * The callers dereference the result at once, so an unknown gid fails the test with a
     * NullPointerException.
     */
    private JsonObject goods(String gid) {
        for (JsonElement e : server.store.list("trade_goods")) {
            if (e.getAsJsonObject().get("gid").getAsString().equals(gid)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void sellingChoosesTheGameAndOneOfItsSubAccountsAsksForTheServerAndSubmits() throws Exception {
        AuditMainActivity activity = openLoggedIn();
        tap(top(activity), R.id.ll_transaction_sell_account);
        touch(top(activity), R.id.ll_add_game);
        type(top(activity), R.id.et_search, "战魂");
        tap(top(activity), R.id.tv_search);
        tapText(() -> top(activity), "战魂觉醒");
        touch(top(activity), R.id.ll_add_xh_name);
        assertTrue(activity.getTopFragment() instanceof AuditTransactionChooseXhFragment);
        tapText(() -> top(activity), "小号3");
        // After 小号3 is chosen, 小号2 must not be among the entries shown.
        assertFalse(texts(top(activity)).contains("小号2"));
        tap(top(activity), R.id.btn_confirm);
        View sell = top(activity);
        waitFor(() -> sell, "小号3");
        // Each value shows in its row on a phone's screen, above 确认出售.
        TextView game = sell.findViewById(R.id.tv_transaction_gamename);
        assertEquals("战魂觉醒", game.getText().toString());
        // The chosen sub-account's row must end no lower than the 确认出售 button, so the whole form
        // fits above it.
        assertTrue(bottom(sell.findViewById(R.id.tv_transaction_xh_name)) <= bottom(sell.findViewById(R.id.btn_confirm_sell)));
        touch(sell, R.id.btn_confirm_sell);
        // Submitting without a server only shows the server hint toast, and the sell page stays on
        // top.
        assertEquals(activity.getString(R.string.transaction_hint_server), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getTopFragment() instanceof DealTransactionSellFragment);

        type(sell, R.id.et_transaction_game_server, "S1 无双");
        type(sell, R.id.et_transaction_price, "88");
        touch(sell, R.id.ll_write_title);
        // The title dialog's input is found among its focusable views. Every EditText there gets
        // the title, and android.R.id.button1, the dialog's positive button, confirms it.
        for (View field : dialog().getFocusables(View.FOCUS_DOWN)) {
            if (field instanceof EditText) ((EditText) field).setText("满级号 低价出");
        }
        touch(dialog().findViewById(android.R.id.button1));
        assertEquals("满级号 低价出", text(sell, R.id.tv_transaction_title));
        RecyclerView pictures = sell.findViewById(R.id.recyclerViewThumbnail);
        // Tapping the first thumbnail starts a picker for a result. The test writes a real 64x48
        // JPEG into the cache and returns it under the select_result extra, as a chosen picture.
        touch(pictures.getChildAt(0).findViewById(R.id.iv_thumbnail));
        File picture = new File(activity.getCacheDir(), "shot.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        ArrayList<String> chosen = new ArrayList<>(Collections.singletonList(picture.getPath()));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", chosen));
        // Lets the delivered result reach the sell page before submitting.
        idle();
        touch(sell, R.id.btn_confirm_sell);
        toast(activity.getString(R.string.submit_success));
        JsonArray goods = server.store.list("trade_goods");
        // The new listing is appended last, with the typed title and exactly the one picture.
        JsonObject listing = goods.get(goods.size() - 1).getAsJsonObject();
        assertEquals("满级号 低价出", listing.get("goods_title").getAsString());
        assertEquals(1, listing.getAsJsonArray("pic_list").size());
    }

    @Test
    public void myRecordsListByState() {
        // Seeds listing gid 3 with demo as its buyer before the screens load, so the bought tab
        // has a row to show.
        goods("3").addProperty("buyer", "demo");
        AuditMainActivity activity = openLoggedIn();
        tap(top(activity), R.id.ll_transaction_record);
        assertTrue(activity.getTopFragment() instanceof AuditTransactionRecordFragment);
        waitFor(() -> top(activity), "60级法师 宠物齐全");
        waitFor(() -> top(activity), "出售中");
        ViewPager pager = top(activity).findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        // Each page's view is taken from the pager adapter's item for that position. Page 1 must
        // list the bought listing and leave out demo's own listing.
        View bought = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor(() -> bought, "VIP6 五星名将三位");
        assertFalse(texts(bought).contains("60级法师 宠物齐全"));
        pager.setCurrentItem(3);
        View sold = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        // The fourth page, at index 3, has no rows, so its empty-list image must appear.
        AppServerRule.waitUntil(() -> sold.findViewById(R.id.img_nodatalist) != null);
    }
}
