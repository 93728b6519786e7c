/*
 * Opens the store shell logged in as demo, moves to the profile page and changes the account from
 * there. The tests cover real-name certification, binding a mobile and unbinding it. Each test
 * checks the profile's shown text and the user record that the fake server stores. Mobile changes
 * go through confirmWithCode, which completes the code step on the page now on top.
 */
package com.sy277.app.appstore.audit.view.user;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AuditUserMainFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    /**
     * Opens the shell, logs in, taps the second entry of the bottom indicator and waits until the
     * profile shows demo's account line.
     */
    private AuditMainActivity openProfile() {
        AuditMainActivity activity = open(server.store, "1");
        storeLogIn("demo", "demo123");
        tap(((ViewGroup) activity.findViewById(R.id.fl_indicator_layout)).getChildAt(1));
        assertTrue(activity.getTopFragment() instanceof AuditUserMainFragment);
        waitFor(() -> top(activity), "我的账号：demo");
        return activity;
    }

    @Test
    public void theProfileTakesARealNameCertification() {
        AuditMainActivity activity = openProfile();
        tap(top(activity), R.id.real_name_container);
        assertTrue(activity.getTopFragment() instanceof AuditCertificationFragment);
        type(top(activity), R.id.et_name, "张三丰");
        type(top(activity), R.id.et_id_card, "110101199003077774");
        tap(top(activity), R.id.button_submit);
        // A successful submit pops back to the profile. That page then shows the masked name and
        // ID number, keeping only the surname and the first three and last four digits.
        AppServerRule.waitUntil(() -> activity.getTopFragment() instanceof AuditUserMainFragment);
        assertEquals("张三丰", server.store.user("demo").get("real_name").getAsString());
        waitFor(() -> top(activity), "张**,110***********7774");
    }

    @Test
    public void theProfileBindsAMobileWithItsCode() {
        AuditMainActivity activity = openProfile();
        tap(top(activity), R.id.bind_phone_container);
        assertTrue(activity.getTopFragment() instanceof AuditBindPhoneFragment);
        type(top(activity), R.id.etBindPhoneUnbind, "13912345678");
        confirmWithCode(server.store, activity);
        waitFor(() -> top(activity), "13912345678");
        assertEquals("13912345678", server.store.user("demo").get("mobile").getAsString());
    }

    @Test
    public void theProfileUnbindsTheBoundMobile() {
        // Seeds a bound mobile before opening, so the same container leads to unbinding rather
        // than binding.
        server.store.user("demo").addProperty("mobile", "13900139000");
        AuditMainActivity activity = openProfile();
        tap(top(activity), R.id.bind_phone_container);
        confirmWithCode(server.store, activity);
        waitFor(() -> top(activity), "手机号：未绑定");
        // After unbinding, the server stores an empty string rather than removing the field, and
        // the profile shows 手机号：未绑定.
        assertEquals("", server.store.user("demo").get("mobile").getAsString());
    }
}
