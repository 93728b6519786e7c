/*
 * Covers login, registration, the agreement links and password reset, driving the real screens
 * against the rule's local server. Most tests build a login activity directly. The first test
 * reaches it from the Me tab, so the tab's update after login is seen too. SMS codes are read back
 * from the server store. Results are checked against that store or the shared UserInfoModel. Each
 * form step is checked by the toast it raises, in the order the screen runs its checks.
 */
package com.sy277.app.core.view.login;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.fragment;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sy277.app.R;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.core.view.browser.BrowserFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Login, register, agreement pages and password reset, from the screens a user reaches them by. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule public AppServerRule server = new AppServerRule();

    private Activity openLogin() {
        // setup() takes the activity through create, start and resume, leaving the login page as
        // its top view.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private String lastSmsCode(String mobile) {
        String code = null;
        // Every code sent is kept in the store's sms_codes list. The loop keeps the last one for
        // the number, so a resend returns the newest, and null comes back when none was sent.
        for (JsonElement e : server.store.list("sms_codes")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                code = e.getAsJsonObject().get("code").getAsString();
            }
        }
        return code;
    }

    @Test
    public void logInFromTheMeTabWithTheAccountHistory() {
        MainActivity main = openMeTab();
        tap(root(main), R.id.v_user_action);
        Activity login = follow(main);
        View page = top(login);
        // The form checks the account, then the password, then the server's answer, each with its
        // own toast.
        tap(page, R.id.btn_login);
        toast("请输入用户名/手机号");
        type(page, R.id.et_account, "demo");
        tap(page, R.id.btn_login);
        toast("请输入密码");
        type(page, R.id.et_password, "wrong1");
        tap(page, R.id.btn_login);
        toast("账号或密码错误，请重新输入");
        type(page, R.id.et_password, "demo123");
        tap(page, R.id.btn_login);
        // The Me tab updates itself after login, so the nickname is polled.
        AppServerRule.waitUntil(() -> text(root(main), R.id.tv_nickname).equals("演示用户"));
        assertEquals("账号：demo", text(root(main), R.id.tv_username));

        // A new login screen is prefilled with the last account used.
        View next = top(openLogin());
        assertEquals("demo", text(next, R.id.et_account));
        type(next, R.id.et_account, "");
        tap(next, R.id.btn_history_account);
        // Only one account has logged in, so the history dialog lists one entry; picking it
        // refills the cleared box.
        ListView accounts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, accounts.getCount());
        accounts.performItemClick(null, 0, 0);
        assertEquals("demo", text(next, R.id.et_account));
    }

    @Test
    public void theLogoClosesTheLoginPage() {
        Activity login = openLogin();
        touch(top(login), R.id.iv_login_logo);
        // The logo acts as the close control: a touch finishes the activity.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aLoginSurvivesARestartUntilLogout() throws Exception {
        logIn("demo", "demo123");
        // Setting the singleton's instance field to null makes the next getInstance start afresh,
        // as after a process restart, so the nickname shows only if the login was stored.
        Field kept = UserInfoModel.class.getDeclaredField("instance");
        kept.setAccessible(true);
        kept.set(null, null);
        MainActivity main = openMeTab();
        AppServerRule.waitUntil(() -> text(root(main), R.id.tv_nickname).equals("演示用户"));
        tap(root(main), R.id.iv_setting);
        Activity settings = follow(main);
        tapText(root(settings), "退出登录");
        tapText(dialog(), "确定");
        // Logout through settings and its confirm dialog ends the session at once, and the Me tab
        // then shows the login prompt.
        assertFalse(UserInfoModel.getInstance().isLogin());
        AppServerRule.waitUntil(() -> text(root(main), R.id.tv_nickname).equals("请登录"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsSendsToLogin() {
        // The session carries a token the server doesn't know; opening the Me tab makes the app
        // log out and start LoginActivity.
        UserInfoVo.DataBean stale = new Gson().fromJson("{\"uid\":1,\"username\":\"demo\",\"token\":\"stale\"}", UserInfoVo.DataBean.class);
        UserInfoModel.getInstance().login("demo", stale);
        MainActivity main = openMeTab();
        AppServerRule.waitUntil(() -> !UserInfoModel.getInstance().isLogin());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void registerByUserName() {
        Activity login = openLogin();
        tap(top(login), R.id.btn_register);
        View page = top(login);
        type(page, R.id.et_register_account, "player01");
        type(page, R.id.et_register_account_password, "abc123");
        type(page, R.id.et_register_account_password_confirm, "abc123");
        tap(page, R.id.btn_register);
        // A successful register closes the activity and leaves the new user logged in and stored
        // on the server.
        AppServerRule.waitUntil(login::isFinishing);
        assertEquals("player01", UserInfoModel.getInstance().getUserInfo().getUsername());
        assertTrue(server.store.user("player01") != null);
    }

    @Test
    public void registerByMobileWithTheSmsCode() {
        Activity login = openLogin();
        tap(top(login), R.id.btn_register);
        View page = top(login);
        // This link switches the form to registering by mobile.
        tap(page, R.id.tv_register_action);
        type(page, R.id.et_register_phone, "13800000001");
        tap(page, R.id.tv_send_code);
        toast("验证码已发送");
        String code = lastSmsCode("13800000001");
        // The typed code is sure to differ from the real one: if the server sent 000000 the test
        // types 111111, otherwise it types 000000.
        type(page, R.id.et_verification_code, code.equals("000000") ? "111111" : "000000");
        type(page, R.id.et_phone_password, "abc123");
        tap(page, R.id.btn_register);
        toast("验证码错误或已过期");
        type(page, R.id.et_verification_code, code);
        tap(page, R.id.btn_register);
        AppServerRule.waitUntil(login::isFinishing);
        // Registering with the right code logs in with the mobile stored as the account's number.
        assertEquals("13800000001", UserInfoModel.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void theAgreementAndPrivacyPolicyOpenInTheBrowser() {
        Activity login = openLogin();
        tap(top(login), R.id.btn_register);
        tap(top(login), R.id.tv_user_agreement);
        // Each link opens BrowserFragment in a new activity, with the base URL plus the page path.
        assertEquals(ApiUrls.getBaseUrl() + "page/agreement", fragment(follow(login), BrowserFragment.class).url);
        tap(top(login), R.id.tv_user_privacy);
        assertEquals(ApiUrls.getBaseUrl() + "page/privacy", fragment(follow(login), BrowserFragment.class).url);
    }

    @Test
    public void resetAForgottenPasswordWithTheSmsCode() {
        // The reset finds the account by mobile, so the demo user is given one in the store first.
        server.store.user("demo").addProperty("mobile", "13800000002");
        Activity login = openLogin();
        tap(top(login), R.id.btn_forget_password);
        View page = top(login);
        assertEquals("找回密码", text(page, R.id.tv_title));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_title_bar).getVisibility());
        assertEquals("获取验证码", text(page, R.id.tv_send_code));
        // the form reads down: the code's 获取验证码, then 完成, then the customer-service links
        int complete = ScreenDriver.bottom(page.findViewById(R.id.btn_complete));
        assertTrue(ScreenDriver.bottom(page.findViewById(R.id.tv_send_code)) < complete);
        assertTrue(ScreenDriver.bottom(page.findViewById(R.id.tv_contact_kefu)) > complete);
        type(page, R.id.et_account, "13800000002");
        // Controls on this form are touched, so each must be reachable by a touch at its place on
        // screen.
        touch(page, R.id.tv_send_code);
        toast("验证码已发送");
        type(page, R.id.et_verification_code, lastSmsCode("13800000002"));
        type(page, R.id.et_password, "newpass1");
        touch(page, R.id.btn_complete);
        toast("操作成功");
        // After the reset the login form is on top again, and the new password logs in.
        View back = top(login);
        type(back, R.id.et_account, "demo");
        type(back, R.id.et_password, "newpass1");
        tap(back, R.id.btn_login);
        AppServerRule.waitUntil(() -> UserInfoModel.getInstance().isLogin());
    }

    /** The register form's checks, each with its own message, before anything is sent. */
    @Test
    public void theRegisterFormsChecks() {
        Activity login = openLogin();
        tap(top(login), R.id.btn_register);
        View page = top(login);
        tap(page, R.id.btn_register);
        // An empty account and one that starts with a digit both fail the account rule.
        toast("请输入6-16位字母或数字，字母开头");
        type(page, R.id.et_register_account, "1player");
        tap(page, R.id.btn_register);
        toast("请输入6-16位字母或数字，字母开头");
        type(page, R.id.et_register_account, "player02");
        type(page, R.id.et_register_account_password, "123456");
        tap(page, R.id.btn_register);
        // The password is checked both for letters and digits and for length, each with its own
        // message: 123456 has no letter, and abc12 is too short.
        toast("密码需为6-16位字母或数字");
        type(page, R.id.et_register_account_password, "abc12");
        tap(page, R.id.btn_register);
        toast("请设置6-18位密码");
        type(page, R.id.et_register_account_password, "abc123");
        type(page, R.id.et_register_account_password_confirm, "abc124");
        tap(page, R.id.btn_register);
        toast("两次输入的密码不一致");
        // Unticking the agreement disables the register button, and no account reached the server.
        tap(page, R.id.tv_register_agreement);
        assertFalse(page.findViewById(R.id.btn_register).isEnabled());
        assertTrue(server.store.user("player02") == null);
    }
}
