package com.sy277.app.appstore.audit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.market.config.MarketPermissions;
import com.sy277.app.testing.AppServerRule;

import me.yokeyword.fragmentation.SupportActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

/** Opens the store mode as the splash does and reads and taps its screens by their texts. */
public final class AuditScreens {

    private AuditScreens() {
    }

    /**
     * Starts AuditMainActivity the way SplashActivity does on a market status of 0: the store's
     * permissions from the server's market data, then launch with these tab codes. Nobody is
     * logged in.
     */
    public static AuditMainActivity open(Store store, String... modules) {
        JsonObject market = store.object("market");
        MarketPermissions.allowComment = market.get("allow_comment").getAsInt() == 1;
        MarketPermissions.allowDownload = market.get("allow_download").getAsInt() == 1;
        MarketPermissions.allowTrading = market.get("allow_trading").getAsInt() == 1;
        AuditSession.getInstance().clearSession();
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AuditMainActivity.launch(splash, modules);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(AuditMainActivity.class, intent).setup().get();
    }

    /** The view of the screen on top (the last started page). */
    public static View top(SupportActivity activity) {
        return ((Fragment) activity.getTopFragment()).getView();
    }

    /** The shown texts under root, each followed by '|'. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Waits until the screen under root shows text, then gives the shown view with that text. */
    public static TextView waitFor(java.util.function.Supplier<View> root, String text) {
        TextView[] found = new TextView[1];
        try {
            AppServerRule.waitUntil(() -> (found[0] = find(root.get(), text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no '" + text + "' in " + texts(root.get()));
        }
        return found[0];
    }

    public static TextView find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the view showing text (or the nearest clickable view around it), once it shows. */
    public static void tap(java.util.function.Supplier<View> root, String text) {
        View v = waitFor(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The back key, and the page it uncovers. */
    public static void back(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and lets what the tap started (a page, a request) begin. */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the store's login screen, as the profile icon leads there. */
    public static void logIn(String username, String password) {
        AuditSession.getInstance().clearSession();
        AuditLoginActivity login = Robolectric.buildActivity(AuditLoginActivity.class).setup().get();
        AppServerRule.waitUntil(() -> login.findViewById(R.id.login_btn) != null);
        ((TextView) login.findViewById(R.id.login_userInput_et)).setText(username);
        ((TextView) login.findViewById(R.id.login_password_et)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        AppServerRule.waitUntil(() -> AuditSession.getInstance().isLogin());
    }

    /** Opens a game's detail from the game circle: its genre's list, then the game. */
    public static AuditMainActivity openGame(Store store, String genre, String game) {
        AuditMainActivity activity = open(store, "2");
        tap(() -> top(activity), genre);
        tap(() -> top(activity), game);
        return activity;
    }

    /** The views of the dialog shown last. */
    public static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
