/*
 * Holds the store mode's user in memory and in preferences, mirrored into UserInfoModel. The
 * constructor loads the stored user once, and getInstance keeps a single instance. Every change to
 * the user goes through store(), which writes it back as JSON. saveUserInfo also writes the last
 * username and auth and pushes a converted copy to UserInfoModel, while every login check also
 * asks UserInfoModel, so a kept user alone never counts as a login.
 */
package com.sy277.app.audit.data.session;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.core.BaseApplication;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.utils.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The store (audit) mode's login. Its user, the accounts logged in before and the last login's
 * username and auth (which the main view model uses to refresh the user) are kept in the
 * "LHH_SP_USER_INFO_MODEL" preferences. The login is shared with UserInfoModel: saving a user
 * also logs it in there, and after a logout there the session counts as logged out too.
 */
public class AuditSession {

    private static final String PREFS = "LHH_SP_USER_INFO_MODEL";
    private static final String KEY_USER_INFO = "LHH_KEY_USER_INFO";
    private static final String KEY_LAST_USERNAME = "LHH_KEY_USER_LAST_LOGIN_USERNAME";
    private static final String KEY_LAST_AUTH = "LHH_KEY_USER_LAST_LOGIN_AUTH";
    private static final String KEY_LAST_ACCOUNT = "LHH_KEY_LAST_ACCOUNT";
    private static final String KEY_ACCOUNTS = "LHH_KEY_LOGGED_ACCOUNTS";
    /** Accounts kept, newest first. */
    private static final int MAX_ACCOUNTS = 5;

    /**
     * Created on the first getInstance call; the method is synchronized so concurrent first calls
     * share one instance.
     */
    private static AuditSession instance;

    private final PrefsHelper prefs;
    private final Gson gson = new Gson();
    /**
     * In-memory copy of the stored user; null after clearSession or when none was stored. It can
     * stay set while UserInfoModel is logged out, which is why isLogin checks both.
     */
    private LhhUserInfoVo.DataBean userInfo;

    private AuditSession() {
        prefs = new PrefsHelper(BaseApplication.getContext(), PREFS);
        String json = prefs.getString(KEY_USER_INFO);
        // Nothing stored means no user at start.
        if (!TextUtils.isEmpty(json)) {
            userInfo = gson.fromJson(json, LhhUserInfoVo.DataBean.class);
        }
    }

    public static synchronized AuditSession getInstance() {
        if (instance == null) {
            instance = new AuditSession();
        }
        return instance;
    }

    /**
     * Logged in: a user is kept here and the shared login is on.
     */
    public boolean isLogin() {
        return userInfo != null && UserInfoModel.getInstance().isLogin();
    }

    /**
     * The session's own features (downloads and the like) work only while logged in.
     */
    public boolean isEnabled() {
        return isLogin();
    }

    /**
     * The logged-in user, or null.
     */
    public LhhUserInfoVo.DataBean getUserInfo() {
        return isLogin() ? userInfo : null;
    }

    /**
     * The login AuditApi's calls carry: the kept user, else the normal mode's (whose trade records
     * are the store mode's pages and calls).
     */
    public LhhUserInfoVo.DataBean getUserData() {
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        // Example: with no kept user and a normal-mode user present, that user is serialized and
        // parsed as a LhhUserInfoVo.DataBean, so fields with matching JSON names carry over; in
        // every other case getUserInfo() decides, and it is null unless both logins hold.
        return userInfo != null || user == null ? getUserInfo() : gson.fromJson(gson.toJson(user), LhhUserInfoVo.DataBean.class);
    }

    /**
     * Keeps the user who logged in (or was refreshed) and logs it in for the normal mode too.
     */
    public void saveUserInfo(LhhUserInfoVo.DataBean user) {
        // A null user leaves everything as it was, UserInfoModel included.
        if (user == null) {
            return;
        }
        userInfo = user;
        store();
        // Username and auth are written after the user itself is stored.
        prefs.putString(KEY_LAST_USERNAME, user.getUsername());
        prefs.putString(KEY_LAST_AUTH, user.getAuth());
        UserInfoModel.getInstance().setUserInfo(toUserInfo(user));
    }

    /**
     * The account just used becomes the last one and goes first among the logged accounts.
     */
    public void saveAccount(String account) {
        // Empty or null accounts are not recorded.
        if (TextUtils.isEmpty(account)) {
            return;
        }
        prefs.putString(KEY_LAST_ACCOUNT, account);
        List<String> accounts = getLoggedAccounts();
        // Removing first keeps each account once: saving c with [a, b, c] gives [c, a, b]; a new
        // account f after [a, b, c, d, e] gives [f, a, b, c, d, e], trimmed to [f, a, b, c, d].
        accounts.remove(account);
        accounts.add(0, account);
        while (accounts.size() > MAX_ACCOUNTS) {
            accounts.remove(accounts.size() - 1);
        }
        prefs.putString(KEY_ACCOUNTS, gson.toJson(accounts));
    }

    /**
     * The user passed real-name certification with these details.
     */
    public void saveCertification(String realName, String idCard) {
        // Without a kept user the details are dropped.
        if (userInfo == null) {
            return;
        }
        userInfo.setReal_name(realName);
        userInfo.setIdcard(idCard);
        store();
    }

    /**
     * The login is gone (the server says so, or UserInfoModel logged out): forgets the user and
     * the auth the next start would log in with, here and in UserInfoModel.
     */
    public void clearSession() {
        userInfo = null;
        // The last username, the last account and the logged accounts stay, so they are still
        // there after logout.
        prefs.remove(KEY_USER_INFO);
        prefs.remove(KEY_LAST_AUTH);
        // UserInfoModel is logged out only while it is still logged in, so a logout that began
        // there is not repeated.
        if (UserInfoModel.getInstance().isLogin()) {
            UserInfoModel.getInstance().logout();
        }
    }

    /**
     * The user bound this mobile (an empty one after unbinding).
     */
    public void saveMobile(String mobile) {
        if (userInfo == null) {
            return;
        }
        userInfo.setMobile(mobile);
        store();
    }

    public String getLastAccount() {
        return prefs.getString(KEY_LAST_ACCOUNT);
    }

    /**
     * The accounts logged in on this device, newest first.
     */
    public List<String> getLoggedAccounts() {
        // A missing or empty entry, or one that parses to null, gives a new empty list; the
        // returned list can be changed by the caller, as saveAccount does.
        String json = prefs.getString(KEY_ACCOUNTS);
        List<String> list = TextUtils.isEmpty(json) ? null : gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void store() {
        // The whole user is written again on every change.
        prefs.putString(KEY_USER_INFO, gson.toJson(userInfo));
    }

    /**
     * The same user in the normal mode's form.
     */
    private UserInfoVo.DataBean toUserInfo(LhhUserInfoVo.DataBean user) {
        // Only these fields are copied; any other field of UserInfoVo.DataBean keeps the value a
        // freshly parsed bean has when the property is absent.
        JsonObject json = new JsonObject();
        json.addProperty("uid", user.getUid());
        json.addProperty("username", user.getUsername());
        json.addProperty("token", user.getToken());
        json.addProperty("user_nickname", user.getUser_nickname());
        json.addProperty("user_icon", user.getUser_icon());
        json.addProperty("mobile", user.getMobile());
        json.addProperty("real_name", user.getReal_name());
        json.addProperty("idcard", user.getIdcard());
        json.addProperty("tgid", user.getTgid());
        json.addProperty("integral", user.getIntegral());
        json.addProperty("pingtaibi", user.getPingtaibi());
        return gson.fromJson(json, UserInfoVo.DataBean.class);
    }
}
