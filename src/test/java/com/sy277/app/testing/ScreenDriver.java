package com.sy277.app.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.App;
import com.sy277.app.R;
import com.sy277.app.core.callback.BaseRequestCallback;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.vm.login.LoginViewModel;
import com.sy277.app.model.UserInfoModel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import me.yokeyword.fragmentation.SupportActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps of the screen tests: open the app's screens as it opens them, tap, and read what shows. */
public final class ScreenDriver {

    private ScreenDriver() {
    }

    /** The normal-mode main screen on its Me tab. */
    public static MainActivity openMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(root(main), R.id.tab_main_page4);
        AppServerRule.waitUntil(() -> main.findViewById(R.id.v_user_action) != null);
        return main;
    }

    /** The activity that from starts next (waits for it), brought up as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        AppServerRule.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity next = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view (or its nearest clickable parent) that shows text. */
    public static void tapText(View root, CharSequence text) {
        View view = find(root, text.toString());
        assertNotNull("nothing shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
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

    /** The row of the page's list that shows text, scrolled to as the list is walked through. */
    public static View row(View page, String text) {
        int[] next = {0};
        AppServerRule.waitUntil(() -> {
            if (find(page, text) != null) {
                return true;
            }
            RecyclerView list = list(page);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        View v = find(page, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the page on top of a Fragmentation activity. */
    public static View top(Activity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((Fragment) ((SupportActivity) activity).getTopFragment()).getView();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Waits for a toast with text. */
    public static void toast(String text) {
        AppServerRule.waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The root view of the dialog shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Logs in through the app's LoginViewModel, as the login screen does. */
    public static void logIn(String username, String password) {
        AppServerRule.waitUntil(() -> App.getInstance().getAppKey() != null);
        LoginViewModel vm = new LoginViewModel(RuntimeEnvironment.getApplication());
        vm.login(username, password, new BaseRequestCallback<UserInfoVo>() {
            @Override
            public void onSuccess(UserInfoVo data) {
                vm.saveUserInfo(data.getLoginAccount(), data.getData());
            }
        });
        AppServerRule.waitUntil(() -> UserInfoModel.getInstance().isLogin());
    }
}
