/*
 * Replaces the server's coupons with 13 of demo's own and logs in with a fresh token. It then
 * opens the coupon list and drives it through paging. 13 coupons make a first page of 12, a second
 * of 1 and an empty third that stops loading more. Switching to the rb_02 tab then yields an empty
 * list, shown as a single EmptyDataVo.
 */
package com.sy277.app.base;

import static com.sy277.app.testing.ScreenDriver.idle;
import static com.sy277.app.testing.ScreenDriver.open;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sy277.app.R;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.user.welfare.MyCouponsListFragment;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The list screens' paging through a real one, the user's coupons (MyCouponsListFragment, opened
 * in its own activity as the coupon rows open it): a page shows, the end of the list asks for the
 * next page, an empty page ends the paging, an empty first page shows the empty row.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseListFragmentTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void couponListPagesToTheEndAndShowsAnEmptyTab() {
        // Clears the seeded coupons one at a time so that only the 13 added below exist.
        JsonArray held = server.store.list("user_coupons");
        while (held.size() > 0) {
            held.remove(0);
        }
        for (int i = 1; i <= 13; i++) {
            held.add(JsonParser.parseString("{id:" + i + ", username:demo, coupon_id:'1', add_time:" + i + ", expiry_time:4000000000, used_time:0}"));
        }
        // Registers a server token for demo and logs in through UserInfoModel with it, so the
        // list's requests are made as demo.
        String token = server.store.newToken("demo");
        UserInfoModel.getInstance().login("demo", new Gson().fromJson("{username:demo, token:'" + token + "'}", UserInfoVo.DataBean.class));

        FragmentHolderActivity activity = open(new MyCouponsListFragment());
        MyCouponsListFragment page = (MyCouponsListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        // 12 rows on the first page. The next scroll brings the 13th.
        AppServerRule.waitUntil(() -> page.mDelegateAdapter.getItemCount() == 12);

        scrollToEnd(page);
        AppServerRule.waitUntil(() -> page.mDelegateAdapter.getItemCount() == 13);
        // page 3 is empty: no more, and the load-more row goes (left: refresh row, tabs, coupons)
        scrollToEnd(page);
        AppServerRule.waitUntil(() -> page.mRecyclerView.getAdapter().getItemCount() == 2 + 13);

        // Returns to the top, where the rb_02 tab can be tapped.
        page.mRecyclerView.scrollToPosition(0);
        idle();
        activity.findViewById(R.id.rb_02).performClick();
        // The other tab has no coupons, so the adapter holds one EmptyDataVo and the empty image
        // shows.
        AppServerRule.waitUntil(() -> page.mDelegateAdapter.getItemCount() == 1);
        assertTrue(page.mDelegateAdapter.getItem(0) instanceof EmptyDataVo);
        idle();
        assertNotNull(activity.findViewById(R.id.img_nodatalist));
    }

    /**
     * Scrolls to the last adapter row, lets layout run, then reports an idle scroll state, which
     * is when the list asks for its next page.
     */
    private static void scrollToEnd(BaseListFragment<?> page) {
        page.mRecyclerView.scrollToPosition(page.mRecyclerView.getAdapter().getItemCount() - 1);
        idle();
        page.mRecyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
