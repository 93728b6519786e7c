/*
 * Starts FragmentHolderActivity with a settings page, builds the started intent into a real
 * activity and checks that the container shows that page. It then recreates the activity to check
 * that the same page is shown again and the activity is not finishing.
 */
package com.sy277.app.core.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.sy277.app.R;
import com.sy277.app.core.view.setting.SettingManagerFragment;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FragmentHolderActivityTest {

    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void showsTheFragmentItWasGivenAlsoAfterARecreate() {
        Application app = RuntimeEnvironment.getApplication();
        // startFragmentInActivity only starts an intent. The test builds that intent into the
        // activity itself.
        FragmentHolderActivity.startFragmentInActivity(app, new SettingManagerFragment());
        ActivityController<FragmentHolderActivity> controller = Robolectric.buildActivity(FragmentHolderActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof SettingManagerFragment);

        // Recreating destroys the activity and builds a new one, so the page must be restored
        // rather than lost.
        controller.recreate();
        assertFalse(controller.get().isFinishing());
        assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof SettingManagerFragment);
    }
}
