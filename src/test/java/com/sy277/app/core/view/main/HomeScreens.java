package com.sy277.app.core.view.main;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.model.UserInfoModel;
import com.sy277.app.testing.AppServerRule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps of the home screen tests: open the main screen, find what shows, tap it, follow where it leads. */
final class HomeScreens {

    private HomeScreens() {
    }

    /**
     * Waits for the app's session key, which the app makes on a background thread at its start
     * (while its splash screen shows).
     */
    static void ready() {
        AppServerRule.waitUntil(() -> App.getInstance().getAppKey() != null);
    }

    static MainActivity openMain() {
        ready();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The window laid out tall enough for a list to make all its rows. */
    static View shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 30000);
        return root;
    }

    /** The shown view under root whose text is text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until text shows on the activity; the view showing it. */
    static View waitFor(Activity activity, String text) {
        AppServerRule.waitUntil(() -> find(shown(activity), text) != null);
        return find(shown(activity), text);
    }

    /** Taps the view, or its nearest parent that takes taps. */
    static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page that the activity opened last in a FragmentHolderActivity, brought up. */
    static Fragment follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        FragmentHolderActivity holder = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return holder.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /** Logs the seed user in through the app's LoginViewModel, as the login screen does. */
    static void logIn() {
        ready();
        LoginViewModel vm = new LoginViewModel(RuntimeEnvironment.getApplication());
        vm.login("demo", "demo123", new BaseRequestCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo data) {
                vm.saveUserInfo(data.getLoginAccount(), data.getData());
            }
        });
        AppServerRule.waitUntil(() -> UserInfoModel.getInstance().isLogin());
    }
}
