/*
 * Exercises the customer-service centre reached from the Me tab, plus the store-mode route that
 * hands the user to an outside plugin. openKefu opens the centre, checks its layout, switches to
 * the service tab and waits until the contacts have loaded; most tests start there. Copy buttons
 * are checked by their toast and by the system clipboard. External links are checked by the
 * activity intent they start. The plugin test reads, by reflection, the user bean the plugin was
 * given.
 */
package com.sy277.app.core.view.kefu;

import static com.sy277.app.testing.ScreenDriver.bottom;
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
import static com.sy277.app.testing.ScreenDriver.touch;
import static com.sy277.app.testing.ScreenDriver.type;
import static com.sy277.app.testing.ScreenDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qk.plugin.customservice.CustomServiceManager;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.AuditScreens;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.appstore.audit.view.user.AuditBindPhoneFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;
import com.sy277.app1.core.view.game.GameFeedbackFragment;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Customer service from the Me tab (the contacts, copying them, rating an agent) and, in store mode, the plugin. */
@RunWith(RobolectricTestRunner.class)
public class KefuTest {
    @Rule public AppServerRule server = new AppServerRule();

    private static String clip(Activity a) {
        // Reads the first item of the primary clip as a string, so something must have been copied
        // beforehand; an empty clipboard has no primary clip.
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    private Activity openKefu() {
        MainActivity main = openMeTab();
        tap(root(main), R.id.iv_kefu);
        Activity center = follow(main);
        // the questions fill the page above the two buttons at its foot
        assertEquals(bottom(top(center)), bottom(top(center).findViewById(R.id.tv_kefu_feedback)));
        tap(top(center), R.id.tv_kefu_customer_service);
        // The third contact comes from the server, so the helper returns only once it has loaded.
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
        // toast checks the latest toast text, and the clipboard must then hold the email address.
        toast(center.getString(R.string.copy_email_to_clipboard));
        assertEquals("service@277sy.example", clip(center));
        tap(page, R.id.btn_kefu_text_1);
        // The first contact's button opens a dialog whose chat entry copies the first contact's
        // number.
        tap(dialog(), R.id.tv_chat);
        toast(center.getString(R.string.success_copy_qq_clipboard));
        assertEquals("800127701", clip(center));
        tap(page, R.id.btn_kefu_text_2);
        // The second contact's button starts an activity, and only the tail of its data string is
        // checked against a fixed key.
        assertTrue(shadowOf(center).getNextStartedActivity().getDataString().endsWith("kq5vT2xZ8mN1"));
    }

    @Test
    public void rateAnAgentThenItLeavesTheList() {
        logIn("demo", "demo123");
        Activity center = openKefu();
        // The agent list loads after login, and all three rows must be there before one is picked.
        AppServerRule.waitUntil(() -> top(center).findViewById(R.id.recycler) != null
                && ((androidx.recyclerview.widget.RecyclerView) top(center).findViewById(R.id.recycler)).getChildCount() == 3);
        tapText(top(center), "阿杰");
        // Choosing not satisfied and submitting with no comment is refused with the empty-answer
        // toast; a typed comment is then accepted.
        tap(dialog(), R.id.ll_evaluate_not_satisfied);
        tap(dialog(), R.id.tv_bt);
        toast(center.getString(R.string.answer_cannot_empty));
        type(dialog(), R.id.et_commit, "回复太慢");
        tap(dialog(), R.id.tv_bt);
        toast(center.getString(R.string.thanks_commit));
        // A rated agent drops out of the list, so three rows become two.
        AppServerRule.waitUntil(() -> ((androidx.recyclerview.widget.RecyclerView) top(center).findViewById(R.id.recycler)).getChildCount() == 2);
    }

    /** The centre's title and back arrow, set white by the code, read on its title bar; the arrow goes back. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTitleAndBackArrowRead() {
        // The test runs in native graphics mode at a fixed screen size, under which
        // ScreenDriver.shows reads the title and the arrow.
        Activity center = openKefu();
        View page = top(center);
        assertEquals(center.getString(R.string.title_custom_service), text(page, R.id.tv_title));
        assertTrue(ScreenDriver.shows(page.findViewById(R.id.tv_title)));
        assertTrue(ScreenDriver.shows(page.findViewById(R.id.iv_back)));
        touch(page, R.id.iv_back);
        // A real touch on the arrow pops the centre, so the activity's top fragment is no longer
        // the centre.
        assertFalse(((SupportActivity) center).getTopFragment() instanceof KefuCenterFragment);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theFeedbackEntryOpensTheFeedbackForm() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        tap(root(main), R.id.iv_kefu);
        Activity center = follow(main);
        // The entry is touched rather than clicked, so the touch must reach it through the page's
        // layout; the form opens as the top fragment of the same activity.
        touch(top(center), R.id.tv_kefu_feedback);
        assertTrue(((SupportActivity) center).getTopFragment() instanceof GameFeedbackFragment);
    }

    @Test
    public void storeModeHandsTheUserToThePlugin() {
        CustomServiceManager plugin = CustomServiceManager.getInstance();
        // The plugin keeps its last bean in the shown field; clearing it means the later read sees
        // only what this test hands over.
        ReflectionHelpers.setField(plugin, "shown", null);
        // Camera and storage permissions are granted before the store screen opens, so no
        // permission request stands in the way of the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AuditMainActivity store = AuditScreens.open(server.store, "1");
        AuditScreens.storeLogIn("demo", "demo123");
        // The second indicator tab is the account page, whose account line shows once the store
        // login is in.
        tap(((ViewGroup) store.findViewById(R.id.fl_indicator_layout)).getChildAt(1));
        waitFor(() -> top(store), "我的账号：demo");
        tap(top(store), R.id.bind_phone_container);
        assertTrue(store.getTopFragment() instanceof AuditBindPhoneFragment);
        // When the phone can't be used, the screen hands the user to the plugin.
        tap(top(store), R.id.tv_unable_phone);
        Object bean = ReflectionHelpers.getField(plugin, "shown");
        assertEquals("1", ReflectionHelpers.getField(bean, "uid"));
        assertEquals("demo(0.0)", ReflectionHelpers.getField(bean, "nickname"));
        // The bean carries the uid as a string, along with the nickname and tgid values that the
        // server's demo account yields.
        assertEquals("ab2100002", ReflectionHelpers.getField(bean, "tgid"));
    }
}
