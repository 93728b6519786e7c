/*
 * Starts StoreActivity directly and checks that its list fills the page and names six games in a
 * fixed order. Picture loads are paused after Glide's lifecycle has started, so they do not run
 * during the test. The activity is made visible only after that, so layout gives real heights to
 * compare.
 */
package com.sy277.app.appstore.store;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.Glide;
import com.sy277.app.R;
import com.sy277.app.testing.AppServerRule;
import com.sy277.app.testing.ScreenDriver;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The static store page, started by its intent (the manifest declares StoreActivity; nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {
    @Rule public AppServerRule server = new AppServerRule();

    @Test
    public void theStorePageListsItsSixGames() {
        // Runs the activity through resume only. Making it visible waits until the picture
        // requests are paused.
        ActivityController<StoreActivity> started = Robolectric.buildActivity(StoreActivity.class).create().start().resume();
        // The page's pictures are on outside addresses: their loads wait and never start (once
        // Glide's lifecycle page for the activity has started, as starting it resumes the loads).
        Glide.with(started.get());
        // Lets the lifecycle step reach Glide before pauseAllRequests stops the loads.
        ScreenDriver.idle();
        Glide.with(started.get()).pauseAllRequests();
        StoreActivity store = started.visible().get();
        // The rlv list must be as tall as ll_rootview.
        assertEquals(store.findViewById(R.id.ll_rootview).getHeight(), store.findViewById(R.id.rlv).getHeight());
        // The first two names are literal and the rest come from string resources, in the order
        // the list shows them.
        assertEquals(Arrays.asList("三国志战略版", "仙剑奇侠传", store.getString(R.string.game6), store.getString(R.string.game3),
                        store.getString(R.string.game4), store.getString(R.string.game5)),
                ScreenDriver.texts(store.findViewById(R.id.rlv), R.id.gamename));
    }
}
