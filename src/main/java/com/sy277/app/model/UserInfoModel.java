/*
 * A singleton that restores the saved user from JSON when created and rewrites it on every change.
 * login records the account history, then goes through setUserInfo, the one place that saves or
 * removes the user and notifies LiveBus and EventBus; logout uses the same path with null.
 * getInstance builds a new model whenever the application context changes, so state read from
 * preferences is the source of truth. Being logged in means a kept user with a non-empty token.
 */
package com.sy277.app.model;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mvvm.event.LiveBus;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.config.StateEventKeys;
import com.sy277.app.core.BaseApplication;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.event.ResultEvent;
import com.sy277.app.utils.prefs.PrefsHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user of the normal mode. The user (with its token), the last account and the
 * accounts logged in before are kept in the "SP_USER_INFO_MODEL" preferences, so a login survives
 * a restart. A login or logout is announced to the pages (ResultEvent 20000) and on the LiveBus
 * channel USER_INFO (the user, or null after logout); new user data also goes on EventBus as the
 * DataBean (MeFragment redraws on it).
 */
public class UserInfoModel {

    private static final String PREFS = "SP_USER_INFO_MODEL";
    private static final String KEY_USER_INFO = "KEY_USER_INFO";
    private static final String KEY_LAST_ACCOUNT = "KEY_LAST_ACCOUNT";
    private static final String KEY_HISTORY_ACCOUNTS = "KEY_HISTORY_ACCOUNTS";
    /** Accounts kept in the history, newest first. */
    private static final int MAX_HISTORY = 5;

    private static UserInfoModel instance;

    private final android.content.Context context;
    private final PrefsHelper prefs;
    private final Gson gson = new Gson();
    /**
     * Null until a user is saved; after construction only setUserInfo changes it.
     */
    private UserInfoVo.DataBean userInfo;

    private UserInfoModel() {
        context = BaseApplication.getContext();
        prefs = new PrefsHelper(context, PREFS);
        String json = prefs.getString(KEY_USER_INFO);
        // With no saved JSON, userInfo stays null and isLogin is false.
        if (!TextUtils.isEmpty(json)) {
            userInfo = gson.fromJson(json, UserInfoVo.DataBean.class);
        }
    }

    public static synchronized UserInfoModel getInstance() {
        // A new application (the process started again) reads the kept user afresh.
        if (instance == null || instance.context != BaseApplication.getContext()) {
            instance = new UserInfoModel();
        }
        return instance;
    }

    /**
     * Logged in: a user with a token is kept.
     */
    public boolean isLogin() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
    }

    public boolean isLogined() {
        return isLogin();
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    /**
     * The logged-in user, or null.
     */
    public UserInfoVo.DataBean getUserInfo() {
        return userInfo;
    }

    public UserInfoVo.DataBean getUserData() {
        return userInfo;
    }

    public boolean isBindPhone() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getMobile());
    }

    /**
     * Keeps the user who logged in with account, and puts account first in the history.
     */
    public void login(String account, UserInfoVo.DataBean userInfo) {
        // An empty account skips the history and last-account update, but the user is still set.
        if (!TextUtils.isEmpty(account)) {
            prefs.putString(KEY_LAST_ACCOUNT, account);
            List<String> history = getHistoryAccounts();
            // Removing first avoids duplicates. With history [a, b, c, d, e], logging in as c
            // gives [c, a, b, d, e], and logging in as f gives [f, a, b, c, d] after the trim.
            history.remove(account);
            history.add(0, account);
            while (history.size() > MAX_HISTORY) {
                history.remove(history.size() - 1);
            }
            prefs.putString(KEY_HISTORY_ACCOUNTS, gson.toJson(history));
        }
        setUserInfo(userInfo);
        // Posted after setUserInfo, so receivers of 20000 already see the new user.
        EventBus.getDefault().post(new ResultEvent<>(20000));
    }

    /**
     * Replaces the kept user with fresh data of the same login.
     */
    public void setUserInfo(UserInfoVo.DataBean userInfo) {
        this.userInfo = userInfo;
        if (userInfo == null) {
            // A null user removes the key instead of storing anything.
            prefs.remove(KEY_USER_INFO);
        } else {
            prefs.putString(KEY_USER_INFO, gson.toJson(userInfo));
        }
        // postValue delivers on the main thread later; several posts before delivery keep only the
        // last value.
        LiveBus.getInstance().getLiveData(StateEventKeys.USER_INFO).postValue(userInfo);
        if (userInfo != null) {
            // Only a non-null user is posted here; logout is announced by the LiveBus null and the
            // ResultEvent.
            EventBus.getDefault().post(userInfo);
        }
    }

    /**
     * Forgets the user, and the store mode's login with it; the account history stays.
     */
    public void logout() {
        setUserInfo(null);
        // Runs after the user is removed, so listeners have already been told of the null user.
        AuditSession.getInstance().clearSession();
        EventBus.getDefault().post(new ResultEvent<>(20000));
    }

    /**
     * The account that logged in last, or null.
     */
    public String getLastAccount() {
        return prefs.getString(KEY_LAST_ACCOUNT);
    }

    /**
     * The accounts logged in on this device, newest first.
     */
    public List<String> getHistoryAccounts() {
        String json = prefs.getString(KEY_HISTORY_ACCOUNTS);
        // Gson needs the TypeToken to read a List<String>; a stored JSON null also ends in an
        // empty list.
        List<String> list = TextUtils.isEmpty(json) ? null : gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // Each call returns a fresh list; changing it does not touch preferences until login
        // writes it back.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Shows a user's level: the badge with the level number on it.
     */
    public static void setUserLevel(int level, ImageView levelIcon, TextView levelText) {
        // Only the number is set; the icon keeps its current image, and both views become visible
        // whatever the level.
        levelIcon.setVisibility(View.VISIBLE);
        levelText.setVisibility(View.VISIBLE);
        levelText.setText(String.valueOf(level));
    }
}
