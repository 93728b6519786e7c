package com.sy277.app.core.view.transaction;

import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.top;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account trading, opened as the home page's trading entry opens it: listings, price order, a listing's detail. */
@RunWith(RobolectricTestRunner.class)
public class TransactionTest {
    @Rule public AppServerRule server = new AppServerRule();

    /** The first listing the list shows. */
    private static View first(Activity a) {
        ViewGroup rows = top(a).findViewById(R.id.xrecycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.tv_transactionTitle) != null) return rows.getChildAt(i);
        }
        return null;
    }

    private static String firstTitle(Activity a) {
        return first(a) == null ? "" : text(first(a), R.id.tv_transactionTitle);
    }

    @Test
    public void browseSortAndOpenAListing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentHolderActivity.startFragmentInActivity(main, new TransactionMainFragment());
        Activity trade = follow(main);
        AppServerRule.waitUntil(() -> !firstTitle(trade).isEmpty());
        tap(top(trade), R.id.tab_transaction_screening_price);
        AppServerRule.waitUntil(() -> firstTitle(trade).equals("全图鉴 强化+12"));
        first(trade).performClick();
        AppServerRule.waitUntil(() -> top(trade).findViewById(R.id.tv_good_title) != null
                && "全图鉴 强化+12".equals(text(top(trade), R.id.tv_good_title)));
    }
}
