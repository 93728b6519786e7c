/*
 * Tests real-name certification and the account pages of the user-info screen against the
 * AppServerRule store. Each test logs in and opens the Me tab. It then reaches screens by taps, or
 * opens UserInfoFragment in a holder activity through openUserInfo and follow. top then gives the
 * fragment currently shown. SMS codes are read back from the store's sms_codes list, whose last
 * entry is the code just sent. An earlier code's time is moved back to allow a second send to the
 * same mobile.
 */
package com.sy277.app.core.view.user;

import static com.sy277.app.testing.ScreenDriver.dialog;
import static com.sy277.app.testing.ScreenDriver.follow;
import static com.sy277.app.testing.ScreenDriver.logIn;
import static com.sy277.app.testing.ScreenDriver.openMeTab;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.text;
import static com.sy277.app.testing.ScreenDriver.toast;
import static com.sy277.app.testing.ScreenDriver.top;
import static com.sy277.app.testing.ScreenDriver.touch;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Real-name certification and the user-info screens: bind a phone, change the password. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    @Rule public AppServerRule server = new AppServerRule();

    private String lastSmsCode() {
        // Reads the newest entry; with an empty list the index is -1 and get throws, so a code
        // must have been sent first.
        JsonElement last = server.store.list("sms_codes").get(server.store.list("sms_codes").size() - 1);
        return last.getAsJsonObject().get("code").getAsString();
    }

    /** The user-info page, opened as the task centre opens it. */
    private Activity openUserInfo(MainActivity main) {
        FragmentHolderActivity.startFragmentInActivity(main, new UserInfoFragment());
        return follow(main);
    }

    @Test
    public void certifyFromTheMeTabThenSeeItReadOnly() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        tap(root(main), R.id.tv_real);
        View page = top(follow(main));
        // With the form empty, the name is the first thing refused. An id number the app rejects
        // is refused next, and then one ending in X is accepted.
        tap(page, R.id.btn_commit);
        toast("请输入真实姓名");
        type(page, R.id.edit_real_name, "张三");
        type(page, R.id.edit_id_card_number, "110105194912310021");
        tap(page, R.id.btn_commit);
        toast("请输入正确的身份证号码");
        type(page, R.id.edit_id_card_number, "11010519491231002X");
        tap(page, R.id.btn_commit);
        toast("实名认证成功");

        Activity info = openUserInfo(main);
        // Waits until the real-name row no longer shows the not-bound text, which means the page
        // has fetched the certified state.
        AppServerRule.waitUntil(() -> !text(top(info), R.id.tv_real_name_system).equals(main.getString(R.string.nobinding)));
        tap(top(info), R.id.ll_real_name_system);
        // Opened after certification, the page is read-only: the name is filled in, the id field
        // is disabled and the submit button is gone.
        View readOnly = top(info);
        assertEquals("张三", text(readOnly, R.id.edit_real_name));
        assertFalse(readOnly.findViewById(R.id.edit_id_card_number).isEnabled());
        assertEquals(View.GONE, readOnly.findViewById(R.id.btn_commit).getVisibility());
    }

    @Test
    public void bindAPhoneThenChangeThePassword() {
        logIn("demo", "demo123");
        MainActivity main = openMeTab();
        Activity info = openUserInfo(main);
        // Changing the password before a phone is bound only shows a toast.
        tap(top(info), R.id.ll_modify);
        toast(main.getString(R.string.audit_no_bindphone));
        tap(top(info), R.id.ll_bind_phone);
        View bind = top(info);
        type(bind, R.id.et_bind_phone_unbind, "13800000003");
        tap(bind, R.id.tv_send_code_unbind);
        toast("验证码已发送");
        // The typed code is the one the server stored for this send.
        type(bind, R.id.et_verification_code_unbind, lastSmsCode());
        tap(bind, R.id.btn_bind_phone);
        toast("操作成功");
        AppServerRule.waitUntil(() -> text(top(info), R.id.tv_bind_phone).equals("13800000003"));

        // A minute later, when the mobile may get its next code.
        JsonObject sent = server.store.list("sms_codes").get(0).getAsJsonObject();
        // Subtracting 60 from time shifts only the first code, the one sent while binding.
        sent.addProperty("time", sent.get("time").getAsLong() - 60);
        tap(top(info), R.id.ll_modify);
        View modify = top(info);
        assertEquals("13800000003", text(modify, R.id.tv_old_bind_phone));
        tap(modify, R.id.tv_sendCode);
        toast("验证码已发送");
        type(modify, R.id.et_verification_code, lastSmsCode());
        type(modify, R.id.et_new_pay_password, "changed1");
        tap(modify, R.id.btn_confirm);
        toast("操作成功");
        UserInfoModel.getInstance().logout();
        // The final login uses the new password, so it only gets in if the change reached the
        // server's store.
        logIn("demo", "changed1");
    }

    @Config(qualifiers = "w360dp-h760dp")
    @Test
    public void theAvatarRowOffersAlbumOrCamera() {
        logIn("demo", "demo123");
        Activity info = openUserInfo(openMeTab());
        touch(top(info), R.id.ll_user_portrait);
        // The avatar row opens a dialog whose album option carries this text.
        assertEquals("从相册选择", text(dialog(), R.id.tv_album));
    }
}
