/*
 * Checks the news tab: tapping an article title opens BrowserFragment. The WebView must load that
 * article's page on the test server. The expected address is built from the base URL and the page
 * field that the store records for the title.
 */
package com.sy277.app.appstore.audit.view.news;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.core.view.browser.BrowserFragment;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AuditNewsListFragmentTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    /**
     * A depth-first search that returns the first WebView found under v, or null when there is
     * none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void theNewsTabListsTheNewsAndOpensAnArticle() {
        // Tab code 9 alone opens the news list.
        AuditMainActivity activity = open(server.store, "9");
        tapText(() -> top(activity), "战魂觉醒职业选择指南");
        assertTrue(activity.getTopFragment() instanceof BrowserFragment);
        String page = "";
        // The page comes from the store entry with the same title. If several match, the last one
        // wins.
        for (JsonElement n : server.store.list("news")) {
            if (n.getAsJsonObject().get("title").getAsString().equals("战魂觉醒职业选择指南")) {
                page = n.getAsJsonObject().get("page").getAsString();
            }
        }
        // For a page value p, the expected URL is the base URL plus "/page/" plus p.
        assertEquals(server.server.getBaseUrl() + "/page/" + page, shadowOf(webView(top(activity))).getLastLoadedUrl());
    }
}
