/*
 * Feeds JumpHelper the JSON jumps the app's data carries and checks which activity or page each
 * one starts. Each jump runs from a plain activity, and the next started intent is read back from
 * it. For the holder activity, that intent is built into a real FragmentHolderActivity to find the
 * page it shows. In store mode, set through an MMKV flag, game details and game lists open the
 * store's own pages.
 */
package com.sy277.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.game.AuditGameCollectionListFragment;
import com.sy277.app.appstore.audit.view.game.AuditGameDetailInfoFragment;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app1.core.view.game.LimitDiscountFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app router: each page_type of the app's data (banners, ads, web pages' jumps) opens its
 * screen; in the store mode the game screens are the store's own.
 */
@RunWith(RobolectricTestRunner.class)
public class JumpHelperTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    private Activity activity;

    /**
     * A plain activity gives JumpHelper a context whose started intents can be read back.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns the intent that the jump started, or null when the jump started nothing.
     */
    private Intent jump(String json) {
        new JumpHelper(activity).jump(json);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The page that the started holder activity shows. */
    private Fragment opened(Intent intent) {
        assertEquals(FragmentHolderActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void eachPageTypeOpensItsScreen() {
        // The game_list jump also leaves its list id on LimitDiscountFragment's companion, where
        // it reads "1".
        assertEquals(NewGameDetailInfoFragment.class, opened(jump("{page_type:game_detail, param:{gameid:1008, game_type:1}}")).getClass());
        assertEquals(LimitDiscountFragment.class, opened(jump("{page_type:game_list, param:{game_list_id:'1'}}")).getClass());
        assertEquals("1", LimitDiscountFragment.Companion.getGameListId());

        // inapp_url opens BrowserActivity with the url extra. outapp_url starts an ACTION_VIEW
        // intent on the same address instead.
        Intent browser = jump("{page_type:inapp_url, param:{target_url:'https://www.example.com/plus'}}");
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://www.example.com/plus", browser.getStringExtra("url"));
        Intent outside = jump("{page_type:outapp_url, param:{target_url:'https://www.example.com/'}}");
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("https://www.example.com/"), outside.getData());

        // no_jump starts no activity.
        assertNull(jump("{page_type:no_jump, param:{}}"));
    }

    @Test
    public void storeModeOpensTheStoresGameScreens() {
        // Sets IS_STORE_APP in the default MMKV before jumping. The ids are given as strings here,
        // and the store's pages must still open.
        MMKV.defaultMMKV().encode("IS_STORE_APP", true);
        assertEquals(AuditGameDetailInfoFragment.class, opened(jump("{page_type:game_detail, param:{gameid:'1004', game_type:'2'}}")).getClass());
        assertEquals(AuditGameCollectionListFragment.class, opened(jump("{page_type:game_list, param:{game_list_id:'2'}}")).getClass());
    }
}
