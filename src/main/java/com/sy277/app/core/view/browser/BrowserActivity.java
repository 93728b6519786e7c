/*
 * Starts the browser screen from any context and passes the page to its fragment through the
 * default MMKV store rather than through arguments. newInstance packs the URL and the H5-game
 * fields into the intent. initViews unpacks them, turns server-relative "page/" paths into full
 * URLs, writes four BROWSER_ keys, and only then creates BrowserFragment. Because the keys are
 * global, the most recently opened browser's values replace any earlier ones.
 */
package com.sy277.app.core.view.browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sy277.app.R;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.config.ApiUrls;
import com.sy277.app.config.UrlConstants;
import com.tencent.mmkv.MMKV;

/**
 * The in-app browser: shows BrowserFragment with the page of the intent's "url" extra (and, for
 * an H5 game, its name and id), handed to the fragment through the MMKV keys it reads.
 */
public class BrowserActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_IS_H5_GAME = "is_h5_game";
    private static final String EXTRA_GAME_NAME = "game_name";
    private static final String EXTRA_GAME_ID = "game_id";

    public static void newInstance(Context context, String url) {
        newInstance(context, url, false, "", "");
    }

    /**
     * isH5Game: the page is an H5 game, shown full screen with gameName and gameId.
     */
    public static void newInstance(Context context, String url, boolean isH5Game, String gameName, String gameId) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_IS_H5_GAME, isH5Game);
        intent.putExtra(EXTRA_GAME_NAME, gameName);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toPrivacyPolicy(Context context) {
        newInstance(context, UrlConstants.privacyPolicyUrl);
    }

    public static void toUserAgreement(Context context) {
        newInstance(context, UrlConstants.userAgreementUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_activity_common;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();
        // When the activity is recreated, the framework restores the fragment it already had.
        // Returning here keeps a second BrowserFragment from being added and leaves the MMKV
        // values untouched.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        // A relative path such as "page/x" gets the API base URL prepended. Any other URL is used
        // as it is.
        if (url != null && url.startsWith("page/")) url = ApiUrls.getBaseUrl() + url;//服务器上的页面
        String gameName = intent.getStringExtra(EXTRA_GAME_NAME);
        String gameId = intent.getStringExtra(EXTRA_GAME_ID);
        MMKV mmkv = MMKV.defaultMMKV();
        // Null or empty values are stored as "" and a missing flag as false, so the fragment
        // always finds every key. All four keys are written before the fragment is created.
        mmkv.encode("BROWSER_URL", TextUtils.isEmpty(url) ? "" : url);
        mmkv.encode("BROWSER_IS_H5_GAME", intent.getBooleanExtra(EXTRA_IS_H5_GAME, false));
        mmkv.encode("BROWSER_GAME_NAME", gameName == null ? "" : gameName);
        mmkv.encode("BROWSER_GAME_ID", gameId == null ? "" : gameId);
        loadRootFragment(R.id.fl_container, new BrowserFragment());
    }
}
