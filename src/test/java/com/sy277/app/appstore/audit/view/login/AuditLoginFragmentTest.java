/*
 * Tests the store's login activity. The tests cover a normal login, switching to a second account,
 * resetting a password with an SMS code, the validation toasts, and registering. @Before clears
 * the session and builds a fresh login activity, so each test starts logged out. Success is judged
 * by the AuditSession singleton and by the activity finishing. Anything the server saved is
 * checked in the store.
 */
package com.sy277.app.appstore.audit.view.login;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.testing.AppServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuditLoginFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    private AuditLoginActivity activity;

    @Before
    public void openLogin() {
        AuditSession.getInstance().clearSession();
        activity = Robolectric.buildActivity(AuditLoginActivity.class).setup().get();
    }

    @Test
    public void logsInAndCloses() {
        type(root(activity), R.id.login_userInput_et, "demo");
        type(root(activity), R.id.login_password_et, "demo123");
        tap(root(activity), R.id.login_btn);
        AppServerRule.waitUntil(() -> AuditSession.getInstance().isLogin());
        assertEquals("demo", AuditSession.getInstance().getUserInfo().getUsername());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherAccountLogsInOverTheStoredOne() {
        // The first test serves as setup, so demo is already stored when xiaoyu logs in over it.
        logsInAndCloses();
        activity = Robolectric.buildActivity(AuditLoginActivity.class).setup().get();
        type(root(activity), R.id.login_userInput_et, "xiaoyu");
        type(root(activity), R.id.login_password_et, "123456");
        tap(root(activity), R.id.login_btn);
        AppServerRule.waitUntil(() -> activity.isFinishing());
        assertEquals("xiaoyu", AuditSession.getInstance().getUserInfo().getUsername());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void theForgottenPasswordIsResetWithTheSmsCodeAfterAnEmptyAccountIsAskedFor() {
        // The account needs a mobile in the store for the SMS step to work.
        server.store.user("demo").addProperty("mobile", "13800000002");
        touch(root(activity), R.id.tv_forgelogin_btn);
        View page = top(activity);
        assertEquals("获取验证码", text(page, R.id.tvSendCode));
        View kefu = page.findViewById(R.id.tvContactKefu);
        // bottom minus height is the contact link's top. It must sit at or below the complete
        // button's bottom, so the two do not overlap at 360×760.
        assertTrue(bottom(kefu) - kefu.getHeight() >= bottom(page.findViewById(R.id.btnComplete)));
        touch(page, R.id.tvSendCode);
        // Sending with an empty account only shows the account hint and stays on the reset page.
        assertEquals(activity.getString(R.string.audit_hint_account), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getTopFragment() instanceof AuditResetPasswordFragment);
        type(page, R.id.etAccount, "demo");
        touch(page, R.id.tvSendCode);
        toast(activity.getString(R.string.send_msg_success));
        // Index 0 is the first code. This test sends only once, so it is the one just issued.
        type(page, R.id.etVerificationCode, server.store.list("sms_codes").get(0).getAsJsonObject().get("code").getAsString());
        type(page, R.id.etPassword, "newpass1");
        touch(page, R.id.btnComplete);
        toast("操作成功");
    }

    @Test
    public void anEmptyFieldIsAskedForAndAWrongPasswordRefused() {
        type(root(activity), R.id.login_userInput_et, "");
        tap(root(activity), R.id.login_btn);
        // An empty username is answered with a toast equal to the field's own hint. The empty
        // password below is answered the same way.
        assertEquals(((TextView) activity.findViewById(R.id.login_userInput_et)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        type(root(activity), R.id.login_userInput_et, "demo");
        tap(root(activity), R.id.login_btn);
        assertEquals(((TextView) activity.findViewById(R.id.login_password_et)).getHint().toString(), ShadowToast.getTextOfLatestToast());

        type(root(activity), R.id.login_password_et, "wrong1");
        tap(root(activity), R.id.login_btn);
        // Three toasts are expected: the two hints, then the server's refusal. Counting to 3 waits
        // for the reply without depending on its text.
        AppServerRule.waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertFalse(AuditSession.getInstance().isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registersANewAccountAndIsLoggedIn() {
        // The same button id opens the register page here and submits it further down. Scoping the
        // second tap to the register page picks the right one.
        tap(root(activity), R.id.tv_usernameRegister_btn);
        View register = top(activity);
        type(register, R.id.register_username_et, "newplayer");
        type(register, R.id.register_password_et, "abc12345");
        type(register, R.id.register_password_again_et, "abc12345");
        tap(register, R.id.tv_usernameRegister_btn);
        AppServerRule.waitUntil(() -> AuditSession.getInstance().isLogin());
        assertEquals("newplayer", AuditSession.getInstance().getUserInfo().getUsername());
        // The new user must exist in the server store, not only in the session.
        assertTrue(server.store.user("newplayer") != null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registeringWithAnAllDigitOrUnmatchedPasswordIsRefused() {
        tap(root(activity), R.id.tv_usernameRegister_btn);
        View register = top(activity);
        type(register, R.id.register_username_et, "newplayer");
        type(register, R.id.register_password_et, "12345678");
        // 12345678 is all digits. It is refused with the register hint before the confirm field
        // matters.
        tap(register, R.id.tv_usernameRegister_btn);
        assertEquals(activity.getString(R.string.a_tv_register_hint), ShadowToast.getTextOfLatestToast());
        type(register, R.id.register_password_et, "abc12345");
        type(register, R.id.register_password_again_et, "abc12346");
        tap(register, R.id.tv_usernameRegister_btn);
        // abc12345 and abc12346 differ in the last character, so the confirm toast is shown and no
        // user is created.
        assertEquals(activity.getString(R.string.register_confirm), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.store.user("newplayer"));
    }
}
