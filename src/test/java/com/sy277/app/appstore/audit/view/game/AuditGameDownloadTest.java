/*
 * Downloads 青云传说's APK through OkGo's DownloadManager, whose record is keyed "1001", and checks
 * the handover to the installer. The installer intent is started from the application, so its
 * shadow is polled until the start shows up. The second test watches the shadow notification
 * manager through start, pause and resume. It checks that the notification's title and the button
 * label follow the state, and that the notification is removed once the download finishes.
 */
package com.sy277.app.appstore.audit.view.game;

import static com.sy277.app.appstore.audit.AuditScreens.*;
import static com.sy277.app.testing.ScreenDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.testing.AppServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;

import java.io.File;

/** Downloading a game's APK from its detail (OkDownload) and handing it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AuditGameDownloadTest {
    @Rule
    public AppServerRule server = new AppServerRule();

    @Test
    public void downloadsTheApkAfterTheMobileDataWarningAndStartsTheInstaller() {
        AuditMainActivity activity = openGame(server.store, "仙侠", "青云传说");
        storeLogIn("demo", "demo123");
        waitFor(() -> top(activity), "青云传说");
        tap(top(activity), R.id.fl_download);
        // not on Wi-Fi: the download waits for the user's go-ahead
        tap(dialog().findViewById(R.id.tv_go_download));

        // peek leaves the intent in place, so getNextStartedActivity on the next line can still
        // take it.
        AppServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        Progress progress = DownloadManager.getInstance().get("1001");
        assertEquals(Progress.FINISH, progress.status);
        // 200 * 1024 is 204800 bytes, so this checks that a real payload was written, not an empty
        // file.
        assertTrue(new File(progress.filePath).length() > 200 * 1024);
    }

    @Test
    public void pausedDownloadShowsInTheNotificationAndGoesOnWhenResumed() {
        AuditMainActivity activity = openGame(server.store, "仙侠", "青云传说");
        storeLogIn("demo", "demo123");
        waitFor(() -> top(activity), "青云传说");
        View download = top(activity).findViewById(R.id.fl_download);
        tap(download);
        tap(dialog().findViewById(R.id.tv_go_download));
        ShadowNotificationManager notes = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        // The notification appears only once the download is running.
        AppServerRule.waitUntil(() -> notes.getNotification(101001) != null);
        // A second tap on the same download button pauses the download.
        tap(download);
        // Polling through title() is safe while the notification is missing, because title returns
        // null instead of throwing.
        AppServerRule.waitUntil(() -> "<青云传说>继续下载".equals(title(notes.getNotification(101001))));
        assertEquals("继续", ((TextView) top(activity).findViewById(R.id.tv_download_status)).getText().toString());

        // Resuming asks for the mobile-data go-ahead again before the download goes on.
        tap(download);
        tap(dialog().findViewById(R.id.tv_go_download));
        AppServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Progress.FINISH, DownloadManager.getInstance().get("1001").status);
        // A finished download leaves no notification under that id.
        assertNull(notes.getNotification(101001));
    }

    private static String title(Notification n) {
        // String.valueOf turns a missing title into the string "null", while a missing
        // notification gives a real null.
        return n == null ? null : String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }
}
