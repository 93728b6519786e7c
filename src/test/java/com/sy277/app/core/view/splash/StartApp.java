/*
 * Drives the app from its launcher entry the way a first-time user would, with the app's server
 * answered by AppServerRule. The start method opens the launch activity and then alternates run
 * and show. run advances the main looper and sleeps so server replies can land. show saves a PNG
 * and prints the visible texts. Between these steps the method clicks through the two startup
 * dialogs and grants the requested permissions. It then loops on next: it opens each activity the
 * current one starts and tears down the previous one, until nothing is started within the wait.
 * Every show call shares the screens counter, so the saved files are numbered in the order they
 * were taken.
 */
package com.sy277.app.core.view.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.testing.AppServerRule;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * README's start command, not a test: starts the server replacement and the launcher activity
 * under Robolectric, answers the privacy and permission dialogs as a user would, follows the
 * activities it opens to the main screen, and prints and saves (target/screen-N-NAME.png) each
 * screen. Runs only with -Dsy277.start=true.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class StartApp {
    /**
     * Held as a JUnit rule, so the server wraps the whole start method, including every screen
     * opened in the loop.
     */
    @Rule public AppServerRule server = new AppServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the screens saved so far; show increments it before building the file name, so the
     * first file is screen-1.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        // Without the system property the method returns at once, so an ordinary test run passes
        // here without opening anything.
        if (!Boolean.getBoolean("sy277.start")) return;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the launcher activity's class, which open loads by name.
        ActivityController<?> screen = open(launch);
        Activity activity = screen.get();
        // Half a second of looper time lets the first screen show its privacy dialog before it is
        // read as the latest dialog.
        run(activity, 500);
        // The privacy dialog is taken as the most recently shown dialog, so it must have appeared
        // during the run above.
        Dialog privacy = ShadowDialog.getLatestDialog();
        show(activity, privacy);
        privacy.findViewById(R.id.tv_btn_sure).performClick();
        run(activity, 500);
        Dialog permissions = ShadowDialog.getLatestDialog();
        show(activity, permissions);
        // Clicking commit makes the activity request permissions; Robolectric records the request
        // instead of showing a system screen.
        permissions.findViewById(R.id.tv_commit).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).getNextStartedActivity(); // the system's permission screen
        // The permissions are granted in the shadow application and then reported to the activity
        // directly, because no system dialog will call back. A new int array is all zeros, and 0
        // is PERMISSION_GRANTED, so every entry reads as granted.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] yes = new int[asked.requestedPermissions.length];
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, yes);
        // A longer run gives the work that follows the grant time to finish before the first
        // screenshot.
        run(activity, 1500);
        show(activity, null);
        Intent next;
        // The new screen is set up before the old one is paused, stopped and destroyed. The loop
        // ends when the current activity starts nothing within 15 seconds.
        while ((next = next(activity, 15000)) != null) {
            ActivityController<?> last = screen;
            screen = open(next);
            last.pause().stop().destroy();
            activity = screen.get();
            run(activity, 5000);
            show(activity, null);
        }
    }

    /**
     * Builds the activity class named by the intent's component and takes it through setup, which
     * creates, starts and resumes it. An intent without a component throws here, and a class that
     * is not an Activity fails the asSubclass cast.
     */
    private static ActivityController<?> open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
    }

    /** Lets the app run for ms: main-looper time and real time for the server's answers. */
    private void run(Activity activity, long ms) throws InterruptedException {
        // Each step advances the main looper by 100 ms and sleeps 30 ms of real time so server
        // replies can arrive and be posted. It stops early once the activity is finishing; for
        // example, 500 ms is at most five steps.
        for (long t = 0; t < ms && !activity.isFinishing(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** The next activity the given one starts within ms, or null. */
    private Intent next(Activity activity, long ms) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so each started activity is seen
        // once. Between checks the activity runs in 100 ms steps, so 15000 ms allows up to 150
        // checks.
        for (long t = 0; t < ms; t += 100) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            run(activity, 100);
        }
        return null;
    }

    /**
     * Renders the activity's decor view into a bitmap of the same size. When there is a dialog, it
     * covers that bitmap with a translucent fill and draws the dialog's decor view centred on top,
     * because the dialog has its own window that drawing the activity leaves out. The activity's
     * texts come first, then a dialog marker, then the dialog's texts.
     */
    private void show(Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        String name = activity.getClass().getSimpleName();
        if (dialog != null) {
            name += "-" + dialog.getClass().getSimpleName();
            texts.add("| dialog:");
            texts(dialog.getWindow().getDecorView(), texts);
        }
        // A view not yet laid out has zero width or height, and createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View box = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            // Centres the dialog by shifting half the size difference on each axis; a 300 px wide
            // box on a 360 px root starts at x = 30.
            canvas.translate((root.getWidth() - box.getWidth()) / 2f, (root.getHeight() - box.getHeight()) / 2f);
            box.draw(canvas);
        }
        // The counter is incremented before use, so numbering starts at 1; the target directory
        // must exist or FileOutputStream fails.
        String file = "target/screen-" + ++screens + "-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screens + ": " + name + " (" + file + ")\n  " + String.join(" | ", texts));
    }

    /**
     * Walks the tree depth first and skips any view that is not VISIBLE, together with all its
     * children. It keeps non-empty texts that are at least partly on screen and flattens newlines
     * to spaces so each text stays on one printed line.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
