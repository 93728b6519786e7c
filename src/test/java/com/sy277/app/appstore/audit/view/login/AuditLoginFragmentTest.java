package com.sy277.app.appstore.audit.view.login;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void logsInAndCloses() {
        type(R.id.login_userInput_et, "demo");
        type(R.id.login_password_et, "demo123");
        click(activity.findViewById(R.id.login_btn));
        AppServerRule.waitUntil(() -> AuditSession.getInstance().isLogin());
        assertEquals("demo", AuditSession.getInstance().getUserInfo().getUsername());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyFieldIsAskedForAndAWrongPasswordRefused() {
        type(R.id.login_userInput_et, "");
        click(activity.findViewById(R.id.login_btn));
        assertEquals(((TextView) activity.findViewById(R.id.login_userInput_et)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        type(R.id.login_userInput_et, "demo");
        click(activity.findViewById(R.id.login_btn));
        assertEquals(((TextView) activity.findViewById(R.id.login_password_et)).getHint().toString(), ShadowToast.getTextOfLatestToast());

        type(R.id.login_password_et, "wrong1");
        click(activity.findViewById(R.id.login_btn));
        AppServerRule.waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertFalse(AuditSession.getInstance().isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registersANewAccountAndIsLoggedIn() {
        click(activity.findViewById(R.id.tv_usernameRegister_btn));
        android.view.View register = top(activity);
        ((TextView) register.findViewById(R.id.register_username_et)).setText("newplayer");
        ((TextView) register.findViewById(R.id.register_password_et)).setText("abc12345");
        ((TextView) register.findViewById(R.id.register_password_again_et)).setText("abc12345");
        click(register.findViewById(R.id.tv_usernameRegister_btn));
        AppServerRule.waitUntil(() -> AuditSession.getInstance().isLogin());
        assertEquals("newplayer", AuditSession.getInstance().getUserInfo().getUsername());
        assertTrue(server.store.user("newplayer") != null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registeringWithAnAllDigitOrUnmatchedPasswordIsRefused() {
        click(activity.findViewById(R.id.tv_usernameRegister_btn));
        android.view.View register = top(activity);
        ((TextView) register.findViewById(R.id.register_username_et)).setText("newplayer");
        ((TextView) register.findViewById(R.id.register_password_et)).setText("12345678");
        click(register.findViewById(R.id.tv_usernameRegister_btn));
        assertEquals(activity.getString(R.string.a_tv_register_hint), ShadowToast.getTextOfLatestToast());
        ((TextView) register.findViewById(R.id.register_password_et)).setText("abc12345");
        ((TextView) register.findViewById(R.id.register_password_again_et)).setText("abc12346");
        click(register.findViewById(R.id.tv_usernameRegister_btn));
        assertEquals(activity.getString(R.string.register_confirm), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.store.user("newplayer"));
    }
}
