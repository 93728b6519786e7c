/*
 * Helpers that put the store mode into a known state and then drive it as a user would. open
 * starts the main activity with chosen tab codes, storeLogIn signs in through a separate login
 * activity, openGame walks the game circle to one game's detail, and confirmWithCode finishes a
 * phone step. The two activities share only the AuditSession singleton, so open and storeLogIn
 * clear it first. The Store from AppServerRule supplies the permission flags and the SMS codes.
 */
package com.sy277.app.appstore.audit;

import static com.sy277.app.testing.ScreenDriver.idle;
import static com.sy277.app.testing.ScreenDriver.root;
import static com.sy277.app.testing.ScreenDriver.tap;
import static com.sy277.app.testing.ScreenDriver.tapText;
import static com.sy277.app.testing.ScreenDriver.top;
import static com.sy277.app.testing.ScreenDriver.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.appstore.audit.view.user.AuditUserMainFragment;
import com.sy277.app.audit.data.session.AuditSession;
import com.sy277.app.market.config.MarketPermissions;
import com.sy277.app.testing.AppServerRule;

import org.robolectric.Robolectric;

import server.Store;

/** Opens the store mode as the splash does, its login, its game pages and the profile's phone code step; the shared steps are ScreenDriver's. */
public final class AuditScreens {

    private AuditScreens() {
    }

    /**
     * Starts AuditMainActivity the way SplashActivity does on a market status of 0: the store's
     * permissions from the server's market data, then launch with these tab codes. Nobody is
     * logged in.
     */
    public static AuditMainActivity open(Store store, String... modules) {
        // Each flag is true only when its field is exactly 1: allow_download 1 gives true, and 0
        // gives false. The fields are static, so every open sets them again instead of keeping
        // values from an earlier test.
        JsonObject market = store.object("market");
        MarketPermissions.allowComment = market.get("allow_comment").getAsInt() == 1;
        MarketPermissions.allowDownload = market.get("allow_download").getAsInt() == 1;
        MarketPermissions.allowTrading = market.get("allow_trading").getAsInt() == 1;
        AuditSession.getInstance().clearSession();
        // Robolectric records activities started from the plain Activity instead of running them.
        // The intent that launch builds is taken back and used to create AuditMainActivity, so
        // that activity sees exactly the extras launch put on it.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        AuditMainActivity.launch(splash, modules);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(AuditMainActivity.class, intent).setup().get();
    }

    /** The back key, and the page it uncovers. */
    public static void back(Activity activity) {
        activity.onBackPressed();
        idle();
    }

    /** Logs in on the store's login screen, as the profile icon leads there. */
    public static void storeLogIn(String username, String password) {
        // Clearing first means the wait at the end can only pass because of this login, not
        // because of a user left in the singleton session.
        AuditSession.getInstance().clearSession();
        AuditLoginActivity login = Robolectric.buildActivity(AuditLoginActivity.class).setup().get();
        // The fields are typed into only after the button exists, so the input never goes to a
        // form that is still being set up.
        AppServerRule.waitUntil(() -> login.findViewById(R.id.login_btn) != null);
        type(root(login), R.id.login_userInput_et, username);
        type(root(login), R.id.login_password_et, password);
        root(login).findViewById(R.id.login_btn).performClick();
        AppServerRule.waitUntil(() -> AuditSession.getInstance().isLogin());
    }

    /** On the profile's bind (or unbind) phone page: asks for the SMS code, types it in and confirms; waits for the profile. */
    public static void confirmWithCode(Store store, AuditMainActivity activity) {
        tap(top(activity), R.id.tv_send_code_unbind);
        // The loop keeps the code of the last entry in the list. The wait above guarantees at
        // least one entry, so the empty starting value is always replaced before it is typed.
        AppServerRule.waitUntil(() -> store.list("sms_codes").size() > 0);
        String code = "";
        for (JsonElement sms : store.list("sms_codes")) {
            code = sms.getAsJsonObject().get("code").getAsString();
        }
        type(top(activity), R.id.etVerificationCodeUnbind, code);
        tap(top(activity), R.id.btn_bind_phone);
        AppServerRule.waitUntil(() -> activity.getTopFragment() instanceof AuditUserMainFragment);
    }

    /** Opens a game's detail from the game circle: its genre's list, then the game. */
    public static AuditMainActivity openGame(Store store, String genre, String game) {
        // Tab code 2 alone gives the game circle, whose genre entry and then game entry are tapped
        // in turn.
        AuditMainActivity activity = open(store, "2");
        tapText(() -> top(activity), genre);
        tapText(() -> top(activity), game);
        return activity;
    }
}
