/*
 * Redeems a recycled sub-account and then deletes its record. A logged-in user opens
 * XhRecycleRecordListFragment in a FragmentHolderActivity started from MainActivity, and the test
 * waits for the record 小号：小号4 for 铁骑争锋. After the tv_redemption tap is confirmed, iv_delete_record
 * becomes visible. Confirming the delete removes the record from the list.
 */
package com.sy277.app.core.view.recycle;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.find;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMain;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.top;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sub-account recycle records: buying a recycled sub-account back, then deleting its record. */
@RunWith(RobolectricTestRunner.class)
public class XhRecycleRecordTest {
    @Rule public AppServerRule server = new AppServerRule();

    @Test
    public void redeemARecycledSubAccountThenDeleteItsRecord() {
        logIn("demo", "demo123");
        MainActivity main = openMain();
        // follow then returns the holder activity this starts, and top reads views from its shown
        // page.
        FragmentHolderActivity.startFragmentInActivity(main, new XhRecycleRecordListFragment());
        Activity records = follow(main);
        AppServerRule.waitUntil(() -> find(top(records), "小号：小号4") != null);
        assertNotNull(find(top(records), "铁骑争锋"));
        tap(top(records), R.id.tv_redemption);
        tapText(dialog(), records.getString(R.string.ok));
        // The delete icon is only tapped once it is visible, which happens after the redemption
        // has been answered.
        AppServerRule.waitUntil(() -> top(records).findViewById(R.id.iv_delete_record).getVisibility() == View.VISIBLE);
        tap(top(records), R.id.iv_delete_record);
        tapText(dialog(), records.getString(R.string.ok));
        AppServerRule.waitUntil(() -> find(top(records), "小号：小号4") == null);
    }
}
