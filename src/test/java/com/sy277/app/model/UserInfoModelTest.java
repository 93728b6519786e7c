/*
 * Tests that a saved login survives AppServerRule.restartSessions and that logout ends it. One
 * test logs in through LoginViewModel, saves the reply, and checks the session after a restart and
 * again after a logout. The other logs in through AuditLoginViewModel and saves into AuditSession.
 * It logs out through UserInfoModel, then checks that a later refreshUserInfo does not log the
 * account back in. The callbacks fill an AtomicReference, so the value set there is seen by the
 * test thread polling in waitUntil.
 */
package com.sy277.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.appstore.audit.vm.login.AuditLoginViewModel;
import com.sy277.app.appstore.audit.vm.main.AuditMainViewModel;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.testing.AppServerRule;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login kept by UserInfoModel and AuditSession: it outlives the process, and a logout ends it
 * in both.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoModelTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginOutlivesARestartUntilLogout() throws Exception {
        LoginViewModel vm = new LoginViewModel(app);
        AtomicReference<UserInfoVo> reply = new AtomicReference<>();
        vm.login("demo", "demo123", new BaseRequestCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo vo) {
                reply.set(vo);
            }
        });
        AppServerRule.waitUntil(() -> reply.get() != null);
        // Saving is a separate step from the request, and without it the restart would find no
        // stored login.
        vm.saveUserInfo(reply.get().getLoginAccount(), reply.get().getData());

        // After the restart, the state can come only from what saveUserInfo stored.
        AppServerRule.restartSessions();
        assertTrue(UserInfoModel.getInstance().isLogin());
        assertEquals("demo", UserInfoModel.getInstance().getUserInfo().getUsername());

        UserInfoModel.getInstance().logout();
        AppServerRule.restartSessions();
        assertFalse(UserInfoModel.getInstance().isLogin());
        // The account name stays after logout while the login itself is gone.
        assertEquals("demo", UserInfoModel.getInstance().getLastAccount());
    }

    /** The store mode logs in again at its start with the last login's auth: not after a logout. */
    @Test
    public void storeModeLogoutIsNotUndoneByTheNextStart() throws Exception {
        AtomicReference<LhhUserInfoVo> reply = new AtomicReference<>();
        new AuditLoginViewModel(app).login("demo", "demo123", new BaseRequestCallback<LhhUserInfoVo>() {
            @Override
            public void onSuccess(LhhUserInfoVo vo) {
                reply.set(vo);
            }
        });
        AppServerRule.waitUntil(() -> reply.get() != null);
        AuditSession.getInstance().saveUserInfo(reply.get().getData());
        // Saving in AuditSession also makes UserInfoModel report a login, so the two read the same
        // session.
        assertTrue(UserInfoModel.getInstance().isLogin());

        // Logging out through UserInfoModel ends AuditSession's login too.
        UserInfoModel.getInstance().logout();
        assertFalse(AuditSession.getInstance().isLogin());

        AppServerRule.restartSessions();
        new AuditMainViewModel(app).refreshUserInfo();
        // The wait stops early if a login appears, otherwise after 1.5 s; the assertion then
        // checks that none came back.
        long end = System.currentTimeMillis() + 1500;
        AppServerRule.waitUntil(() -> AuditSession.getInstance().isLogin() || System.currentTimeMillis() > end);
        assertFalse(AuditSession.getInstance().isLogin());
    }
}
