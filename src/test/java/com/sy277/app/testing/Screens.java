package com.sy277.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.App;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.vm.login.LoginRepository;
import com.sy277.app.model.UserInfoModel;

import me.yokeyword.fragmentation.SupportFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests do as a user: log in, open a page as the app does, read texts, find a row. */
public final class Screens {

    private Screens() {
    }

    /** Waits for the start's background setup to make the session key that every request carries. */
    public static void ready() {
        AppServerRule.waitUntil(() -> App.getInstance().getAppKey() != null);
    }

    /** Logs in through the app's login call and keeps the user as the login page does. */
    public static void logIn(String user, String password) {
        ready();
        UserInfoVo[] got = new UserInfoVo[1];
        new LoginRepository().login(user, password, new BaseRequestCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo vo) {
                got[0] = vo;
            }
        });
        AppServerRule.waitUntil(() -> got[0] != null);
        if (got[0].getData() == null) throw new AssertionError("login: " + got[0].getState() + " " + got[0].getMsg());
        UserInfoModel.getInstance().login(user, got[0].getData());
    }

    /** Opens the page in its own FragmentHolderActivity, as FragmentHolderActivity.startFragmentInActivity does. */
    public static FragmentHolderActivity open(SupportFragment page) {
        ready();
        Application app = RuntimeEnvironment.getApplication();
        FragmentHolderActivity.startFragmentInActivity(app, page);
        return Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The FragmentHolderActivity that from started last, created and shown. */
    public static FragmentHolderActivity started(Activity from) {
        return Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown under v, each followed by '|'. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The row of the list that shows text, scrolled into view; waits until there is one. */
    public static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        AppServerRule.waitUntil(() -> (found[0] = find(list, text)) != null);
        return found[0];
    }

    private static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (texts(list.getChildAt(c)).contains(text)) return list.getChildAt(c);
            }
        }
        return null;
    }
}
