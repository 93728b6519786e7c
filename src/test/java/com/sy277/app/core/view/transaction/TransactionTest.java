package com.sy277.app.core.view.transaction;

import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.top;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account trading, opened as the home page's trading entry opens it: listings, price order, a listing's detail. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest {
    @Rule public AppServerRule server = new AppServerRule();

    private static TextFinder list(Activity a) {
        return title -> ScreenDriver.find(top(a).findViewById(R.id.xrecycler_view), title);
    }

    /** The row of the listings that shows title, or -1. */
    private static int row(Activity a, String title) {
        ViewGroup rows = top(a).findViewById(R.id.xrecycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (ScreenDriver.find(rows.getChildAt(i), title) != null) return i;
        }
        return -1;
    }

    private interface TextFinder {
        View find(String title);
    }

    @Test
    public void browseSortAndOpenAListing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHolderActivity.startFragmentInActivity(main, new TransactionMainFragment());
        Activity trade = follow(main);
        AppServerRule.waitUntil(() -> list(trade).find("全图鉴 强化+12") != null);
        assertNull("a sold listing is not on sale", list(trade).find("VIP6 五星名将三位"));
        tap(top(trade), R.id.tab_transaction_screening_price);
        AppServerRule.waitUntil(() -> row(trade, "全图鉴 强化+12") >= 0 && row(trade, "全图鉴 强化+12") < row(trade, "60级法师 宠物齐全")
                && row(trade, "60级法师 宠物齐全") < row(trade, "85级剑修 紫装全满"));
        tapText(list(trade).find("60级法师 宠物齐全"), "60级法师 宠物齐全");
        AppServerRule.waitUntil(() -> "60级法师 宠物齐全".equals(text(top(trade), R.id.tv_good_title)));
        assertNotNull(top(trade).findViewById(R.id.tv_good_title));
    }
}
