package com.sy277.app.core.view.kefu;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.top;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customer service from the Me tab: the contacts, copying them, rating an agent. */
@RunWith(RobolectricTestRunner.class)
public class KefuTest {
    @Rule public AppServerRule server = new AppServerRule();

    private static String clip(Activity a) {
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    private Activity openKefu() {
        MainActivity main = openMeTab();
        tap(root(main), R.id.iv_kefu);
        Activity center = follow(main);
        tap(top(center), R.id.tv_kefu_customer_service);
        AppServerRule.waitUntil(() -> "400-127-7277".equals(text(top(center), R.id.tv_kefu_text_3)));
        return center;
    }

    @Test
    public void contactsShowAndCopy() {
        Activity center = openKefu();
        View page = top(center);
        assertTrue(text(page, R.id.tv_kefu_text_1).startsWith("800127701"));
        assertEquals("651207738", text(page, R.id.tv_kefu_text_2));
        tap(page, R.id.btn_kefu_text_4);
        toast(center.getString(R.string.copy_email_to_clipboard));
        assertEquals("service@277sy.example", clip(center));
        tap(page, R.id.btn_kefu_text_1);
        tap(dialog(), R.id.tv_chat);
        toast(center.getString(R.string.success_copy_qq_clipboard));
        assertEquals("800127701", clip(center));
        tap(page, R.id.btn_kefu_text_2);
        assertTrue(shadowOf(center).getNextStartedActivity().getDataString().endsWith("kq5vT2xZ8mN1"));
    }

    @Test
    public void rateAnAgentThenItLeavesTheList() {
        logIn("demo", "demo123");
        Activity center = openKefu();
        AppServerRule.waitUntil(() -> top(center).findViewById(R.id.recycler) != null
                && ((androidx.recyclerview.widget.RecyclerView) top(center).findViewById(R.id.recycler)).getChildCount() == 3);
        tapText(top(center), "阿杰");
        tap(dialog(), R.id.ll_evaluate_not_satisfied);
        tap(dialog(), R.id.tv_bt);
        toast(center.getString(R.string.answer_cannot_empty));
        type(dialog(), R.id.et_commit, "回复太慢");
        tap(dialog(), R.id.tv_bt);
        toast(center.getString(R.string.thanks_commit));
        AppServerRule.waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) top(center).findViewById(R.id.recycler)).getChildCount() == 2);
    }
}
