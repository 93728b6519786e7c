/*
 * Takes a jump either as raw text, which is trimmed and then opened as a web address or parsed
 * into a bean, or as a bean dispatched by page_type. Bad JSON, a null bean, a missing activity or
 * an empty page_type end quietly with no screen. The store-mode flag is read from MMKV's default
 * store on every jump, so changing it affects the next jump at once. open() places game and top-up
 * screens; browser and outside links start their own activities directly.
 */
package com.sy277.app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sy277.app.appstore.audit.view.game.AuditGameCollectionListFragment;
import com.sy277.app.appstore.audit.view.game.AuditGameDetailInfoFragment;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;
import com.sy277.app.core.data.model.jump.AppJumpInfoBean;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.game.GameDetailInfoFragment;
import com.sy277.app.core.view.user.TopUpFragment;
import com.sy277.app1.core.view.game.LimitDiscountFragment;
import com.tencent.mmkv.MMKV;

import common.parse.ParseUtils;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The in-app router for banners, ads, pop-ups and web pages: opens the screen a jump names.
 * page_type picks the screen:
 * <ul>
 * <li>"game_detail": the game param.gameid (of param.game_type);</li>
 * <li>"game_list": the game list param.game_list_id;</li>
 * <li>"inapp_url": param.target_url in the in-app browser;</li>
 * <li>"outapp_url": param.target_url in the phone's browser;</li>
 * <li>"top_up": the platform coin top-up;</li>
 * <li>"no_jump", empty or unknown: nothing.</li>
 * </ul>
 * In the store (audit) mode the game screens are the store's own. A screen opens on the given
 * fragment's stack (by its routing rules) or, without a fragment, in its own activity.
 */
public class JumpHelper {

    /**
     * jump(AppBaseJumpInfoBean) returns at once when this is null.
     */
    private final Activity activity;
    /**
     * Null when the helper is built with the one-argument constructor, which sends every screen to
     * its own activity.
     */
    private final BaseFragment fragment;

    public JumpHelper(Activity activity) {
        this(activity, null);
    }

    public JumpHelper(Activity activity, BaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * A jump written as JSON ({"page_type": ..., "param": {...}}), as web pages send it; a plain
     * http(s) address opens in the in-app browser.
     */
    public void jump(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Trimming means an address with a leading space still counts as an address.
        String text = json.trim();
        // Only these two schemes are taken as addresses; any other text goes to Gson.
        if (text.startsWith("http://") || text.startsWith("https://")) {
            BrowserActivity.newInstance(activity, text);
            return;
        }
        try {
            // The parsed AppJumpInfoBean goes to the bean overload; the JSON text null parses to
            // null, which that overload ignores.
            jump(new Gson().fromJson(text, AppJumpInfoBean.class));
        } catch (JsonSyntaxException e) {
            // Only syntax errors are caught, and the jump is then dropped.
            e.printStackTrace();
        }
    }

    public void handleJump(String json) {
        jump(json);
    }

    public void jump(AppBaseJumpInfoBean jumpInfo) {
        if (jumpInfo == null || activity == null || TextUtils.isEmpty(jumpInfo.getPage_type())) {
            return;
        }
        AppBaseJumpInfoBean.ParamBean param = jumpInfo.getParam();
        // A jump with no param still runs, with an empty ParamBean, so top_up needs no params.
        if (param == null) {
            param = new AppBaseJumpInfoBean.ParamBean();
        }
        // Defaults to false, so the normal screens open unless the flag is set.
        boolean storeMode = MMKV.defaultMMKV().decodeBool("IS_STORE_APP", false);
        switch (jumpInfo.getPage_type()) {
            case "game_detail":
                if (storeMode) {
                    open(AuditGameDetailInfoFragment.newInstance(param.getGameid(), param.getGame_type()));
                } else {
                    open(GameDetailInfoFragment.newInstance(param.getGameid(), param.getGame_type()));
                }
                break;
            case "game_list":
                // A missing id is passed on as empty text rather than null; in store mode the list
                // opens only when the id parses as an int.
                String listId = param.getGame_list_id() == null ? "" : param.getGame_list_id();
                if (storeMode) {
                    Integer id = ParseUtils.toIntOrNull(listId);
                    if (id != null) {
                        open(AuditGameCollectionListFragment.newInstance(id));
                    }
                } else {
                    // The id goes through a companion setter, not through the new fragment, so it
                    // is set before open() creates the screen.
                    LimitDiscountFragment.Companion.setGameListId(listId);
                    open(new LimitDiscountFragment());
                }
                break;
            case "inapp_url":
                if (!TextUtils.isEmpty(param.getTarget_url())) {
                    BrowserActivity.newInstance(activity, param.getTarget_url());
                }
                break;
            case "outapp_url":
                if (!TextUtils.isEmpty(param.getTarget_url())) {
                    try {
                        // Any app that handles the address may take it; if there is none, the
                        // exception is caught and nothing opens.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(param.getTarget_url())));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "top_up":
                open(TopUpFragment.newInstance());
                break;
            default:
                break;
        }
    }

    private void open(SupportFragment target) {
        // A target not derived from BaseFragment cannot go through startFragment, so it always
        // opens in FragmentHolderActivity.
        if (fragment != null && target instanceof BaseFragment) {
            fragment.startFragment((BaseFragment) target);
        } else {
            FragmentHolderActivity.startFragmentInActivity(activity, target);
        }
    }
}
