/*
 * Tests the account-trading pages through ScreenDriver helpers against the AppServerRule server
 * and its store. Each test uses openTrade to open the trading fragment in a holder activity over
 * the main screen and waits for the first listing to load. It then taps tabs, filters and rows and
 * waits for the titles the store's data should produce. first and firstTitle read the first
 * attached row that carries a listing title, so rows without one are skipped. One test stops and
 * restarts the server between two load-more attempts to check that the failed page is requested
 * again.
 */
package com.sy277.app.core.view.transaction;

import static com.sy277.app.testing.ScreenDriver.bottom;
import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.findShown;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMain;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.top;
import static com.sy277.app.testing.ScreenDriver.touch;
import static com.sy277.app.testing.ScreenDriver.type;
import static com.sy277.app.testing.ScreenDriver.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.AppServer;

/** Account trading, opened as the home page's trading entry opens it: listings, price order, game filter, a listing's detail, the user's records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransactionTest {
    @Rule public AppServerRule server = new AppServerRule();

    /** The first listing the list shows. */
    private static View first(Activity a) {
        // Only rows currently attached as children are searched, so this finds the first listing
        // on screen, not necessarily the adapter's first item; rows without a listing title are
        // passed over.
        ViewGroup rows = top(a).findViewById(R.id.xrecycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.tv_transactionTitle) != null) return rows.getChildAt(i);
        }
        // Null when no listing row is attached yet, for example before the first page loads.
        return null;
    }

    private static String firstTitle(Activity a) {
        // Returns an empty string rather than null, so waits can compare it before the list has
        // loaded.
        return first(a) == null ? "" : text(first(a), R.id.tv_transactionTitle);
    }

    private static Activity openTrade() {
        MainActivity main = openMain();
        // The fragment is started in a holder activity from main, and follow returns that started
        // activity. The wait ends only when a listing title shows, so every test begins with the
        // first page loaded.
        FragmentHolderActivity.startFragmentInActivity(main, new TransactionMainFragment());
        Activity trade = follow(main);
        AppServerRule.waitUntil(() -> !firstTitle(trade).isEmpty());
        return trade;
    }

    @Test
    public void browseSortTwiceAndOpenAListing() {
        Activity trade = openTrade();
        // The listings fill the page, under a header that scrolls away above them.
        View page = top(trade);
        assertEquals(bottom(page), bottom(page.findViewById(R.id.ll_content_layout)));
        assertEquals(page.findViewById(R.id.ll_content_layout).getHeight(), page.findViewById(R.id.xrecycler_view).getHeight());
        // The second tap comes while the first order's list is still on its way: the second order shows.
        tap(top(trade), R.id.tab_transaction_screening_price);
        tap(top(trade), R.id.tab_transaction_screening_price);
        // If the first tap's late reply replaced the second one's, a different title would lead
        // the list and this wait would not be met.
        AppServerRule.waitUntil(() -> firstTitle(trade).equals("满级狂战 暗金武器两把"));
        // 最新发布 goes back to newest first
        touch(top(trade), R.id.tab_transaction_new);
        AppServerRule.waitUntil(() -> firstTitle(trade).equals("全图鉴 强化+12"));
        // Clicking the row opens the listing's detail, whose title must match the row that was
        // clicked.
        first(trade).performClick();
        AppServerRule.waitUntil(() -> top(trade).findViewById(R.id.tv_good_title) != null
                && "全图鉴 强化+12".equals(text(top(trade), R.id.tv_good_title)));
    }

    /** Scrolls to the list's end and lets it ask for the next page. */
    private static void loadMore(XRecyclerView list) {
        // Scrolling to the last adapter position, then measuring and laying out at the current
        // size, attaches the last rows without a real frame. Calling onScrollStateChanged with
        // IDLE then runs the list's own end-of-list check that asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void aLoadMoreThatFailedAsksForTheSamePageAgain() throws Exception {
        // 30 listings on sale: pages of 12, 12 and 6
        List<JsonObject> onSale = new ArrayList<>();
        // Only listings with goods_status 1 count as on sale. Copies of the first one get new gid
        // and title values until 30 exist; with 8 on sale, 22 copies are added with gids 9008 to
        // 9029. This needs at least one on-sale listing in the store, or get(0) throws.
        for (JsonElement g : server.store.list("trade_goods")) {
            if (g.getAsJsonObject().get("goods_status").getAsInt() == 1) onSale.add(g.getAsJsonObject());
        }
        for (int i = onSale.size(); i < 30; i++) {
            JsonObject more = onSale.get(0).deepCopy();
            more.addProperty("gid", String.valueOf(9000 + i));
            more.addProperty("goods_title", "挂牌" + i);
            server.store.list("trade_goods").add(more);
        }
        Activity trade = openTrade();
        XRecyclerView list = top(trade).findViewById(R.id.xrecycler_view);
        // Read after openTrade's wait, so the first page is already in.
        int firstPage = list.getAdapter().getItemCount();
        // The port is read before stopping so a new server can take the address the app already
        // uses; the load-more sent while it is stopped fails.
        int port = new URL(server.server.getBaseUrl()).getPort();
        server.server.stop();
        loadMore(list);
        // A condition that depends only on time makes waitUntil act as a 1.5 s pause, in which the
        // failed request can finish and the list can settle.
        long until = System.currentTimeMillis() + 1500;
        AppServerRule.waitUntil(() -> System.currentTimeMillis() > until);
        // The replacement server shares the same store, so the second load-more sees the same 30
        // listings.
        server.server = new AppServer(port, server.store);
        server.server.start();
        loadMore(list);
        AppServerRule.waitUntil(() -> list.getAdapter().getItemCount() > firstPage);
        // Exactly 12 more items means the failed page was asked for again: not skipped to the last
        // page of 6, and not added twice.
        assertEquals(firstPage + 12, list.getAdapter().getItemCount());
    }

    @Test
    public void filterByASearchedGameThenClearTheFilter() {
        Activity trade = openTrade();
        // The screening tab opens the search page. Touching search with an empty field only shows
        // the hint toast and stays on the search fragment.
        tap(top(trade), R.id.tab_transaction_screening);
        View search = top(trade);
        touch(search, R.id.tv_search);
        toast(trade.getString(R.string.transaction_hint_search));
        assertTrue(((SupportActivity) trade).getTopFragment() instanceof TransactionSearchFragment);
        type(search, R.id.et_search, "战魂");
        tap(search, R.id.tv_search);
        // the results, not the picks of earlier searches listed before them
        AppServerRule.waitUntil(() -> findShown(search.findViewById(R.id.xRecyclerView), "战魂觉醒") != null);
        assertEquals(bottom(search), bottom(search.findViewById(R.id.xRecyclerView)));
        // Picking a result filters the list to that game, so both its first listing and the tab's
        // label change.
        tapText(top(trade), "战魂觉醒");
        AppServerRule.waitUntil(() -> firstTitle(trade).equals("60级法师 宠物齐全"));
        assertEquals("战魂觉醒", text(top(trade), R.id.tab_transaction_screening));
        // Closing the filter brings back the unfiltered newest-first order.
        touch(top(trade), R.id.iv_search_close);
        AppServerRule.waitUntil(() -> firstTitle(trade).equals("全图鉴 强化+12"));
    }

    @Test
    public void recommendedListingsOpenFromMore() {
        Activity trade = openTrade();
        tap(top(trade), R.id.tv_more);
        // The recharge view appearing marks the recommended listings page as shown.
        AppServerRule.waitUntil(() -> top(trade).findViewById(R.id.tv_transaction_xh_recharge) != null);
        tapText(top(trade), "全图鉴 强化+12");
        AppServerRule.waitUntil(() -> top(trade).findViewById(R.id.tv_good_title) != null
                && "全图鉴 强化+12".equals(text(top(trade), R.id.tv_good_title)));
    }

    @Test
    public void myRecordsListWithTheNormalLogin() {
        // The records need a logged-in account, so login happens before the trading page opens.
        logIn("xiaoyu", "123456");
        Activity trade = openTrade();
        touch(top(trade), R.id.ll_transaction_record);
        waitFor(() -> top(trade), "VIP6 五星名将三位");
        waitFor(() -> top(trade), "85级剑修 紫装全满");
        // The login is checked after the records load, so a records request that ended the session
        // would fail here.
        assertTrue(UserInfoModel.getInstance().isLogin());
    }

    @Test
    public void tradeRulesOpenFromTheNeedToKnowEntry() {
        Activity trade = openTrade();
        touch(top(trade), R.id.ll_transaction_need_to_know);
        // The rules page shows its own title and no listing list; back returns to the main trading
        // fragment in the same activity.
        assertEquals(trade.getString(R.string.str_text_transaction_paneladdress), text(top(trade), R.id.tv_title));
        assertNull(top(trade).findViewById(R.id.xrecycler_view));
        touch(top(trade), R.id.iv_back);
        assertTrue(((SupportActivity) trade).getTopFragment() instanceof TransactionMainFragment);
    }
}
